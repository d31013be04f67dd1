/*
 * Holds the currently selected car make as one static int and derives from it the make checks,
 * display names, short app names, file-name suffixes and file names. Until setCurrentCarMake runs,
 * the field holds -1, and any value that matches no CARMAKE case makes the name getters fall back
 * to "UNKNOWN" and the suffix getter to an empty string. makeLocalizedStringForCurrentCarMake and
 * getFileNameForCurrentCarMake build on those getters, and the short app name also reads two
 * MainDataManager flags that take precedence over the make. getNameOfConstant goes the other way,
 * using reflection over Constants to turn an int back into a field name.
 */
package com.nordenix.bmwdiag;

import com.nordenix.maindatamanager.MainDataManager;

import nordenix.bmwdiag3.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every member is static, so one make value is shared by all callers and every derived string
 * changes as soon as setCurrentCarMake stores a new value.
 */
public class DerivedConstants {
    /**
     * Returns the raw stored value, which is -1 if no make has been set yet.
     */
    public static int getCurrentCarMakeConstant() {
        return currentCarMakeConstant;
    }

    /**
     * True for BMW, BMW bikes, Mercedes, VAG and Porsche, and false for JLR, Ford, Renault,
     * Toyota, Opel and an unset or unknown value.
     */
    public static boolean isOldCarMake() {
        return isBMW() || isBMWBike() || isMB() || isVAG() || isPorsche();
    }

    /**
     * Read by every check and getter in this class; -1 is the starting value before any make is
     * chosen.
     */
    private static int currentCarMakeConstant = -1;

    /**
     * Stores the value without checking it, so an int that matches no CARMAKE constant makes every
     * isX check false and the name getters return their fallbacks.
     */
    public static void setCurrentCarMake(int carMake) {
        currentCarMakeConstant = carMake;
    }

    /**
     * Each of these checks compares the shared field with one CARMAKE constant, so the results
     * follow whatever setCurrentCarMake stored last.
     */
    public static boolean isBMW() {return currentCarMakeConstant == Constants.CARMAKE_BMW;}
    public static boolean isMB() {return currentCarMakeConstant == Constants.CARMAKE_MB;}
    public static boolean isVAG() {return currentCarMakeConstant == Constants.CARMAKE_VAG;}
    public static boolean isBMWBike() {return currentCarMakeConstant == Constants.CARMAKE_BMWBIKE;}
    public static boolean isPorsche() {return currentCarMakeConstant == Constants.CARMAKE_PORSCHE;}
    public static boolean isJLR() {return currentCarMakeConstant == Constants.CARMAKE_JLR;}
    public static boolean isFord() {return currentCarMakeConstant == Constants.CARMAKE_FORD;}
    public static boolean isRenault() {return currentCarMakeConstant == Constants.CARMAKE_RENAULT;}
    public static boolean isToyota() {return currentCarMakeConstant == Constants.CARMAKE_TOYOTA;}
    public static boolean isOpel() {return currentCarMakeConstant == Constants.CARMAKE_OPEL;}

    /**
     * Gives the display name of the current make, which differs from the suffix in some cases:
     * CARMAKE_MB gives "Mercedes" here but "MB" from getCurrentCarMakeSuffix. The table is
     * repeated in the int overload further down, so both need the same edits.
     */
    public static String getCurrentCarMakeName() {
        String carMakeName = "UNKNOWN";
        switch (currentCarMakeConstant) {
            case Constants.CARMAKE_BMW: {
                carMakeName = "BMW";
                break;
            }
            case Constants.CARMAKE_MB: {
                carMakeName = "Mercedes";
                break;
            }
            case Constants.CARMAKE_VAG: {
                carMakeName = "VAG";
                break;
            }
            case Constants.CARMAKE_BMWBIKE: {
                carMakeName = "BMW-Bikes";
                break;
            }
            case Constants.CARMAKE_PORSCHE: {
                carMakeName = "Porsche";
                break;
            }
            case Constants.CARMAKE_JLR: {
                carMakeName = "JLR";
                break;
            }
            case Constants.CARMAKE_FORD: {
                carMakeName = "Ford";
                break;
            }
            case Constants.CARMAKE_RENAULT: {
                carMakeName = "Renault";
                break;
            }
            case Constants.CARMAKE_TOYOTA: {
                carMakeName = "Toyota";
                break;
            }
            case Constants.CARMAKE_OPEL: {
                carMakeName = "Opel";
                break;
            }
            default:
                break;
        }
        return carMakeName;
    }

