package com.brarefen.travelaround;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the tests share: starting screens as Android does and reading what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Runs every task now due on the main looper, without moving the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // a few frames, so that nested pages and lists lay out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** The intent of the next activity that the given one started, or null. */
    static Intent started(Activity activity) {
        // Each call removes the intent it returns, so a second call sees the one after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedClass(Activity activity) {
        Intent intent = started(activity);
        // Only suits intents aimed at a class; getComponent is null for the others.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static View page(FragmentActivity activity, Class<? extends Fragment> fragmentClass) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                // The first fragment of that class wins. Its view is null before the view is
                // created.
                return fragment.getView();
            }
        }
        return null;
    }

    static View row(RecyclerView list, int position) {
        // Throws when the position has no holder, for example when the row is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a view tree that show on the screen, each in brackets. */
    static String texts(View view) {
        // A view that is not on screen adds nothing, and neither do its children.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return "";
        }
        // A TextView with text ends the walk at that node; an empty one adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
