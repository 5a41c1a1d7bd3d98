package providers;

import android.app.Activity;

import billing.BillingRepository;

import kotlin.jvm.functions.Function0;

/**
 * Lazy provider of a premium screen's billing object: kind 2 is PremiumActiveScreenActivity, kind 3
 * PremiumScreenActivity; both build the same thing.
 */
public final class RepositoryProvider implements Function0 {
    public final int kind;
    public final Activity activity;

    public RepositoryProvider(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new repository for this activity; kind does not change what is built.
        return new BillingRepository(this.activity, false);
    }
}
