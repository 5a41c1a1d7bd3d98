// Stand-in for Google Mobile Ads' NativeAdView, the root view of a native ad's layout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private NativeAd nativeAd;

    /**
     * Only stores it; the SDK also registers the ad.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
