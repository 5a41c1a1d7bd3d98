package history;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.LocationProviderActivity;
import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;

import ads.InterstitialAdHolder;
import callbacks.LocationCallback;

/**
 * The number search's location callback (R8's merged class, case 16): the resolved model goes on
 * to the screen's lookup, which opens the result screen at once for an ad-free user and after the
 * interstitial otherwise, as CallDetailsAction does for a contact.
 */
public final class PhoneHistoryEntity implements LocationCallback {
    public final SearchByNumberActivity activity;
    public final String number;
    public final int kind;
    public final boolean flag;

    /**
     * kind and flag are only stored; onLocationResult reads only the activity and the number.
     */
    public PhoneHistoryEntity(SearchByNumberActivity activity, String number, int kind, boolean flag) {
        this.activity = activity;
        this.number = number;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onLocationResult(LocationProviderModel locationProviderModel) {
        Intent intent = new Intent(activity, LocationProviderActivity.class);
        InterstitialAdHolder adHolder = activity.getAdController();
        // A missing ad holder counts as ad-free, so the result opens without an ad.
        activity.openLocationForNumber(number, locationProviderModel, intent, adHolder == null || adHolder.isDisabled());
    }
}
