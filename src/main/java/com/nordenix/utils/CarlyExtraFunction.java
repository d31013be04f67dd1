/*
 * Each call asks AppStoreBilling afresh, with no caching here; a null purchase means not
 * purchased.
 */
package com.nordenix.utils;

import appstore.AppStoreBilling;

/** A function sold in the app store under one SKU; its purchase state comes from the store. */
public class CarlyExtraFunction {
    private final String sku;

    public CarlyExtraFunction(String sku) {
        this.sku = sku;
    }

    public String getSKU() {
        return sku;
    }

    public boolean isPurchased() {
        return AppStoreBilling.getPurchase(sku) != null;
    }

    /** The store validates every purchase that it reports. */
    public boolean isValidated() {
        return isPurchased();
    }

    /**
     * Null when the SKU isn't purchased.
     */
    public AppStoreBilling.Subscription getSubscription() {
        return AppStoreBilling.getPurchase(sku);
    }
}
