/*
 * Filled by Gson; the name is what the start screen shows for a selected vehicle.
 */
package com.nordenix.dataclasses;

/** A model of the vehicle catalogue. */
public class FahrzeugModell {
    public String name;
}
