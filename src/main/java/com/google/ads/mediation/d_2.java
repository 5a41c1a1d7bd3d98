package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AppOpenManager;

/** R8's merged full-screen-ad callback; case 2 is the app-open ad's. */
public final class d_2 extends FullScreenContentCallback {
    public final int a;
    public final Object b;

    public d_2(int classId, Object host) {
        this.a = classId;
        this.b = host;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.a) {
            default:
                // 2: the app-open ad has closed; drop it and load the next one.
                AppOpenManager manager = (AppOpenManager) this.b;
                manager.appOpenAd = null;
                AppOpenManager.isShowing = false;
                manager.loadAd();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.a) {
            default:
                AppOpenManager.isShowing = true;
                return;
        }
    }
}
