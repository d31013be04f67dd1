/*
 * Integer codes for the supported makes, compared by value rather than by name. The numbers are
 * not consecutive, and 4 to 6 are unused here.
 */
package com.nordenix.bmwdiag;

/**
 * The make constants that DerivedConstants' tables switch on.
 */
public class Constants {
    public static final int CARMAKE_BMW = 0;
    public static final int CARMAKE_MB = 1;
    public static final int CARMAKE_BMWBIKE = 2;
    public static final int CARMAKE_VAG = 3;
    public static final int CARMAKE_PORSCHE = 7;
    public static final int CARMAKE_FORD = 8;
    public static final int CARMAKE_OPEL = 9;
    public static final int CARMAKE_RENAULT = 10;
    public static final int CARMAKE_TOYOTA = 11;
    public static final int CARMAKE_JLR = 12;
}
