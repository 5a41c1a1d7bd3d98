// Stand-in: Google Mobile Ads' main-thread handler as app.ads.client.LiteVersionAdCallback posts to it; no job uses it.
package util;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
