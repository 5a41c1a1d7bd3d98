/*
 * Builds a plan-selection screen. onCreate inflates a layout and makes fifteen lookups in a fixed
 * order, throwing with the first missing view's resource name. It then stores the views in a
 * PremiumScreenBinding, shows the root, tries to tint the status bar and attaches an insets
 * listener to the binding's root. It sets the process-wide static AppOpenManager.disabled to TRUE,
 * and onDestroy sets it back to FALSE. A lazily created BillingRepository is initialized with
 * purchaseListener and observed through a CallbackObserver, six views get a
 * PremiumScreenClickListener each with indexes 0 to 5, and onDestroy releases the repository.
 */
package com.Evlato.phone.location.lite.activites;

import providers.RepositoryProvider;

import wrappers.TaggedCallback;
import app.wrap.TaggedWrapper;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import kotlin.LazyKt;

import app.insets.EdgeToEdgeInsetsListener;

import app.click.BaseLocaleActivity;

import bindings.PremiumScreenBinding;

import app.click.CallbackObserver;
import app.click.PremiumScreenClickListener;
import app.click.ResultHandler;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import app.ads.AppOpenManager;

import billing.BillingRepository;

import kotlin.collections.ArraysKt;

import kotlin.Lazy;

public final class PremiumScreenActivity extends BaseLocaleActivity {

    /**
     * Constant label for this class; nothing in this file reads it.
     */
    public final String tag = "PremiumScreenActivity";
    /**
     * Null until every lookup succeeds; each later read in onCreate checks it first.
     */
    public PremiumScreenBinding binding;
    /**
     * Starts as "weeklycharges"; no code in this file assigns it, so any change comes from outside
     * through the public field.
     */
    public String planType = "weeklycharges";
    /**
     * Built on the first getValue by RepositoryProvider(3, this). With LazyKt.lazy's default
     * synchronized mode, each later getValue returns the same instance, so initialize, observe and
     * release share one repository.
     */
    public final Lazy viewModel = LazyKt.lazy(new RepositoryProvider(3, this));

    /**
     * Handed to BillingRepository.initialize in onCreate.
     */
    public final TaggedCallback purchaseListener = new TaggedCallback(25, this);
    public final TaggedWrapper callback = new TaggedWrapper(28, this);


