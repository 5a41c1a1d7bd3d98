/*
 * Reacts to a dialog being dismissed on TrackLiveLocationActivity by showing the activity's banner
 * area and creating a BannerAdLoader for it. This only happens while the activity's consentManager
 * exists and reports not loaded; otherwise dismissal does nothing. The loader's boolean comes from
 * a stored preference whose fallback is the remote config value of the same key, so a locally
 * saved value wins over the remote one. Both switch branches run identical code, so kind does not
 * change the outcome.
 */
package app.click;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import settings.RemoteConfigHolder;

public final class BannerDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Branch selector passed in by the creator; 0 and every other value lead to the same steps.
     */
    public final int kind;

    public final TrackLiveLocationActivity activity;

    public BannerDismissListener(TrackLiveLocationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                TrackLiveLocationActivity screen = this.activity;
                // A null consentManager skips everything, just as one that reports loaded does.
                if (screen.consentManager != null && !screen.consentManager.isLoaded()) {
                    ((RelativeLayout) ((BannerLayoutBinding) screen.binding.bannerLayout).root).setVisibility(View.VISIBLE);
                    RemoteConfigHolder bannerConfig = screen.bannerConfig;
                    if (bannerConfig != null) {
                        boolean remoteDefault = ((FirebaseRemoteConfig) bannerConfig.remoteConfig).getBoolean("CollapsableBannerShareLocation");
                        // Example: with no stored value and remote true the result is true; a
                        // stored false gives false whatever the remote says.
                        if (((SharedPreferences) bannerConfig.preferences).getBoolean("CollapsableBannerShareLocation", remoteDefault)) {
                            screen.shareLocationBanner = new app.ads.BannerAdLoader(screen, true);
                            return;
                        }
                    }
                    // Reached when bannerConfig is null or the resolved flag is false, so a loader
                    // is always created once the banner is shown.
                    screen.shareLocationBanner = new app.ads.BannerAdLoader(screen, false);
                }
                return;
            }
            default: {
                TrackLiveLocationActivity screen = this.activity;
                if (screen.consentManager != null && !screen.consentManager.isLoaded()) {
                    ((RelativeLayout) ((BannerLayoutBinding) screen.binding.bannerLayout).root).setVisibility(View.VISIBLE);
                    RemoteConfigHolder bannerConfig = screen.bannerConfig;
                    if (bannerConfig != null) {
                        boolean remoteDefault = ((FirebaseRemoteConfig) bannerConfig.remoteConfig).getBoolean("CollapsableBannerShareLocation");
                        if (((SharedPreferences) bannerConfig.preferences).getBoolean("CollapsableBannerShareLocation", remoteDefault)) {
                            screen.shareLocationBanner = new app.ads.BannerAdLoader(screen, true);
                            return;
                        }
                    }
                    screen.shareLocationBanner = new app.ads.BannerAdLoader(screen, false);
                }
                return;
            }
        }
    }
}
