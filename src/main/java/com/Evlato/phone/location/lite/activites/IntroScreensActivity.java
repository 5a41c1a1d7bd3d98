/*
 * Builds the intro screen: the layout is inflated, required child views are looked up one by one,
 * and once all are found they are wrapped in an IntroScreenBinding and the root is shown. If any
 * lookup returns null, the nested checks fall through to the end of onCreate, which throws a
 * NullPointerException naming the id last tried. The isSubscribed flag in SubscriptionPrefs then
 * decides between loading a bottom-collapsible banner and hiding the banner views. After that the
 * pager gets a PlacesOrIntroAdapter, the dots indicator is tied to that adapter and pager, and
 * page, logo and button listeners are attached, each holding this activity.
 */
package com.Evlato.phone.location.lite.activites;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.AdapterObserver;
import app.adapter.PageChangeListener;
import app.ads.AdVisibilityListener;
import app.ads.BannerAdLoader;
import app.click.IntroClickListener;
import app.click.BaseLocaleActivity;
import app.dots.DotsDataCallback;
import app.insets.EdgeToEdgeInsetsListener;
import app.intro.IntroScreenBinding;
import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;
import app.pager.ViewPager2Pager;

import com.Evlato.phone.location.lite.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.core.view.ViewCompat;

import androidx.viewbinding.ViewBindings;

import ui.PlacesOrIntroAdapter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.EdgeToEdge;

public final class IntroScreensActivity extends BaseLocaleActivity {
    /**
     * Stays null until onCreate has finished the ad setup; the same instance is then set on the
     * pager and observed by the dots indicator.
     */
    public PlacesOrIntroAdapter adapter;
    public static final int INITIAL_PAGE = 0;

