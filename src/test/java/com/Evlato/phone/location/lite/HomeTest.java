/*
 * Drives MainActivity under Robolectric by clicking its views and reading the intents its shadow
 * recorded, one per launch. Tiles guarded by READ_CONTACTS leave a permission request on the
 * shadow. answerContacts replays that request's code with a chosen result to steer the screen. A
 * denial with no rationale is expected to bring up a dialog whose positive button opens the app's
 * settings. JUnit builds a new test object for each method, so each test gets its own home
 * activity.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import com.Evlato.phone.location.lite.activites.ExitActivity;
import com.Evlato.phone.location.lite.activites.GuideActivity;
import com.Evlato.phone.location.lite.activites.LanguagesActivity;
import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;
import com.Evlato.phone.location.lite.activites.MainActivity;
import com.Evlato.phone.location.lite.activites.MyLocationActivity;
import com.Evlato.phone.location.lite.activites.NearbyPlacesActivity;
import com.Evlato.phone.location.lite.activites.PremiumScreenActivity;
import com.Evlato.phone.location.lite.activites.RouteFinderActivity;
import com.Evlato.phone.location.lite.activites.STDCodesActivity;
import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;
import com.Evlato.phone.location.lite.activites.TrackIpAddressActivity;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home hub (job 4): every tile, the contacts permission and its dialog, back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * setup() takes the activity through create, start, resume and visible, so its views can be
     * found and clicked.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String opened() {
        // getNextStartedActivity removes the intent it returns, so each call checks one launch in
        // order; with nothing started it returns null and the chained calls throw.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private void answerContacts(int grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals("android.permission.READ_CONTACTS", request.requestedPermissions[0]);
        // Delivers one result code for the single permission under the request's own code, as the
        // system would after the user answers.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
    }

    @Test
    public void eachTileOpensItsScreen() {
        // tiles and screens are parallel arrays: clicking tiles[i] must open screens[i] (for
        // example, index 3, drawerIcon, opens LanguagesActivity), so entries are added or removed
        // at the same index in both.
        int[] tiles = {R.id.callHistoryTextBannerMain, R.id.location_layout_main, R.id.callHistoryBannerCardMain,
                R.id.drawerIcon, R.id.call_dialer_main, R.id.call_dialer_num_main, R.id.dialerlayoutMainSecond,
                R.id.search_call_lottie, R.id.mobile_code_layout, R.id.info_img};
        Class<?>[] screens = {LocationHistoryActivity.class, MyLocationActivity.class, TrackLiveLocationActivity.class,
                LanguagesActivity.class, RouteFinderActivity.class, NearbyPlacesActivity.class, TrackIpAddressActivity.class,
                PremiumScreenActivity.class, STDCodesActivity.class, GuideActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), opened());
        }
        // This view is checked by the action of the intent it starts rather than by a class name.
        home.findViewById(R.id.dialerlayoutMain).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        // The number search asks for the contacts and opens whatever the answer.
        home.findViewById(R.id.dialerlayoutMainTextFirst).performClick();
        answerContacts(PackageManager.PERMISSION_DENIED);
        assertEquals(SearchByNumberActivity.class.getName(), opened());
    }

    @Test
    public void contactsPermissionGrantedOpensContactsDeniedShowsTheDialog() {
        home.findViewById(R.id.dialerlayoutMainTextSecond).performClick();
        answerContacts(PackageManager.PERMISSION_GRANTED);
        assertEquals(ContactsReadingActivity.class.getName(), opened());

        // Denied for good ("don't ask again"): the dialog's Settings opens the app's settings page.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_CONTACTS", false);
        home.findViewById(R.id.dialerlayoutMainTextSecond).performClick();
        answerContacts(PackageManager.PERMISSION_DENIED);
        // The most recent dialog is expected to be the androidx AlertDialog the denial opened; the
        // cast fails otherwise.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button click left queued on the main looper before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void backOpensTheExitScreen() {
        // Back is expected to start ExitActivity rather than simply close the screen.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), opened());
    }
}
