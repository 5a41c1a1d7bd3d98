// Stand-in: Google Mobile Ads' MobileAds initialisation state (lock, flags, waiting listeners) as app.ads.client.InitializationCallbackStub reads it; no job uses it.
package app.ads.client;

import java.util.ArrayList;
import java.util.List;

public class AdsInitState {
    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList pendingListeners = new ArrayList();

    public static void applyStatuses(List statuses) {
    }
}
