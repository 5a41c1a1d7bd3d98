/*
 * Runs the live-location screen. onCreate inflates the layout, checks each required view by ID,
 * and builds the binding from them. It then attaches the pager adapter, wires the three buttons
 * and the location switch, and decides whether to create a banner ad. The "is_first_time" flag in
 * "first_time_prefs" controls the rest: while it is true or unset, onCreate opens an introductory
 * dialog and creates no banner, and showWelcomeDialog clears the flag before it opens a second
 * dialog. Both dialogs are non-cancelable, have a transparent window background, take 80% of the
 * screen width and are placed from the start edge with pixel offsets.
 */
package com.Evlato.phone.location.lite.activites;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.core.view.ViewCompat;


import listeners.LocationSwitchListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.Evlato.phone.location.lite.R;
import com.google.android.gms.ads.AdView;

import androidx.activity.EdgeToEdge;

import app.insets.EdgeToEdgeInsetsListener;

import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;

import androidx.appcompat.app.AppCompatDialog;

import app.click.DelegatingCallback;
import app.click.BaseLocaleActivity;
import app.click.BannerDismissListener;
import app.click.DialogDismissClickListener;
import app.click.LiveLocationClickListener;
import app.click.DismissAndShowWelcomeListener;

import ui.LiveLocationPagerAdapter;

import app.ads.BannerAdLoader;

import app.databinding.ActivityTrackBinding;
import app.util.PreferencesHolder;

import androidx.viewbinding.ViewBindings;

import settings.RemoteConfigHolder;

import ads.InterstitialAdHolder;

