package app.billing.flow

import android.util.Log

/**
 * Logs each step of the purchase processing.
 */
object BillingEventLogger {
    fun log(event: BillingEvent) {
        // Debug level only; the event's toString() decides what is printed.
        Log.d("BillingManager", "BillingRepository: $event")
    }
}
