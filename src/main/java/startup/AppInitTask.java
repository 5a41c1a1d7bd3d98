package startup;

import android.app.Application;

/** The start-up work AppClass runs on a background thread (R8's merged Runnable; case 10). */
public final class AppInitTask implements Runnable {
    public final int classId;
    public final Application app;

    public AppInitTask(int classId, Application app) {
        this.classId = classId;
        this.app = app;
    }

    @Override
    public final void run() {
        // There is only a default branch, so any classId runs the ads init; with the null listener
        // nothing reports when it finishes.
        switch (this.classId) {
            default:
                // 10: MobileAds.initialize.
                com.google.android.gms.ads.MobileAds.initialize(this.app, null);
                return;
        }
    }
}
