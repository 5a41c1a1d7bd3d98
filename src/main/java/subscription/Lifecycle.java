package subscription;

/**
 * The result of one purchase launched through BillingRepository.launchPurchase; subscribed is true
 * only for a purchase the store reports as purchased.
 */
public interface Lifecycle {
    /**
     * subscribed is false for every outcome other than purchased, including pending.
     */
    void showSubscriptionResult(String message, boolean subscribed);
}
