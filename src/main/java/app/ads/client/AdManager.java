/*
 * Declares the calls an ad manager offers over Binder: lifecycle control (pause, resume, stop,
 * destroy, release), loading and showing, listener registration, and queries for readiness,
 * metadata, ad unit id and version. It extends IInterface so an implementation can be handed
 * across a process boundary. No method declares a checked exception, so outcomes come back through
 * return values and the registered listeners.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.Ic;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.z6_2;

import wrapper.WrappedObject;

public interface AdManager extends IInterface {
    void destroy();

    boolean shouldLoad(AdRequestData request);

    String getMediationAdapterClassName();

    void setAppEventListener(AppEventHandler appEventListener);

    void pause();

    void setFullScreenContentCallback(FullScreenListener callback);

    void resume();

    void setVideoOptionsListener(VideoOptionsListener listener);

    /**
     * Returns nothing, so the result of a load reaches the caller only through the callback passed
     * in.
     */
    void loadAd(AdRequestData adRequest, LoadResultCallback adLoadCallback);

    void setAdSizeListener(AdSizeListener adSizeListener);

    void setPaidEventListener(PaidEventListener paidEventListener);

    void setAdManagerCallback(AdManagerCallback adManagerCallback);

    void show();

    boolean isReady();

    void setNativeAdListener(Ic nativeAdListener);

    void destroyAd();

    void setMuted(boolean mute);

    void setAdInspectorListener(z6_2 inspectorListener);

    void showAd();

    void setPrivacyListener(PrivacyListener privacyListener);

    void setAdLoadedListener(c8 adLoadedListener);

    /**
     * Only the callback, app event and ad size listeners have a getter paired with their setter;
     * the other listeners can be set but not read back.
     */
    AdManagerCallback getAdManagerCallback();

    boolean isAdLoaded();

    void clearState();

    AppEventHandler getAppEventListener();

    AdSizeListener getAdSizeListener();

    void release();

    void stop();

    void setDebugListener(DebugListener debugListener);

    Bundle getAdMetadata();

    void refresh();

    VideoControllerHolder getVideoController();

    MediationAdapterHolder getMediationAdapterHolder();

    void setMediationListener(MediationListener mediationListener);

    WrappedObject getAdInfo();

    void pauseVideo();

    String getAdUnitId();

    void setImmersiveMode(boolean enabled);

    void setPublisherAdsCallback(WrappedObject publisherAdsCallback);

    String getVersion();

    boolean isVideo();
}
