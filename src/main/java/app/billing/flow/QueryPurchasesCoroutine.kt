/*
 * Resets the repository's purchase state and starts one purchase query, chosen by which product
 * types the repository knows. When both in-app and subscription products exist, it queries INAPP
 * with the flag set to true. With only one type, it queries that type with false. With neither, it
 * reports an empty result directly.
 */
package app.billing.flow

import billing.BillingRepository

import com.android.billingclient.api.BillingClient

class QueryPurchasesCoroutine(
    private val repository: BillingRepository
) {

    suspend fun run() {
        repository.purchaseItems.clear()
        repository.purchases.clear()

        val needsInAppPurchases = repository.productList.toList().any {
            it.first == BillingClient.ProductType.INAPP
        }
        val needsSubscriptions = repository.productList.toList().any {
            it.first == BillingClient.ProductType.SUBS
        }

        when {
            needsInAppPurchases && needsSubscriptions -> {
                repository.query(BillingClient.ProductType.INAPP, true)
            }
            needsInAppPurchases -> {
                repository.query(BillingClient.ProductType.INAPP, false)
            }
            needsSubscriptions -> {
                repository.query(BillingClient.ProductType.SUBS, false)
            }
            else -> {
                repository.onPurchasesQueried(emptyList(), true)
            }
        }
    }
}
