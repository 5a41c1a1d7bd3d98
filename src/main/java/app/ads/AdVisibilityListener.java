/*
 * Reacts to banner ad events for one banner container. Once an ad loads, the container is shown
 * and the status text is hidden. Load failures are routed by variant to two private handlers.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdVisibilityListener extends AdListener {

    public final FrameLayout container;
    public final TextView statusText;

    public AdVisibilityListener(FrameLayout container, TextView statusText, int variant) {
        super();
        this.variant = variant;
        this.container = container;
        this.statusText = statusText;
    }

    /**
     * 0 marks the collapsible banner and any other value the plain one, as the load and failure
     * switches branch on it and BannerAdLoader passes them.
     */
    public final int variant;

    private final void onCollapsibleAdFailedToLoad(LoadAdError adError) {
        return;
    }

    private final void onPlainAdFailedToLoad(LoadAdError adError) {
        return;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (variant) {
            case 0:
                onCollapsibleAdFailedToLoad(adError);
                break;
            default:
                onPlainAdFailedToLoad(adError);
        }
    }

    @Override
    public final void onAdLoaded() {
        // Both variants make the same change: the ad container becomes visible, and the status
        // text is removed from layout with GONE.
        switch (variant) {
            case 0:
                container.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
                break;
            default:
                container.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
        }
    }
}
