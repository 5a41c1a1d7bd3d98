package app.click;

import com.Evlato.phone.location.lite.activites.SplashActivity;

/**
 * Carries the splash activity into the MobileAds.initialize call in ResultListener.
 */
public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
