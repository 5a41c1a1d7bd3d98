package app.billing.flow

/**
 * One owned product of a purchase, as ProcessPurchasesCoroutine builds it.
 */
data class PurchaseRecord(
    val productId: String,
    val planId: String,
    val title: String,
    val period: String,
    val purchaseToken: String,
    val productType: ProductType,
    val purchaseTime: String,
    val purchaseTimeMillis: Long,
    val isAutoRenewing: Boolean
)
