/*
 * Builds the STD codes screen: it inflates the layout, looks up each required child view in a
 * fixed order and packs the views it keeps into a StdCodesBinding stored in the binding field. If
 * any lookup returns null, the method falls through to one throw that names the first id not
 * found. Once the views are bound, it attaches an insets listener, creates an InterstitialAdHolder
 * and a RemoteConfigHolder, and then either loads a native ad or hides the ad area, depending on
 * isPremium. Last, it wires the back button and the country picker to listeners that receive this
 * activity.
 */
package com.Evlato.phone.location.lite.activites;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Evlato.phone.location.lite.R;

import app.click.BaseLocaleActivity;

import listeners.SuccessOrCountryListener;

import androidx.activity.EdgeToEdge;

import app.click.ScreenClickListener;
import com.hbb20.CountryCodePicker;

import app.insets.EdgeToEdgeInsetsListener;

import databinding.StdCodesBinding;

import androidx.appcompat.app.AppCompatDialog;

import app.nativead.NativeAdLoader;

import settings.RemoteConfigHolder;

import ads.InterstitialAdHolder;
import androidx.viewbinding.ViewBindings;

public final class STDCodesActivity extends BaseLocaleActivity {
    public static final int $stable;
    /**
     * Null until onCreate assigns it. Every later read copies it to a local and throws an
     * uninitialized-property exception naming "binding" if it is still null.
     */
    public StdCodesBinding binding;
    /**
     * Created in onCreate. Its isPremium answer decides whether a native ad is loaded or the ad
     * label and container are hidden.
     */
    public InterstitialAdHolder connectivityChecker;
    public AppCompatDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The null parent with attachToRoot false returns the root detached. The root is attached
        // to the window later by setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_std_codes, null, false);
        // Id reported if a required child view is missing
        int missingId = R.id.btnBack;
        // Before each lookup, missingId is moved to the id about to be checked, so at the final
        // throw it holds the first id whose lookup returned null. For example, if btnBack and ccp
        // are found but constraintLayout3 is not, the nesting stops there and missingId is
        // constraintLayout3.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (backButton != null) {
            missingId = R.id.ccp;
            CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, R.id.ccp);
            if (countryCodePicker != null) {
                missingId = R.id.constraintLayout3;
                // constraintLayout3, header_title and infoLayout are only checked for presence.
                // They are not passed to the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout3) != null) {
                    missingId = R.id.adFrame;
                    FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adFrame);
                    if (adContainer != null) {
                        missingId = R.id.header_title;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.header_title) != null) {
                            missingId = R.id.infoLayout;
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.infoLayout) != null) {
                                // The cast requires the root of activity_std_codes to be a
                                // ConstraintLayout, otherwise a ClassCastException is thrown here.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                missingId = R.id.separator1;
                                View dividerFirst = ViewBindings.findChildViewById(rootView, R.id.separator1);
                                if (dividerFirst != null) {
                                    missingId = R.id.separator2;
                                    View dividerSecond = ViewBindings.findChildViewById(rootView, R.id.separator2);
                                    if (dividerSecond != null) {
                                        missingId = R.id.separator3;
                                        View dividerThird = ViewBindings.findChildViewById(rootView, R.id.separator3);
                                        if (dividerThird != null) {
                                            missingId = R.id.separator4;
                                            View dividerFourth = ViewBindings.findChildViewById(rootView, R.id.separator4);
                                            if (dividerFourth != null) {
                                                missingId = R.id.tvCapital;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCapital);
                                                if (titleText != null) {
                                                    missingId = R.id.tvCountryName;
                                                    TextView countryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCountryName);
                                                    if (countryText != null) {
                                                        missingId = R.id.tvCountryCode;
                                                        TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCountryCode);
                                                        if (codeText != null) {
                                                            missingId = R.id.tvCurrency;
                                                            TextView stdCodeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrency);
                                                            if (stdCodeText != null) {
                                                                missingId = R.id.tvIsoCode;
                                                                TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIsoCode);
                                                                if (detailText != null) {
                                                                    missingId = R.id.translation_banner;
                                                                    TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView,
                                                                            R.id.translation_banner);
                                                                    if (adLabel != null) {
                                                                        // The constructor takes 14 views in a fixed order.
                                                                        // Local names do not match their ids (tvCapital goes
                                                                        // in as titleText, tvCurrency as stdCodeText,
                                                                        // translation_banner as adLabel), so the order must
                                                                        // follow the constructor's parameters, not the
                                                                        // names.
                                                                        this.binding = new StdCodesBinding(rootLayout, backButton,
                                                                                countryCodePicker, adContainer, dividerFirst,
                                                                                dividerSecond, dividerThird, dividerFourth,
                                                                                titleText, countryText, codeText, stdCodeText,
                                                                                detailText, adLabel);
                                                                        // Must run before findViewById below, which searches
                                                                        // only the content that setContentView installs.
                                                                        setContentView(rootLayout);
                                                                        View bannerView = findViewById(R.id.main);
                                                                        // The insets listener is built with the argument 20
                                                                        // and applied to the view whose id is main.
                                                                        EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(20);
                                                                        ViewCompat.setOnApplyWindowInsetsListener(bannerView, insetsListener);
                                                                        InterstitialAdHolder connectivityChecker = new InterstitialAdHolder(this);
                                                                        this.connectivityChecker = connectivityChecker;
                                                                        // The new instance is not kept, so any effect comes
                                                                        // from its constructor alone.
                                                                        new RemoteConfigHolder(this, 5);
                                                                        // The field was just assigned a newly constructed
                                                                        // object, so the null test here cannot fail and the
                                                                        // branch depends on isPremium alone.
                                                                        final InterstitialAdHolder currentChecker = this.connectivityChecker;
                                                                        // A non-premium holder leads to a NativeAdLoader
                                                                        // built with this activity. Otherwise the label and
                                                                        // container are set to GONE, which also removes the
                                                                        // space they take in the layout.
                                                                        if (currentChecker != null && !currentChecker.isPremium()) {
                                                                            new NativeAdLoader(this);
                                                                        }
                                                                        else {
                                                                            final StdCodesBinding labelBinding = this.binding;
                                                                            if (labelBinding == null) {
                                                                                // throwUninitializedPropertyAccessException always
                                                                                // throws, so the following throw null is never
                                                                                // reached. It only closes the branch for Java's flow
                                                                                // rules.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((TextView)labelBinding.adLabel).setVisibility(View.GONE);
                                                                            final StdCodesBinding containerBinding = this.binding;
                                                                            if (containerBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((FrameLayout)containerBinding.adContainer).setVisibility(View.GONE);
                                                                        }
                                                                        final StdCodesBinding backBinding = this.binding;
                                                                        if (backBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ImageView)backBinding.backButton).setOnClickListener(new ScreenClickListener(10, this));
                                                                        final StdCodesBinding pickerBinding = this.binding;
                                                                        if (pickerBinding != null) {
                                                                            ((CountryCodePicker)pickerBinding.countryCodePicker).setOnCountryChangeListener(new SuccessOrCountryListener(22, this));
                                                                        }
                                                                        else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Leaving here skips the throw below, which is
                                                                        // reached only when a required view is missing.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form of the id, so the message
        // names the exact view that was not found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Throwing from onCreate stops the activity from starting.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        // The static initializer assigns the blank final static field its only value, 0.
        final int n = 0;
        $stable = n;
    }
}