    /**
     * Assigned only after every required view is found; each later use reads it again behind a
     * null check that throws an uninitialized-property error.
     */
    public IntroScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before EdgeToEdge.enable and the inflate, so the base activity's setup is in place
        // before any view exists.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(R.layout.intro_screen_layout, null, false);
        // id always holds the resource id being looked up, so when a lookup fails the throw at the
        // end of onCreate reports that view's name.
        int id = R.id.bannerAd;
        View bannerView = ViewBindings.findChildViewById(root, id);
        if (bannerView != null) {
            BannerLayoutBinding bannerBinding = BannerLayoutBinding.bind(bannerView);
            id = R.id.button;
            AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (nextButton != null) {
                id = R.id.dotsIndicator;
                DotsIndicator dots = (DotsIndicator) ViewBindings.findChildViewById(root, id);
                if (dots != null) {
                    // The inflated root is used as the main layout, so this cast throws
                    // ClassCastException if the layout's root is not a ConstraintLayout.
                    ConstraintLayout mainLayout = (ConstraintLayout) root;
                    id = R.id.logo_img;
                    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (logoImage != null) {
                        id = R.id.translation_banner;
                        TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (statusText != null) {
                            id = R.id.viewPager;
                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                            if (pager != null) {
                                // The same root view fills both ConstraintLayout arguments; the
                                // second is later read as mainLayout to receive the insets
                                // listener.
                                binding = new IntroScreenBinding(
                                        (ConstraintLayout) mainLayout,
                                        bannerBinding,
                                        nextButton,
                                        dots,
                                        mainLayout,
                                        logoImage,
                                        statusText,
                                        pager
                                );
                                // Must come before the findViewById calls in the ad branch,
                                // because those search the activity's content view rather than the
                                // inflated root.
                                setContentView(mainLayout);

                                // binding was assigned just above, so this null branch is not
                                // reached here; the uninitialized-property throw is called only
                                // when it is null.
                                IntroScreenBinding screenBinding = binding;
                                if (screenBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    screenBinding = null;
                                }
                                EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(8);
                                ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) screenBinding.mainLayout, insetsListener);

                                // A missing isSubscribed key reads as false, so a user with no
                                // stored flag gets the banner path.
                                SharedPreferences sharedPreferences = getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

                                boolean isSubscribed = sharedPreferences.getBoolean("isSubscribed", false);
                                if (!isSubscribed) {
                                    Context context = getApplicationContext();
                                    // Neither view is null-checked, so the content view must
                                    // contain both ids or the calls on frameLayout and in the
                                    // listener fail.
                                    FrameLayout frameLayout = findViewById(R.id.adContainerView);
                                    TextView adStatusText = findViewById(R.id.translation_banner);

                                    // The banner view is built in code with this activity as its
                                    // context; its size comes from BannerAdLoader, given both the
                                    // activity and the application context.
                                    BaseAdView adView = new AdView(this);
                                    adView.setAdUnitId("YOUR_AD_UNIT_ID");
                                    adView.setAdSize(BannerAdLoader.getAdSize(this, context));

                                    // Add to FrameLayout
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(adView);

                                    // Collapsible bottom
                                    Bundle extras = new Bundle();
                                    // The "collapsible" extra with the value "bottom", sent
                                    // through the AdMob adapter's network extras, asks for a
                                    // banner that collapses toward the bottom edge.
                                    extras.putString("collapsible", "bottom");

                                    AdRequest.Builder adExtras = new AdRequest.Builder();
                                    adExtras.addNetworkExtrasBundle(AdMobAdapter.class, extras);

                                    // Load Banner Ad
                                    AdRequest adRequest = new AdRequest(adExtras);
                                    adView.loadAd(adRequest);

                                    // Attach AdListener
                                    adView.setAdListener(new AdVisibilityListener(frameLayout, adStatusText, 0));
                                } else {
                                     // Subscribed users get no ad: the status text and the banner
                                     // layout are both set to GONE, so neither takes up layout
                                     // space.
                                     screenBinding = binding;
                                    if (screenBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        screenBinding = null;
                                    }
                                    ((TextView) screenBinding.statusText).setVisibility(View.GONE);

                                     screenBinding = binding;
                                    if (screenBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        screenBinding = null;
                                    }
                                    ((RelativeLayout) ((BannerLayoutBinding) screenBinding.bannerAd).bannerLayout).setVisibility(View.GONE);
                                }

                                // Initialize adapter
                                this.adapter = new PlacesOrIntroAdapter(this);

                                // Setup ViewPager
                                screenBinding = binding;
                                if (screenBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    screenBinding = null;
                                }
                                ((ViewPager2) screenBinding.viewPager).setAdapter(adapter);

                                screenBinding = binding;
                                if (screenBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    screenBinding = null;
                                }
                                ((ViewPager2) screenBinding.viewPager).setAdapter(this.adapter);

                                // Setup Dots Indicator
                                 screenBinding = binding;
                                if (screenBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    screenBinding = null;
                                }

                                // The indicator is wired from the adapter read back off the pager,
                                // so the adapter has to be set above or the check below throws
                                // IllegalStateException.
                                ViewPager2 viewPager = (ViewPager2) screenBinding.viewPager;
                                DotsIndicator dotsIndicator = (DotsIndicator) screenBinding.dotsIndicator;

                                RecyclerView.Adapter pagerAdapter = viewPager.getAdapter();
                                if (pagerAdapter == null) {
                                    throw new IllegalStateException(
                                            "Please set an adapter to the view pager (1 or 2) " +
                                                    "or the recycler before initializing the dots indicator"
                                    );
                                }

                                // Registered on the pager's adapter, this observer is notified
                                // whenever that adapter reports data changes; it wraps a
                                // DotsDataCallback that holds the indicator.
                                AdapterObserver observer = new AdapterObserver(
                                        1,
                                        new DotsDataCallback(4, dotsIndicator)
                                );

                                pagerAdapter.registerAdapterDataObserver(observer);
                                // setPager links the indicator to the pager through the
                                // ViewPager2Pager wrapper, and refreshDots then draws the dots for
                                // the adapter's current item count.
                                dotsIndicator.setPager(new ViewPager2Pager(viewPager));
                                dotsIndicator.refreshDots();
                                 screenBinding = binding;
                                if (screenBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    screenBinding = null;
                                }

                                // Register the page change callback on the pager
                                PageChangeListener pageChangeListener = new PageChangeListener(3, this);
                                ((ViewPager2) screenBinding.viewPager).registerOnPageChangeCallback(pageChangeListener);

                                 screenBinding = binding;
                                if (screenBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    screenBinding = null;
                                }

                                // The logo and the next button each get an IntroClickListener
                                // holding this activity; only the integer argument differs, 0 for
                                // the logo and 1 for the button.
                                IntroClickListener logoClickListener = new IntroClickListener(this, 0);
                                ((ImageView) screenBinding.logoImg).setOnClickListener(logoClickListener);

                                 screenBinding = binding;
                                if (screenBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    screenBinding = null;
                                }

                                IntroClickListener buttonClickListener = new IntroClickListener(this, 1);
                                ((AppCompatButton) screenBinding.button).setOnClickListener(buttonClickListener);
                                // Returning here skips the throw below, which only a failed view
                                // lookup reaches.
                                return;
                            }
                            // Only a null pager reaches this line; the message names the pager's
                            // id.
                            id = R.id.viewPager;
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the missing id, and throwing
        // ends onCreate before any listener or ad setup runs on a partial set of views.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
