/*
 * Wraps one private SharedPreferences file behind typed getters and setters, one key per value.
 * Keys never written return fixed defaults: empty strings, false, zero, and JSON texts that parse
 * to empty collections. Setters use apply, so later reads in this process see the value at once
 * while the disk write happens in the background.
 */
package com.nordenix.carly2.preference;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's stored settings and sync state. Email and login token are written by sign-in; times
 * are epoch seconds.
 */
@Singleton
public class PreferenceHelper {
    /**
     * These strings are the stored keys; renaming one loses the value saved under the old name.
     */
    public static final String PREFERENCES_NAME = "carly_preferences";
    public static final String USER_EMAIL = "user_email";
    public static final String SIGNUP_LOGIN_TOKEN = "signup_login_token";
    public static final String USER_WITH_NO_EMAIL = "user_with_no_email";
    public static final String ADVERTISEMENT_ID = "advertisement_id";
    public static final String SESSION_END = "session_end";
    public static final String LAST_SYNC_AT = "last_sync_at";
    public static final String CHARGEBEE_PLAN_ID = "chargebee_plan_id";
    public static final String CHARGEBEE_EXPIRATION_AT = "chargebee_expiration_at";
    public static final String EMAIL_BOUNCED_AT = "email_bounced_at";
    public static final String EMAIL_CONFIRMED_AT = "email_confirmed_at";
    public static final String COMPLETED_FUNCTIONS = "completed_functions";
    public static final String ALL_VEHICLES = "all_vehicles";

    private final SharedPreferences preferences;

    /**
     * Dagger calls this with the context bound in the component factory; with Singleton scope one
     * instance serves the component.
     */
    @Inject
    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getUserEmail() {
        return preferences.getString(USER_EMAIL, "");
    }

    public String getSignupLoginToken() {
        return preferences.getString(SIGNUP_LOGIN_TOKEN, "");
    }

    public boolean isUserWithNoEmail() {
        return preferences.getBoolean(USER_WITH_NO_EMAIL, false);
    }

    public String getAdvertisementId() {
        return preferences.getString(ADVERTISEMENT_ID, "");
    }

    public void setSessionEnd(boolean sessionEnd) {
        preferences.edit().putBoolean(SESSION_END, sessionEnd).apply();
    }

    /**
     * 0 means no sync time has been stored.
     */
    public long getLastSyncAt() {
        return preferences.getLong(LAST_SYNC_AT, 0);
    }

    public void setLastSyncAt(long lastSyncAt) {
        preferences.edit().putLong(LAST_SYNC_AT, lastSyncAt).apply();
    }

    public void setChargebeePlanId(String planId) {
        preferences.edit().putString(CHARGEBEE_PLAN_ID, planId).apply();
    }

    public void setChargebeeExpirationAt(long expirationAt) {
        preferences.edit().putLong(CHARGEBEE_EXPIRATION_AT, expirationAt).apply();
    }

    public void setEmailBouncedAt(long bouncedAt) {
        preferences.edit().putLong(EMAIL_BOUNCED_AT, bouncedAt).apply();
    }

    public void setEmailConfirmedAt(long confirmedAt) {
        preferences.edit().putLong(EMAIL_CONFIRMED_AT, confirmedAt).apply();
    }

    public String getCompletedFunctions() {
        // The default is a CompletedFunctionsModel JSON with an empty list, so parsing it yields
        // an empty list rather than null.
        return preferences.getString(COMPLETED_FUNCTIONS, "{\"completed_funcs\":[]}");
    }

    public void setCompletedFunctions(String completedFunctionsJson) {
        preferences.edit().putString(COMPLETED_FUNCTIONS, completedFunctionsJson).apply();
    }

    public String getAllVehicles() {
        // The default parses to an empty vehicle list.
        return preferences.getString(ALL_VEHICLES, "[]");
    }

    public void setAllVehicles(String allVehiclesJson) {
        preferences.edit().putString(ALL_VEHICLES, allVehiclesJson).apply();
    }
}
