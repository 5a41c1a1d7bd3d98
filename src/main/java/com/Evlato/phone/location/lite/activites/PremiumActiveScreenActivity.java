/*
 * Builds a plan screen. onCreate inflates a layout and makes fifteen lookups in a fixed order,
 * throwing with the resource name of the first view that is absent. It then fills a
 * PremiumActiveScreenBinding, shows the root, and initializes a lazily created BillingRepository
 * with product lists and callback. It observes that repository's status LiveData through a
 * CallbackObserver that wraps a ResultHandler, and attaches an insets listener to a view found by
 * id. Six views get a PremiumActiveScreenClickListener each, told apart by an index from 0 to 5,
 * and onDestroy releases the same repository before the base class tears down.
 */
package com.Evlato.phone.location.lite.activites;

import providers.RepositoryProvider;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import bindings.PremiumActiveScreenBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import com.Evlato.phone.location.lite.R;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;

import app.insets.EdgeToEdgeInsetsListener;

import app.click.BaseLocaleActivity;

import app.click.DelegatingCallback;
import app.click.CallbackObserver;
import app.click.PremiumActiveScreenClickListener;
import app.click.ResultHandler;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import billing.BillingRepository;

import wrappers.TaggedCallback;

import kotlin.collections.ArraysKt;

import kotlin.Lazy;

public final class PremiumActiveScreenActivity extends BaseLocaleActivity {

    /**
     * Constant label for this class; nothing in this file reads it.
     */
    public final String tag = "PremiumActiveScreenActivity";
    /**
     * Null until all fifteen lookups succeed; every later use in onCreate checks it first.
     */
    public PremiumActiveScreenBinding binding;
    /**
     * Starts as "weeklycharges"; no code in this file writes it, so any change comes from outside
     * through the public field.
     */
    public String planType = "weeklycharges";
    /**
     * Built on the first getValue by RepositoryProvider(2, this). With LazyKt.lazy's default
     * synchronized mode, each later getValue returns that same instance, so initialize, observe
     * and release all act on one repository.
     */
    public final Lazy viewModel = LazyKt.lazy(new RepositoryProvider(2, this));

    /**
     * A DelegatingCallback holding this activity; it is not the listener handed to initialize in
     * onCreate, which is callback.
     */
    public final DelegatingCallback purchaseListener = new DelegatingCallback(this);
    /**
     * Passed as the last argument of BillingRepository.initialize in onCreate.
     */
    public final TaggedCallback callback = new TaggedCallback(26, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View view = getLayoutInflater().inflate(2131492908, null, false);
        // Id of the view being looked up; reported if that view is missing.
        int missingId = 2131296413;
        // Like several lookups below, this one only tests for presence and keeps nothing. The view
        // must exist, but it does not end up in the binding.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131296413) != null) {
            missingId = 2131296458;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296458);
            if (button != null) {
                missingId = 2131296502;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296502) != null) {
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
                                    missingId = 2131296711;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296711) != null) {
                                        // The root cast sits mid-chain but only takes effect once
                                        // all checks pass. It assumes the inflated root is a
                                        // ConstraintLayout and throws ClassCastException
                                        // otherwise.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        missingId = 2131296741;
                                        TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131296741);
                                        if (actionText != null) {
                                            missingId = 2131296982;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296982) != null) {
                                                missingId = 2131297077;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297077) != null) {
                                                    missingId = 2131297078;
                                                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131297078);
                                                    if (firstLabel != null) {
                                                        missingId = 2131297079;
                                                        TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, 2131297079);
                                                        if (secondLabel != null) {
                                                            missingId = 2131297080;
                                                            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, 2131297080);
                                                            if (thirdLabel != null) {
                                                                missingId = 2131297124;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297124) != null) {
                                                                    // Fields are set one by one. root is not assigned
                                                                    // here, and the views whose lookups were only tested
                                                                    // are not stored.
                                                                    PremiumActiveScreenBinding binding = new PremiumActiveScreenBinding(0);
                                                                    binding.actionButton = button;
                                                                    binding.firstOption = firstOption;
                                                                    binding.secondOption = secondOption;
                                                                    binding.thirdOption = thirdOption;
                                                                    binding.icon = icon;
                                                                    binding.actionText = actionText;
                                                                    binding.firstLabel = firstLabel;
                                                                    binding.secondLabel = secondLabel;
                                                                    binding.thirdLabel = thirdLabel;
                                                                    this.binding = binding;
                                                                    // The layout becomes the content view only after the
                                                                    // binding is complete, and before findViewById
                                                                    // below, which needs it in place.
                                                                    setContentView(rootLayout);

                                                                    // Two in-app entries as written, a one-element list
                                                                    // with this app's package name, and a one-element
                                                                    // list with "gps_tracker_weekly" are the inputs to
                                                                    // initialize.
                                                                    List SKU_INAPP_LIST = ArraysKt.asList(new String[]{"abc", "def"});
                                                                    List productList = CollectionsKt.listOf(getPackageName());
                                                                    Lazy lazyRepository = this.viewModel;
                                                                    ((BillingRepository) lazyRepository.getValue()).initialize(SKU_INAPP_LIST, productList, CollectionsKt.listOf("gps_tracker_weekly"), this.callback);
                                                                    ((BillingRepository) lazyRepository.getValue()).status.observe(this, new CallbackObserver(0, new ResultHandler(3, this)));
                                                                    // Looked up through the activity's view tree, not
                                                                    // the binding. The lookup depends on setContentView
                                                                    // having run above.
                                                                    View viewById = findViewById(R.id.constraintLayout2);
                                                                    EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(17);
                                                                    ViewCompat.setOnApplyWindowInsetsListener(viewById, insetsListener);


                                                                    PremiumActiveScreenBinding binding1 = this.binding;
                                                                    // Kotlin-style guard that throws
                                                                    // UninitializedPropertyAccessException naming
                                                                    // binding if the field is null; binding was assigned
                                                                    // a few lines earlier on this path.
                                                                    if (binding1 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((ImageView) binding1.icon).setOnClickListener(new PremiumActiveScreenClickListener(this, 0));



                                                                    PremiumActiveScreenBinding binding3 = this.binding;
                                                                    if (binding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((TextView) binding3.actionText).setOnClickListener(new PremiumActiveScreenClickListener(this, 1));


                                                                    PremiumActiveScreenBinding binding4 = this.binding;
                                                                    if (binding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ConstraintLayout) binding4.secondOption).setOnClickListener(new PremiumActiveScreenClickListener(this, 2));


                                                                    PremiumActiveScreenBinding binding5 = this.binding;
                                                                    if (binding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ConstraintLayout) binding5.firstOption).setOnClickListener(new PremiumActiveScreenClickListener(this, 3));


                                                                    PremiumActiveScreenBinding binding6 = this.binding;
                                                                    if (binding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ConstraintLayout) binding6.thirdOption).setOnClickListener(new PremiumActiveScreenClickListener(this, 4));

                                                                    PremiumActiveScreenBinding binding7 = this.binding;
                                                                    if (binding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((AppCompatButton) binding7.actionButton).setOnClickListener(new PremiumActiveScreenClickListener(this, 5));
                                                                    // The success path ends here; only a failed lookup
                                                                    // reaches the code after the nested checks.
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
        // missingId still holds the id of the lookup that failed. For example, if the lookup of
        // 2131296458 returns null, the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the repository before the base class tears down. If onCreate never reached
     * getValue, this call creates the repository and then releases it.
     */
    @Override
    public void onDestroy() {
        ((BillingRepository) this.viewModel.getValue()).release();
        super.onDestroy();
    }

    public static final int defaultValue = 0;
}
