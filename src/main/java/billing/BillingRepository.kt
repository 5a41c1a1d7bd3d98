/*
 * Connects to Play Billing and tracks the products asked for, the purchases the store reports as
 * owned, and the plans on sale. initialize records product ids by type, starts forwarding purchase
 * records to the listener and opens the connection. A successful setup then gathers owned in-app
 * and subscription purchases one after the other before ProcessPurchasesCoroutine runs, and it
 * also starts QueryPurchasesCoroutine. query and onPurchasesQueried turn product details into
 * SubscriptionProduct entries, which are posted to status once the last type is done. Every
 * coroutine launched here shares job, so release stops them along with the connection.
 */
package billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.billing.flow.ProcessPurchasesCoroutine
import app.billing.flow.PurchaseRecord
import app.billing.flow.QueryPurchasesCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.BillingListener
import subscription.Lifecycle

/**
 * The billing object of the wrapper library the app was built on (not served), on Play Billing.
 * The code also names it viewmodels.BillingViewModel and repository.BillingRepository. After a
 * connection it syncs the owned purchases (ProcessPurchasesCoroutine) and loads the store's plans
 * (QueryPurchasesCoroutine) into status. The flag AppClass passes is not read.
 */
class BillingRepository(context: Context, flag: Boolean) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * The client is built on first use, normally by initialize's startConnection. This repository
     * is its purchases listener, and pending one-time purchases are allowed.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }
    /**
     * The helper is also lazy, so it wraps the same client instance.
     */
    private val helper by lazy { BillingHelper(billingClient) }

    /** (product type, product id) of every product asked for. */
    val productList = arrayListOf<Pair<String, String>>()
    /** Ids of the consumable in-app products. */
    val secondaryPurchaseList = arrayListOf<String>()
    /** The purchases the store reports. */
    val purchaseList = arrayListOf<Purchase>()
    val purchaseRecords = arrayListOf<PurchaseRecord>()
    /**
     * This shared flow has no replay, so records emitted before initialize's collector starts
     * never reach the listener.
     */
    val purchaseRecordsFlow = MutableSharedFlow<List<PurchaseRecord>>()
    /** The store's details of the products asked for, and the plans made from them. */
    val purchaseItems = arrayListOf<ProductDetails>()
    /**
     * This list is only appended to. Subscription plans are skipped when already present, but
     * one-time products are added again on every query.
     */
    val purchases = arrayListOf<SubscriptionProduct>()
    @JvmField
    val status = MutableLiveData<List<SubscriptionProduct>>()

    /**
     * With a SupervisorJob, one failing coroutine launched here does not cancel the others;
     * release cancels all of them.
     */
    private val job = SupervisorJob()
    private var listener: BillingListener? = null
    private var purchaseListener: Lifecycle? = null

    fun billingHelper() = helper

    fun initialize(consumables: List<String>, nonConsumables: List<String>, subscriptions: List<String>, listener: BillingListener?) {
        // This replaces any earlier listener. The collector below reads the field at each
        // emission, so the newest listener receives the records.
        this.listener = listener
        // Clearing both lists makes a repeated initialize replace the product set rather than add
        // to it.
        productList.clear()
        secondaryPurchaseList.clear()
        secondaryPurchaseList.addAll(consumables)
        (consumables + nonConsumables).forEach { productList.add(Pair(BillingClient.ProductType.INAPP, it)) }
        subscriptions.forEach { productList.add(Pair(BillingClient.ProductType.SUBS, it)) }
        // Main.immediate runs the collection on the main thread, so listener.f is called there.
        // Each call to initialize starts one more collector.
        CoroutineScope(Dispatchers.Main.immediate + job).launch {
            purchaseRecordsFlow.collect { this@BillingRepository.listener?.f(it) }
        }
        // The result arrives in onBillingSetupFinished or in onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        val ok = result.responseCode == BillingClient.BillingResponseCode.OK
        notifyConnection(listener, ok, if (ok) "Connection has been established to Google Play Console" else result.debugMessage)
        if (ok) {
            // Owned purchases are fetched and plans are queried only after a successful setup; a
            // failed setup is only reported.
            fetchPurchases()
            CoroutineScope(Dispatchers.IO + job).launch { QueryPurchasesCoroutine(this@BillingRepository).run() }
        }
    }

    override fun onBillingServiceDisconnected() {
        notifyConnection(listener, false, "Billing service disconnected")
    }

    private fun fetchPurchases() {
        // The list starts empty so that the chain below rebuilds it from the store's answers.
        purchaseList.clear()
        val hasInApp = productList.any { it.first == BillingClient.ProductType.INAPP }
        val hasSubs = productList.any { it.first == BillingClient.ProductType.SUBS }
        when {
            // With both types, in-app is queried first and subscriptions follow. With neither
            // type, processing runs at once on the empty list.
            hasInApp -> queryOwned(BillingClient.ProductType.INAPP, hasSubs)
            hasSubs -> queryOwned(BillingClient.ProductType.SUBS, false)
            else -> CoroutineScope(Dispatchers.IO + job).launch { ProcessPurchasesCoroutine(this@BillingRepository).run() }
        }
    }

    /**
     * Chaining the queries through recursion makes ProcessPurchasesCoroutine run once, after the
     * last answer has been added.
     */
    private fun queryOwned(productType: String, thenSubs: Boolean) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, owned ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A failed query adds nothing but still continues the chain, so processing runs on
                // whatever was gathered.
                purchaseList.addAll(owned)
            }
            if (thenSubs) {
                queryOwned(BillingClient.ProductType.SUBS, false)
            } else {
                CoroutineScope(Dispatchers.IO + job).launch { ProcessPurchasesCoroutine(this@BillingRepository).run() }
            }
        }
    }

    /** The store's products of one type; with hasBoth the subscriptions follow the in-app ones. */
    suspend fun query(productType: String, hasBoth: Boolean) {
        // Only products of the requested type are kept. An empty result makes queryProductDetails
        // return an empty list without calling the store.
        val products = productList.filter { it.first == productType }.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.second).setProductType(productType).build()
        }
        // isCompleted is false while subscriptions are still to come, so status is posted only
        // once. For example, query(INAPP, true) adds the in-app entries without posting, then
        // query(SUBS, false) adds the subscriptions and posts.
        onPurchasesQueried(helper.queryProductDetails(products), !hasBoth)
        if (productType == BillingClient.ProductType.INAPP && hasBoth) {
            query(BillingClient.ProductType.SUBS, false)
        }
    }

    /** Makes one SubscriptionProduct per product and base plan; the complete list goes to status. */
    fun onPurchasesQueried(detailsList: List<ProductDetails>, isCompleted: Boolean) {
        purchaseItems.addAll(detailsList)
        for (details in detailsList) {
            val oneTime = details.oneTimePurchaseOfferDetails
            // A one-time product gets planId "" and a single price.
            if (oneTime != null) {
                purchases.add(SubscriptionProduct(details.productId, "", listOf(SubscriptionProduct.Offer(oneTime.formattedPrice))))
            }
            for (offer in details.subscriptionOfferDetails.orEmpty()) {
                // A product and base plan pair already present is skipped, so when several offers
                // share a base plan, only the first one is kept.
                if (purchases.none { it.productId == details.productId && it.planId == offer.basePlanId }) {
                    // The prices follow the offer's pricing phases in order, for example a free
                    // trial and then the recurring price.
                    val prices = offer.pricingPhases.pricingPhaseList.map { SubscriptionProduct.Offer(it.formattedPrice) }
                    purchases.add(SubscriptionProduct(details.productId, offer.basePlanId, prices))
                }
            }
        }
        if (isCompleted) {
            // postValue can be called from the IO thread that query runs on. status receives a
            // copy, so later additions don't change the posted list.
            status.postValue(purchases.toList())
        }
    }

    /** Opens the store's purchase of the base plan planId; the result comes to listener. */
    fun launchPurchase(activity: Activity, planId: String, listener: Lifecycle) {
        // The listener is stored before the checks so that onPurchasesUpdated reports to it.
        purchaseListener = listener
        // The first product that has this plan is used. Its details must already have been loaded
        // by query; otherwise the plan is reported as unavailable.
        val details = purchaseItems.firstOrNull { d -> d.subscriptionOfferDetails.orEmpty().any { it.basePlanId == planId } }
        // first cannot throw here, because details was chosen for having such an offer. If several
        // offers share the base plan, the first one's token is used.
        val offer = details?.subscriptionOfferDetails?.first { it.basePlanId == planId }
        if (details == null || offer == null) {
            listener.showSubscriptionResult("This plan is not available", false)
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(offer.offerToken).build()
        // The outcome of the purchase arrives in onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build())
    }

    /** Paid only for a purchase the store reports as purchased; it is synced before the result. */
    override fun onPurchasesUpdated(result: BillingResult, bought: List<Purchase>?) {
        // The listener is copied to a local so that the coroutine below reports to the listener
        // that was current when the update came in.
        val purchaseListener = purchaseListener
        // A non-OK code or an empty list counts as a failure. For example, USER_CANCELED gives
        // "Purchase cancelled"; any other code gives "Purchase failed: " followed by the debug
        // message.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || bought.isNullOrEmpty()) {
            val message = if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) "Purchase cancelled" else "Purchase failed: " + result.debugMessage
            purchaseListener?.showSubscriptionResult(message, false)
            return
        }
        CoroutineScope(Dispatchers.IO + job).launch {
            // The new purchases are added to the owned list first, so ProcessPurchasesCoroutine
            // sees them before the result is shown.
            purchaseList.addAll(bought)
            ProcessPurchasesCoroutine(this@BillingRepository).run()
            // If none of the purchases is in the PURCHASED state, for example a pending one, the
            // listener gets "Purchase is pending" with false.
            val paid = bought.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            withContext(Dispatchers.Main) {
                purchaseListener?.showSubscriptionResult(if (paid) "Purchased successfully" else "Purchase is pending", paid)
            }
        }
    }

    fun release() {
        // Cancelling job stops the collector and any work launched here; endConnection then closes
        // the client.
        job.cancel()
        billingClient.endConnection()
    }

    companion object {
        /** Hands a connection result to the listener on the main thread. */
        @JvmStatic
        fun notifyConnection(listener: BillingListener?, connected: Boolean, message: String) {
            // Each call uses a fresh scope on the main thread; with a null listener, nothing is
            // called.
            CoroutineScope(Dispatchers.Main).launch { listener?.d(message, connected) }
        }
    }
}
