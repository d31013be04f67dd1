/*
 * Wraps a catalogue model, fixed at construction, with per-car data; getName reads the wrapped
 * model's name on each call. buildYear, fuelType and edcInfo are public fields set directly.
 */
package com.nordenix.dataclasses;

/** The selected vehicle: a catalogue model and what is known of this car. */
public class WorkableModell {
    private final FahrzeugModell fahrzeugModell;
    private String carUUID;
    private long carSelectedAt;
    public int buildYear;
    public String fuelType;
    public String edcInfo;

    public WorkableModell(FahrzeugModell fahrzeugModell) {
        this.fahrzeugModell = fahrzeugModell;
    }

    public String getName() {
        return fahrzeugModell.name;
    }

    public String getCarUUID() {
        return carUUID;
    }

    public void setCarUUID(String carUUID) {
        this.carUUID = carUUID;
    }

    public long getCarSelectedAt() {
        return carSelectedAt;
    }

    public void setCarSelectedAt(long carSelectedAt) {
        this.carSelectedAt = carSelectedAt;
    }
}
