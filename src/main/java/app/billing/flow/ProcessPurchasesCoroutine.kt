/*
 * Turns the repository's raw purchases into PurchaseRecord entries and publishes them. For each
 * purchase it asks the billing helper for details of those purchased products whose type the
 * repository knows. It then builds one record per returned product detail, holding base plan,
 * billing period label, token, formatted date and renewal flag. After acknowledging the primary
 * and secondary purchases, it replaces the repository's stored records with the new ones and emits
 * them on the main dispatcher.
 */
package app.billing.flow

import android.util.Log
import billing.BillingRepository
import com.android.billingclient.api.AccountIdentifiers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessPurchasesCoroutine(
    private val savedRepository: BillingRepository
)  {

	/**
	 * Filled by the loop in run; its contents are copied into purchaseRecords and the list itself
	 * is passed to EmitPurchasesCoroutine.
	 */
	private var purchaseItems = arrayListOf<PurchaseRecord>()
	
	suspend fun run() {
        BillingEventLogger.log(BillingEvent.CONSOLE_PURCHASE_PRODUCTS_RESPONSE_PROCESSING)

        // Each purchase becomes a PurchaseResult pairing it with the details returned for its
        // products; toList iterates a snapshot of the repository list.
        val purchaseResultCollection = savedRepository.purchaseList.toList().map { purchase ->
            Log.d("BillingManager", "BillingRepository: Purchase: ${savedRepository.purchaseList.toList()}")

            val knownProducts = savedRepository.productList.toList()
            // Only purchased products whose type is known can be queried
            val productQueryList = purchase.products.mapNotNull { purchasedProductId ->
                knownProducts.firstOrNull { product -> product.second == purchasedProductId }?.let { product ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(purchasedProductId)
                        .setProductType(product.first)
                        .build()
                }
            }
            // Called once per purchase, so n purchases lead to n detail queries before any record
            // is built.
            val productDetailsSet = savedRepository.billingHelper().queryProductDetails(productQueryList)
            PurchaseResult(purchase, productDetailsSet)
        }

        for (purchaseResult in purchaseResultCollection) {
            Log.d("BillingManager", "BillingRepository: CompletePurchase: ${purchaseResult}")
            // One record is added per product detail, so a purchase whose details list is empty
            // contributes nothing.
            for (productDetails in purchaseResult.productDetailsList)
            {
                // Any type other than INAPP, SUBS included, is recorded as subs.
                val productType: ProductType = when(productDetails.productType){
                    BillingClient.ProductType.INAPP -> ProductType.inapp
                    else -> ProductType.subs
                }

                val title: String = productDetails.title
                val accountIdentifiers: AccountIdentifiers? = purchaseResult.purchase.accountIdentifiers

                val productId: String = productDetails.productId
                // The obfuscated account id carries the base plan id as its second "_"-separated part
                val hasBasePlanAndOfferId = accountIdentifiers?.obfuscatedAccountId
                // Example: an id of "acct_plan1_x" splits into three parts and gives basePlanId
                // "plan1"; an id without "_", or a null id, leaves basePlanId empty.
                val accountSplit: List<String> = if(hasBasePlanAndOfferId != null) hasBasePlanAndOfferId.split("_") else emptyList()
                val basePlanId: String = if(accountSplit.size >= 2){ accountSplit[1] } else { "" }
                // For in-app products subscriptionOfferDetails is null, and a base plan with no
                // matching offer also gives null, so pricingPhase is null and period becomes "".
                val offerDetails = productDetails.subscriptionOfferDetails?.firstOrNull { offerDetails ->
                    offerDetails.basePlanId == basePlanId
                }

                val pricingPhase: ProductDetails.PricingPhase? = offerDetails?.let {
                    savedRepository.billingHelper().getPricingPhase(it)
                }

                // billingPeriod is an ISO 8601 duration such as "P1M"; codes not listed here also
                // map to an empty label.
                val period = pricingPhase?.billingPeriod?.let {
                    when(it){
                        "P1W" -> "Weekly"
                        "P1M" -> "Monthly"
                        "P4W" -> "Four weeks"
                        "P2M" -> "2 months"
                        "P3M" -> "3 months"
                        "P4M" -> "4 months"
                        "P6M" -> "6 months"
                        "P8M" -> "8 months"
                        "P1Y" -> "Yearly"
                        else -> ""
                    }
                } ?: ""

                val purchaseToken: String = purchaseResult.purchase.purchaseToken
                val purchaseTime: Long = purchaseResult.purchase.purchaseTime
                // Formatted with the device's default locale, so the text varies by language; the
                // raw millis are stored alongside for sorting or comparison.
                val purchaseTimeString: String = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(purchaseTime))
                val autoRenewing: Boolean = purchaseResult.purchase.isAutoRenewing

                purchaseItems.add(PurchaseRecord(productId, basePlanId, title, period, purchaseToken, productType, purchaseTimeString, purchaseTime, autoRenewing))
            }
        }

        BillingEventLogger.log(BillingEvent.CONSOLE_PURCHASE_PRODUCTS_RESPONSE_COMPLETE)
        BillingEventLogger.log(BillingEvent.CONSOLE_PURCHASE_PRODUCTS_CHECKED_FOR_ACKNOWLEDGEMENT)

        // Acknowledgement runs on the full primary and secondary purchase lists only after every
        // record has been built.
        savedRepository.billingHelper().acknowledgePurchases(savedRepository.purchaseList.toList(), savedRepository.secondaryPurchaseList.toList())

        // Clearing before addAll makes the stored records equal this run's list instead of
        // appending to earlier results.
        savedRepository.purchaseRecords.clear()
        savedRepository.purchaseRecords.addAll(purchaseItems)

        val emitPurchasesCoroutine = EmitPurchasesCoroutine(savedRepository, purchaseItems)
        // Emission is switched to the main dispatcher, and run suspends until emit returns.
        withContext(Dispatchers.Main) {
            emitPurchasesCoroutine.run()
        }
    }
}
