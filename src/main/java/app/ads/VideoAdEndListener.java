/*
 * Logs a debug message when an ad's video finishes playing, and does nothing else.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

public final class VideoAdEndListener extends VideoController.VideoLifecycleCallbacks {

    @Override
    public final void onVideoEnd() {
        Log.d("NativeAd", "Video ad finished playing.");
        return;
    }
}
