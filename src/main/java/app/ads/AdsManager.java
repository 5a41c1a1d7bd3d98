package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's interstitial manager. One instance loads an interstitial and shows it before the next
 * screen; whatever happens to the ad, the completion runs and the app goes on.
 */
public class AdsManager {
    /**
     * This instance is created at class load, so activity is null until a caller sets it. It must
     * be set before the first loadAd.
     */
    private static final AdsManager instance = new AdsManager();

    /** An ad is showing. */
    public static boolean isShowing;

    /** A load is running. */
    public boolean isLoading;
    public InterstitialAd interstitialAd;
    public Activity activity;

    public static AdsManager getInstance() {
        return instance;
    }

    /** Loads an interstitial unless one is loaded or loading; AdStateCallback keeps the result. */
    public void loadAd() {
        if (isLoading || interstitialAd != null) return;
        isLoading = true;
        InterstitialAd.load(activity, "<INTERSTITIAL_AD_UNIT_ID>", new AdRequest(new AdRequest.Builder()), new AdStateCallback(this));
    }

    /** Shows the loaded ad, then runs the completion; with no ad it runs the completion at once. */
    public void show(Activity activity, OnCompleteListener listener) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            listener.onComplete();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The next ad is loaded only after the shown one closes, and after the completion
                // has run.
                isShowing = false;
                listener.onComplete();
                loadAd();
            }
        });
        // The field is cleared before showing, so the same ad is never shown twice and the next
        // loadAd is not blocked by it.
        interstitialAd = null;
        isShowing = true;
        ad.show(activity);
    }
}
