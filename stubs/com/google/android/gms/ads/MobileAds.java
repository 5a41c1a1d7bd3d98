// Stand-in for Google Mobile Ads' MobileAds: initialize. There is no SDK to start, so
// initialization is complete when it returns: the listener (the app's SplashActivityHolder, or
// null) is handed the end of initialization through the SDK's callback as the app holds it,
// app/ads/client/InitializationCallbackStub case 0, where R8 put the listener's body.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;

import app.ads.client.AdsInitState;
import app.ads.client.InitializationCallbackStub;

public final class MobileAds {
    private static final AdsInitState state = new AdsInitState();

    private MobileAds() {
    }

    public static void initialize(Context context, Object listener) {
        if (listener != null) {
            state.pendingListeners.add(listener);
        }
        new InitializationCallbackStub(0, state).h2(new ArrayList<>());
    }
}
