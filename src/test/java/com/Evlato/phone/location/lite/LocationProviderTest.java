/*
 * Opens LocationProviderActivity with the extras a number search hands it, built through
 * SearchByNumberTest.withSim with a SIM country code. It waits until the map exists and holds a
 * marker, then reads the screen's binding views and the map's type and marker. The first test
 * grants READ_CONTACTS and adds a matching device contact. The second grants nothing and gives an
 * Unknown place at 0,0, so the SIM country is expected to take over.
 */
package com.Evlato.phone.location.lite;

import static com.Evlato.phone.location.lite.SearchByNumberTest.withSim;
import static com.Evlato.phone.location.lite.SearchByNumberTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.Evlato.phone.location.lite.activites.LocationProviderActivity;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.databinding.SharedScreenBinding;
import com.google.android.gms.maps.GoogleMap;

import contacts.DeviceContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location result screen (job 10): name, number, region, carrier, marker, map types, panel, live tracking. */
@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LocationProviderActivity open(String location, double latitude, double longitude, String sim) {
        Intent intent = new Intent(app, LocationProviderActivity.class).putExtra("location", location)
                .putExtra("provider", "Mobilink").putExtra("latitude", latitude).putExtra("longitude", longitude)
                .putExtra("phone_number", "+923001234567").putExtra("name", "Unknown").putExtra("fetch", false);
        return withSim(Robolectric.buildActivity(LocationProviderActivity.class, intent), sim);
    }

    private static String text(Object view) {
        // Takes Object so binding fields can be passed in directly; anything other than a TextView
        // throws ClassCastException.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsTheNumbersPlaceSwitchesMapTypesTogglesThePanelAndOpensLiveTracking() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        DeviceContacts.install();
        DeviceContacts.add("Adam", "+923001234567", null);
        LocationProviderActivity activity = open("Islamabad, Pakistan", 33.7295, 73.0372, "pk");
        // The map and its marker arrive after setup, so both are awaited before the marker list is
        // read.
        waitFor(() -> activity.googleMap != null && !((GoogleMap) activity.googleMap).markers.isEmpty());
        SharedScreenBinding binding = activity.binding;
        // The contact added above is expected to be shown by its stored name, since READ_CONTACTS
        // was granted.
        assertEquals("Adam", text(binding.a));
        assertEquals("+923001234567", text(binding.i));
        assertEquals("Islamabad, Pakistan", text(binding.g));
        assertEquals("Mobilink", text(binding.j));
        GoogleMap map = (GoogleMap) activity.googleMap;
        // Latitude is compared within 0.001 of the place passed in the intent.
        assertEquals(33.7295, map.markers.get(0).getPosition().latitude, 0.001);

        ((View) binding.k).performClick();
        assertEquals(4, map.getMapType()); // hybrid
        ((View) binding.m).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        ((View) binding.f).performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        ((View) binding.n).performClick();
        // The same view clicked twice toggles the panel: shown, then INVISIBLE rather than GONE,
        // so it keeps its space.
        assertEquals(View.VISIBLE, ((View) binding.h).getVisibility());
        ((View) binding.n).performClick();
        assertEquals(View.INVISIBLE, ((View) binding.h).getVisibility());

        ((View) binding.d).performClick();
        assertEquals(TrackLiveLocationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownPlaceIsTheSimCountryAndAnUnreadableContactSaysSo() throws Exception {
        LocationProviderActivity activity = open("Unknown", 0.0, 0.0, "pk");
        waitFor(() -> activity.googleMap != null && !((GoogleMap) activity.googleMap).markers.isEmpty());
        // With the place Unknown, the SIM country code pk decides the location, and the marker
        // moves to the same latitude as the first test's place.
        assertEquals("Pakistan", activity.location);
        assertEquals(33.7295, ((GoogleMap) activity.googleMap).markers.get(0).getPosition().latitude, 0.001);
        // READ_CONTACTS is not granted in this test, so the name shows the no_contacts_permission
        // text instead of a contact.
        assertEquals(app.getString(R.string.no_contacts_permission), text(activity.binding.a));
    }
}