    /**
     * The two MainDataManager app flags are checked in order: the first one wins even if both are
     * set, and either one overrides the make. Only when both are false is the name taken from the
     * current make. The result feeds the file names and the placeholder replacement below.
     */
    public static String getCurrentAppNameShort() {
        String appNameShort = "UNKNOWN";

        if (MainDataManager.isAutoScout24App) {
            appNameShort = "CarlyForAutoScout24";
        } else if (MainDataManager.isPartnerApp) {
            appNameShort = "CarlyForPartner";
        } else {
            switch (currentCarMakeConstant) {
                case Constants.CARMAKE_BMW: {
                    appNameShort = "CarlyForBMW";
                    break;
                }
                case Constants.CARMAKE_MB: {
                    appNameShort = "CarlyForMercedes";
                    break;
                }
                case Constants.CARMAKE_VAG: {
                    appNameShort = "CarlyForVAG";
                    break;
                }
                case Constants.CARMAKE_BMWBIKE: {
                    appNameShort = "CarlyForBMWBike";
                    break;
                }
                case Constants.CARMAKE_PORSCHE: {
                    appNameShort = "CarlyForPorsche";
                    break;
                }
                case Constants.CARMAKE_JLR: {
                    appNameShort = "CarlyForJLR";
                    break;
                }
                case Constants.CARMAKE_FORD: {
                    appNameShort = "CarlyForFord";
                    break;
                }
                case Constants.CARMAKE_RENAULT: {
                    appNameShort = "CarlyForRenault";
                    break;
                }
                case Constants.CARMAKE_TOYOTA: {
                    appNameShort = "CarlyForToyota";
                    break;
                }
                case Constants.CARMAKE_OPEL: {
                    appNameShort = "CarlyForOpel";
                    break;
                }
                default:
                    break;
            }
        }
        return appNameShort;
    }

    /**
     * Gives a compact tag for the make, for example "BMWBike" where the display name is
     * "BMW-Bikes". An unset make gives an empty string, so the rtf names built in
     * getFileNameForCurrentCarMake then have nothing between the last space and ".rtf".
     */
    public static String getCurrentCarMakeSuffix() {
        String carMakeSuffix = "";
        switch (currentCarMakeConstant) {
            case Constants.CARMAKE_BMW: {
                carMakeSuffix = "BMW";
                break;
            }
            case Constants.CARMAKE_MB: {
                carMakeSuffix = "MB";
                break;
            }
            case Constants.CARMAKE_VAG: {
                carMakeSuffix = "VAG";
                break;
            }
            case Constants.CARMAKE_BMWBIKE: {
                carMakeSuffix = "BMWBike";
                break;
            }
            case Constants.CARMAKE_PORSCHE: {
                carMakeSuffix = "Porsche";
                break;
            }
            case Constants.CARMAKE_JLR: {
                carMakeSuffix = "JLR";
                break;
            }
            case Constants.CARMAKE_FORD: {
                carMakeSuffix = "Ford";
                break;
            }
            case Constants.CARMAKE_RENAULT: {
                carMakeSuffix = "Renault";
                break;
            }
            case Constants.CARMAKE_TOYOTA: {
                carMakeSuffix = "Toyota";
                break;
            }
            case Constants.CARMAKE_OPEL: {
                carMakeSuffix = "Opel";
                break;
            }
            default: {
                break;
            }
        }
        return carMakeSuffix;
    }

    /**
     * Replaces every occurrence of the long make token first, then every occurrence of the short
     * app name token. For example, with CARMAKE_MB set and no app flags, the make token becomes
     * "Mercedes". A null rawString throws NullPointerException.
     */
    public static String makeLocalizedStringForCurrentCarMake(String rawString) {
        String carmakeInsertedString = rawString.replace("XXX_UNBRANDED_CARMAKE_LONG_XXX", getCurrentCarMakeName());
        return carmakeInsertedString.replace("XXX_UNBRANDED_APP_NAME_SHORT_XXX", getCurrentAppNameShort());
    }

