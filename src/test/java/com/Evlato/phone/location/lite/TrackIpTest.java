/*
 * Runs TrackIpAddressActivity against local IpifyServer and FindIpServer instances. Their
 * addresses go into their PROPERTY system properties before each test and are cleared after. The
 * first test waits for the own-address lookup and the map, searches a typed address and reads the
 * marker and info text, then switches map types and toggles the info panel. The second checks that
 * a blank address only raises a toast.
 */
package com.Evlato.phone.location.lite;

import static com.Evlato.phone.location.lite.SearchByNumberTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.Evlato.phone.location.lite.activites.TrackIpAddressActivity;
import com.google.android.gms.maps.GoogleMap;

import findip.FindIpServer;
import ipify.IpifyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The IP tracker (job 12): own IP, a typed IP's location, the four map-type tabs and the info panel. */
@RunWith(RobolectricTestRunner.class)
public class TrackIpTest {
    private final IpifyServer ipify = new IpifyServer();
    private final FindIpServer findIp = new FindIpServer();

    @Before
    public void setUp() throws Exception {
        System.setProperty(IpifyServer.PROPERTY, ipify.start());
        System.setProperty(FindIpServer.PROPERTY, findIp.start());
    }

    @After
    public void tearDown() {
        ipify.stop();
        findIp.stop();
        System.clearProperty(IpifyServer.PROPERTY);
        System.clearProperty(FindIpServer.PROPERTY);
    }

    @Test
    public void showsTheOwnIpLocatesATypedOneAndSwitchesTabsAndPanel() throws Exception {
        TrackIpAddressActivity activity = Robolectric.buildActivity(TrackIpAddressActivity.class).setup().get();
        waitFor(() -> "127.0.0.1".contentEquals(activity.binding.ipText.getText()) && activity.getGoogleMap() != null);

        activity.binding.ipInput.setText("8.8.8.8");
        activity.binding.searchButton.performClick();
        // The progress dialog is checked straight after the click, before the answer arrives, and
        // checked hidden once a marker is placed.
        assertTrue(activity.getProgressDialog().isShowing());
        GoogleMap map = activity.getGoogleMap();
        // A marker appearing on the map's markers list signals that the location answer has been
        // handled.
        waitFor(() -> !map.markers.isEmpty());
        assertFalse(activity.getProgressDialog().isShowing());
        assertTrue(activity.binding.infoText.getText().toString().contains("City: Mountain View"));
        assertTrue(activity.binding.infoText.getText().toString().contains("ISP: Google LLC"));
        // The marker's latitude is compared within 1e-4 of the value the local server returns.
        assertEquals(37.4056, map.markers.get(0).getPosition().latitude, 1e-4);

        activity.binding.ispIcon.performClick();
        // The ispIcon tab selects the satellite type; the mapIcon tab that follows selects type 4.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        activity.binding.mapIcon.performClick();
        assertEquals(4, map.getMapType());
        // Two taps hide and then show the panel. INVISIBLE keeps the panel's space in the layout,
        // unlike GONE.
        activity.binding.infoToggle.performClick();
        assertEquals(View.INVISIBLE, activity.binding.infoLayout.getVisibility());
        activity.binding.infoToggle.performClick();
        assertEquals(View.VISIBLE, activity.binding.infoLayout.getVisibility());
    }

    @Test
    public void anEmptyAddressGivesAToast() {
        TrackIpAddressActivity activity = Robolectric.buildActivity(TrackIpAddressActivity.class).setup().get();
        // An address of only spaces counts as empty, so the activity is expected to trim before
        // checking.
        activity.binding.ipInput.setText("  ");
        activity.binding.searchButton.performClick();
        assertEquals(activity.getString(R.string.enter_ip), ShadowToast.getTextOfLatestToast());
    }
}
