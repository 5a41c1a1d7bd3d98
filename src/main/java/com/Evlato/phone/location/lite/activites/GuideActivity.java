/*
 * Builds a guide screen by inflating its layout and looking up each required child view in turn.
 * If any view is not found it throws a NullPointerException naming that view. Once all are found
 * it wraps them in a GuideBinding, applies edge-to-edge insets, and gives the back button and four
 * option texts one GuideActivityClickListener each, told apart by an index from 0 to 4. A
 * subscription flag read from SharedPreferences decides the last step: either the subscribe text
 * and banner are hidden, or a banner ad is loaded.
 */
package com.Evlato.phone.location.lite.activites;

import runtime.Intrinsics;

import androidx.core.view.ViewCompat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import app.insets.EdgeToEdgeInsetsListener;

import app.click.BaseLocaleActivity;

import androidx.viewbinding.ViewBindings;

import bindings.GuideBinding;

import app.click.GuideActivityClickListener;

import app.ads.BannerAdLoader;

public final class GuideActivity extends BaseLocaleActivity {
    /**
     * Assigned only after every required view is found; each later read re-checks it and throws an
     * uninitialized-property error if it is still null.
     */
    public GuideBinding binding;
    public static final int initialIndex = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated without a parent, so this root view is the one later passed to setContentView.
        View inflate = getLayoutInflater().inflate(2131492895, null, false);
        // Holds the ID of the view being checked, so the final throw can name the first view not
        // found; it starts at the back button's ID so that a failed first lookup is reported
        // correctly.
        int missingId = 2131296456;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, 2131296456);
        if (backButton != null) {
            FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296625);
            if (bannerLayout != null) {
                // The inflated root is itself the ConstraintLayout, so it goes into GuideBinding
                // twice: once as the binding root and once as the root layout field.
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                TextView userLocationText = (TextView) ViewBindings.findChildViewById(inflate, 2131296775);
                if (userLocationText != null) {
                    // From here each step sets missingId before its lookup, so a null result falls
                    // out of the nested ifs to the throw with the right ID already recorded.
                    missingId = 2131297039;
                    TextView mobileNumberText = (TextView) ViewBindings.findChildViewById(inflate, 2131297039);
                    if (mobileNumberText != null) {
                        missingId = 2131297040;
                        TextView contactsText = (TextView) ViewBindings.findChildViewById(inflate, 2131297040);
                        if (contactsText != null) {
                            missingId = 2131297041;
                            TextView ipAddressText = (TextView) ViewBindings.findChildViewById(inflate, 2131297041);
                            if (ipAddressText != null) {
                                missingId = 2131297089;
                                TextView subscribeText = (TextView) ViewBindings.findChildViewById(inflate, 2131297089);
                                if (subscribeText != null) {
                                    this.binding = new GuideBinding(rootLayout, backButton, bannerLayout, rootLayout, userLocationText, mobileNumberText, contactsText, ipAddressText, subscribeText);
                                    setContentView(rootLayout);
                                    GuideBinding guideBinding = this.binding;
                                    if (guideBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Installed on the root after edge-to-edge was enabled, so
                                    // window insets reach this layout.
                                    EdgeToEdgeInsetsListener listener = new EdgeToEdgeInsetsListener(3);
                                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) guideBinding.rootLayout, listener);
                                    GuideBinding guideBinding2 = this.binding;
                                    if (guideBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ImageView) guideBinding2.backButton).setOnClickListener(new GuideActivityClickListener(this, 0));
                                    GuideBinding guideBinding3 = this.binding;
                                    if (guideBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) guideBinding3.optionOne).setOnClickListener(new GuideActivityClickListener(this, 1));
                                    GuideBinding guideBinding4 = this.binding;
                                    if (guideBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) guideBinding4.optionTwo).setOnClickListener(new GuideActivityClickListener(this, 2));
                                    GuideBinding guideBinding5 = this.binding;
                                    if (guideBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) guideBinding5.optionThree).setOnClickListener(new GuideActivityClickListener(this, 3));
                                    GuideBinding guideBinding6 = this.binding;
                                    if (guideBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) guideBinding6.optionFour).setOnClickListener(new GuideActivityClickListener(this, 4));
                                    // Mode 0 opens the file privately; if the isSubscribed key is
                                    // absent, the user counts as not subscribed.
                                    SharedPreferences sharedPreferences = getSharedPreferences("SubscriptionPrefs", 0);
                                    Intrinsics.checkNotNullExpressionValue("getSharedPreferences(...)", sharedPreferences);
                                    if (sharedPreferences.getBoolean("isSubscribed", false)) {
                                        GuideBinding guideBinding7 = this.binding;
                                        if (guideBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) guideBinding7.subscribeText).setVisibility(View.GONE);
                                        GuideBinding guideBinding8 = this.binding;
                                        if (guideBinding8 != null) {
                                            ((FrameLayout) guideBinding8.bannerLayout).setVisibility(View.GONE);
                                            // Returning here skips the banner load below, so no ad
                                            // request is made for a subscribed user.
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // Reached only when isSubscribed is false; the loader gets
                                    // this activity and false, and is not kept in a field.
                                    new BannerAdLoader(this, false);
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // The user location text was not found, so its ID is recorded for the throw
                    // below.
                    missingId = 2131296775;
                }
            } else {
                missingId = 2131296625;
            }
        }
        // Every failed lookup ends here, and getResourceName turns the recorded ID into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
