/*
 * Runs BillingRepository on the real Play Billing client, where no store answers, so connecting
 * ends in a failure report. One Heard object takes every callback; await idles the main looper
 * until a callback's field is set. The purchase test shadows the helper's details query to return
 * one built product, then calls onPurchasesUpdated itself as the client would. It checks the
 * record handed to the listener and the acknowledgement log. The last test checks that a cancelled
 * or failed result leaves the SubscriptionPrefs flag unset.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.billing.flow.ProductType;
import app.billing.flow.PurchaseRecord;
import billing.BillingRepository;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import listeners.BillingListener;
import kotlin.coroutines.Continuation;
import subscription.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The billing object on the real Play Billing client, with no Play Store on the machine. */
@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One object serves as both the connection listener and the purchase-result callback, so each
     * test reads every answer from the same place.
     */
    private final Heard heard = new Heard();

    /**
     * Boxed Boolean fields stay null until their callback runs, which lets await tell "not heard
     * yet" apart from a false answer.
     */
    static final class Heard implements BillingListener, Lifecycle {
        String message;
        Boolean connected;
        List records;
        String result;
        Boolean subscribed;

        public void d(String message, boolean connected) { this.message = message; this.connected = connected; }
        public void f(List purchases) { this.records = purchases; }
        public void showSubscriptionResult(String message, boolean subscribed) { this.result = message; this.subscribed = subscribed; }
    }

    /** The store's answer to the details query of the purchase test (there is no store here). */
    @Implements(className = "billing.BillingHelper", isInAndroidSdk = false)
    public static class ShadowStoreDetails {
        /**
         * Static because Robolectric creates the shadow instance itself; the test sets it before
         * connecting.
         */
        static ProductDetails details;

        @Implementation
        protected Object queryProductDetails(List<QueryProductDetailsParams.Product> products, Continuation<?> continuation) {
            return Collections.singletonList(details);
        }
    }

    private BillingRepository connect() {
        // Two values, the package name and one subscription id go to initialize; the test only
        // checks what comes back through heard.
        BillingRepository repository = new BillingRepository(context, false);
        repository.initialize(Arrays.asList("abc", "def"), Collections.singletonList(context.getPackageName()),
                Collections.singletonList("gps_tracker_weekly"), heard);
        // The connection result arrives asynchronously, so connect returns only after d has
        // reported it, whether success or failure.
        await(() -> heard.connected != null);
        return repository;
    }

    @Test
    public void connectingWithNoStoreReportsTheFailure() {
        BillingRepository repository = connect();
        assertFalse(heard.connected);
        assertNotNull(heard.message);
        // After a failed connection no status value has been published.
        assertNull(repository.status.getValue());
        assertFalse(paid());
    }

    @Test
    @Config(shadows = ShadowStoreDetails.class)
    public void aPurchasedUpdateIsProcessedAndReported() throws Exception {
        // ProductDetails has only a private constructor from JSON, so reflection builds one: a
        // subscription with base plan "monthly" at 2990000 micros, that is 2.99 USD, per P1M.
        Constructor<ProductDetails> fromJson = ProductDetails.class.getDeclaredConstructor(String.class);
        fromJson.setAccessible(true);
        ShadowStoreDetails.details = fromJson.newInstance("{\"productId\":\"gps_tracker_weekly\",\"type\":\"subs\",\"title\":\"Premium\","
                + "\"name\":\"Premium\",\"description\":\"\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"monthly\",\"offerIdToken\":\"o1\","
                + "\"offerTags\":[],\"pricingPhases\":[{\"billingPeriod\":\"P1M\",\"formattedPrice\":\"$2.99\",\"priceAmountMicros\":2990000,"
                + "\"priceCurrencyCode\":\"USD\",\"recurrenceMode\":1}]}]}");
        BillingRepository repository = connect();
        // With the connection failed, launchPurchase answers false at once; the field is then
        // reset so the await below waits for the next answer.
        repository.launchPurchase(Robolectric.setupActivity(Activity.class), "monthly", heard);
        assertFalse(heard.subscribed); // no plans loaded from the store
        heard.subscribed = null;

        // In the library's purchase JSON, purchaseState 1 means purchased; acknowledged false
        // leaves the repository an acknowledgement to send. The second argument is the signature,
        // left empty.
        Purchase purchase = new Purchase("{\"productIds\":[\"gps_tracker_weekly\"],\"purchaseToken\":\"t1\",\"purchaseState\":1,"
                + "\"purchaseTime\":1700000000000,\"acknowledged\":false,\"autoRenewing\":true,\"obfuscatedAccountId\":\"user_monthly\"}", "");
        // Called directly, as the client calls its PurchasesUpdatedListener after a purchase flow.
        repository.onPurchasesUpdated(code(BillingResponseCode.OK), Collections.singletonList(purchase));
        await(() -> heard.subscribed != null);

        assertTrue(heard.subscribed);
        PurchaseRecord record = (PurchaseRecord) heard.records.get(0);
        // The record is expected to carry plan id "monthly" and period "Monthly" for the P1M plan
        // above.
        assertEquals("monthly", record.getPlanId());
        assertEquals("Monthly", record.getPeriod());
        assertEquals(ProductType.subs, record.getProductType());
        // The expected date is formatted with the same pattern and default locale, so the test
        // does not depend on the machine's language or time zone.
        assertEquals(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date(1700000000000L)), record.getPurchaseTime());
        // The acknowledgement went to the real client, which answers that it is not connected.
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream().anyMatch(log -> log.msg.startsWith("acknowledge: -1")));
    }

    @Test
    public void aCancelledOrFailedPurchaseIsNotPaid() {
        BillingRepository repository = connect();
        repository.launchPurchase(Robolectric.setupActivity(Activity.class), "monthly", heard);
        // The listener is called by hand; the cancelled code is expected to give the message
        // "Purchase cancelled" and false.
        repository.onPurchasesUpdated(code(BillingResponseCode.USER_CANCELED), null);
        assertEquals("Purchase cancelled", heard.result);
        assertFalse(heard.subscribed);
        // Reset so the next assertion reads the ERROR call's answer and not the cancellation's.
        heard.subscribed = null;
        repository.onPurchasesUpdated(code(BillingResponseCode.ERROR), null);
        assertFalse(heard.subscribed);
        assertFalse(paid());
    }

    private boolean paid() {
        // Mode 0 is MODE_PRIVATE; the flag defaults to false when never written.
        return context.getSharedPreferences("SubscriptionPrefs", 0).getBoolean("isSubscribed", false);
    }

    private static BillingResult code(int responseCode) {
        // Only the response code is set; the repository's branch is chosen from that code.
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    /** Runs the main looper until the condition holds, giving background work time to finish. */
    private static void await(java.util.function.BooleanSupplier condition) {
        // Up to 500 rounds of about 10 ms, roughly five seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Idling runs main-looper tasks that background threads have posted; the sleep gives
            // those threads time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
