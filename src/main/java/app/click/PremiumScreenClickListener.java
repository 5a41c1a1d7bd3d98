/*
 * Handles every click on the premium screen, with action naming the button. Actions 0 to 2 pick
 * the weekly, monthly or yearly card: each puts the tick background on its own card, resets the
 * other two and stores a plan string in the activity's planType. Action 3 closes the screen and 4
 * opens the Play Store subscription page for this package. Any other action starts a purchase of
 * planType through the BillingRepository held by the activity's viewModel. The activity's binding
 * is read again before each use, and a null binding ends the click with an exception.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.PremiumScreenActivity;

import java.util.List;

import billing.SubscriptionProduct;
import bindings.PremiumScreenBinding;
import runtime.Intrinsics;
import billing.BillingRepository;

public final class PremiumScreenClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Supplies binding, planType, viewModel and callback; the card cases write planType, and the
     * purchase case reads it.
     */
    public final PremiumScreenActivity activity;

    public PremiumScreenClickListener(PremiumScreenActivity premiumScreenActivity, int action) {
        this.action = action;
        this.activity = premiumScreenActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremiumScreenActivity premiumScreenActivity = this.activity;
        switch (this.action) {
            case 0:
                // Cases 0 to 2 follow one pattern: two cards go back to the plain background, then
                // the chosen card gets bg_plans_tick. After any one of them exactly one card shows
                // the tick.
                PremiumScreenBinding premiumScreenBinding = premiumScreenActivity.binding;
                if (premiumScreenBinding != null) {
                    ((ConstraintLayout) premiumScreenBinding.monthlyCard).setBackgroundResource(R.drawable.rounded_corner_noborder);
                    PremiumScreenBinding premiumScreenBinding2 = premiumScreenActivity.binding;
                    if (premiumScreenBinding2 != null) {
                        ((ConstraintLayout) premiumScreenBinding2.yearlyCard).setBackgroundResource(R.drawable.rounded_corner_noborder);
                        PremiumScreenBinding premiumScreenBinding3 = premiumScreenActivity.binding;
                        if (premiumScreenBinding3 != null) {
                            ((ConstraintLayout) premiumScreenBinding3.weeklyCard).setBackgroundResource(R.drawable.bg_plans_tick);
                            // Exactly this string is later passed to launchPurchase, so the plan
                            // strings set here must match what the billing side expects.
                            premiumScreenActivity.planType = "weeklycharges";
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null binding lands here; the throwing call, or the throw null after it, ends
                // the click, and planType stays unchanged.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                PremiumScreenBinding premiumScreenBinding4 = premiumScreenActivity.binding;
                if (premiumScreenBinding4 != null) {
                    ((ConstraintLayout) premiumScreenBinding4.weeklyCard).setBackgroundResource(R.drawable.rounded_corner_noborder);
                    PremiumScreenBinding premiumScreenBinding5 = premiumScreenActivity.binding;
                    if (premiumScreenBinding5 != null) {
                        ((ConstraintLayout) premiumScreenBinding5.yearlyCard).setBackgroundResource(R.drawable.rounded_corner_noborder);
                        PremiumScreenBinding premiumScreenBinding6 = premiumScreenActivity.binding;
                        if (premiumScreenBinding6 != null) {
                            ((ConstraintLayout) premiumScreenBinding6.monthlyCard).setBackgroundResource(R.drawable.bg_plans_tick);
                            premiumScreenActivity.planType = "monthly";
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                PremiumScreenBinding premiumScreenBinding7 = premiumScreenActivity.binding;
                if (premiumScreenBinding7 != null) {
                    ((ConstraintLayout) premiumScreenBinding7.weeklyCard).setBackgroundResource(R.drawable.rounded_corner_noborder);
                    PremiumScreenBinding premiumScreenBinding8 = premiumScreenActivity.binding;
                    if (premiumScreenBinding8 != null) {
                        ((ConstraintLayout) premiumScreenBinding8.monthlyCard).setBackgroundResource(R.drawable.rounded_corner_noborder);
                        PremiumScreenBinding premiumScreenBinding9 = premiumScreenActivity.binding;
                        if (premiumScreenBinding9 != null) {
                            ((ConstraintLayout) premiumScreenBinding9.yearlyCard).setBackgroundResource(R.drawable.bg_plans_tick);
                            premiumScreenActivity.planType = "yearly";
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                premiumScreenActivity.finish();
                return;
            case 4:
                String packageName = premiumScreenActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue("getPackageName(...)", packageName);
                String stringPlus = "https://play.google.com/store/account/subscriptions?package=".concat(packageName);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringPlus));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, 0x10000000.
                intent.addFlags(268435456);
                premiumScreenActivity.startActivity(intent);
                return;
            default:
                // With no plan chosen yet (planType null), the user only gets the please-select
                // toast.
                if (premiumScreenActivity.planType != null) {
                    // Reads the current value of the repository's status LiveData, which is used
                    // below as a list of SubscriptionProduct.
                    Object subscriptionProducts = ((BillingRepository) premiumScreenActivity.viewModel.getValue()).status.getValue();
                    // A product list that never arrived reads as null, which is treated the same as
                    // an empty list.
                    if (subscriptionProducts == null) {
                        subscriptionProducts = null;
                    }
                    List list = (List) subscriptionProducts;
                    SubscriptionProduct weeklyProduct = null;
                    if (list != null) {
                        // Stops at the first product whose productId is "gps_tracker_weekly". The
                        // purchase goes ahead only when that product is present, whatever planType
                        // holds. For example, planType "yearly" with a list holding no
                        // "gps_tracker_weekly" entry shows the please-subscribe toast.
                        for (Object next : list) {
                            if (Intrinsics.areEqual(((SubscriptionProduct) next).productId, "gps_tracker_weekly")) {
                                weeklyProduct = (SubscriptionProduct) next;
                                break;
                            }
                        }
                    }
                    // launchPurchase gets the activity, the stored plan string and the activity's
                    // callback.
                    if (weeklyProduct != null) {
                        ((BillingRepository) premiumScreenActivity.viewModel.getValue()).launchPurchase(premiumScreenActivity, premiumScreenActivity.planType, premiumScreenActivity.callback);
                        return;
                    } else {
                        String string = premiumScreenActivity.getString(R.string.please_subscribe_to_continue);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        // The 0 passed here is Toast.LENGTH_SHORT.
                        Toast.makeText(premiumScreenActivity, string, 0).show();
                        return;
                    }
                }
                String string2 = premiumScreenActivity.getString(R.string.please_select_a_plan_to_continue);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                Toast.makeText(premiumScreenActivity, string2, 0).show();
                return;
        }
    }
}
