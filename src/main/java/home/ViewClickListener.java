/*
 * Turns a click on one home tile into its action, chosen by the tile number fixed at construction.
 * Most branches go through open, which starts the tile's screen with a plain explicit intent.
 * Tiles 3 and 4 instead ask for READ_CONTACTS under two different request codes read from
 * MainActivity, so its permission answer can tell which tile asked. Tile 9 hands off to
 * MainActivity's privacy-policy method, and tile 10 picks one of two premium screens by the ad
 * helper's state.
 */
package home;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.Evlato.phone.location.lite.activites.GuideActivity;
import com.Evlato.phone.location.lite.activites.LanguagesActivity;
import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;
import com.Evlato.phone.location.lite.activites.MainActivity;
import com.Evlato.phone.location.lite.activites.MyLocationActivity;
import com.Evlato.phone.location.lite.activites.NearbyPlacesActivity;
import com.Evlato.phone.location.lite.activites.PremiumActiveScreenActivity;
import com.Evlato.phone.location.lite.activites.PremiumScreenActivity;
import com.Evlato.phone.location.lite.activites.RouteFinderActivity;
import com.Evlato.phone.location.lite.activites.STDCodesActivity;
import com.Evlato.phone.location.lite.activites.TrackIpAddressActivity;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;

import ads.InterstitialAdHolder;

/**
 * The home screen's tiles (R8 merged their click lambdas; the number is the tile). The number search
 * (4) and the contacts list (3) first ask for the contacts permission, and the permission answer in
 * MainActivity opens them; every other tile opens its screen at once.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Chooses the switch branch in onClick; any value outside 0 to 11, negatives included, falls
     * to the default and opens the guide.
     */
    public final int tile;

    public ViewClickListener(MainActivity activity, int tile) {
        this.activity = activity;
        this.tile = tile;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        switch (tile) {
            case 0:
                open(LocationHistoryActivity.class);
                return;
            case 1:
                open(MyLocationActivity.class);
                return;
            case 2:
                open(TrackLiveLocationActivity.class);
                return;
            case 3:
                // Same permission as case 4; only this request code separates the two tiles when
                // the answer comes back.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"},
                        activity.getContactsPermissionRequestCode());
                return;
            case 4:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"},
                        activity.getSearchPermissionRequestCode());
                return;
            case 5:
                open(LanguagesActivity.class);
                return;
            case 6:
                open(RouteFinderActivity.class);
                return;
            case 7:
                open(NearbyPlacesActivity.class);
                return;
            case 8:
                open(TrackIpAddressActivity.class);
                return;
            case 9:
                activity.openPrivacyPolicy();
                return;
            case 10:
                // A subscriber sees the subscription screen, anyone else the paywall.
                InterstitialAdHolder adHelper = activity.getAdHelper();
                // A null ad helper counts as not ad-free, so the paywall opens.
                open(adHelper != null && adHelper.isAdFree() ? PremiumActiveScreenActivity.class : PremiumScreenActivity.class);
                return;
            case 11:
                open(STDCodesActivity.class);
                return;
            // Tile 12 and every unknown number land here.
            default:
                open(GuideActivity.class);
        }
    }

    /**
     * No extras are put on the intent, so the opened screen receives only its class.
     */
    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
