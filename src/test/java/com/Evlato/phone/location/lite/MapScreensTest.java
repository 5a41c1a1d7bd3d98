/*
 * Drives the three map screens under Robolectric and checks what their buttons do to the map and
 * which links they start. openAtBigBen grants fine location, feeds a GPS fix between create and
 * start, and registers a browser so the directions link resolves. awaitText then idles the main
 * looper until the geocoded address reaches a text field. Assertions are split into map state
 * (markers, map type, camera zoom) and the data string of the next started activity. A separate
 * test taps the map buttons before any map exists and only requires that nothing throws.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Evlato.phone.location.lite.activites.MyLocationActivity;
import com.Evlato.phone.location.lite.activites.NearbyPlacesActivity;
import com.Evlato.phone.location.lite.activites.RouteFinderActivity;
import com.google.android.gms.maps.GoogleMap;

import ui.NearbyPlaceViewHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My location (job 14), the route finder (job 15) and nearby places (job 16). */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    /** The screen, created with the device's last location at Big Ben, and a browser for its links. */
    private static <T extends Activity> T openAtBigBen(Class<T> screen) {
        // Permission has to be granted before create, or the screen would not ask the
        // LocationManager for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<T> controller = Robolectric.buildActivity(screen).create();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5007);
        fix.setLongitude(-0.1246);
        // The fix is injected after create and before start, so the screen already has its
        // LocationManager and receives the fix as it resumes.
        shadowOf(controller.get().getSystemService(LocationManager.class)).simulateLocation(fix);
        T opened = controller.start().resume().visible().get();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        browser.activityInfo.applicationInfo = new ApplicationInfo();
        // The resolve entry matches only this exact intent and URI, so only the directions link
        // from the fix is given a browser.
        shadowOf(opened.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(DIRECTIONS_FROM_BIG_BEN)), browser);
        return opened;
    }

    /** What the directions button opens from the fix at Big Ben (a browser is there to open it). */
    private static final String DIRECTIONS_FROM_BIG_BEN = "https://www.google.com/maps/dir/?api=1&origin=51.5007,-0.1246";

    /** The address comes from a background geocoder thread: idle the main looper until it lands. */
    private static void awaitText(TextView view) {
        // The deadline is 5 s, in nanoseconds. The loop ends early once the view has any text. On
        // timeout it returns quietly, and the caller's assertEquals reports the empty text.
        long end = System.nanoTime() + 5_000_000_000L;
        while (view.getText().length() == 0 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short real sleep lets the geocoder thread run between idles. The main looper
                // only runs what that thread has already posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turning the interrupt into an AssertionError fails the test instead of spinning
                // on.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void myLocationShowsTheFixAddressMapTypesAndDirections() {
        MyLocationActivity screen = openAtBigBen(MyLocationActivity.class);
        // Runs the map-ready and location callbacks queued while the screen started.
        shadowOf(Looper.getMainLooper()).idle();
        awaitText(screen.binding.infoText);
        GoogleMap map = screen.map;
        // Exactly one marker is expected: the one placed at the fix.
        assertEquals(1, map.markers.size());
        assertEquals(51.5007, map.markers.get(0).getPosition().latitude, 1e-6);
        assertEquals("Big Ben", screen.binding.infoText.getText().toString());

        // Each button leaves the map in a different type, ending back at normal. This shows that
        // my-location resets the type as well as moving the camera.
        screen.binding.satelliteButton.performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        screen.binding.mapTypeButton.performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        screen.binding.myLocationButton.performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        float zoom = map.getCameraPosition().zoom;
        screen.binding.zoomInButton.performClick();
        // Zoom-in raises the camera zoom by exactly one level, within 1e-3.
        assertEquals(zoom + 1, map.getCameraPosition().zoom, 1e-3);

        screen.binding.directionsButton.performClick();
        assertEquals(DIRECTIONS_FROM_BIG_BEN, shadowOf(screen).getNextStartedActivity().getDataString());
        screen.binding.actionButton.performClick();
        // The action button shares the fix as a geo URI, with the same coordinates as both the
        // centre and the query.
        assertEquals("geo:51.5007,-0.1246?q=51.5007,-0.1246", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void routeFinderOpensDirectionsForOriginAndDestination() {
        RouteFinderActivity screen = openAtBigBen(RouteFinderActivity.class);
        // The origin field is filled from the fix's address, so the test waits for it before
        // editing.
        shadowOf(Looper.getMainLooper()).idle();
        EditText origin = screen.binding.originInput;
        awaitText(origin);
        assertEquals("Big Ben", origin.getText().toString());
        // Emptying the origin makes the action button stop at a toast, and no activity starts.
        origin.setText("");
        screen.binding.actionButton.performClick();
        assertEquals(screen.getString(R.string.please_enter_source_address), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        origin.setText("Big Ben, London");
        screen.binding.actionButton.performClick();
        assertEquals(screen.getString(R.string.please_enter_destination_address), ShadowToast.getTextOfLatestToast());

        screen.binding.destinationInput.setText("Statue of Liberty");
        View[] modeIcons = {screen.binding.driveIcon, screen.binding.walkIcon, screen.binding.bikeIcon, screen.binding.transitIcon};
        // The i-th icon must switch the map to type i: drive to normal (1), walk to satellite (2),
        // bike to terrain (3) and transit to hybrid (4).
        for (int type = 1; type <= 4; type++) {
            modeIcons[type - 1].performClick();
            assertEquals(type, screen.map.getMapType());
        }
        screen.binding.actionButton.performClick();
        Intent directions = shadowOf(screen).getNextStartedActivity();
        // Both typed addresses are URI-encoded, so a space becomes %20 and the comma %2C.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=Big%20Ben%2C%20London&destination=Statue%20of%20Liberty",
                directions.getDataString());

        screen.binding.directionsButton.performClick();
        assertEquals(DIRECTIONS_FROM_BIG_BEN, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void mapButtonsTappedBeforeTheMapIsReadyDoNothing() {
        // These screens are only created, never resumed, so no map has been delivered yet.
        MyLocationActivity myLocation = Robolectric.buildActivity(MyLocationActivity.class).create().get();
        RouteFinderActivity routeFinder = Robolectric.buildActivity(RouteFinderActivity.class).create().get();
        assertTrue(!myLocation.getMapReady() && !routeFinder.mapReady);
        // Both screens expose the same binding type, so one loop taps the same four buttons on
        // each. The test passes if no tap throws.
        for (app.binding.RouteFinderBinding binding : new app.binding.RouteFinderBinding[]{myLocation.binding, routeFinder.binding}) {
            binding.myLocationButton.performClick();
            binding.zoomInButton.performClick();
            binding.satelliteButton.performClick();
            binding.mapTypeButton.performClick();
        }
    }

    @Test
    public void nearbyPlaceTapSearchesMaps() {
        // setup runs create, start and resume, so the grid is laid out with its rows.
        NearbyPlacesActivity screen = Robolectric.buildActivity(NearbyPlacesActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rvPlaces);
        shadowOf(Looper.getMainLooper()).idle();
        // The grid is expected to list 27 places.
        assertEquals(27, grid.getAdapter().getItemCount());
        NearbyPlaceViewHolder row = (NearbyPlaceViewHolder) grid.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        // The tapped row's visible name becomes the search query, URI-encoded.
        assertEquals("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(row.nameView.getText().toString()),
                search.getDataString());

        screen.findViewById(R.id.btnBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
