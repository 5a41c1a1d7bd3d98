/*
 * Checks the location gate: its button opens the system settings page for this app's own package.
 * On each resume it finishes only once both fine and background location are granted. Granting
 * through the application's shadow and then pausing and resuming acts as the user coming back from
 * settings.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import com.Evlato.phone.location.lite.activites.LocationPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The location-permission gate (job 17): opens the app's settings, closes once location is granted. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {

    @Test
    public void opensTheAppSettingsAndClosesOnceLocationIsGranted() {
        ActivityController<LocationPermission> controller = Robolectric.buildActivity(LocationPermission.class).setup();
        LocationPermission activity = controller.get();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.goToSettings_btn).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is a package: URI naming this app, so the settings screen opens on its own
        // details.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.pause().resume();
        assertFalse(activity.isFinishing()); // Android 10+: background location is needed too

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        controller.pause().resume();
        // With both permissions granted, the resume check finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
