package app.billing.flow

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * A purchase with the store details of those of its products the app asked for.
 */
data class PurchaseResult(val purchase: Purchase, val productDetailsList: List<ProductDetails>)