public final class TrackLiveLocationActivity extends BaseLocaleActivity {
    public static String statusText = "";
    public static final String TAG = "TrackLiveLocationActivity";
    /**
     * Set once in onCreate before any other member reads it; all later view access goes through
     * it, so it must not be read before onCreate has finished building it.
     */
    public ActivityTrackBinding binding;
    public BannerAdLoader shareLocationBanner;
    /**
     * Created in onCreate; a non-null holder whose isReady() is false lets banner setup run, and
     * the same test decides whether the first-time block hides the ad area.
     */
    public InterstitialAdHolder consentManager;
    public RemoteConfigHolder bannerConfig;
    /**
     * Its target holds the "first_time_prefs" SharedPreferences and every reader casts target
     * back, so target must be assigned before onCreate's flag checks or showWelcomeDialog read it.
     */
    public DelegatingCallback firstTimePrefs;
    public PreferencesHolder locationPrefs;
    public boolean isVisible = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflate the layout and bind its required views; the first missing one is reported below
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_track_live_location, null, false);
        ActivityTrackBinding binding = null;
        // missingId is moved to each ID just before that view is looked up, so when a lookup
        // returns null it still names that view; for example, if btnShareLocation is absent the
        // exception carries that resource's name.
        int missingId = R.id.bannerAd;
        View bannerView = ViewBindings.findChildViewById(root, R.id.bannerAd);
        if (bannerView != null) {
            BannerLayoutBinding bannerLayout = BannerLayoutBinding.bind(bannerView);
            missingId = R.id.btnBack;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.btnBack);
            if (closeIcon != null) {
                missingId = R.id.btnShareLocation;
                AppCompatButton firstActionButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnShareLocation);
                if (firstActionButton != null) {
                    missingId = R.id.btnSharedWithMe;
                    AppCompatButton secondActionButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnSharedWithMe);
                    if (secondActionButton != null) {
                        missingId = R.id.tabBar;
                        // tabBar and header_title are only checked for presence; the binding does
                        // not keep them.
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.tabBar) != null) {
                            missingId = R.id.header_title;
                            if ((TextView) ViewBindings.findChildViewById(root, R.id.header_title) != null) {
                                // The inflated root is cast here, so the layout's root view must
                                // be a ConstraintLayout or this line throws ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) root;
                                missingId = R.id.switchLiveLocation;
                                Switch locationSwitch = (Switch) ViewBindings.findChildViewById(root, R.id.switchLiveLocation);
                                if (locationSwitch != null) {
                                    missingId = R.id.translation_banner;
                                    TextView statusView = (TextView) ViewBindings.findChildViewById(root, R.id.translation_banner);
                                    if (statusView != null) {
                                        missingId = R.id.viewPager;
                                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
                                        if (pager != null) {
                                            binding = new ActivityTrackBinding(layout, bannerLayout, closeIcon,
                                                    firstActionButton, secondActionButton, locationSwitch, statusView, pager);
                                            // The field and the content view are set only when
                                            // every lookup succeeded; on any failure the local
                                            // binding stays null for the check below.
                                            this.binding = binding;
                                            setContentView(layout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null binding means one lookup failed; throwing here stops the activity before any code
        // can dereference a missing view.
        if (binding == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Apply window insets to the main container
        View mainView = findViewById(R.id.mainlay);
        EdgeToEdgeInsetsListener insetsPadding = new EdgeToEdgeInsetsListener(27);
        // mainlay is found only after setContentView, because findViewById searches the content
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsPadding);

        LiveLocationPagerAdapter adapter = new LiveLocationPagerAdapter(this);
        ((ViewPager2) this.binding.pager).setAdapter(adapter);
        this.consentManager = new InterstitialAdHolder(this);
        this.bannerConfig = new RemoteConfigHolder(this, 5);
        // Initialize SharedPreferences
        this.firstTimePrefs = new DelegatingCallback();
        SharedPreferences firstTimePrefs = getSharedPreferences("first_time_prefs", MODE_PRIVATE);
        this.firstTimePrefs.target = firstTimePrefs;

        InterstitialAdHolder interstitialAdHolder = this.consentManager;
        // Banner setup runs only for a non-null holder whose isReady() is false; in every other
        // case the else branch removes the status text and the ad container from the layout.
        boolean showAds = interstitialAdHolder != null && !interstitialAdHolder.isReady();
        if (showAds) {
            boolean isFirstTime = ((SharedPreferences) this.firstTimePrefs.target).getBoolean("is_first_time", true);
            // On a first launch no banner is created here; the first-time block further down takes
            // care of the ad area instead.
            if (!isFirstTime) {
                RemoteConfigHolder activityHolder = this.bannerConfig;
                if (activityHolder != null) {
                    boolean remoteVal = ((FirebaseRemoteConfig) (activityHolder.remoteConfig)).getBoolean("CollapsableBannerShareLocation");
                    // The remote value is used only as the default, and a stored preference under
                    // the same key overrides it; for example, remote true with stored false gives
                    // an adaptive banner.
                    boolean useRemoteVal = ((SharedPreferences) activityHolder.preferences).getBoolean("CollapsableBannerShareLocation", remoteVal);

                    if (useRemoteVal) {
                        // Use Collapsible Banner
                        this.shareLocationBanner = new BannerAdLoader(this, true); // true for Collapsible Banner
                    } else {
                        // Use Normal Adaptive Banner
                        this.shareLocationBanner = new BannerAdLoader(this, false); // false for Adaptive Banner
                    }
                } else {
                    // Fallback when no banner config is available
                    this.shareLocationBanner = new BannerAdLoader(this, false); // Default Adaptive Banner
                }
            }
        } else {
            ((TextView) this.binding.statusView).setVisibility(View.GONE);
            ((RelativeLayout) ((BannerLayoutBinding) this.binding.bannerLayout).adContainer).setVisibility(View.GONE);
        }
        ((AppCompatButton) this.binding.firstButton).setOnClickListener(new LiveLocationClickListener(this, 0));
        // The share button above and these two buttons share LiveLocationClickListener, told apart
        // only by the index 0, 1 or 2.
        ImageView backButton = (ImageView) this.binding.closeIcon;
        LiveLocationClickListener backClickListener = new LiveLocationClickListener(this, 1);
        backButton.setOnClickListener(backClickListener);
        AppCompatButton sharedWithMeButton = (AppCompatButton) this.binding.secondButton;
        LiveLocationClickListener sharedWithMeClickListener = new LiveLocationClickListener(this, 2);
        sharedWithMeButton.setOnClickListener(sharedWithMeClickListener);
        this.locationPrefs = new PreferencesHolder(this);
        // The default of false turns the switch on when the pause key was never written;
        // setChecked runs before the listener is attached, so showing the stored state does not
        // fire it.
        boolean isPaused = ((SharedPreferences) (this.locationPrefs).preferences).getBoolean("key_pause_location", false);
        ((Switch) this.binding.locationSwitch).setChecked(!isPaused);
        ((Switch) this.binding.locationSwitch).setOnCheckedChangeListener(new LocationSwitchListener(this, 1));
        DelegatingCallback delegatingCallback = this.firstTimePrefs;
        // The flag is read again here; on a first launch it is still true, because only
        // showWelcomeDialog writes false.
        boolean firstTimeVal = ((SharedPreferences) delegatingCallback.target).getBoolean("is_first_time", true);
        if (firstTimeVal) {
            InterstitialAdHolder interstitialAdHolder2 = this.consentManager;
            // This is the same test as the banner branch; here the ad container stays in the
            // layout but is made invisible, and the status text is removed.
            boolean hideBannerForDialog = interstitialAdHolder2 != null && !interstitialAdHolder2.isReady();
            if (hideBannerForDialog) {
                ((RelativeLayout) ((BannerLayoutBinding) this.binding.bannerLayout).adContainer).setVisibility(View.INVISIBLE);
                ((TextView) this.binding.statusView).setVisibility(View.GONE);
                // onCreate creates no banner on a first launch, so these null checks skip destroy
                // unless a banner already exists in the field.
                BannerAdLoader bannerAdLoader = this.shareLocationBanner;
                if (bannerAdLoader != null) {
                    AdView adView = bannerAdLoader.adView;
                    if (adView != null) adView.destroy();
                }
            }
            // Being non-cancelable, the dialog ignores back presses and outside taps; it closes
            // only through the close icon or OK, which both get DismissAndShowWelcomeListener with
            // indices 0 and 1.
            final AppCompatDialog dialog = new AppCompatDialog((Context) this, 0);
            dialog.setCancelable(false);
            View view = LayoutInflater.from((Context) this).inflate(R.layout.dialog_layout_first, null);
            View findViewById = view.findViewById(R.id.iv_close_dialog);
            ImageView ivCloseDialog = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.btn_ok);
            Button btnOK = (Button) findViewById2;
            ivCloseDialog.setOnClickListener(new DismissAndShowWelcomeListener(dialog, this, 0));
            btnOK.setOnClickListener(new DismissAndShowWelcomeListener(dialog, this, 1));
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // A color of 0 is fully transparent, so only the inflated layout's own background
                // is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            int offsetX = getResources().getDimensionPixelSize(R.dimen.badge_offset);
            int offsetY = getResources().getDimensionPixelSize(R.dimen.bookmark_card_shadow);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // The width is 80% of the screen, truncated to an int; for example, 1080 px gives
                // 864 px. The height wraps the content.
                window2.setLayout((int) (screenWidth * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            }
            Window window3 = dialog.getWindow();
            // The attributes are read once, edited and written back with setAttributes so the
            // window applies the new gravity and offsets; getWindow can return null, so each step
            // checks it.
            WindowManager.LayoutParams params = window3 != null ? window3.getAttributes() : null;
            if (params != null) {
                params.gravity = 8388659; // START | TOP
            }
            if (params != null) {
                // With START and TOP gravity, x and y move the dialog inward from the start and
                // top edges.
                params.x = offsetX;
            }
            if (params != null) {
                params.y = offsetY;
            }
            Window window4 = dialog.getWindow();
            if (window4 != null) {
                window4.setAttributes(params);
            }
            dialog.show();
        }
    }

    /**
     * Writes is_first_time as false before showing anything, so later onCreate runs skip the
     * introductory dialog and may create a banner. It then shows a second non-cancelable dialog at
     * the bottom start of the screen. It reads firstTimePrefs.target, which onCreate sets.
     */
    public final void showWelcomeDialog() {
        DelegatingCallback delegatingCallback = this.firstTimePrefs;
        if (delegatingCallback != null) {
            SharedPreferences.Editor edit = ((SharedPreferences) delegatingCallback.target).edit();
            edit.putBoolean("is_first_time", false).apply();
        }
        final AppCompatDialog dialog = new AppCompatDialog((Context) this, 0);
        dialog.setCancelable(false);
        View view = LayoutInflater.from((Context) this).inflate(R.layout.dialog_layout, null);
        View findViewById = view.findViewById(R.id.iv_close_dialog);
        ImageView ivCloseDialog = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.btn_ok);
        Button btnOK = (Button) findViewById2;
        ivCloseDialog.setOnClickListener(new DialogDismissClickListener(dialog, 0));
        btnOK.setOnClickListener(new DialogDismissClickListener(dialog, 1));
        // The dismiss listener runs however the dialog closes, whether through the close icon or
        // through OK.
        dialog.setOnDismissListener(new BannerDismissListener(this, 1));
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        int offsetX = getResources().getDimensionPixelSize(R.dimen.badge_offset);
        // This vertical offset comes from a different dimension than the one the introductory
        // dialog uses.
        int offsetY = getResources().getDimensionPixelSize(R.dimen._6sdp);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout((int) (screenWidth * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window window3 = dialog.getWindow();
        WindowManager.LayoutParams params = window3 != null ? window3.getAttributes() : null;
        if (params != null) {
            // With BOTTOM gravity, params.y lifts the dialog up from the bottom edge instead of
            // pushing it down from the top.
            params.gravity = 8388691; // START | BOTTOM
        }
        if (params != null) {
            params.x = offsetX;
        }
        if (params != null) {
            params.y = offsetY;
        }
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            window4.setAttributes(params);
        }
        dialog.show();
    }
}