    /**
     * Fixes the order of work: the base class and edge-to-edge setup run first, then the lookups,
     * the content view, the status bar and insets, the static flag, billing, and finally the click
     * listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View view = getLayoutInflater().inflate(2131492909, null, false);
        // Id of the view being looked up; reported if that view is missing.
        int missingId = 2131296458;
        // Through the thirteenth lookup, missingId is advanced before each probe, so a
        // fall-through leaves it on the view that was absent.
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296458);
        if (button != null) {
            missingId = 2131296510;
            ConstraintLayout firstOption = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296510);
            if (firstOption != null) {
                missingId = 2131296516;
                ConstraintLayout secondOption = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296516);
                if (secondOption != null) {
                    missingId = 2131296517;
                    ConstraintLayout thirdOption = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296517);
                    if (thirdOption != null) {
                        missingId = 2131296607;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131296607);
                        if (icon != null) {
                            missingId = 2131296645;
                            // Kept as a plain View with no cast, so any view type at this id is
                            // accepted.
                            View firstView = ViewBindings.findChildViewById(view, 2131296645);
                            if (firstView != null) {
                                missingId = 2131296719;
                                // Like the other result-less checks here, this one requires the
                                // view but does not store it.
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131296719) != null) {
                                    // The cast assumes the inflated root is a ConstraintLayout;
                                    // any other root type throws ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    missingId = 2131296740;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296740) != null) {
                                        missingId = 2131296741;
                                        TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131296741);
                                        if (actionText != null) {
                                            missingId = 2131297057;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297057) != null) {
                                                missingId = 2131297077;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297077) != null) {
                                                    missingId = 2131297078;
                                                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131297078);
                                                    if (firstLabel != null) {
                                                        // From here on, missingId is no longer set before a
                                                        // lookup. The else branches and the assignment after
                                                        // the innermost if set it instead, so a missing
                                                        // 2131297079 still ends with missingId equal to
                                                        // 2131297079.
                                                        TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, 2131297079);
                                                        if (secondLabel != null) {
                                                            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, 2131297080);
                                                            if (thirdLabel != null) {
                                                                View lastView = ViewBindings.findChildViewById(view, 2131297101);
                                                                if (lastView != null) {
                                                                    PremiumScreenBinding binding = new PremiumScreenBinding(0);
                                                                    binding.actionButton = button;
                                                                    // Each option view is stored under two names that
                                                                    // refer to the same object: firstOption and
                                                                    // monthlyCard, secondOption and weeklyCard,
                                                                    // thirdOption and yearlyCard.
                                                                    binding.firstOption = binding.monthlyCard = firstOption;
                                                                    binding.secondOption = binding.weeklyCard = secondOption;
                                                                    binding.thirdOption = binding.yearlyCard = thirdOption;
                                                                    binding.icon = icon;
                                                                    binding.firstView = firstView;
                                                                    // Unlike the other premium screen, root is set here,
                                                                    // and the insets listener below reads it.
                                                                    binding.root = rootLayout;
                                                                    binding.actionText = actionText;
                                                                    binding.firstLabel = firstLabel;
                                                                    binding.secondLabel = secondLabel;
                                                                    binding.thirdLabel = thirdLabel;
                                                                    binding.lastView = lastView;
                                                                    this.binding = binding;
                                                                    setContentView(rootLayout);

                                                                    // Failures while tinting the status bar are ignored.
                                                                    try {
                                                                        // The tint runs after setContentView, on the window
                                                                        // that now shows this layout.
                                                                        getWindow().setStatusBarColor(getColor(2131034893));
                                                                    } catch (Exception ex) {
                                                                    }

                                                                    PremiumScreenBinding binding1 = this.binding;
                                                                    if (binding1 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(18);
                                                                    // The listener goes on the root stored in the
                                                                    // binding, so no separate findViewById is needed.
                                                                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding1.root, insetsListener);

                                                                    // Stays set while this screen is open.
                                                                    AppOpenManager.disabled = Boolean.TRUE;

                                                                    List SKU_INAPP_LIST = ArraysKt.asList(new String[]{"abc", "def"});
                                                                    List productList = CollectionsKt.listOf(getPackageName());
                                                                    Lazy lazyRepository = this.viewModel;
                                                                    ((BillingRepository) lazyRepository.getValue()).initialize(SKU_INAPP_LIST, productList, CollectionsKt.listOf("gps_tracker_weekly"), this.purchaseListener);
                                                                    ((BillingRepository) lazyRepository.getValue()).status.observe(this, new CallbackObserver(1, new ResultHandler(4, this)));


                                                                    PremiumScreenBinding binding2 = this.binding;
                                                                    if (binding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((ConstraintLayout) binding2.secondOption).setOnClickListener(new PremiumScreenClickListener(this, 0));

                                                                    PremiumScreenBinding binding3 = this.binding;
                                                                    if (binding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ConstraintLayout) binding3.firstOption).setOnClickListener(new PremiumScreenClickListener(this, 1));


                                                                    PremiumScreenBinding binding4 = this.binding;
                                                                    if (binding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ConstraintLayout) binding4.thirdOption).setOnClickListener(new PremiumScreenClickListener(this, 2));


                                                                    PremiumScreenBinding binding5 = this.binding;
                                                                    if (binding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((ImageView) binding5.icon).setOnClickListener(new PremiumScreenClickListener(this, 3));

                                                                    PremiumScreenBinding binding6 = this.binding;
                                                                    if (binding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }


                                                                    ((TextView) binding6.actionText).setOnClickListener(new PremiumScreenClickListener(this, 4));

                                                                    PremiumScreenBinding binding7 = this.binding;
                                                                    if (binding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((AppCompatButton) binding7.actionButton).setOnClickListener(new PremiumScreenClickListener(this, 5));
                                                                    // The success path ends here, so the missingId
                                                                    // assignments below run only after a failed lookup.
                                                                    return;
                                                                }
                                                                // Reached when the three labels exist but the last
                                                                // lookup returned null.
                                                                missingId = 2131297101;
                                                            } else {
                                                                missingId = 2131297080;
                                                            }
                                                        } else {
                                                            missingId = 2131297079;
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
        // Reached after any failed lookup, with missingId naming that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Teardown order: release the repository, clear the static flag, then let the base class run.
     */
    @Override
    public void onDestroy() {
        ((BillingRepository) this.viewModel.getValue()).release();
        // Written FALSE even when onCreate stopped before setting TRUE, so after this any reader
        // sees the flag cleared.
        AppOpenManager.disabled = Boolean.FALSE;
        super.onDestroy();
    }

    public static final int defaultValue = 0;
}
