package com.nordenix.bmwdiag;

import com.nordenix.maindatamanager.MainDataManager;

import nordenix.bmwdiag3.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Holds the current make as one static int that every helper here reads, so after
 * setCurrentCarMake every name, suffix, file name and isX() answer changes. There is no locking
 * around it.
 */
public class DerivedConstants {
    public static int getCurrentCarMakeConstant() {
        return currentCarMakeConstant;
    }

    /**
     * True only for constants 0, 1, 2, 3 and 7. Constants 8 to 12 and the unset value -1 give
     * false.
     */
    public static boolean isOldCarMake() {
        return isBMW() || isBMWBike() || isMB() || isVAG() || isPorsche();
    }

    /**
     * -1 means no make has been set. With it, every isX() is false, names fall back to "UNKNOWN"
     * and the suffix to an empty string.
     */
    private static int currentCarMakeConstant = -1;

    /**
     * No range check is done. A value that no switch here matches behaves like -1.
     */
    public static void setCurrentCarMake(int carMake) {
        currentCarMakeConstant = carMake;
    }

    public static boolean isBMW() {return currentCarMakeConstant == 0;}
    public static boolean isMB() {return currentCarMakeConstant == 1;}
    public static boolean isVAG() {return currentCarMakeConstant == 3;}
    public static boolean isBMWBike() {return currentCarMakeConstant == 2;}
    public static boolean isPorsche() {return currentCarMakeConstant == 7;}
    public static boolean isJLR() {return currentCarMakeConstant == 12;}
    public static boolean isFord() {return currentCarMakeConstant == 8;}
    public static boolean isRenault() {return currentCarMakeConstant == 10;}
    public static boolean isToyota() {return currentCarMakeConstant == 11;}
    public static boolean isOpel() {return currentCarMakeConstant == 9;}

    /**
     * Same table as getCurrentCarMakeName(int); keep the two in step when adding a make.
     */
    public static String getCurrentCarMakeName() {
        String carMakeName = "UNKNOWN";
        switch (currentCarMakeConstant) {
            case 0: {
                carMakeName = "BMW";
                break;
            }
            case 1: {
                carMakeName = "Mercedes";
                break;
            }
            case 3: {
                carMakeName = "VAG";
                break;
            }
            case 2: {
                carMakeName = "BMW-Bikes";
                break;
            }
            case 7: {
                carMakeName = "Porsche";
                break;
            }
            case 12: {
                carMakeName = "JLR";
                break;
            }
            case 8: {
                carMakeName = "Ford";
                break;
            }
            case 10: {
                carMakeName = "Renault";
                break;
            }
            case 11: {
                carMakeName = "Toyota";
                break;
            }
            case 9: {
                carMakeName = "Opel";
                break;
            }
            default:
                break;
        }
        return carMakeName;
    }

