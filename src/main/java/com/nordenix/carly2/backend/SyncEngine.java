/*
 * Sends the user's account state, purchases, completed functions and vehicles to the backend, then
 * applies the reply to local preferences and to the selected car. sync injects dependencies and
 * checks its preconditions. It then fills the shared syncRequestModel through
 * buildSyncRequestObjects and buildSyncVehicles and posts it through ServerCommunication, with
 * this object as the delegate. The reply arrives in communicationSucceededWithResponseBody, which
 * stores the returned fields and keeps the visible vehicles of the current make. It then selects
 * one of them, points MainDataManager at the matching catalogue model and notifies the registered
 * SyncListener. A 403 in the byte-data callback marks the session as ended.
 */
package com.nordenix.carly2.backend;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.nordenix.bmwdiag.DerivedConstants;
import com.nordenix.carly2.model.CompletedFunctionsModel;
import com.nordenix.carly2.model.SyncRequestModel;
import com.nordenix.carly2.model.SyncResponseModel;
import com.nordenix.carly2.model.VehicleModel;
import com.nordenix.carly2.preference.PreferenceHelper;
import com.nordenix.carly2.utils.Utils;
import com.nordenix.dataclasses.FahrzeugKategorie;
import com.nordenix.dataclasses.FahrzeugModell;
import com.nordenix.dataclasses.WorkableModell;
import com.nordenix.maindatamanager.MainDataManager;
import com.nordenix.networking.ServerCommunication;
import com.nordenix.networking.ServerCommunicationDelegate;
import com.nordenix.utils.AppTracking;
import com.nordenix.utils.CarlyExtraFunction;
import com.nordenix.utils.CarlyFeatureHandler;
import com.nordenix.utils.MigrationAssistant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SyncEngine implements ServerCommunicationDelegate {

    private static final String TAG = SyncEngine.class.getSimpleName();

    /**
     * Filled by the inject call at the start of sync, so the builder and callback methods depend
     * on sync having run first.
     */
    @Inject PreferenceHelper preferenceHelper;

    /**
     * Reused for every sync of this singleton. Fields that are set only conditionally keep earlier
     * values: completed_funcs is replaced only by a non-empty list, and vehicles stay as before if
     * buildSyncVehicles fails.
     */
    private SyncRequestModel syncRequestModel = new SyncRequestModel();

    /**
     * May be null; every call site checks for null before notifying.
     */
    private SyncListener syncListener;

    @Inject
    public SyncEngine() {

    }

    private void buildSyncRequestObjects(MainDataManager mainDataManager) {
        String adId;
        // On API 23 (M) and above, the stored advertisement id is sent; below that, the tracking
        // unique user id is used as ad_id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            adId = preferenceHelper.getAdvertisementId();
        } else {
            adId =  AppTracking.getInstance().getUniqueUserId();
        }
        String userEmail = preferenceHelper.getUserEmail();
        String loginToken = preferenceHelper.getSignupLoginToken();

        syncRequestModel.setEmail(userEmail);
        syncRequestModel.setAd_id(adId);
        syncRequestModel.setLogin_token(loginToken);
        syncRequestModel.setCar_make(DerivedConstants.getCurrentCarMakeConstant());
        syncRequestModel.setLast_sync_at(preferenceHelper.getLastSyncAt());

        Gson gson = new Gson();
        // The stored completed-functions JSON is parsed with the shared token type, and the list
        // is copied into the request only when it is non-empty.
        CompletedFunctionsModel completedFunctionsModel = gson.fromJson(preferenceHelper.getCompletedFunctions(), Utils.completedFunctionsModelTokenType);
        if (completedFunctionsModel.getCompleted_funcs() != null && completedFunctionsModel.getCompleted_funcs().size() > 0) {
            syncRequestModel.setCompleted_funcs(completedFunctionsModel.getCompleted_funcs());
        }

        CarlyFeatureHandler featureHandler = CarlyFeatureHandler.getSingletonAndBindCurrentActivity(mainDataManager);
        // A migrated pro version is reported as a pseudo-purchase with a zero expiry.
        if (MigrationAssistant.sharedInstance().proVersionMigrated()) { // Pro version has been migrated
            syncRequestModel.updatePurchases("MIGRATION_ANDROID", 0L);
        }
        String currentSubscriptionSKUString = featureHandler.getSkuForSubscriptionOfCurrentCarmake();
        List<CarlyExtraFunction> allExtraFunctions = featureHandler.getAvailableExtraFunctions();
        for (CarlyExtraFunction myExtraFunction : allExtraFunctions) {
            // Only functions that are both purchased and validated are sent. Each one gets expiry
            // 0 unless its SKU is the current make's subscription.
            if (myExtraFunction.isPurchased() && myExtraFunction.isValidated()) {
                // Function is purchased - add it to sync-model object
                //-> only (!) add expiration-time for subscription
                long expiresAtTimeStamp = 0;
                if (myExtraFunction.getSKU().equals(currentSubscriptionSKUString)) { // This function is the subscription for the current car-make
                    try {
                        // Milliseconds are converted to whole seconds, for example 90,500 ms
                        // becomes 90. If reading the subscription fails, the exception is caught,
                        // the expiry stays 0 and the SKU is still sent.
                        expiresAtTimeStamp = myExtraFunction.getSubscription().expirationDate.getTime() / 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } // end if this is the current subscription
                syncRequestModel.updatePurchases(myExtraFunction.getSKU(), expiresAtTimeStamp);
            } // end if function is purchased
        } // end for
        // Vehicles are added last, after all purchase entries.
        buildSyncVehicles(mainDataManager);
    }


    /**
     * Reads the stored vehicle list. If it is empty and a workable model exists, one entry is
     * seeded from that model and the current make. Any exception, including the null that Gson
     * returns for a missing stored string, is only logged, and the request keeps the vehicles it
     * held before.
     */
    private void buildSyncVehicles(MainDataManager mainDataManager) {
        try {
            Gson gson = new Gson();
            List<VehicleModel> vehicleModelList = gson.fromJson(preferenceHelper.getAllVehicles(), Utils.vehicleModelListTokenType);
            if (vehicleModelList.isEmpty()) {
                // create vehicles from old vehicle data
                if (mainDataManager != null && mainDataManager.workableModell != null) {
                    VehicleModel vehicleModel = new VehicleModel(mainDataManager.workableModell.getCarUUID(), mainDataManager.workableModell.getName(), mainDataManager.workableModell.buildYear, mainDataManager.workableModell.getCarSelectedAt(), DerivedConstants.getCurrentCarMakeConstant(), mainDataManager.workableModell.fuelType, false);
                    vehicleModelList.add(vehicleModel);
                    syncRequestModel.setVehicles(vehicleModelList);
                } else {
                    syncRequestModel.setVehicles(vehicleModelList);
                }
            } else {
                syncRequestModel.setVehicles(vehicleModelList);
            }
        } catch (Exception e) {
            Log.e(TAG, "Can't get vehicle data to build sync object");
        }
    }

    @Override
    public void communicationSucceededWithResponseData(byte[] responseData, int statusCode, String fileId) {
        // Status 403 flags the session as ended; any other status clears the flag.
        if (statusCode == 403) {
            preferenceHelper.setSessionEnd(true);
        } else {
            preferenceHelper.setSessionEnd(false);
        }
    }

    /**
     * Connection errors are ignored, and the listener is not called.
     */
    @Override
    public void communicationFailedWithConnectionError(String fileId, String errorMessage) {

    }

    @Override
    public void communicationSucceededWithResponseBody(String responseBody, int statusCode, String fileId) {
        // Only status 200 is processed; for any other status nothing is stored and the listener is
        // not called.
        if (statusCode == 200) {
            Gson gson = new Gson();
            SyncResponseModel response = gson.fromJson(responseBody, SyncResponseModel.class);

            // Update client with changes
            preferenceHelper.setLastSyncAt(response.getLast_sync_at());
            preferenceHelper.setChargebeePlanId(response.getCb_plan_id());
            preferenceHelper.setChargebeeExpirationAt(response.getCb_expiration_at());
            preferenceHelper.setEmailBouncedAt(response.getEmail_bounced_at());
            preferenceHelper.setEmailConfirmedAt(response.getEmail_confirmed_at());

            // An empty or missing server list leaves the locally stored completed functions
            // untouched.
            if (response.getCompleted_funcs() != null && response.getCompleted_funcs().size() > 0) {
                // Update completed functions
                CompletedFunctionsModel completedFunctionsModel = new CompletedFunctionsModel(response.getCompleted_funcs());
                preferenceHelper.setCompletedFunctions(gson.toJson(completedFunctionsModel));
            }

            // Only visible vehicles of the current make are stored. For example, under BMW a
            // response of [BMW visible, MB visible, BMW hidden] stores just the first entry.
            final List<VehicleModel> vehicleModelList = response.getVehicles();
            if (vehicleModelList != null && vehicleModelList.size() > 0) {
                List<VehicleModel> allVehicleModels = new ArrayList<>();
                for (VehicleModel vehicleModel : vehicleModelList) {
                    if (vehicleModel.getCar_make() == DerivedConstants.getCurrentCarMakeConstant()) {
                        // Add visible vehicle models of the current car make to the allVehicles json
                        if (!vehicleModel.isIs_hidden()) {
                            allVehicleModels.add(vehicleModel);
                        }
                    }
                }
                preferenceHelper.setAllVehicles(new Gson().toJson(allVehicleModels));
                VehicleModel myVehicleModel = null;
                // Scans backwards, so the last visible vehicle of the current make in response
                // order is chosen; hidden ones are skipped, as in the stored list.
                for (int x = response.getVehicles().size() - 1; x >= 0; x--) {
                    VehicleModel tempVehicleModel = response.getVehicles().get(x);
                    if (tempVehicleModel.getCar_make() == DerivedConstants.getCurrentCarMakeConstant() && !tempVehicleModel.isIs_hidden()) {
                        myVehicleModel = tempVehicleModel;
                        break;
                    }
                }
                // The chosen vehicle is written back into the request model for the next sync. If
                // no visible vehicle of the current make exists, the listener is told and the
                // selection is left unchanged.
                if (myVehicleModel != null) {
                    syncRequestModel.updateVehicle(myVehicleModel);
                } else {
                    if (syncListener != null) { syncListener.syncUpdate(); }
                    return;
                }
                MainDataManager mainDataManager = MainDataManager.mainDataManager;
                FahrzeugModell newModell = null;
                int kategorieIndex = 0;
                int modelIndex = 0;

                // Search the model from the selected vehicle
                List<FahrzeugKategorie> fahrzeugkategorien = mainDataManager.allFahrzeugKategorien;
                // For VAG, the server model name is matched against each model within each
                // category. For other makes, it is matched against category names and the
                // category's first model is used. In both cases the first match ends the search.
                for (int i = 0; i < fahrzeugkategorien.size(); i++) {
                    FahrzeugKategorie fahrzeugKategorie = fahrzeugkategorien.get(i);
                    if (DerivedConstants.isVAG()) {
                        List<FahrzeugModell> fahrzeugModellList = fahrzeugKategorie.fahrzeugModelle;
                        boolean foundModel = false;
                        for (int j = 0; j < fahrzeugModellList.size(); j++) {
                            FahrzeugModell fahrzeugModell = fahrzeugModellList.get(j);
                            if (fahrzeugModell.name.equals(myVehicleModel.getModel())) {
                                newModell = fahrzeugModell;
                                kategorieIndex = i;
                                modelIndex = j;
                                foundModel = true;
                                break;
                            }
                        }
                        if (foundModel) {
                            break;
                        }
                    } else {
                        if (fahrzeugKategorie.name.equals(myVehicleModel.getModel())) {
                            newModell = fahrzeugKategorie.fahrzeugModelle.get(0);
                            kategorieIndex = i;
                            modelIndex = 0;
                            break;
                        }
                    }
                }
                // When no catalogue entry matches, the method returns without calling the
                // listener.
                if (newModell == null) {
                    return;
                }
                // Replaces the selected model and builds a fresh WorkableModell. The indices
                // record the positions in allFahrzeugKategorien and its fahrzeugModelle list, and
                // the key, creation time, build year and fuel type are then copied from the server
                // vehicle.
                mainDataManager.ausgewahltesFahrzeugModell = newModell;
                mainDataManager.workableModell = new WorkableModell(newModell);

                mainDataManager.ausgewahltesFahrzeugModellIndex = modelIndex;
                mainDataManager.ausgewahlteFahrzeugKategorieIndex = kategorieIndex;
                mainDataManager.workableModell.setCarUUID(myVehicleModel.getKey());
                mainDataManager.workableModell.setCarSelectedAt(myVehicleModel.getCreated_at());
                mainDataManager.workableModell.buildYear = myVehicleModel.getBuild_year();
                mainDataManager.workableModell.fuelType = myVehicleModel.getFuel_type();
            }
            // Also reached when the response has no vehicles, so the listener still hears about
            // the stored account fields.
            if (syncListener != null) { syncListener.syncUpdate(); }
        }
    }

    @Override
    public void signalServerCommunicationInProgress(String fileId) {

    }

    @Override
    public void signalServerCommunicationStopped(String fileId) {

    }

    /**
     * Injects dependencies before anything reads preferenceHelper. The request is sent only for a
     * user who has an email and only while isConnected() returns false. The login token is passed
     * both when obtaining the shared ServerCommunication and with the POST to users/sync.
     */
    public void sync(MainDataManager mainDataManager, final String loginToken) {
        mainDataManager.getAppComponent().inject(this);
        if (!preferenceHelper.isUserWithNoEmail() && !preferenceHelper.getUserEmail().equals("") && !mainDataManager.isConnected()) {
            buildSyncRequestObjects(mainDataManager);
            ServerCommunication serverCommunication = ServerCommunication.sharedInstance(loginToken, this);
            serverCommunication.sendToServer("https://solutions.vendor.example", "users/sync", "POST", syncRequestModel, loginToken);
        }
    }

    /**
     * Called after a 200 reply has been applied, except when the catalogue lookup finds no model.
     */
    public interface SyncListener {
        void syncUpdate();
    }

    /**
     * Holds one listener at a time; a later call replaces the previous one, and null turns
     * notification off.
     */
    public void setSyncListener(SyncListener syncListener) {
        this.syncListener = syncListener;
    }

}
