// Stand-in for Google Mobile Ads' InterstitialAd, loaded and shown by the app's ads manager
// (app.ads.AdsManager). There are no ads to serve, so a load reports "no fill" and no instance
// exists.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** The result comes on the main thread, as the SDK's does. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Always no fill; the real load can succeed.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
