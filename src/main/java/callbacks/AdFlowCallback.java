package callbacks;

import android.app.Activity;
import android.content.Intent;

import com.Evlato.phone.location.lite.activites.SplashActivity;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;

import app.ads.OnCompleteListener;

/**
 * What a screen does once the interstitial before it has ended (R8 merged these completions into
 * one class; the case says which).
 */
public final class AdFlowCallback implements OnCompleteListener {
    public final int classId;
    public final Activity activity;

    public AdFlowCallback(int classId, Activity activity) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // Any id other than 28 or 29 does nothing.
        switch (this.classId) {
            case 28:
                // The exit screen's live-location shortcut.
                this.activity.startActivity(new Intent(this.activity, TrackLiveLocationActivity.class));
                return;
            case 29: {
                // The splash: the screen it chose, then the splash closes.
                SplashActivity splash = (SplashActivity) this.activity;
                // The next screen is started before finish, so it is already on its way when the
                // splash goes.
                splash.startActivity(splash.launchIntent);
                splash.finish();
                return;
            }
            default:
                return;
        }
    }
}
