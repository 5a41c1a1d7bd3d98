package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app's interstitial manager. One instance loads an interstitial and shows it before the next
 * screen; whatever happens to the ad, the completion runs and the app goes on.
 */
public class AdsManager {
    private static final AdsManager instance = new AdsManager();

    /** An ad is showing. */
    public static boolean isShowing;

    /** A load is running. */
    public boolean isLoading;
    public Q2.a_2 interstitialAd;
    public Activity activity;

    public static AdsManager getInstance() {
        return instance;
    }

    /** Loads an interstitial unless one is loaded or loading; AdStateCallback keeps the result. */
    public void loadAd() {
        if (isLoading || interstitialAd != null) return;
        isLoading = true;
        Q2.a_2.load(activity, "<INTERSTITIAL_AD_UNIT_ID>", new E2.e_2(new T0.j(2)), new AdStateCallback(this));
    }

    /** Shows the loaded ad, then runs the completion; with no ad it runs the completion at once. */
    public void show(Activity activity, OnCompleteListener listener) {
        Q2.a_2 ad = interstitialAd;
        if (ad == null) {
            listener.onComplete();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowing = false;
                listener.onComplete();
                loadAd();
            }
        });
        interstitialAd = null;
        isShowing = true;
        ad.show(activity);
    }
}
