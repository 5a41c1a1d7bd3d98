/*
 * Creates a banner ad view inside the activity's banner container, sizes it to the screen and
 * starts loading it, as either a collapsible banner or a plain one. All work happens in the
 * constructor, which the two static helpers call and then discard. A listener added after the load
 * request reveals the container and hides the status text once an ad arrives. getAdSize derives an
 * anchored adaptive size from the screen width and height in dp.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.Evlato.phone.location.lite.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class BannerAdLoader {

    /**
     * Set only by the collapsible branch; the plain branch keeps its view in a local.
     */
    public AdView adView;

    public BannerAdLoader(Activity activity, boolean useCollapsibleAd) {
        if (useCollapsibleAd) {

            Context ctx = activity.getApplicationContext();

            FrameLayout bannerContainer = activity.findViewById(R.id.bannerContainer);
            TextView statusText = activity.findViewById(R.id.statusText);

            adView = new AdView(activity);
            adView.setAdUnitId("<BANNER_AD_UNIT_ID>");
            adView.setAdSize(getAdSize(activity, ctx));

            // Emptying the container first means a repeat call replaces any earlier banner instead
            // of stacking a second one.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);

            Bundle bundle = new Bundle();

            // Passed to the AdMob adapter as network extras, this asks for a banner that collapses
            // toward the bottom.
            bundle.putString("collapsible", "bottom");

            AdRequest.Builder wrapperAdapter =  new AdRequest.Builder();
            wrapperAdapter.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

            AdRequest request = new AdRequest(wrapperAdapter);

            adView.loadAd(request);

            // Variant 0 tells the listener it belongs to the collapsible banner.
            adView.setAdListener(new AdVisibilityListener(bannerContainer, statusText, 0));
        } else {

            Context ctx = activity.getApplicationContext();

            FrameLayout bannerContainer =  activity.findViewById(R.id.bannerContainer);
            TextView statusText = activity.findViewById(R.id.statusText);

            final BaseAdView adView = new AdView(activity);
            adView.setAdUnitId("<BANNER_AD_UNIT_ID>");

            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);

            // Unlike the collapsible branch, the size is set after the view is added to the
            // container, though still before loading.
            adView.setAdSize(getAdSize(activity, ctx));

            AdRequest.Builder wrapperAdapter = new AdRequest.Builder();
            adView.loadAd(new AdRequest(wrapperAdapter));

            adView.setAdListener(new AdVisibilityListener(bannerContainer, statusText, 1));
        }
    }

    /** The collapsible banner, as the constructor loads it; context is not needed beyond the activity. */
    public static void loadCollapsibleBanner(Activity activity, Context context) {
        new BannerAdLoader(activity, true);
    }

    /** The plain banner, as the constructor loads it. */
    public static void loadSimpleBanner(Activity activity, Context context) {
        new BannerAdLoader(activity, false);
    }

    public static AdSize getAdSize(Activity activity, Context context) {
        // The screen width in dp is used as the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.BANNER;

        A3.a_2 sizeDefaults = P2.d_2.b;

        // Screen height in dp, or -1 when it cannot be determined
        Resources resources;
        DisplayMetrics metrics;
        int screenHeight;
        if (context != null
                && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null
                && (metrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(metrics.heightPixels / metrics.density);
        } else {
            screenHeight = -1;
        }

        // Without usable display resources the computed width is dropped and AdSize.INVALID is
        // returned.
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The cap is 15 percent of screen height and never above 90 dp; for an 851 dp tall
            // screen, 127.65 rounds to 128, so the cap stays 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int widthBasedHeight;
            // Widths map to heights by tier: above 655 scale the 728x90 ratio, 633 to 655 use 81,
            // 527 to 632 scale 468x60, 433 to 526 use 68, and narrower widths scale 320x50; 392 dp
            // gives round(61.25) = 61.
            if (adWidth > 655) {
                widthBasedHeight = Math.round((float) adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                widthBasedHeight = 81;
            } else if (adWidth > 526) {
                widthBasedHeight = Math.round((float) adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                widthBasedHeight = 68;
            } else {
                widthBasedHeight = Math.round((float) adWidth / 320.0F * 50.0F);
            }

            // The 50 dp floor is applied last, so it wins over a smaller cap: a 300 dp tall screen
            // caps at 45 yet still gets 50.
            int adHeight = Math.max(Math.min(widthBasedHeight, maxHeight), 50);

            adSize = new AdSize(adWidth, adHeight);
        }

        adSize.anchoredAdaptive = true;
        return adSize;
    }

}
