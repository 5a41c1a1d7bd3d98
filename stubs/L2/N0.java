// Stand-in for Google Mobile Ads' initializer (R8 name L2.N0): N0.e().f(context, listener) is
// MobileAds.initialize. There is no SDK to start, so initialization is complete when f returns: the
// listener (the app's SplashActivityHolder, or null) is handed the end of initialization through the
// SDK's callback as the app holds it, app/ads/client/InitializationCallbackStub case 0, where R8 put
// the listener's body.
package L2;

import android.content.Context;

import java.util.ArrayList;

import app.ads.client.AdsInitState;
import app.ads.client.InitializationCallbackStub;

public final class N0 {
    private static final N0 instance = new N0();
    private final AdsInitState state = new AdsInitState();

    public static N0 e() {
        return instance;
    }

    public void f(Context context, Object listener) {
        if (listener != null) {
            state.pendingListeners.add(listener);
        }
        new InitializationCallbackStub(0, state).h2(new ArrayList<>());
    }
}
