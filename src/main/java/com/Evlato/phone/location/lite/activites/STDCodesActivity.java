package com.Evlato.phone.location.lite.activites;

import I6.i;

import R.F_2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.BaseLocaleActivity;

import B5.ListenerHolder;

import c.o_2;

import app.click.ScreenClickListener;
import com.hbb20.CountryCodePicker;

import app.insets.EdgeToEdgeInsetsListener;

import databinding.StdCodesBinding;

import androidx.appcompat.app.AppCompatDialog;

import app.nativead.NativeAdLoader;

import settings.ActivityHolder;

import ads.InterstitialAdHolder;

public final class STDCodesActivity extends BaseLocaleActivity {
    public static final int $stable;
    public StdCodesBinding binding;
    public InterstitialAdHolder connectivityChecker;
    public AppCompatDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o_2.a(this);
        View rootView = getLayoutInflater().inflate(2131492914, null, false);
        // Id reported if a required child view is missing
        int missingId = 2131296429;
        ImageView backButton = (ImageView) o3.a_2.n(rootView, 2131296429);
        if (backButton != null) {
            missingId = 2131296488;
            CountryCodePicker countryCodePicker = (CountryCodePicker) o3.a_2.n(rootView, 2131296488);
            if (countryCodePicker != null) {
                missingId = 2131296505;
                if ((ConstraintLayout) o3.a_2.n(rootView, 2131296505) != null) {
                    missingId = 2131296625;
                    FrameLayout adContainer = (FrameLayout) o3.a_2.n(rootView, 2131296625);
                    if (adContainer != null) {
                        missingId = 2131296651;
                        if ((TextView) o3.a_2.n(rootView, 2131296651) != null) {
                            missingId = 2131296728;
                            if ((LinearLayout) o3.a_2.n(rootView, 2131296728) != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                missingId = 2131296932;
                                View dividerFirst = o3.a_2.n(rootView, 2131296932);
                                if (dividerFirst != null) {
                                    missingId = 2131296933;
                                    View dividerSecond = o3.a_2.n(rootView, 2131296933);
                                    if (dividerSecond != null) {
                                        missingId = 2131296934;
                                        View dividerThird = o3.a_2.n(rootView, 2131296934);
                                        if (dividerThird != null) {
                                            missingId = 2131296935;
                                            View dividerFourth = o3.a_2.n(rootView, 2131296935);
                                            if (dividerFourth != null) {
                                                missingId = 2131297058;
                                                TextView titleText = (TextView) o3.a_2.n(rootView, 2131297058);
                                                if (titleText != null) {
                                                    missingId = 2131297065;
                                                    TextView countryText = (TextView) o3.a_2.n(rootView, 2131297065);
                                                    if (countryText != null) {
                                                        missingId = 2131297066;
                                                        TextView codeText = (TextView) o3.a_2.n(rootView, 2131297066);
                                                        if (codeText != null) {
                                                            missingId = 2131297070;
                                                            TextView stdCodeText = (TextView) o3.a_2.n(rootView, 2131297070);
                                                            if (stdCodeText != null) {
                                                                missingId = 2131297071;
                                                                TextView detailText = (TextView) o3.a_2.n(rootView, 2131297071);
                                                                if (detailText != null) {
                                                                    missingId = 2131297089;
                                                                    TextView adLabel = (TextView) o3.a_2.n(rootView,
                                                                            2131297089);
                                                                    if (adLabel != null) {
                                                                        this.binding = new StdCodesBinding(rootLayout, backButton,
                                                                                countryCodePicker, adContainer, dividerFirst,
                                                                                dividerSecond, dividerThird, dividerFourth,
                                                                                titleText, countryText, codeText, stdCodeText,
                                                                                detailText, adLabel);
                                                                        setContentView(rootLayout);
                                                                        View bannerView = findViewById(2131296738);
                                                                        EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(20);
                                                                        F_2.l(bannerView, insetsListener);
                                                                        InterstitialAdHolder connectivityChecker = new InterstitialAdHolder(this);
                                                                        this.connectivityChecker = connectivityChecker;
                                                                        new ActivityHolder(this, 5);
                                                                        final InterstitialAdHolder currentChecker = this.connectivityChecker;
                                                                        if (currentChecker != null && !currentChecker.isPremium()) {
                                                                            new NativeAdLoader(this);
                                                                        }
                                                                        else {
                                                                            final StdCodesBinding labelBinding = this.binding;
                                                                            if (labelBinding == null) {
                                                                                i.k("binding");
                                                                                throw null;
                                                                            }
                                                                            ((TextView)labelBinding.adLabel).setVisibility(8);
                                                                            final StdCodesBinding containerBinding = this.binding;
                                                                            if (containerBinding == null) {
                                                                                i.k("binding");
                                                                                throw null;
                                                                            }
                                                                            ((FrameLayout)containerBinding.adContainer).setVisibility(8);
                                                                        }
                                                                        final StdCodesBinding backBinding = this.binding;
                                                                        if (backBinding == null) {
                                                                            i.k("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ImageView)backBinding.backButton).setOnClickListener(new ScreenClickListener(10, this));
                                                                        final StdCodesBinding pickerBinding = this.binding;
                                                                        if (pickerBinding != null) {
                                                                            ((CountryCodePicker)pickerBinding.countryCodePicker).setOnCountryChangeListener(new ListenerHolder(22, this));
                                                                        }
                                                                        else {
                                                                            i.k("binding");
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

    static {
        final int n = 0;
        $stable = n;
    }
}
