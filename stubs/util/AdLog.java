// Stand-in: Google Mobile Ads' client log as app.ads.client.LiteVersionAdCallback calls it; no job uses it.
package util;

import android.util.Log;

public final class AdLog {
    public static void logMessage(String message) {
        Log.e("Ads", message);
    }
}
