/*
 * Request body that Gson serializes field by field, so the underscore field names are the JSON
 * keys. Purchases and vehicles start empty so they can be filled entry by entry. The other fields
 * stay null or zero until set.
 */
package com.nordenix.carly2.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The body of users/sync. Purchases map each SKU to its expiry in epoch seconds. */
public class SyncRequestModel {
    private String email;
    private String ad_id;
    private String login_token;
    private int car_make;
    private long last_sync_at;
    private List<String> completed_funcs;
    private Map<String, Long> purchases = new HashMap<>();
    private List<VehicleModel> vehicles = new ArrayList<>();

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public void setCar_make(int car_make) {
        this.car_make = car_make;
    }

    public void setLast_sync_at(long last_sync_at) {
        this.last_sync_at = last_sync_at;
    }

    public void setCompleted_funcs(List<String> completed_funcs) {
        this.completed_funcs = completed_funcs;
    }

    public void setVehicles(List<VehicleModel> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * A SKU already present has its expiry overwritten, so each SKU appears once.
     */
    public void updatePurchases(String sku, long expiresAt) {
        purchases.put(sku, expiresAt);
    }

    /** Replaces the vehicle with the same key, or adds it. */
    public void updateVehicle(VehicleModel vehicle) {
        // Linear scan by key, and a replacement keeps the vehicle's position. Example: keys [a, b]
        // plus a new b give [a, new b]; a new c gives [a, b, c].
        for (int i = 0; i < vehicles.size(); i++) {
            if (vehicles.get(i).getKey().equals(vehicle.getKey())) {
                vehicles.set(i, vehicle);
                return;
            }
        }
        vehicles.add(vehicle);
    }
}
