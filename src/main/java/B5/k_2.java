package B5;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * The merged purchases-query listener (case 11): hands the store's answer on to the listener it
 * wraps.
 */
public final class k_2 implements PurchasesResponseListener {
    public final int a;
    public final PurchasesResponseListener b;

    public k_2(int classId, PurchasesResponseListener listener) {
        this.a = classId;
        this.b = listener;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        b.onQueryPurchasesResponse(result, purchases);
    }
}
