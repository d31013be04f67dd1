/*
 * Filled by Gson from the sync reply and has no setters. A key missing from the reply leaves its
 * field at zero or null, so a zero time or null list can mean the reply omitted it.
 */
package com.nordenix.carly2.model;

import java.util.List;

/** The answer of users/sync; times are epoch seconds. */
public class SyncResponseModel {
    private long last_sync_at;
    private String cb_plan_id;
    private long cb_expiration_at;
    private long email_bounced_at;
    private long email_confirmed_at;
    private List<String> completed_funcs;
    private List<VehicleModel> vehicles;

    public long getLast_sync_at() {
        return last_sync_at;
    }

    public String getCb_plan_id() {
        return cb_plan_id;
    }

    public long getCb_expiration_at() {
        return cb_expiration_at;
    }

    public long getEmail_bounced_at() {
        return email_bounced_at;
    }

    public long getEmail_confirmed_at() {
        return email_confirmed_at;
    }

    public List<String> getCompleted_funcs() {
        return completed_funcs;
    }

    public List<VehicleModel> getVehicles() {
        return vehicles;
    }
}
