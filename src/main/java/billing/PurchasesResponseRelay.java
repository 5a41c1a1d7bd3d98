package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * The merged purchases-query listener (case 11): hands the store's answer on to the listener it
 * wraps.
 */
public final class PurchasesResponseRelay implements PurchasesResponseListener {
    /**
     * classId is not read here.
     */
    public final int classId;
    public final PurchasesResponseListener listener;

    public PurchasesResponseRelay(int classId, PurchasesResponseListener listener) {
        this.classId = classId;
        this.listener = listener;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Both arguments pass on unchanged. The wrapped listener is called without a null check,
        // so it must be set.
        listener.onQueryPurchasesResponse(result, purchases);
    }
}
