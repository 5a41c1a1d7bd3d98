package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Banner listener that shows the ad container and hides the status text once an ad loads.
 */
public final class AdVisibilityListener extends E2.b_2 {

    public final FrameLayout container;
    public final TextView statusText;

    public AdVisibilityListener(FrameLayout container, TextView statusText, int variant) {
        super();
        this.variant = variant;
        this.container = container;
        this.statusText = statusText;
    }

    /**
     * 0 is for collapsible banners and anything else for plain ones; the two handle events the
     * same way.
     */
    public final int variant;

    private final void onAdFailedToLoad(E2.j adError) {
        return;
    }

    private final void onAdClosed(E2.j adError) {
        return;
    }

    @Override
    public final void b(E2.j adError) {
        // Both failure paths do nothing, so the status text stays visible on error.
        switch (variant) {
            case 0:
                onAdFailedToLoad(adError);
                break;
            default:
                onAdClosed(adError);
        }
    }

    @Override
    public final void i() {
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
