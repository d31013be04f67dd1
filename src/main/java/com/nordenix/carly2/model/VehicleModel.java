/*
 * Immutable once built: every field is set by the constructor or by Gson, and only getters follow.
 * The key is what SyncRequestModel.updateVehicle matches on, so two objects with the same key
 * count as the same vehicle.
 */
package com.nordenix.carly2.model;

/** A vehicle as the server syncs it; times are epoch seconds. */
public class VehicleModel {
    private String key;
    private String model;
    private int build_year;
    private long created_at;
    private int car_make;
    private String fuel_type;
    private boolean is_hidden;

    public VehicleModel(String key, String model, int build_year, long created_at, int car_make, String fuel_type, boolean is_hidden) {
        this.key = key;
        this.model = model;
        this.build_year = build_year;
        this.created_at = created_at;
        this.car_make = car_make;
        this.fuel_type = fuel_type;
        this.is_hidden = is_hidden;
    }

    public String getKey() {
        return key;
    }

    public String getModel() {
        return model;
    }

    public int getBuild_year() {
        return build_year;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getCar_make() {
        return car_make;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    /**
     * The getter name keeps the is_hidden field name after the is prefix.
     */
    public boolean isIs_hidden() {
        return is_hidden;
    }
}
