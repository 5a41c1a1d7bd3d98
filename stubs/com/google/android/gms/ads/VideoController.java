// Stand-in for Google Mobile Ads' VideoController; the code names only its lifecycle callbacks.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
