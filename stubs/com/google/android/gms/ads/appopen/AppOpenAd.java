// Stand-in for Google Mobile Ads' AppOpenAd. There are no ads to serve, so a load reports
// "no fill"; a show ends at once, as if dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    public final Content content = new Content();

    /** The result comes on the main thread, as the SDK's does. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public void show(Activity activity) {
        if (content.fullScreenContentCallback != null) content.fullScreenContentCallback.onAdShowedFullScreenContent();
        if (content.fullScreenContentCallback != null) content.fullScreenContentCallback.onAdDismissedFullScreenContent();
    }

    /** The slot the code sets the show's callback in (setFullScreenContentCallback). */
    public static final class Content {
        public FullScreenContentCallback fullScreenContentCallback;
    }
}
