// Stand-in for Google Mobile Ads' NativeAd. No native ad is ever served here (see AdLoader), so no
// instance exists; the code only passes the type around.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
