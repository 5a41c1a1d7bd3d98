// Stand-in: Google Mobile Ads' IAdLoaderBuilder stub base app.ads.client.AdManagerListenerStub extends; no job uses it.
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

public abstract class BaseAdListener {
    public abstract void setAdMetadataListener(P8 listener);

    public abstract void setContentAdListener(j9 listener);

    public abstract void setSizedAdListener(p9 listener, AdSizeListener adSize);

    public abstract void setUnifiedAdListener(pa listener);

    public abstract void setCustomAdListener(s9 listener);

    public abstract void setAdClosedListener(i9 listener);

    public abstract void setPrivacyListener(PrivacyListener listener);

    public abstract AdListenerHandler createAdHandler();

    public abstract void setAdViewOptions(AdViewOptions options);

    public abstract void setAdManagerCallbackStore(AdManagerCallback callback);

    public abstract void setAdLoadListener(la listener);

    public abstract void setNativeAdCallbacks(String key, n9 primaryListener, l9 secondaryListener);

    public abstract void setAdOptions(AdOptions options);
}