    /**
     * isAutoScout24App is checked before isPartnerApp, and either flag overrides the make
     * entirely. Unmatched makes give "UNKNOWN".
     */
    public static String getCurrentAppNameShort() {
        String appNameShort = "UNKNOWN";

        if (MainDataManager.isAutoScout24App) {
            appNameShort = "CarlyForAutoScout24";
        } else if (MainDataManager.isPartnerApp) {
            appNameShort = "CarlyForPartner";
        } else {
            switch (currentCarMakeConstant) {
                case 0: {
                    appNameShort = "CarlyForBMW";
                    break;
                }
                case 1: {
                    appNameShort = "CarlyForMercedes";
                    break;
                }
                case 3: {
                    appNameShort = "CarlyForVAG";
                    break;
                }
                case 2: {
                    appNameShort = "CarlyForBMWBike";
                    break;
                }
                case 7: {
                    appNameShort = "CarlyForPorsche";
                    break;
                }
                case 12: {
                    appNameShort = "CarlyForJLR";
                    break;
                }
                case 8: {
                    appNameShort = "CarlyForFord";
                    break;
                }
                case 10: {
                    appNameShort = "CarlyForRenault";
                    break;
                }
                case 11: {
                    appNameShort = "CarlyForToyota";
                    break;
                }
                case 9: {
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
     * Defaults to an empty string rather than "UNKNOWN", so callers that concatenate it get no
     * text for unmatched makes.
     */
    public static String getCurrentCarMakeSuffix() {
        String carMakeSuffix = "";
        switch (currentCarMakeConstant) {
            case 0: {
                carMakeSuffix = "BMW";
                break;
            }
            case 1: {
                carMakeSuffix = "MB";
                break;
            }
            case 3: {
                carMakeSuffix = "VAG";
                break;
            }
            case 2: {
                carMakeSuffix = "BMWBike";
                break;
            }
            case 7: {
                carMakeSuffix = "Porsche";
                break;
            }
            case 12: {
                carMakeSuffix = "JLR";
                break;
            }
            case 8: {
                carMakeSuffix = "Ford";
                break;
            }
            case 10: {
                carMakeSuffix = "Renault";
                break;
            }
            case 11: {
                carMakeSuffix = "Toyota";
                break;
            }
            case 9: {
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
     * Replaces every occurrence of both placeholders, long make name first, then short app name. A
     * null rawString throws. Example: with no make set, "XXX_UNBRANDED_CARMAKE_LONG_XXX" becomes
     * "UNKNOWN".
     */
    public static String makeLocalizedStringForCurrentCarMake(String rawString) {
        String carmakeInsertedString = rawString.replace("XXX_UNBRANDED_CARMAKE_LONG_XXX", getCurrentCarMakeName());
        String appNameInsertedString = carmakeInsertedString.replace("XXX_UNBRANDED_APP_NAME_SHORT_XXX", getCurrentAppNameShort());
        return appNameInsertedString;
    }

    /**
     * Most names embed the short app name, so they differ per make and per partner flag. Example:
     * make unset, constant 2 gives "EngineReport_UNKNOWN.txt". Unknown constants are logged and
     * return "INVALID_FILE_NAME".
     */
    public static String getFileNameForCurrentCarMake(int fileNameConstant) {
        String resultString = "INVALID_FILE_NAME";
        String carMakeString = getCurrentAppNameShort();
        switch (fileNameConstant) {
            case 0:
            case 1: {
                // Constants 0 and 1 share one name that also embeds the app type and
                // getDateNowString(). They need MainDataManager.mainDataManager to be initialised.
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
                String pdfFaultReportString = MainDataManager.mainDataManager.applicationContext.getString(R.string.CC_FR_FaultReport);
                // Uses the localized text and the make suffix, not the short app name. With an
                // empty suffix the name ends in a space before ".rtf".
                resultString = String.format("Carly %s %s.rtf", pdfFaultReportString, getCurrentCarMakeSuffix());
                break;
            }
            case 14: {
                String pdfCarcheckString = MainDataManager.mainDataManager.applicationContext.getString(R.string.CC_FR_Carcheck);
                resultString = String.format("Carly %s %s.rtf", pdfCarcheckString, getCurrentCarMakeSuffix());
                break;
            }
            default: {
                MainDataManager.mainDataManager.myLogI("NO FILENAME CONSTANT FOR " + fileNameConstant, " <<-" + Thread.currentThread().getStackTrace()[2].getMethodName());
            }
        }
        return resultString;
    }

    /**
     * Reverse lookup by reflection over the static final fields of Constants. The loop never
     * breaks, so if several fields share the value, the last one in getDeclaredFields order wins,
     * and that order is not specified. Returns "NO NAME" if nothing matches or the class is not
     * found.
     */
    public static String getNameOfConstant(int value) {
        String resultString = "NO NAME";
        Class myClass = null;
        try {
            myClass = Class.forName("com.nordenix.bmwdiag.Constants");
            Field[] fields = myClass.getDeclaredFields();
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    // Remembered so the flag can be put back at the end of each iteration.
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
                    // Matches on the runtime class name, so only boxed int fields are compared.
                    // Long, short or String constants are skipped.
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
     * Same mapping as the no-argument version, for a make value that is not the current one.
     */
    public static String getCurrentCarMakeName(int carMakeInt) {
        String carMakeName = "UNKNOWN";
        switch (carMakeInt) {
            case 0: {
                carMakeName = "BMW";
                break;
            }
            case 1: {
                carMakeName = "Mercedes";
                break;
            }
            case 3: {
                carMakeName = "VAG";
                break;
            }
            case 2: {
                carMakeName = "BMW-Bikes";
                break;
            }
            case 7: {
                carMakeName = "Porsche";
                break;
            }
            case 12: {
                carMakeName = "JLR";
                break;
            }
            case 8: {
                carMakeName = "Ford";
                break;
            }
            case 10: {
                carMakeName = "Renault";
                break;
            }
            case 11: {
                carMakeName = "Toyota";
                break;
            }
            case 9: {
                carMakeName = "Opel";
                break;
            }
            default:
                break;
        }
        return carMakeName;
    }
}
