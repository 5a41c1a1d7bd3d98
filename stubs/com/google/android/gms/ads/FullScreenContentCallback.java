// Stand-in for Google Mobile Ads' FullScreenContentCallback, the callback of a full-screen ad's
// show (the code names no R8 name for it).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
