package app.billing.flow

class EmitPurchasesCoroutine(
    private val repository: BillingRepository,
    private val purchases: ArrayList<PurchaseRecord>
) {
    /**
     * The list is emitted as the same instance, not a copy.
     */
    suspend fun run() {
		repository.purchaseRecordsFlow.emit(purchases)
    }
}
