/*
 * Tests SyncEngine, which sends the signed-in user's state to AppTestSupport's server and applies
 * the reply. Setup starts StartActivity so that MainDataManager.mainDataManager exists, counts
 * sync-listener calls and signs in with a random email. sync() makes a real round trip and waits
 * until the stored last-sync time turns non-zero. reply() skips the network and feeds a 200 body
 * straight to the engine's response handler. AppStoreBilling's purchase records outlive a single
 * test, so each test clears them afterwards.
 */
package com.nordenix.carly2.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordenix.bmwdiag.Constants;
import com.nordenix.bmwdiag.DerivedConstants;
import com.nordenix.carly2.AppTestSupport;
import com.nordenix.carly2.activity.StartActivity;
import com.nordenix.carly2.preference.PreferenceHelper;
import com.nordenix.dataclasses.FahrzeugKategorie;
import com.nordenix.dataclasses.FahrzeugModell;
import com.nordenix.dataclasses.WorkableModell;
import com.nordenix.maindatamanager.MainDataManager;
import com.nordenix.utils.MigrationAssistant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import appstore.AppStoreBilling;

@RunWith(RobolectricTestRunner.class)
public class SyncEngineTest {
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.PREFERENCES_NAME, Context.MODE_PRIVATE);
    private final SyncEngine syncEngine = new SyncEngine();
    private final String email = UUID.randomUUID() + "@example.com";
    private MainDataManager mainDataManager;
    /**
     * A reply that selects a vehicle raises this to 1.
     */
    private int listenerCalls;

    @Before
    public void start() throws Exception {
        AppTestSupport.server();
        Robolectric.buildActivity(StartActivity.class).setup();
        mainDataManager = MainDataManager.mainDataManager;
        syncEngine.setSyncListener(() -> listenerCalls++);
        AppTestSupport.signIn(email, "token");
    }

    @After
    public void clearPurchases() {
        AppStoreBilling.clearPurchases();
    }

    /** Syncs with the server stand-in and waits for its 200 reply to be stored. */
    private JsonObject sync(String loginToken) throws Exception {
        // Zeroing the stored time first makes the wait below end only once this round trip's reply
        // has been stored.
        preferences.edit().putLong(PreferenceHelper.LAST_SYNC_AT, 0).commit();
        syncEngine.sync(mainDataManager, loginToken);
        AppTestSupport.idleUntil(() -> preferences.getLong(PreferenceHelper.LAST_SYNC_AT, 0) > 0);
        return AppTestSupport.server().lastSyncRequest;
    }

    private void reply(String json) {
        // Injects before handling, since reply() does not go through sync().
        mainDataManager.getAppComponent().inject(syncEngine);
        syncEngine.communicationSucceededWithResponseBody(json, 200, "users/sync");
    }

    private static String vehicle(String key, String model, int make, boolean hidden) {
        return String.format("{\"key\":\"%s\",\"model\":\"%s\",\"build_year\":2010,\"created_at\":1500000000,\"car_make\":%d,\"fuel_type\":\"diesel\",\"is_hidden\":%b}", key, model, make, hidden);
    }

    @Test
    public void requestCarriesIdentityCompletedFunctionsAndPurchases() throws Exception {
        preferences.edit().putString(PreferenceHelper.COMPLETED_FUNCTIONS, "{\"completed_funcs\":[\"coding\",\"service\"]}").commit();
        AppStoreBilling.recordPurchase("subscription_bmw", new Date(1700000000123L));
        AppStoreBilling.recordPurchase("subscription_vag", new Date(1800000000000L));

        JsonObject request = sync("token");

        assertEquals(email, request.get("email").getAsString());
        assertEquals("token", request.get("login_token").getAsString());
        assertEquals(Constants.CARMAKE_BMW, request.get("car_make").getAsInt());
        assertEquals("[\"coding\",\"service\"]", request.get("completed_funcs").toString());
        // The purchase dated 1700000000123 in milliseconds is sent in whole seconds, 1700000000,
        // while subscription_vag is sent as 0.
        assertEquals("{\"subscription_bmw\":1700000000,\"subscription_vag\":0}", request.get("purchases").toString());
        // No vehicle is stored and none selected, so the vehicles array is empty.
        assertEquals("[]", request.get("vehicles").toString());
        // The stored completed functions read back joined by commas.
        assertEquals("coding,service", mainDataManager.usedFunctions());
    }

    @Test
    public void migratedProVersionAndTheCurrentCarAreSentWhenNoVehicleIsStored() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(MigrationAssistant.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(MigrationAssistant.PRO_VERSION_MIGRATED, true).commit();
        // Category 1, model 1 of this build's data is the model sent below by its name, 3 Series
        // F30.
        FahrzeugModell modell = mainDataManager.allFahrzeugKategorien.get(1).fahrzeugModelle.get(1);
        mainDataManager.workableModell = new WorkableModell(modell);
        mainDataManager.workableModell.setCarUUID("old-car");
        mainDataManager.workableModell.buildYear = 2016;

        JsonObject request = sync("token");

        // With the migration flag set, purchases carry MIGRATION_ANDROID at 0 and the user counts
        // as full version for all makes.
        assertEquals("{\"MIGRATION_ANDROID\":0}", request.get("purchases").toString());
        // With no vehicle stored, the current workable model is sent as the only vehicle, under
        // its car id and build year.
        JsonObject sent = request.getAsJsonArray("vehicles").get(0).getAsJsonObject();
        assertEquals("old-car", sent.get("key").getAsString());
        assertEquals("3 Series F30", sent.get("model").getAsString());
        assertEquals(2016, sent.get("build_year").getAsInt());
        assertTrue(mainDataManager.isFullVersionOrEquivalent_allMakes());
    }

    @Test
    public void nothingIsSentWithoutAnEmail() {
        // An empty email stops sync before any work is posted, so the main looper stays idle.
        AppTestSupport.signIn("", "token");
        syncEngine.sync(mainDataManager, "token");
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void replyStoresStateAndSelectsTheLastVisibleVehicleOfTheMake() {
        // Vehicles a and b are visible and of make 0, c is of make 3 and d is hidden. Only a and b
        // are stored, and the last visible one, b, is selected. Its model 5 Series matches
        // category 2, model 0, named 5 Series E60, and the listener runs once.
        reply("{\"last_sync_at\":1750000000,\"cb_plan_id\":\"plan\",\"completed_funcs\":[\"coding\"],\"vehicles\":["
                + vehicle("a", "1 Series", 0, false) + "," + vehicle("b", "5 Series", 0, false) + ","
                + vehicle("c", "Golf", 3, false) + "," + vehicle("d", "3 Series", 0, true) + "]}");

        assertEquals(1750000000L, preferences.getLong(PreferenceHelper.LAST_SYNC_AT, 0));
        assertEquals("plan", preferences.getString(PreferenceHelper.CHARGEBEE_PLAN_ID, null));
        // The reply's completed_funcs are stored wrapped in an object under the same key.
        assertEquals("{\"completed_funcs\":[\"coding\"]}", preferences.getString(PreferenceHelper.COMPLETED_FUNCTIONS, null));
        String stored = preferences.getString(PreferenceHelper.ALL_VEHICLES, null);
        assertTrue(stored, stored.contains("\"key\":\"a\"") && stored.contains("\"key\":\"b\"") && !stored.contains("\"key\":\"c\"") && !stored.contains("\"key\":\"d\""));
        assertEquals("5 Series E60", mainDataManager.workableModell.getName());
        assertEquals("b", mainDataManager.workableModell.getCarUUID());
        assertEquals(2, mainDataManager.ausgewahlteFahrzeugKategorieIndex);
        assertEquals(0, mainDataManager.ausgewahltesFahrzeugModellIndex);
        assertEquals(1, listenerCalls);
    }

    @Test
    public void underVagTheModelIsMatchedByModelName() {
        // Switching to CARMAKE_VAG and replacing the categories with one Golf category of two
        // models lets the name Golf VII pick model index 1.
        DerivedConstants.setCurrentCarMake(Constants.CARMAKE_VAG);
        mainDataManager.allFahrzeugKategorien = new Gson().fromJson(
                "[{\"name\":\"Golf\",\"fahrzeugModelle\":[{\"name\":\"Golf VI\"},{\"name\":\"Golf VII\"}]}]",
                new com.google.gson.reflect.TypeToken<List<FahrzeugKategorie>>() {}.getType());

        reply("{\"vehicles\":[" + vehicle("g", "Golf VII", 3, false) + "]}");

        assertEquals("Golf VII", mainDataManager.workableModell.getName());
        assertEquals(1, mainDataManager.ausgewahltesFahrzeugModellIndex);
    }

    @Test
    public void noVehicleOfTheMakeOrNoMatchingModelKeepsTheSelection() {
        // After a reply holding only a make-3 vehicle, the stored list is empty and the count is
        // 1. A second reply whose make-0 vehicle Z4 matches no model leaves the count at 1 and no
        // model selected.
        reply("{\"vehicles\":[" + vehicle("c", "Golf", 3, false) + "]}");
        assertEquals(1, listenerCalls);
        assertEquals("[]", preferences.getString(PreferenceHelper.ALL_VEHICLES, null));

        reply("{\"vehicles\":[" + vehicle("z", "Z4", 0, false) + "]}");
        assertEquals(1, listenerCalls);
        assertNull(mainDataManager.workableModell);
    }

    @Test
    public void anotherLoginTokenEndsTheSessionAndAnyOtherStatusClearsIt() throws Exception {
        // A sync under a token other than the signed-in one ends with SESSION_END stored true. A
        // later sync under the signed-in token stores it false again.
        sync("token");
        syncEngine.sync(mainDataManager, "stolen-token");
        AppTestSupport.idleUntil(() -> preferences.getBoolean(PreferenceHelper.SESSION_END, false));

        sync("token");
        assertFalse(preferences.getBoolean(PreferenceHelper.SESSION_END, true));
    }
}
