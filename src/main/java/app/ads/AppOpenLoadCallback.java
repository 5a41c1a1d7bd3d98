/*
 * Completes an app-open ad load by storing the ad and the wall-clock load time in milliseconds on
 * the manager, which later compares that time to decide whether the ad has expired; a failure
 * leaves the manager untouched.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        return;
    }

    @Override
    public final void onAdLoaded(Object result) {
        AppOpenAd ad = (AppOpenAd) result;
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        return;
    }
}
