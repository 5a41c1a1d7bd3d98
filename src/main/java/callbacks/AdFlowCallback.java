package callbacks;

import android.app.Activity;

import app.ads.OnCompleteListener;

/**
 * What a screen does once the interstitial before it has ended (R8 merged these completions into
 * one class; the case says which).
 */
public final class AdFlowCallback implements OnCompleteListener {
    public final int a;
    public final Activity b;

    public AdFlowCallback(int classId, Activity activity) {
        this.a = classId;
        this.b = activity;
    }

    @Override
    public final void onComplete() {
        switch (this.a) {
            default:
                // 28 (exit screen: open live location) and 29 (splash: open its launch intent,
                // finish) come with those screens.
                return;
        }
    }
}
