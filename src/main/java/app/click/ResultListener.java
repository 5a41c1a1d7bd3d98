/*
 * Decides what the splash screen does once consent information has been refreshed, and when an
 * activity result arrives. onConsentInfoUpdated logs any form error and starts MobileAds once ads
 * may be requested. It rebuilds the options menu when privacy options are required, then either
 * shows the privacy prompt or continues through handleIntent. onActivityResult always continues
 * through handleIntent. Both callbacks read and change state held on SplashActivity, and
 * consentManager and binding must be set there before the consent callback arrives.
 */
package app.click;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatButton;

import com.Evlato.phone.location.lite.activites.SplashActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import app.ads.ConsentManager;
import bindings.SplashBinding;
import prefs.PrivacyPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the consent update on the splash screen, and the boolean result passed to onActivityResult.
 */
public final class ResultListener implements ActivityResultCallback {
    /**
     * Every callback reads and changes fields on this one activity instance.
     */
    public final SplashActivity activity;

    public ResultListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * A non-null formError is logged as a warning under the activity's tag, and the method then
     * carries on exactly as it would without one.
     */
    public void onConsentInfoUpdated(I1.e_2 formError) {
        SplashActivity splashActivity = this.activity;
        if (formError != null) {
            Log.w(splashActivity.tag, formError.a + ": " + formError.b);
        }
        ConsentManager consentManager = splashActivity.consentManager;
        // If consentManager was never assigned, this throws before any ads start or any UI
        // changes.
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // MobileAds.initialize runs at most once. navigationDone is set only when consentInformation.canRequestAds() is
        // true, because of the short-circuit, and getAndSet lets only the first such call through.
        if (consentManager.consentInformation.canRequestAds() && !splashActivity.navigationDone.getAndSet(true)) {
            SplashActivityHolder initializeOrContinue = new SplashActivityHolder(splashActivity);
            MobileAds.initialize(splashActivity, initializeOrContinue);
        }
        ConsentManager consentManager2 = splashActivity.consentManager;
        if (consentManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        com.google.android.ump.ConsentInformation consentInformation = consentManager2.consentInformation;
        boolean initialized;
        // initialized is read while holding the lock.
        synchronized (consentInformation.lock) {
            initialized = consentInformation.updated;
        }
        int requirementStatus;
        // When updated is false, the stored status is not read and is treated as 1, the same value
        // as UNKNOWN.
        if (!initialized) {
            requirementStatus = 1;
        } else {
            // The stored string maps to 1 for UNKNOWN, 2 for NOT_REQUIRED and 3 for REQUIRED. A
            // missing key reads as UNKNOWN, and any other text throws IllegalArgumentException out
            // of this callback before the prompt logic runs.
            String string = consentInformation.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN");
            if (string == null) {
                throw new NullPointerException("Name is null");
            }
            if (string.equals("UNKNOWN")) {
                requirementStatus = 1;
            } else if (string.equals("NOT_REQUIRED")) {
                requirementStatus = 2;
            } else {
                if (!string.equals("REQUIRED")) {
                    throw new IllegalArgumentException("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.".concat(string));
                }
                requirementStatus = 3;
            }
        }
        // Only status 3 calls invalidateOptionsMenu, which makes the activity rebuild its options
        // menu. Statuses 1 and 2 leave the menu as it is.
        if (requirementStatus == 3) {
            splashActivity.invalidateOptionsMenu();
        }
        PrivacyPrefs privacyPrefs = splashActivity.privacyPrefs;
        // is_privacy_viewed defaults to true, so until it is written false the prompt is shown and
        // the animation is hidden. 4 is View.INVISIBLE, which keeps the animation's space. A null
        // privacyPrefs goes straight to handleIntent.
        if (privacyPrefs != null && ((SharedPreferences) privacyPrefs.preferences).getBoolean("is_privacy_viewed", true)) {
            // On this path the button, title and subtitle become visible (0), and navigation waits
            // for the user to tap; SplashClickListener handles that tap.
            SplashBinding splashBinding = splashActivity.binding;
            if (splashBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatButton) splashBinding.actionButton).setVisibility(0);
            SplashBinding splashBinding2 = splashActivity.binding;
            if (splashBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) splashBinding2.titleText).setVisibility(0);
            SplashBinding splashBinding3 = splashActivity.binding;
            if (splashBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) splashBinding3.subtitleText).setVisibility(0);
            SplashBinding splashBinding4 = splashActivity.binding;
            if (splashBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LottieAnimationView) splashBinding4.loadingAnimation).setVisibility(4);
        } else {
            // Reached when privacyPrefs is null or the flag has been written false, so later
            // launches skip the prompt.
            splashActivity.handleIntent();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // The cast assumes the launcher delivers a Boolean; any other type throws
        // ClassCastException. True and false both lead to handleIntent, so the result does not
        // change the flow.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SplashActivity splashActivity = this.activity;
        if (booleanValue) {
            splashActivity.handleIntent();
        } else {
            splashActivity.handleIntent();
        }
    }
}
