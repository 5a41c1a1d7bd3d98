package callbacks;

import history.LocationProviderModel;

/** Receives the location a number resolves to (launcher.ActionLauncher calls it on the main thread). */
public interface LocationCallback {
    /**
     * Called on the main thread, so the work here must stay short.
     */
    void onLocationResult(LocationProviderModel locationProviderModel);
}
