package com.brarefen.travelaround;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarefen.travelaround.ui.LauncherActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (mvn -q test -Dtest=StartApp): does Android's part on Robolectric. It starts
 * LauncherActivity, lets the countdown run, agrees in the consent dialog, starts each activity the
 * app asks for and prints the screen that shows with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        Dialog dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        System.out.println("== consent dialog: " + texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.btn_yes).performClick();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("== " + activity.getClass().getSimpleName() + ": "
                        + texts(activity.getWindow().getDecorView()));
            }
        }
    }

    private static String texts(View view) {
        if (!view.getGlobalVisibleRect(new Rect())) {
            return "";
        }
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
