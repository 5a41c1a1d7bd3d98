/*
 * Checks number search from a typed number to the result screen, against a local numverify server.
 * setUp starts that server and publishes its URL through a system property. It then runs the
 * splash so its Remote Config fetch activates the configured key, and marks the network online;
 * tearDown clears both properties. withSim sets the SIM's network country before the screen is set
 * up, and that country picks the default dialling code. Results are awaited with waitFor, because
 * the number check runs off the main thread.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.Evlato.phone.location.lite.activites.LocationProviderActivity;
import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;
import com.Evlato.phone.location.lite.activites.SplashActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import numverify.NumverifyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Searching a location by a typed number (job 8), through the number check, to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchByNumberTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NumverifyServer numverify = new NumverifyServer();
    /** The Remote Config console's values for the local replacements (the numverify key). */
    static final String REMOTE_CONFIG = "stubs/services/remoteconfig/remoteconfig.properties";

    /**
     * Each round advances the main looper's clock by 20 ms and also sleeps 20 ms of real time.
     * That gives 250 rounds, about 5 s, before "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Whether the active network has internet. */
    static void online(Application app, boolean on) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // A fresh capabilities object has no internet capability. Only on = true adds it, so
        // offline means no capabilities at all.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Starts the screen with its SIM's network in the given country (each screen has its own TelephonyManager). */
    static <T extends Activity> T withSim(ActivityController<T> screen, String country) {
        // The country has to be set before setup, because the screen reads it while being created.
        shadowOf((TelephonyManager) screen.get().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(country);
        return screen.setup().get();
    }

    /** Starts the app's splash, whose Remote Config fetch activates the console's values, which later screens read. */
    static void fetchRemoteConfig() throws InterruptedException {
        // The property points Remote Config at the properties file, so the splash's fetch returns
        // the console's values.
        System.setProperty(FirebaseRemoteConfig.PROPERTY, REMOTE_CONFIG);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the Numverify key is active. Without it, later screens would check numbers
        // with an empty key.
        waitFor(() -> !FirebaseRemoteConfig.getInstance().getString("Numverify").isEmpty());
    }

    @Before
    public void setUp() throws Exception {
        // The server's URL is published before the config fetch and before any screen reads it.
        System.setProperty(NumverifyServer.PROPERTY, numverify.start());
        fetchRemoteConfig();
        online(app, true);
    }

    @After
    public void tearDown() {
        numverify.stop();
        System.clearProperty(NumverifyServer.PROPERTY);
        System.clearProperty(FirebaseRemoteConfig.PROPERTY);
    }

    @Test
    public void aValidNumberOpensTheResultWithItsRegionAndCarrier() throws Exception {
        SearchByNumberActivity activity = withSim(Robolectric.buildActivity(SearchByNumberActivity.class), "pk");
        activity.binding.phoneInput.setText("+923001234567");
        activity.binding.searchButton.performClick();
        Intent[] result = new Intent[1];
        // A one-element array lets the lambda store the started intent, since a lambda can only
        // capture effectively final locals.
        waitFor(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LocationProviderActivity.class.getName(), result[0].getComponent().getClassName());
        // With the SIM in pk, the region and carrier come back as Pakistan and Mobilink for this
        // number.
        assertEquals("Pakistan", result[0].getStringExtra("location"));
        assertEquals("Mobilink", result[0].getStringExtra("provider"));
        assertEquals("+923001234567", result[0].getStringExtra("phone_number"));
    }

    @Test
    public void aKeyTheNumberCheckRefusesOpensTheResultWithNoRegion() throws Exception {
        // Replace the default server with one expecting another key, so it refuses the key from
        // Remote Config.
        numverify.stop();
        NumverifyServer refusing = new NumverifyServer("another-key");
        System.setProperty(NumverifyServer.PROPERTY, refusing.start());
        try {
            SearchByNumberActivity activity = withSim(Robolectric.buildActivity(SearchByNumberActivity.class), "pk");
            activity.binding.phoneInput.setText("+923001234567");
            activity.binding.searchButton.performClick();
            Intent[] result = new Intent[1];
            waitFor(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
            // A refused check still opens the result screen, with no location or provider extras.
            assertNull(result[0].getStringExtra("location"));
            assertNull(result[0].getStringExtra("provider"));
        } finally {
            refusing.stop();
        }
    }

    @Test
    public void shortWrongAndOfflineNumbersStopAtTheFieldOrAToast() {
        SearchByNumberActivity activity = withSim(Robolectric.buildActivity(SearchByNumberActivity.class), "pk");
        // The pk SIM selects +92 as the default dialling code.
        assertEquals("+92", activity.countryData.getCode());
        // A number this short is flagged on the field, and no request is made.
        activity.binding.phoneInput.setText("3001234");
        activity.binding.searchButton.performClick();
        assertEquals("Invalid number", activity.binding.phoneInput.getError().toString());

        // Clearing the error first ensures the next assertion sees an error set by this tap, not
        // the earlier one.
        activity.binding.phoneInput.setError(null);
        activity.binding.phoneInput.setText("+92123456789");
        activity.binding.searchButton.performClick();
        assertEquals("Invalid number", activity.binding.phoneInput.getError().toString());

        online(app, false);
        activity.binding.phoneInput.setError(null);
        activity.binding.phoneInput.setText("+923001234567");
        activity.binding.searchButton.performClick();
        // A well-formed number while offline passes the field check and stops at a toast, so no
        // result screen starts.
        assertNull(activity.binding.phoneInput.getError());
        assertEquals(app.getString(R.string.can_not_connect_to_wifi_or_switch_to_mobile_data), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
