/*
 * Runs the splash screen. onCreate validates and binds the layout, sets the static
 * AppOpenManager.disabled flag, which onDestroy clears again, starts a remote config fetch on the
 * IO dispatcher, creates the preference and ad holders, initializes MobileAds and posts a
 * DelayedAction to run after one second. The two click listeners and the delayed action receive
 * this activity. The three public navigation methods each launch a coroutine in the activity's
 * lifecycle scope: handleIntent passes along the launch intent's data and extras,
 * navigateToNextScreen runs on the main dispatcher and handleDeepLink passes a URI on IO. Back
 * presses are ignored while the splash is shown.
 */
package com.Evlato.phone.location.lite.activites;

import app.tasks.ThreeArgTaskRunnable;

import bindings.SplashBinding;

import app.ads.AppOpenManager;
import app.ads.ConsentManager;

import androidx.core.view.ViewCompat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.click.BaseLocaleActivity;
import app.click.ResultListener;
import app.click.RemoteConfigFetcher;
import app.click.SplashClickListener;
import app.click.SplashDelayCoroutine;
import app.click.SplashLinkNavigator;
import app.click.SplashNavigator;

import androidx.activity.EdgeToEdge;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.insets.EdgeToEdgeInsetsListener;

import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;
import com.Evlato.phone.location.lite.R;

import prefs.PrivacyPrefs;

import ads.InterstitialAdHolder;

import prefs.IntroPreferences;

import tasks.DelayedAction;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;

public final class SplashActivity extends BaseLocaleActivity {
    public static final int $stable = 0;
    /**
     * Fixed at 7000 ms by the constructor.
     */
    public final long splashTimeoutMs;
    /**
     * Starts false. An AtomicBoolean can be read and set atomically across threads, such as those
     * of the IO and main dispatchers that the coroutines below use.
     */
    public final AtomicBoolean navigationDone;
    public SplashBinding binding;
    public Handler handler;
    public IntroPreferences introPreferences;
    public InterstitialAdHolder connectivityChecker;
    public PrivacyPrefs privacyPrefs;
    public ThreeArgTaskRunnable navigationTask;
    public ConsentManager consentManager;
    public long startTimeMs;
    public Intent launchIntent;
    public final String tag = "SplashActivity";
    public static final int defaultVersion = 0;
    /**
     * Registered in a field initializer, during construction, which meets the rule that
     * registerForActivityResult be called before the activity is started. The permission result
     * goes to ResultListener.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultListener(this));

    public SplashActivity() {
        super();
        this.splashTimeoutMs = 7000L;
        this.navigationDone = new AtomicBoolean(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Id reported if a required child view is missing
        int missingId = R.id.bannerAd;
        // Lookups follow the same pattern as elsewhere: missingId is advanced before each one, so
        // the final throw names the first view not found.
        View bannerLayout = ViewBindings.findChildViewById(rootView, R.id.bannerAd);
        if (bannerLayout != null) {
            // The binding built for the banner layout is discarded. Only the call itself happens
            // here.
            BannerLayoutBinding.bind(bannerLayout);
            missingId = R.id.lottieAnimation;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieAnimation);
            if (animationView != null) {
                missingId = R.id.button;
                AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button);
                if (actionButton != null) {
                    missingId = R.id.tvConsentTitle;
                    TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConsentTitle);
                    if (loadingText != null) {
                        missingId = R.id.logo_img;
                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.logo_img) != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            missingId = R.id.tvHeading;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeading) != null) {
                                missingId = R.id.tvConsentMessage;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConsentMessage);
                                if (statusText != null) {
                                    missingId = R.id.tvSplashInfo;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvSplashInfo) != null) {
                                        missingId = R.id.translation_banner;
                                        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.translation_banner);
                                        if (actionText != null) {
                                            // The constructor takes six views and the value 24.
                                            // logo_img, tvHeading and tvSplashInfo are only
                                            // checked for presence.
                                            this.binding = new SplashBinding(rootLayout, animationView, actionButton,
                                                    loadingText, statusText, actionText, 24);
                                            this.setContentView(rootLayout);
                                            // Set before any asynchronous work starts and reset in
                                            // onDestroy, so the flag stays true for the activity's
                                            // whole lifetime.
                                            AppOpenManager.disabled = Boolean.TRUE;
                                            // lifecycleScope cancels this fetch if the activity is
                                            // destroyed first.
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoteConfigFetcher(this, null));
                                            this.introPreferences = new IntroPreferences(this);
                                            this.connectivityChecker = new InterstitialAdHolder(this);
                                            this.privacyPrefs = new PrivacyPrefs(this);
                                            View bannerView = this.findViewById(R.id.main);
                                            EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(24);
                                            ViewCompat.setOnApplyWindowInsetsListener(bannerView, insetsListener);
                                            // Passing null as the second argument means no
                                            // initialization-complete callback is registered.
                                            MobileAds.initialize(this, null);
                                            // A fresh main-looper Handler is used here, not the
                                            // handler field. DelayedAction, built with 22 and this
                                            // activity, runs on the main thread 1000 ms after
                                            // onCreate.
                                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(22, this), 1000L);
                                            final SplashBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((AppCompatButton)binding.actionButton).setOnClickListener(new SplashClickListener(this, 0));
                                            final SplashBinding textBinding = this.binding;
                                            if (textBinding != null) {
                                                ((TextView)textBinding.actionText).setOnClickListener(new SplashClickListener(this, 1));
                                            }
                                            else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The empty body does not call super, so the back key does not close the splash screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy so that app open ads are allowed again once this screen
        // goes away.
        AppOpenManager.disabled = Boolean.FALSE;
        super.onDestroy();
    }

    /**
     * Reads the launch intent's data URI and its extras, each left null when getIntent returns
     * null. Both go to a SplashDelayCoroutine launched on the IO dispatcher in the lifecycle
     * scope.
     */
    public final void handleIntent() {
        Uri deepLinkUri = null;
        final Intent intent = this.getIntent();
        if (intent != null) {
            deepLinkUri = intent.getData();
        }
        final Intent extrasIntent = this.getIntent();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashDelayCoroutine(this, deepLinkUri, (extrasIntent != null) ? extrasIntent.getExtras() : null, null));
    }

    /** The install referrer's answer without a campaign: Languages on a first run, else Main. */
    public final void navigateToNextScreen() {
        // Launched on the main dispatcher, unlike the IO launches around it, so SplashNavigator
        // starts on the UI thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashNavigator(this, null));
    }

    /** The install referrer's campaign link, opened on Main as a deep link. */
    public final void handleDeepLink(Uri uri) {
        // The URI is passed to SplashLinkNavigator, which starts on the IO dispatcher. The two
        // nulls fill its remaining parameters.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashLinkNavigator(this, uri, null, null));
    }
}
