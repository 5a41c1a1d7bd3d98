package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** The full-screen-ad callback of the app-open ad (case 2). */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final int classId;
    public final Object host;

    public AppOpenFullScreenCallback(int classId, Object host) {
        this.classId = classId;
        this.host = host;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Every classId takes this branch. The host must be an AppOpenManager, or the cast throws.
        switch (this.classId) {
            default:
                // 2: the app-open ad has closed; drop it and load the next one.
                AppOpenManager manager = (AppOpenManager) this.host;
                // The closed ad is dropped first so it cannot be shown again.
                manager.appOpenAd = null;
                AppOpenManager.isShowing = false;
                manager.loadAd();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.classId) {
            default:
                // This is set on show and cleared on dismiss, so it is true only while the ad is
                // on screen.
                AppOpenManager.isShowing = true;
                return;
        }
    }
}
