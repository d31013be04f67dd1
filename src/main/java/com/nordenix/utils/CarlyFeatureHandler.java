/*
 * Builds SKUs as the prefix plus a lower-case make suffix. The current make's SKU comes from
 * DerivedConstants, while the list of available functions covers every make in the array.
 */
package com.nordenix.utils;

import com.nordenix.bmwdiag.DerivedConstants;
import com.nordenix.maindatamanager.MainDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The functions the app store sells: one subscription per make. */
public class CarlyFeatureHandler {
    private static final String SUBSCRIPTION_SKU_PREFIX = "subscription_";
    // The makes' suffixes (DerivedConstants.getCurrentCarMakeSuffix) in lower case.
    private static final String[] SUBSCRIPTION_MAKE_SUFFIXES = {"bmw", "mb", "bmwbike", "vag", "porsche", "ford", "opel", "renault", "toyota", "jlr"};

    private static CarlyFeatureHandler singleton;

    /** The purchase states come from the app store, so nothing of mainDataManager is kept. */
    public static synchronized CarlyFeatureHandler getSingletonAndBindCurrentActivity(MainDataManager mainDataManager) {
        if (singleton == null) {
            singleton = new CarlyFeatureHandler();
        }
        return singleton;
    }

    public String getSkuForSubscriptionOfCurrentCarmake() {
        // Locale.ROOT keeps lower-casing locale-independent, so under a Turkish default locale an
        // "I" still becomes "i".
        return SUBSCRIPTION_SKU_PREFIX + DerivedConstants.getCurrentCarMakeSuffix().toLowerCase(Locale.ROOT);
    }

    public List<CarlyExtraFunction> getAvailableExtraFunctions() {
        // Builds new objects on every call; for example, the fourth is subscription_vag.
        List<CarlyExtraFunction> extraFunctions = new ArrayList<>();
        for (String suffix : SUBSCRIPTION_MAKE_SUFFIXES) {
            extraFunctions.add(new CarlyExtraFunction(SUBSCRIPTION_SKU_PREFIX + suffix));
        }
        return extraFunctions;
    }
}
