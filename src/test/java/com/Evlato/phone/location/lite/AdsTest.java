package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.Evlato.phone.location.lite.activites.GuideActivity;
import com.Evlato.phone.location.lite.activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.InterstitialAdHolder;
import app.ads.AdsManager;
import app.ads.AppOpenManager;

/** The ad rules every screen rests on: who is ad-free, and that "show an ad, then go on" goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void adFreeOnlyWhenSubscribed() {
        // Each test gets a fresh application, so this prefs file starts without the "isSubscribed"
        // key, as the last assertion checks.
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
        InterstitialAdHolder holder = new InterstitialAdHolder(context);
        assertFalse(holder.isAdFree());
        assertFalse(holder.isLoaded());
        assertFalse(prefs.contains("isSubscribed"));

        // As a successful purchase leaves it.
        prefs.edit().putBoolean("isSubscribed", true).commit();
        // The same holder now answers true, so it reads the flag on every call rather than keeping
        // what it saw when it was built.
        assertTrue(holder.isAdFree());
        assertTrue(holder.isPremium());
    }

    /** Creates the manifest's content providers, as Android does when it starts the app's process; Robolectric leaves them out. */
    static void startProviders(Context app) throws Exception {
        // Class.forName needs every manifest provider class on the test classpath, or setup fails
        // here.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @Test
    public void comingBackToTheAppAsksForAnAppOpenAdAndGoesOnWithoutOne() throws Exception {
        // Providers are created before the screen is built, so whatever they install is in place
        // to see its stop and restart.
        startProviders(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause().stop();
        // The process counts as in the background a moment after its last screen stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Zeroed so the "> 0" check below can pass only if this restart stamped it.
        AppOpenManager.lastShowTime = 0;

        home.restart().resume();
        // Stamped when the foreground start passes the ad gate (each earlier test's Application left
        // its own manager observing the one process lifecycle, so the first of them asks).
        assertTrue(AppOpenManager.lastShowTime > 0);
        // Lets the ad request run to its no-fill end before checking that no ad was kept.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppOpenManager.instance.appOpenAd);
        // With no ad, the screen still acts on clicks.
        home.get().findViewById(R.id.info_img).performClick();
        assertEquals(GuideActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showWithNoAdGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = AdsManager.getInstance();
        // The manager is a shared singleton, so the activity is set by hand before loading.
        ads.activity = activity;
        ads.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // No fill: nothing is kept and no load is pending.
        assertNull(ads.interstitialAd);
        assertFalse(ads.isLoading);

        boolean[] done = new boolean[1];
        // The array lets the lambda record the call. The check right after shows the callback runs
        // before show returns when there is no ad.
        ads.show(activity, () -> done[0] = true);
        assertTrue(done[0]);
        // isShowing is static, so a true left behind would reach every later screen in the
        // process.
        assertFalse(AdsManager.isShowing);
    }
}
