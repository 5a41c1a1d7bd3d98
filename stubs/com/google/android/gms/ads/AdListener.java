// Stand-in for Google Mobile Ads' AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** An ad interaction event (onAdClicked or onAdImpression); no ad is ever shown here. */
    public void h() {
    }

    public void onAdLoaded() {
    }
}