    /**
     * Maps a file constant from 0 to 14 to a file name that embeds the short app name. For
     * example, constant 5 gives "DPF_Record_" plus that name plus ".txt". Cases 2 to 12 give a
     * fixed name for each make and app, so writing the same kind of file twice reuses the name.
     * Any other number returns "INVALID_FILE_NAME" after logging.
     */
    public static String getFileNameForCurrentCarMake(int fileNameConstant) {
        String resultString = "INVALID_FILE_NAME";
        String carMakeString = getCurrentAppNameShort();
        switch (fileNameConstant) {
            // Constants 0 and 1 share one log name that adds the app type suffix and the current
            // date string from MainDataManager, so it changes from call to call, unlike the other
            // cases.
            case 0:
            case 1: {
                String appType = MainDataManager.mainDataManager.currentAppTypeSuffix();
                String nowString = MainDataManager.mainDataManager.getDateNowString();
                resultString = String.format("Log_%s_%s_%s.txt", carMakeString, appType, nowString);
                break;
            }
            case 2: {
                resultString = String.format("EngineReport_%s.txt", carMakeString);
                break;
            }
            case 3: {
                resultString = String.format("FaultReport_%s.txt", carMakeString);
                break;
            }
            case 4: {
                resultString = String.format("FaultReport_%s.pdf", carMakeString);
                break;
            }
            case 5: {
                resultString = String.format("DPF_Record_%s.txt", carMakeString);
                break;
            }
            case 6: {
                resultString = String.format("ParamInfo_%s.txt", carMakeString);
                break;
            }
            case 7: {
                resultString = String.format("NOX_Record_%s.txt", carMakeString);
                break;
            }
            case 8: {
                resultString = String.format("tmp_fr_%s.block", carMakeString);
                break;
            }
            case 9: {
                resultString = String.format("tmp_cc_%s.block", carMakeString);
                break;
            }
            case 10: {
                resultString = String.format("tmp_fr2_%s_block.json", carMakeString);
                break;
            }
            case 11: {
                resultString = String.format("tmp_cc2_%s_block.json", carMakeString);
                break;
            }
            case 12: {
                resultString = String.format("digital_garage_registration_%s.json", carMakeString);
                break;
            }
            case 13: {
                // Cases 13 and 14 read a localized label from the application context's resources,
                // so that context must already be set. They use the make suffix rather than the
                // short app name.
                String pdfFaultReportString = MainDataManager.mainDataManager.applicationContext.getString(R.string.CC_FR_FaultReport);
                resultString = String.format("Carly %s %s.rtf", pdfFaultReportString, getCurrentCarMakeSuffix());
                break;
            }
            case 14: {
                String pdfCarcheckString = MainDataManager.mainDataManager.applicationContext.getString(R.string.CC_FR_Carcheck);
                resultString = String.format("Carly %s %s.rtf", pdfCarcheckString, getCurrentCarMakeSuffix());
                break;
            }
            default: {
                // Logs the unmatched constant together with a method name taken two frames up the
                // current thread's stack trace.
                MainDataManager.mainDataManager.myLogI("NO FILENAME CONSTANT FOR " + fileNameConstant, " <<-" + Thread.currentThread().getStackTrace()[2].getMethodName());
            }
        }
        return resultString;
    }

    /**
     * Loads Constants by name, then reads each static final field and compares its value with
     * value. The loop never breaks, so when several constants share the value, the last one in
     * getDeclaredFields order wins, and reflection does not guarantee that order. Returns "NO
     * NAME" when nothing matches or the class cannot be loaded.
     */
    public static String getNameOfConstant(int value) {
        String resultString = "NO NAME";
        try {
            Class<?> myClass = Class.forName("com.nordenix.bmwdiag.Constants");
            Field[] fields = myClass.getDeclaredFields();
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    // Keeps the field's previous accessibility so it can be restored after
                    // reading, which leaves the field's access flag as it was.
                    boolean accessible = field.isAccessible();
                    field.setAccessible(true);
                    Object fieldValueObject = null;
                    try {
                        fieldValueObject = field.get(null);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    String fieldTypeName = fieldValueObject.getClass().getName();
                    String fieldName = field.getName();
                    // Only boxed Integer values are compared, so long, String or other typed
                    // constants never match even if their number is equal.
                    if (fieldTypeName.equals("java.lang.Integer")) {
                        int fieldValue = (Integer) fieldValueObject;
                        if (fieldValue == value) {
                            resultString = fieldName;
                        }
                    }
                    field.setAccessible(accessible);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Uses the same table as the no-argument version, but takes the make as an argument, so it can
     * name any make without changing the shared current one.
     */
    public static String getCurrentCarMakeName(int carMakeInt) {
        String carMakeName = "UNKNOWN";
        switch (carMakeInt) {
            case Constants.CARMAKE_BMW: {
                carMakeName = "BMW";
                break;
            }
            case Constants.CARMAKE_MB: {
                carMakeName = "Mercedes";
                break;
            }
            case Constants.CARMAKE_VAG: {
                carMakeName = "VAG";
                break;
            }
            case Constants.CARMAKE_BMWBIKE: {
                carMakeName = "BMW-Bikes";
                break;
            }
            case Constants.CARMAKE_PORSCHE: {
                carMakeName = "Porsche";
                break;
            }
            case Constants.CARMAKE_JLR: {
                carMakeName = "JLR";
                break;
            }
            case Constants.CARMAKE_FORD: {
                carMakeName = "Ford";
                break;
            }
            case Constants.CARMAKE_RENAULT: {
                carMakeName = "Renault";
                break;
            }
            case Constants.CARMAKE_TOYOTA: {
                carMakeName = "Toyota";
                break;
            }
            case Constants.CARMAKE_OPEL: {
                carMakeName = "Opel";
                break;
            }
            default:
                break;
        }
        return carMakeName;
    }
}
