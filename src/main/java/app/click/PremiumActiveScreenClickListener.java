/*
 * Handles the clicks of the premium-active screen, with one listener object per button and the
 * action number fixed when it is built. The plan cards only change which card is highlighted and
 * store the plan name in activity.planType. The buy action then reads the billing repository's
 * product list and starts a purchase of that stored plan. The order matters: a card must be picked
 * before buying, or the purchase uses whatever planType the activity held before.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.PremiumActiveScreenActivity;

import java.util.List;

import billing.BillingRepository;
import billing.SubscriptionProduct;
import bindings.PremiumActiveScreenBinding;

/**
 * The premium-active screen's buttons: 0 close, 1 manage subscriptions, 2 weekly, 3 monthly,
 * 4 yearly plan card, 5 buy the picked plan (as PremiumScreenClickListener does on the other screen).
 */
public final class PremiumActiveScreenClickListener implements View.OnClickListener {
    public final PremiumActiveScreenActivity activity;
    public final int action;

    public PremiumActiveScreenClickListener(PremiumActiveScreenActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Read before the switch, so it is read for every action, including ones that never use
        // it.
        PremiumActiveScreenBinding binding = activity.binding;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Opens the Play Store subscriptions page for this app's package. NEW_TASK starts
                // it in its own task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            case 2:
                // The weekly plan is secondOption; monthly is firstOption and yearly is
                // thirdOption.
                pick(binding.secondOption, binding.firstOption, binding.thirdOption, "weeklycharges");
                return;
            case 3:
                pick(binding.firstOption, binding.secondOption, binding.thirdOption, "monthly");
                return;
            case 4:
                pick(binding.thirdOption, binding.firstOption, binding.secondOption, "yearly");
                return;
            default:
                BillingRepository repository = (BillingRepository) activity.viewModel.getValue();
                // A null or empty list, or one without the weekly product, falls through to the
                // toast.
                List<SubscriptionProduct> products = repository.status.getValue();
                if (products != null) {
                    for (SubscriptionProduct product : products) {
                        // This only checks that the weekly product is in the list. The purchase
                        // below uses activity.planType, whichever card was last picked.
                        if (product.productId.equals("gps_tracker_weekly")) {
                            repository.launchPurchase(activity, activity.planType, activity.purchaseListener);
                            return;
                        }
                    }
                }
                Toast.makeText(activity, activity.getString(R.string.please_subscribe_to_continue), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the other two cards and highlights the picked one. For example, tapping the monthly
     * card (action 3) highlights firstOption, clears secondOption and thirdOption, and sets
     * planType to "monthly".
     */
    private void pick(View picked, View other1, View other2, String planType) {
        other1.setBackgroundResource(R.drawable.rounded_corner_noborder);
        other2.setBackgroundResource(R.drawable.rounded_corner_noborder);
        picked.setBackgroundResource(R.drawable.bg_plans_tick);
        activity.planType = planType;
    }
}
