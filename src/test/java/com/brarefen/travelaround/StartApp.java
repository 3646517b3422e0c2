package com.brarefen.travelaround;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.travelaround.ui.LauncherActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (mvn -q test -Dtest=StartApp): does Android's part on Robolectric. It starts
 * LauncherActivity, lets the countdown run, agrees in the consent dialog, starts each activity the
 * app asks for and prints the screen that shows with its visible texts, on a phone-sized screen.
 */
@Config(qualifiers = "w360dp-h760dp")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = open(LauncherActivity.class, null);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        Dialog dialog = null;
        // Polls up to 50 times with 100 ms of real time, since the countdown runs on a real
        // scheduler here.
        for (int i = 0; i < 50 && dialog == null; i++) {
            Thread.sleep(100);
            idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        // Throws if no dialog showed within those 5 seconds.
        System.out.println("== consent dialog: " + texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.btn_yes).performClick();
        // Five rounds of 500 ms follow the chain of screens the app starts. A round that starts
        // nothing is skipped.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = started(activity);
            if (next != null) {
                // Each next screen is opened with the intent the previous one sent, so its extras
                // arrive.
                activity = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
            }
        }
    }
}
