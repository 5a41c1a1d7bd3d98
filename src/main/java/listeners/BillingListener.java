package listeners;

import java.util.List;

/**
 * What a screen (or the app) hears from its billing object: the connection result, then the
 * purchases it owns. Member names are the ones the implementers override (WrapperAdapter).
 */
public interface BillingListener {

    /** The connection result: a message, and whether the store could be reached. */
    void d(String message, boolean connected);

    /** The owned purchases as PurchaseRecords, after each sync. */
    void f(List purchases);
}
