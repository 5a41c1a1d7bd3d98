// Stand-in for Google Mobile Ads' InterstitialAd (R8 name Q2.a_2), loaded and shown by the app's
// ads manager (app.ads.AdsManager). There are no ads to serve, so a load reports "no fill" and no instance exists.
package Q2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class a_2 {
    /** The result comes on the main thread, as the SDK's does. */
    public static void load(Context context, String adUnitId, E2.e_2 request, G2.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new E2.j(3, "No fill.")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
