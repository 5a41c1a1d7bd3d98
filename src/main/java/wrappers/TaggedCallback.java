package wrappers;

import android.util.Log;

import java.util.List;

import listeners.BillingListener;

/**
 * The premium screens' billing listener, merged into one class: 25 is PremiumScreenActivity's, 26
 * PremiumActiveScreenActivity's. The connection result and the owned purchases are logged; the paid
 * flag is set by a purchase alone.
 */
public final class TaggedCallback implements BillingListener {
    public final int classId;
    public final Object activity;

    public TaggedCallback(int classId, Object activity) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public void d(String message, boolean connected) {
        // Only logs; the connection result does not set the paid flag.
        Log.d("Billing", "connected: " + connected + ", " + message);
    }

    @Override
    public void f(List purchases) {
        // A null list logs as 0; setting the paid flag is left to a purchase.
        Log.d("Billing", "owned purchases: " + (purchases == null ? 0 : purchases.size()));
    }
}
