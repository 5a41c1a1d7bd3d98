/*
 * Hands a finished list of purchase records to the repository's purchase flow.
 */
package app.billing.flow

import billing.BillingRepository

class EmitPurchasesCoroutine(
    private val repository: BillingRepository,
    private val purchases: ArrayList<PurchaseRecord>
) {
    suspend fun run() {
		repository.purchaseRecordsFlow.emit(purchases)
    }
}
