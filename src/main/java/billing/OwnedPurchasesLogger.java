package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * The app's answer to its own purchases query (case 25, AppClass): the store's owned
 * subscriptions are only logged; the paid flag is set by a purchase alone.
 */
public final class OwnedPurchasesLogger implements PurchasesResponseListener {
    /**
     * classId and target are not read here.
     */
    public final int classId;
    public final Object target;

    public OwnedPurchasesLogger(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Only the count and response code are logged. Nothing here changes what the app treats as
        // paid.
        Log.d("AppClass", "owned subscriptions: " + purchases.size() + " (" + result.getResponseCode() + ")");
    }
}
