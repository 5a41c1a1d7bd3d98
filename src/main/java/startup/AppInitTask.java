package startup;

import android.app.Application;

/** The start-up work AppClass runs on a background thread (R8's merged Runnable; case 10). */
public final class AppInitTask implements Runnable {
    public final int a;
    public final Application b;

    public AppInitTask(int classId, Application app) {
        this.a = classId;
        this.b = app;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default:
                // 10: MobileAds.initialize.
                L2.N0.e().f(this.b, null);
                return;
        }
    }
}
