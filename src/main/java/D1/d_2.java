package D1;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * The app's answer to its own purchases query (case 25, AppClass): the store's owned
 * subscriptions are only logged; the paid flag is set by a purchase alone.
 */
public final class d_2 implements PurchasesResponseListener {
    public final int a;
    public final Object b;

    public d_2(int classId, Object target) {
        this.a = classId;
        this.b = target;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        Log.d("AppClass", "owned subscriptions: " + purchases.size() + " (" + result.getResponseCode() + ")");
    }
}
