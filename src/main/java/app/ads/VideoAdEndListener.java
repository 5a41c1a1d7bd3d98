package app.ads;

import E2.p_2;

import android.util.Log;

/**
 * Only logs when a video ad finishes playing.
 */
public final class VideoAdEndListener extends p_2 {

    @Override
    public final void a() {
        Log.d("NativeAd", "Video ad finished playing.");
        return;
    }
}
