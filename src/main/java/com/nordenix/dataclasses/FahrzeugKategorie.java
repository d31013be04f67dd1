/*
 * Gson fills these public fields from the catalogue asset by field name.
 */
package com.nordenix.dataclasses;

import java.util.List;

/** A category of the vehicle catalogue with its models. */
public class FahrzeugKategorie {
    public String name;
    public List<FahrzeugModell> fahrzeugModelle;
}
