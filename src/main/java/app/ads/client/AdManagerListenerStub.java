/*
 * Listener registry that discards every listener, option and callback passed to it except the ad
 * manager callback, which it keeps in a public field. Its handler factory returns a
 * LiteVersionAdCallback tied to this stub. Loads made through that handler therefore end in the
 * lite-version error path and never fetch an ad.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.n9;
import com.google.android.gms.internal.ads.p9;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.s9;

import options.AdOptions;
import options.AdViewOptions;

public final class AdManagerListenerStub extends BaseAdListener {
    /**
     * Null until setAdManagerCallbackStore runs; each later call replaces the earlier value.
     */
    public AdManagerCallback adManager;

    @Override
    public final void setAdMetadataListener(P8 listener) {
    }

    @Override
    public final void setContentAdListener(j9 listener) {
    }

    @Override
    public final void setSizedAdListener(p9 listener, AdSizeListener adSizeListener) {
    }

    @Override
    public final void setUnifiedAdListener(pa listener) {
    }

    @Override
    public final void setCustomAdListener(s9 listener) {
    }

    @Override
    public final void setAdClosedListener(i9 listener) {
    }

    @Override
    public final void setPrivacyListener(PrivacyListener privacyListener) {
    }

    @Override
    public final AdListenerHandler createAdHandler() {
        // Each call builds a new handler. Passing this lets the handler reach the stored ad
        // manager callback through its owner field.
        return new LiteVersionAdCallback(this);
    }

    @Override
    public final void setAdViewOptions(AdViewOptions options) {
    }

    @Override
    public final void setAdManagerCallbackStore(AdManagerCallback adManagerCallback) {
        adManager = adManagerCallback;
    }

    @Override
    public final void setAdLoadListener(la listener) {
    }

    @Override
    public final void setNativeAdCallbacks(String key, n9 primaryListener, l9 secondaryListener) {
    }

    @Override
    public final void setAdOptions(AdOptions options) {
    }
}
