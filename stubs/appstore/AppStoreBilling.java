/*
 * Stand-in for the app store's billing service, which is not part of this app: every SKU is
 * unpaid. Only a test's own call to recordPurchase records a purchase, which the store then counts
 * as validated.
 */
package appstore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class AppStoreBilling {
    /** A purchase as the store reports it; a one-time purchase has no expiry. */
    public static final class Subscription {
        public final Date expirationDate;

        Subscription(Date expirationDate) {
            this.expirationDate = expirationDate;
        }
    }

    private static final Map<String, Subscription> purchases = new HashMap<>();

    private AppStoreBilling() {
    }

    /** The purchase of this SKU, or null while it is unpaid. */
    public static synchronized Subscription getPurchase(String sku) {
        return purchases.get(sku);
    }

    public static synchronized void recordPurchase(String sku, Date expirationDate) {
        purchases.put(sku, new Subscription(expirationDate));
    }

    public static synchronized void clearPurchases() {
        purchases.clear();
    }
}
