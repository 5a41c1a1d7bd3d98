// Stand-in for Google Mobile Ads' AdLoader, the native-ad loader. There are no ads to serve, so a
// load reports "no fill" to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final E2.b_2 adListener;

    private AdLoader(E2.b_2 adListener) {
        this.adListener = adListener;
    }

    /** The result comes on the main thread, as the SDK's does. */
    public void loadAd(E2.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.b(new E2.j(3, "No fill."));
        });
    }

    public static final class Builder {
        private E2.b_2 adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(E2.b_2 listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
