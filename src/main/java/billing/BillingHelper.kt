package billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The store queries BillingRepository's flows make (billingHelper()), on Play Billing's client.
 */
class BillingHelper(private val billingClient: BillingClient) {

    /** The store's details of these products; none when the list is empty or the store fails. */
    suspend fun queryProductDetails(products: List<QueryProductDetailsParams.Product>): List<ProductDetails> {
        // Play Billing rejects an empty product list.
        if (products.isEmpty()) {
            return emptyList()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // suspendCoroutine needs the callback to resume exactly once, because a second resume
        // throws IllegalStateException.
        return suspendCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { result, detailsList ->
                Log.d("BillingManager", "queryProductDetails: ${result.responseCode} ${result.debugMessage}")
                // The response code is only logged. Whatever list the store passes back is
                // returned as it is.
                continuation.resume(detailsList)
            }
        }
    }

    /** The recurring phase of an offer (the last one; trial and intro phases come first). */
    fun getPricingPhase(offer: ProductDetails.SubscriptionOfferDetails): ProductDetails.PricingPhase? {
        // A plan with a free trial and then a monthly price has phases [trial, monthly], and this
        // yields the monthly one. The result is null when the list is empty.
        return offer.pricingPhases.pricingPhaseList.lastOrNull()
    }

    /** Consumes the consumable purchases and acknowledges the others, once each purchase is paid. */
    fun acknowledgePurchases(purchases: List<Purchase>, consumableIds: List<String>) {
        for (purchase in purchases) {
            // A pending purchase is left for a later call that sees it paid. An acknowledged one
            // is skipped, so nothing is acknowledged twice.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) {
                continue
            }
            // A purchase that holds any consumable id is consumed. Consuming also acknowledges it
            // and lets it be bought again.
            if (purchase.products.any { it in consumableIds }) {
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result, _ ->
                    Log.d("BillingManager", "consume: ${result.responseCode} ${result.debugMessage}")
                }
            } else {
                // Non-consumables and subscriptions are acknowledged. The results are only logged,
                // so a failure is tried again only by a later call.
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result ->
                    Log.d("BillingManager", "acknowledge: ${result.responseCode} ${result.debugMessage}")
                }
            }
        }
    }
}
