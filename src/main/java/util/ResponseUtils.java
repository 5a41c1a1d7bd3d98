package util;

import com.android.billingclient.api.BillingClient;

/** The billing wrapper's check of a Play Billing response code. */
public final class ResponseUtils {
    private ResponseUtils() {
    }

    public static boolean isOk(int responseCode) {
        // Only OK counts; every other code, ITEM_ALREADY_OWNED included, gives false.
        return responseCode == BillingClient.BillingResponseCode.OK;
    }
}
