package app.ads;

import com.google.android.gms.internal.ads.t6_2;

import java.util.Date;

/**
 * Load callback for the app-open ad; a failure is ignored and leaves the manager's previous ad.
 */
public final class AppOpenLoadCallback extends G2.a_2 {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(E2.j adError) {
        return;
    }

    @Override
    public final void e(Object result) {
        t6_2 ad = (t6_2) result;
        manager.appOpenAd = ad;
        // The load time is recorded so isAdAvailable can expire the ad.
        manager.loadTime = new Date().getTime();
        return;
    }
}
