/*
 * Reads one boolean flag from the app's private "migration" preferences through a lazily created
 * shared instance, using the application context held by MainDataManager, which must be set before
 * any call.
 */
package com.nordenix.utils;

import android.content.Context;

import com.nordenix.maindatamanager.MainDataManager;

/** Knows whether the pro version of the earlier app was migrated into this one. */
public class MigrationAssistant {
    public static final String PREFERENCES_NAME = "migration";
    public static final String PRO_VERSION_MIGRATED = "pro_version_migrated";

    private static MigrationAssistant sharedInstance;

    public static synchronized MigrationAssistant sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MigrationAssistant();
        }
        return sharedInstance;
    }

    /**
     * Reads the stored flag fresh on every call; while no true value is stored under this key, the
     * default makes the answer false.
     */
    public boolean proVersionMigrated() {
        return MainDataManager.mainDataManager.applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(PRO_VERSION_MIGRATED, false);
    }
}
