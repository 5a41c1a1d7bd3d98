/*
 * Checks SplashActivity's two start paths. A fresh install shows the privacy prompt's continue
 * button, asks for the notification permission and then opens LanguagesActivity. Saved intro and
 * privacy flags send it straight to MainActivity. Both tests rely on nextScreen, which advances
 * the main looper in steps and polls for the next started activity.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.Evlato.phone.location.lite.activites.LanguagesActivity;
import com.Evlato.phone.location.lite.activites.MainActivity;
import com.Evlato.phone.location.lite.activites.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start (job 1): the splash's prompt and permission, its timers, then Languages or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the splash's timers and its background work until it starts the next screen. */
    static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        // Up to 300 rounds of 100 ms of looper time, so 30 s of simulated time, before the splash
        // is judged stuck.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The permission request's own intent names no screen of the app.
            if (next != null && next.getComponent() != null) return next;
            // The short real sleep lets background threads progress between steps, since idleFor
            // only advances the main looper.
            Thread.sleep(5);
        }
        throw new AssertionError("the splash never went on");
    }

    @Test
    public void firstRunAsksForPrivacyAndNotificationsThenOpensLanguages() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time pass before the continue button is expected to be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View continueButton = splash.findViewById(R.id.button);
        assertEquals(View.VISIBLE, continueButton.getVisibility());

        continueButton.performClick();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.POST_NOTIFICATIONS", asked[0]);
        // Robolectric records the permission request but never answers it, so the test calls
        // onRequestPermissionsResult itself with a grant.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(LanguagesActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLaterRunGoesStraightHome() throws Exception {
        // With the intro marked viewed and the privacy flag false, the splash is expected to skip
        // the prompt and go home.
        app.getSharedPreferences("IntroPrefs", 0).edit().putBoolean("intro_viewed", true).commit();
        app.getSharedPreferences("PrivacyPrefs", 0).edit().putBoolean("is_privacy_viewed", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }
}
