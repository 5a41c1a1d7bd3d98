package adutils;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Puts a loaded native ad into its view. */
public final class NativeAdPopulator {
    private NativeAdPopulator() {
    }

    public static void populate(NativeAd ad, NativeAdView adView, Activity activity) {
        // Call this after the view's asset views are assigned, so the SDK can register them with
        // the ad.
        adView.setNativeAd(ad);
    }
}
