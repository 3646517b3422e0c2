/*
 * Drives LauncherActivity through its timed start and consent dialog on Robolectric. Setup
 * replaces RxJava's computation scheduler with a TestScheduler, so timed work moves only when a
 * test advances the clock. It also runs new-thread work at once on the calling thread. Teardown
 * resets both hooks so they don't leak into other tests. The tests check that a first start shows
 * the dialog, that its privacy link and buttons start the privacy screen, save agreement and go to
 * main or finish, and that a saved agreement skips the dialog.
 */
package com.brarefen.travelaround;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.travelaround.ui.LauncherActivity;
import com.brarefen.travelaround.ui.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTestBase {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private LauncherActivity startAndCountDown() {
        LauncherActivity launcher = open(LauncherActivity.class, null);
        // No dialog may show before the clock moves, which ties the dialog to the end of the
        // two-second wait.
        assertNull(ShadowDialog.getLatestDialog());
        // Moves virtual time by two seconds; idle then runs the main-looper tasks that the
        // finished wait posted.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        return launcher;
    }

    private static String startedAfterSplash(LauncherActivity launcher) {
        // Runs 500 ms of main-looper time so a delayed start of the next screen has happened
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return startedClass(launcher);
    }

    @Test
    public void firstStartAsksConsentAndAgreeGoesToMain() {
        LauncherActivity launcher = startAndCountDown();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_yinsi).performClick();
        // The privacy link starts a screen whose "type" extra is the privacy enum's name; the same
        // dialog is still used for the agree button after this.
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), started(launcher).getStringExtra("type"));
        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertEquals(MainActivity.class.getName(), startedAfterSplash(launcher));
    }

    @Test
    public void refuseClosesTheApp() {
        LauncherActivity launcher = startAndCountDown();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // Agreement is stored on the application before starting, as an earlier run would have
        // left it.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = startAndCountDown();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), startedAfterSplash(launcher));
    }
}
