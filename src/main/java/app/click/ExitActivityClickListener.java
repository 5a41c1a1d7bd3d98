/*
 * Click listener for ExitActivity whose behavior is chosen by the action code fixed at
 * construction. Codes 0 and 1 finish the screen, and 2 calls finishAffinity to finish it along
 * with the activities below it that share its affinity. Code 3 opens MyLocationActivity and any
 * other code opens TrackLiveLocationActivity. For those last two, the activity's interstitial
 * holder decides between a direct start and AdsManager, and the exit screen finishes either way.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import ads.InterstitialAdHolder;
import app.utils.WrapperAdapter;
import callbacks.AdFlowCallback;

import com.Evlato.phone.location.lite.activites.ExitActivity;
import com.Evlato.phone.location.lite.activites.MyLocationActivity;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import app.ads.AdsManager;

public final class ExitActivityClickListener implements View.OnClickListener {
    public final int action;
    public final ExitActivity activity;

    public ExitActivityClickListener(ExitActivity exitActivity, int action) {
        this.action = action;
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        ExitActivity exitActivity = this.activity;
        switch (this.action) {
            case 0: {
                exitActivity.finish();
                break;
            }
            case 1: {
                exitActivity.finish();
                break;
            }
            case 2: {
                exitActivity.finishAffinity();
                break;
            }
            case 3:
                InterstitialAdHolder interstitialAdHolder = exitActivity.interstitialAd;
                // A direct start happens when no holder exists or when it reports loaded; only an
                // existing holder that is not loaded sends the flow to AdsManager with a
                // WrapperAdapter.
                if (interstitialAdHolder == null || interstitialAdHolder.isLoaded()) {
                    exitActivity.startActivity(new Intent(exitActivity, MyLocationActivity.class));
                } else {
                    AdsManager adsManager = AdsManager.getInstance();
                    adsManager.show(exitActivity, new WrapperAdapter(exitActivity));
                }
                // Runs after both branches, so the exit screen is removed whichever way the next
                // screen is reached.
                exitActivity.finish();
                break;
            default:
                InterstitialAdHolder interstitialAdHolder2 = exitActivity.interstitialAd;
                if (interstitialAdHolder2 == null || interstitialAdHolder2.isLoaded()) {
                    exitActivity.startActivity(new Intent(exitActivity, TrackLiveLocationActivity.class));
                } else {
                    AdsManager adsManager2 = AdsManager.getInstance();
                    // Same split as action 3, but the ad path uses an AdFlowCallback built with
                    // 28.
                    adsManager2.show(exitActivity, new AdFlowCallback(28, exitActivity));
                }
                exitActivity.finish();
                break;
        }
    }
}
