package app.nativead;

import android.app.Activity;
import android.widget.FrameLayout;

import com.Evlato.phone.location.lite.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adutils.NativeAdPopulator;
import app.ads.NativeAdListener;

/**
 * Loads a native ad for the screen it is built on and shows it in the screen's ad frame; the ad is
 * also kept in loadedAd for the exit screen. On a failed load NativeAdListener hides the frame.
 */
public final class NativeAdLoader {
    /**
     * Static, so the last loaded ad outlives this loader and its screen; each new load replaces
     * it.
     */
    public static NativeAd loadedAd;

    public final Activity activity;
    /** Null on a screen without the ad frame. */
    public final FrameLayout adContainer;

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
        this.adContainer = activity.findViewById(R.id.adFrame);
        // The request starts in the constructor, so building a loader is enough to load an ad.
        new AdLoader.Builder(activity, "<NATIVE_AD_UNIT_ID>")
                .forNativeAd(ad -> {
                    loadedAd = ad;
                    // The ad is stored even without a frame, so the exit screen can still use it.
                    if (adContainer != null) {
                        NativeAdView adView = new NativeAdView(activity, null);
                        NativeAdPopulator.populate(ad, adView, activity);
                        // Old views are cleared first so the frame holds only the newest ad.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }
                })
                .withAdListener(new NativeAdListener(this))
                .build()
                .loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
