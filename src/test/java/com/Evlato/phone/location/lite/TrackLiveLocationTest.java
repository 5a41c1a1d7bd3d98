/*
 * Drives TrackLiveLocationActivity through its first-run dialogs, its two pager pages (the
 * LocationShareFragment list and the MapFragment), the share link, the map markers and the pause
 * switch. Each test seeds state before building the activity: users saved as JSON under "users"
 * through DataCaching, a Me under "mobile", and preference flags. The local waitFor steps the main
 * looper and polls. page finds a fragment by type, rowTexts reads the adapter's backing list, and
 * loadedList waits until the list page has rows.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Me;
import com.Evlato.phone.location.lite.data.Users;
import com.Evlato.phone.location.lite.services.LocationUpdateService;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.share.LocationShareFragment;
import app.share.MapFragment;
import ui.UserViewHolder;
import ui.UsersAdapter;

/** Live location (job 19): first-run dialogs, both pages, share list, share link, map, pause switch. */
@RunWith(RobolectricTestRunner.class)
public class TrackLiveLocationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms of looper time plus a 20 ms real sleep, so about 5 s of each,
        // with the condition checked after every idle.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private void saveUsers(Users... users) {
        // All given users are written as one JSON array under "users", the key the activity reads
        // when it starts.
        DataCaching.saveData(app, "users", new Gson().toJson(Arrays.asList(users)));
    }

    private static Users user(String mobile, int shareType, double lat, double lng) {
        // Each user's token is derived from its number, so test users never share a token; every
        // user gets 0 as the second field and "content" as the fifth.
        return new Users(mobile, 0, "token" + mobile, shareType, "content", lat, lng);
    }

    private static <T extends Fragment> T page(TrackLiveLocationActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, or null while the pager has not yet
        // created that page; callers poll through waitFor.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Section headers are also read through mobileNumber, so the expected lists below include
        // the header titles as items.
        for (Object user : ((UsersAdapter) list.getAdapter()).users) texts.add(((Users) user).mobileNumber);
        return texts;
    }

    private static RecyclerView loadedList(TrackLiveLocationActivity activity) throws InterruptedException {
        waitFor(() -> page(activity, LocationShareFragment.class) != null
                && page(activity, LocationShareFragment.class).recyclerView.getChildCount() > 0);
        return page(activity, LocationShareFragment.class).recyclerView;
    }

    @Test
    public void firstRunShowsItsDialogsThenBothPages() throws Exception {
        TrackLiveLocationActivity activity = Robolectric.buildActivity(TrackLiveLocationActivity.class).setup().get();
        // The first-run dialog is shown during setup, so it is the latest dialog right after
        // building the activity.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.btn_ok).performClick();
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertTrue(welcome != first && welcome.isShowing());
        // Confirming the first dialog is expected to clear is_first_time, so later starts skip it.
        assertFalse(app.getSharedPreferences("first_time_prefs", 0).getBoolean("is_first_time", true));
        welcome.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.shareLocationBanner);

        waitFor(() -> page(activity, LocationShareFragment.class) != null);
        // The map page's fragment may exist only once that page is reached, so the test waits for
        // it after the tap.
        activity.binding.secondButton.performClick();
        waitFor(() -> page(activity, MapFragment.class) != null);
        assertEquals(1, activity.binding.pager.getCurrentItem());
        activity.binding.firstButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.secondButton.getVisibility());
        // After returning to the list page, the latest dialog is expected to hold
        // iv_notification_ok.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_notification_ok));
    }

    @Test
    public void theShareListShowsCachedUsersBySectionAndStopSharingRemovesOne() throws Exception {
        // Seeded in mixed order: two users with shareType 2 and one with shareType 1. The list is
        // expected to group the 2s under Private sharing and the 1 under Shared with me, keeping
        // stored order within each group.
        saveUsers(user("+15550000001", 2, 0, 0), user("+15550000002", 1, 40.7, -74.0), user("+15550000003", 2, 0, 0));
        TrackLiveLocationActivity activity = Robolectric.buildActivity(TrackLiveLocationActivity.class).setup().get();
        RecyclerView list = loadedList(activity);
        assertEquals(Arrays.asList("Private sharing", "+15550000001", "+15550000003", "Shared with me", "+15550000002"),
                rowTexts(list));

        // Child 1 is the first user row, because child 0 is the Private sharing header.
        list.getChildAt(1).findViewById(R.id.shareIcon).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Five items drop to four: header, the remaining private user, second header, shared user.
        waitFor(() -> rowTexts(list).size() == 4);
        assertEquals(Arrays.asList("Private sharing", "+15550000003", "Shared with me", "+15550000002"), rowTexts(list));
        // The removal also reaches the stored users, so three become two.
        assertEquals(2, DataCaching.getUsers(app).size());
    }

    @Test
    public void shareMyLocationSendsAChooserWithTheLink() throws Exception {
        DataCaching.saveData(app, "mobile", new Gson().toJson(new Me("Ann", "", "", "+15551234567")));
        // Registers an activity under an org.example name that handles ACTION_SEND with
        // text/plain, so the share chooser has a target to resolve.
        ComponentName sharer = new ComponentName("org.example.chat", "org.example.chat.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sharer, filter);
        TrackLiveLocationActivity activity = Robolectric.buildActivity(TrackLiveLocationActivity.class).setup().get();
        loadedList(activity);

        activity.findViewById(R.id.share_container).performClick();
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The expected link is rebuilt as the app must build it. param1 is the messaging token and
        // param2 is the saved number with + percent-encoded, so +15551234567 becomes
        // %2B15551234567. The whole query string is then URL-safe Base64 with no padding and no
        // line breaks.
        String data = "param1=" + FirebaseMessaging.getInstance().getToken().getResult() + "&param2=%2B15551234567";
        String link = "https://share.example/?data="
                + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.map_location) + " " + link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theMapDrawsOneMarkerPerSharingUserAndSwitchesMapTypes() throws Exception {
        // Four users but only two markers are expected: the shareType 2 user and the user at 0,0
        // get none, leaving the two shareType 1 users with real positions.
        saveUsers(user("+15550000001", 1, 40.7, -74.0), user("+15550000002", 1, 51.5, -0.12),
                user("+15550000003", 2, 48.8, 2.3), user("+15550000004", 1, 0, 0));
        TrackLiveLocationActivity activity = Robolectric.buildActivity(TrackLiveLocationActivity.class).setup().get();
        activity.binding.secondButton.performClick();
        waitFor(() -> page(activity, MapFragment.class) != null && page(activity, MapFragment.class).googleMap != null);
        MapFragment map = page(activity, MapFragment.class);
        GoogleMap googleMap = (GoogleMap) map.googleMap;
        assertEquals(2, googleMap.markers.size());
        assertEquals("Mobile Number: +15550000001", googleMap.markers.get(0).getTitle());
        // The camera is expected exactly on 51.5, the latitude of the last marked user.
        assertEquals(51.5, googleMap.getCameraPosition().target.latitude, 0);

        map.rootView.findViewById(R.id.satellite_map).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap.getMapType());
        map.rootView.findViewById(R.id.hybrid_map).performClick();
        // The satellite tab selects the satellite type; the hybrid tab selects type 4.
        assertEquals(4, googleMap.getMapType());
    }

    @Test
    public void theDefaultPinIsDrawnOnceAndGoesWhenAFriendShares() throws Exception {
        saveUsers(user("+15550000001", 1, 0, 0));
        TrackLiveLocationActivity activity = Robolectric.buildActivity(TrackLiveLocationActivity.class).setup().get();
        activity.binding.secondButton.performClick();
        waitFor(() -> page(activity, MapFragment.class) != null && page(activity, MapFragment.class).googleMap != null);
        GoogleMap googleMap = (GoogleMap) page(activity, MapFragment.class).googleMap;
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // The map page redraws on the GPSLocationUpdates broadcast. With the only user at 0,0, the
        // single marker expected is the default pin.
        broadcasts.sendBroadcast(new Intent("GPSLocationUpdates"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, googleMap.markers.size());

        // Giving the same user a real position and broadcasting again must replace the pin, not
        // add to it: the count stays 1 and the marker is the user's.
        saveUsers(user("+15550000001", 1, 40.7, -74.0));
        broadcasts.sendBroadcast(new Intent("GPSLocationUpdates"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, googleMap.markers.size());
        assertEquals("Mobile Number: +15550000001", googleMap.markers.get(0).getTitle());
    }

    @Test
    public void aRecycledShareRowTakesItsNewUsersState() {
        // A user sharing with me, with a nonzero second field and an empty token, is bound first
        // so the row takes that user's look before being rebound.
        Users sharingWithMe = new Users("+15550000002", 1700000000000L, "", 1, "content", 40.7, -74.0);
        UsersAdapter adapter = new UsersAdapter(app, new ArrayList<>(Arrays.asList(sharingWithMe, user("+15550000001", 2, 0, 0))), null);
        // Creates the holder with view type 2 and a bare FrameLayout parent, so no RecyclerView is
        // involved.
        UserViewHolder row = (UserViewHolder) adapter.onCreateViewHolder(new FrameLayout(app), 2);
        adapter.onBindViewHolder(row, 0);
        // Rebinding to a private-sharing user must undo the first bind: share icon shown, status
        // layout gone, last-shared text empty.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.shareIcon.getVisibility());
        assertEquals(View.GONE, row.shareStatusLayout.getVisibility());
        assertEquals("", row.lastSharedView.getText().toString());
    }

    @Test
    public void tappingAFriendInTheListCentresTheMapOnThem() throws Exception {
        Users first = user("+15550000001", 1, 40.7, -74.0);
        saveUsers(first, user("+15550000002", 1, 51.5, -0.12));
        TrackLiveLocationActivity activity = Robolectric.buildActivity(TrackLiveLocationActivity.class).setup().get();
        activity.binding.secondButton.performClick();
        waitFor(() -> page(activity, MapFragment.class) != null && page(activity, MapFragment.class).googleMap != null);
        GoogleMap googleMap = (GoogleMap) page(activity, MapFragment.class).googleMap;
        // The map first centres on the last user drawn, at latitude 51.5.
        assertEquals(51.5, googleMap.getCameraPosition().target.latitude, 0);
        activity.binding.firstButton.performClick();
        RecyclerView list = loadedList(activity);

        // rowTexts includes the headers, so the first user's index in it matches its adapter
        // position.
        list.findViewHolderForAdapterPosition(rowTexts(list).indexOf(first.mobileNumber)).itemView.performClick();
        // The tap is expected to switch the pager to the map page and centre the camera on that
        // user's 40.7, -74.0.
        waitFor(() -> activity.binding.pager.getCurrentItem() == 1 && googleMap.getCameraPosition().target.latitude == 40.7);
        assertEquals(-74.0, googleMap.getCameraPosition().target.longitude, 0);
    }

    @Test
    public void thePauseSwitchStoresItsStateAndStartsOrStopsTheService() throws Exception {
        // Fine location is granted before the activity is built, so the switch is tested without a
        // permission request in the way.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        saveUsers(user("+15550000001", 2, 0, 0));
        // A stored pause flag of true shows as an unchecked switch, so checking the switch means
        // sharing.
        app.getSharedPreferences("location_preferences", 0).edit().putBoolean("key_pause_location", true).commit();
        TrackLiveLocationActivity activity = Robolectric.buildActivity(TrackLiveLocationActivity.class).setup().get();
        Switch pause = activity.binding.locationSwitch;
        assertFalse(pause.isChecked());

        // Turning the switch on clears the pause flag and starts LocationUpdateService.
        pause.performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(LocationUpdateService.class.getName(), started[0].getComponent().getClassName());
        assertFalse(app.getSharedPreferences("location_preferences", 0).getBoolean("key_pause_location", true));

        // Creating the service through Robolectric gives the stop a live instance; the test
        // destroys it at the end.
        ServiceController<LocationUpdateService> service = Robolectric.buildService(LocationUpdateService.class).create();
        pause.performClick();
        // Turning the switch off asks first. The dialog's stopFakeCameraBtn confirms, which stops
        // the service and sets the pause flag back to true.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.stopFakeCameraBtn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.stopFakeCameraBtn).performClick();
        assertEquals(LocationUpdateService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("location_preferences", 0).getBoolean("key_pause_location", false));
        service.destroy();
    }
}
