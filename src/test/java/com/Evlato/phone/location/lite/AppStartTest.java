/*
 * Checks that the application Robolectric builds from the manifest leaves the app-wide singletons
 * in place, and that the splash shows its button once its delayed start has run. The locale is
 * switched mid-test, so the splash is built after that change.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.Evlato.phone.location.lite.activites.SplashActivity;
import com.Evlato.phone.location.lite.database.AppDatabase;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.time.Duration;
import java.util.Locale;

import app.ads.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start (job 1): AppClass from the manifest, then the splash up to its privacy prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appClassSetsUpAndTheSplashStarts() {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        // AppClass.instance must be the same object Robolectric handed out as the Application, so
        // static callers and context callers share one instance.
        assertSame(app, AppClass.instance);
        assertNotNull(AppDatabase.instance);
        assertNotNull(app.adManager);
        assertNotNull(AppOpenManager.instance);
        // The check reads the application context's resource configuration, not Locale's default,
        // so the helper must update the resources for it to pass.
        LocaleHelper.INSTANCE.setLocale(app, new Locale("es"));
        assertEquals("es", app.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of main-looper time lets posted delayed work run, such as the splash's
        // delayed start that creates the consent manager checked next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(splash.consentManager);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.button).getVisibility());
    }
}
