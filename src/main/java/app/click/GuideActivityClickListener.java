/*
 * Click listener for GuideActivity that maps its action code to a destination. Code 0 finishes the
 * guide, 1 opens HowToTrackUserLocationActivity, 2 opens HowToUseMobNumTrackActivity, 3 opens
 * HowToTrackContactsActivity, and any other code opens HowToTrackIpActivity.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.Evlato.phone.location.lite.activites.GuideActivity;
import com.Evlato.phone.location.lite.activites.HowToTrackContactsActivity;
import com.Evlato.phone.location.lite.activites.HowToTrackIpActivity;
import com.Evlato.phone.location.lite.activites.HowToTrackUserLocationActivity;
import com.Evlato.phone.location.lite.activites.HowToUseMobNumTrackActivity;

public final class GuideActivityClickListener implements View.OnClickListener {
    public final int action;
    public final GuideActivity activity;

    /**
     * The action is fixed per instance, so each button needs its own listener.
     */
    public GuideActivityClickListener(GuideActivity guideActivity, int action) {
        this.action = action;
        this.activity = guideActivity;
    }

    @Override
    public void onClick(View view) {
        GuideActivity guideActivity = this.activity;
        // Unlike action 0, the navigation cases do not finish the guide, so it stays below the
        // how-to screen that was opened.
        switch (this.action) {
            case 0: {
                guideActivity.finish();
                break;
            }
            case 1: {
                guideActivity.startActivity(new Intent(guideActivity, HowToTrackUserLocationActivity.class));
                break;
            }
            case 2: {
                guideActivity.startActivity(new Intent(guideActivity, HowToUseMobNumTrackActivity.class));
                break;
            }
            case 3: {
                guideActivity.startActivity(new Intent(guideActivity, HowToTrackContactsActivity.class));
                break;
            }
            default: {
                guideActivity.startActivity(new Intent(guideActivity, HowToTrackIpActivity.class));
                break;
            }
        }
    }
}
