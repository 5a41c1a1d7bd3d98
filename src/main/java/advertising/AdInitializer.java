package advertising;

import com.Evlato.phone.location.lite.AppClass;

import app.ads.AppOpenManager;

/** Sets up the app-open ad at start, on the main thread, where its lifecycle observer must be added. */
public final class AdInitializer {
    private AdInitializer() {
    }

    public static void initialize(AppClass app) {
        // This replaces any earlier instance, so it should run once, from the application's start.
        AppOpenManager.instance = new AppOpenManager(app);
    }
}
