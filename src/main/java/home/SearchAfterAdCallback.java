package home;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.MainActivity;
import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;

import app.ads.OnCompleteListener;

/** After the interstitial that follows the number search's permission answer: the search (kind 1). */
public final class SearchAfterAdCallback implements OnCompleteListener {
    public final MainActivity activity;

    /**
     * kind is not kept; this callback always opens the number search screen.
     */
    public SearchAfterAdCallback(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, SearchByNumberActivity.class));
    }
}
