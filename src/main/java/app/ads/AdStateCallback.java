/*
 * Receives the outcome of an interstitial ad load and writes it into the shared AdsManager: a
 * loaded ad is stored, a failure clears the stored ad, and either outcome ends the loading flag.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdStateCallback extends AdLoadCallback {

    public final AdsManager adHolder;

    public AdStateCallback(AdsManager adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        adHolder.interstitialAd = null;
        adHolder.isLoading = false;
        return;
    }

    @Override
    public final void onAdLoaded(Object result) {
        InterstitialAd ad = (InterstitialAd) result;
        adHolder.interstitialAd = ad;
        adHolder.isLoading = false;
        return;
    }

}
