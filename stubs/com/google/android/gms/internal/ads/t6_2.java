// Stand-in for Google Mobile Ads' AppOpenAd (R8 name t6_2). There are no ads to serve, so a load
// reports "no fill"; a show ends at once, as if dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class t6_2 {
    public final Content b = new Content();

    /** load: the result comes on the main thread, as the SDK's does. */
    public static void a(Context context, String adUnitId, E2.e_2 request, G2.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new E2.j(3, "No fill.")));
    }

    /** show. */
    public void b(Activity activity) {
        if (b.y != null) b.y.onAdShowedFullScreenContent();
        if (b.y != null) b.y.onAdDismissedFullScreenContent();
    }

    public static final class Content {
        public FullScreenContentCallback y;
    }
}
