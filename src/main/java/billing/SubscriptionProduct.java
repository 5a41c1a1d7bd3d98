package billing;

import java.util.List;

/**
 * One store product and base plan (planId is "" for an in-app product), with the prices of its
 * pricing phases in order.
 */
public final class SubscriptionProduct {
    public final String productId;
    public final String planId;
    /**
     * One entry per pricing phase in the store's order. A trial followed by a recurring price
     * gives two entries, and an in-app product gives one.
     */
    public final List<Offer> offers;

    public SubscriptionProduct(String productId, String planId, List<Offer> offers) {
        this.productId = productId;
        this.planId = planId;
        // Stored as given, so the list is shared with the caller.
        this.offers = offers;
    }

    public static final class Offer {
        /** The store's formatted price, e.g. "$1.99". */
        public final String price;

        public Offer(String price) {
            this.price = price;
        }
    }
}
