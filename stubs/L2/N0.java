// Stand-in for Google Mobile Ads' initializer (R8 name L2.N0): N0.e().f(context, listener) is
// MobileAds.initialize. There is no SDK to start, so initialization is complete when f returns.
package L2;

import android.content.Context;

public final class N0 {
    private static final N0 instance = new N0();

    public static N0 e() {
        return instance;
    }

    /**
     * listener is the app's SplashActivityHolder (or null). R8 merged the SDK's listener interface
     * into it and its callback's body sits in app/ads/client/InitializationCallbackStub, so it has
     * no member here to call.
     */
    public void f(Context context, Object listener) {
    }
}
