// Stand-in: Google Mobile Ads' initialization state (the SDK's zzej), which app/ads/client/InitializationCallbackStub
// case 0 completes: the flags, the listeners waiting for the end of initialization, and the adapter statuses (none here).
package app.ads.client;

import java.util.ArrayList;
import java.util.List;

public final class AdsInitState {
    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList<Object> pendingListeners = new ArrayList<>();

    public static void applyStatuses(List list) {
    }
}
