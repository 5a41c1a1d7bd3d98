/*
 * Runs both paywall screens through one shared script, paywall, driven by a BillingRepository's
 * status LiveData and not by a store. The plan helper builds products that differ only in plan id
 * and price. After the plans are posted, the main looper is idled so the price fields update. Card
 * selection is checked through the resource id of each card's background drawable. Both screens
 * must end with a finished activity and the yearly plan recorded as picked.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.Evlato.phone.location.lite.activites.PremiumActiveScreenActivity;
import com.Evlato.phone.location.lite.activites.PremiumScreenActivity;

import java.util.Arrays;
import java.util.Collections;

import billing.BillingRepository;
import billing.SubscriptionProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The paywall, both variants (job 22): plans, a pick marks its card, Buy answers unpaid, manage subscriptions, close. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * All plans share one product id. The screens tell them apart by plan id, and a single offer
     * carries the display price.
     */
    private static SubscriptionProduct plan(String planId, String price) {
        return new SubscriptionProduct("gps_tracker_weekly", planId, Collections.singletonList(new SubscriptionProduct.Offer(price)));
    }

    private static int background(View card) {
        // Returns the drawable resource the card's background was inflated from, so a selected
        // card and an unselected one can be told apart.
        return shadowOf(card.getBackground()).getCreatedFromResId();
    }

    /** Plans arrive from the billing object's status; the picked card is ticked; Buy with no store stays unpaid. */
    private static void paywall(Activity screen, BillingRepository repository) {
        // Held before the plans arrive, so the same view is read after the status update.
        TextView monthly = screen.findViewById(R.id.tvMonthlyPrice);
        // No store here: before any plan arrives, Buy asks to subscribe.
        screen.findViewById(R.id.btnContinue).performClick();
        assertEquals(screen.getString(R.string.please_subscribe_to_continue), ShadowToast.getTextOfLatestToast());

        // Posting to the status LiveData stands in for a billing response. The prices are routed
        // to their fields by plan id, not by list order.
        repository.status.setValue(Arrays.asList(plan("monthly", "$2.99"), plan("yearly", "$19.99"), plan("weeklycharges", "$0.99")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$2.99", monthly.getText().toString());
        assertEquals("$19.99", ((TextView) screen.findViewById(R.id.tvYearlyPrice)).getText().toString());
        assertEquals("$0.99", ((TextView) screen.findViewById(R.id.tvWeeklyPrice)).getText().toString());

        // Picking yearly ticks its card and leaves the others on the plain rounded background.
        screen.findViewById(R.id.yearlyCard).performClick();
        assertEquals(R.drawable.bg_plans_tick, background(screen.findViewById(R.id.yearlyCard)));
        assertEquals(R.drawable.rounded_corner_noborder, background(screen.findViewById(R.id.monthlyCard)));

        // With no store connected, buying the picked plan only toasts. The subscribed flag stays
        // false and the screen stays open.
        screen.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This plan is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.getSharedPreferences("SubscriptionPrefs", 0).getBoolean("isSubscribed", false));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.tvManageSubscription).performClick();
        // The manage link is built from this app's own package name.
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + screen.getPackageName(),
                shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.ivClose).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void premiumScreen() {
        PremiumScreenActivity screen = Robolectric.buildActivity(PremiumScreenActivity.class).setup().get();
        // Both screens keep the repository in a lazy viewModel field. Casting its value gives the
        // test the same instance the screen observes.
        paywall(screen, (BillingRepository) screen.viewModel.getValue());
        // Tapping the yearly card during paywall is what leaves planType at yearly.
        assertEquals("yearly", screen.planType);
    }

    @Test
    public void premiumActiveScreen() {
        PremiumActiveScreenActivity screen = Robolectric.buildActivity(PremiumActiveScreenActivity.class).setup().get();
        paywall(screen, (BillingRepository) screen.viewModel.getValue());
        assertEquals("yearly", screen.planType);
    }
}
