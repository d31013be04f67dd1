/*
 * Checks DerivedConstants, which derives names, suffixes, app names, file names and make flags
 * from one static current car make. Each test first sets that make itself, because the value is
 * global and carries over between tests. Branding flags on MainDataManager are static too, so the
 * test that raises them lowers them again in a finally block. Robolectric runs a real
 * StartActivity before every test so the app is up when the derived values and the session log are
 * read.
 */
package com.nordenix.bmwdiag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordenix.carly2.activity.StartActivity;
import com.nordenix.maindatamanager.MainDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DerivedConstantsTest {
    @Before
    public void start() {
        // Runs StartActivity through its full setup before each test; the file-name test
        // afterwards reads the session log through MainDataManager.mainDataManager.
        Robolectric.buildActivity(StartActivity.class).setup();
    }

    @Test
    public void eachMakeHasItsNamesAndSuffix() {
        // The five arrays run in parallel by index; the trailing -1 is a make no constant matches,
        // and it must yield "UNKNOWN" and an empty suffix.
        int[] makes = {Constants.CARMAKE_BMW, Constants.CARMAKE_MB, Constants.CARMAKE_BMWBIKE, Constants.CARMAKE_VAG, Constants.CARMAKE_PORSCHE,
                Constants.CARMAKE_FORD, Constants.CARMAKE_OPEL, Constants.CARMAKE_RENAULT, Constants.CARMAKE_TOYOTA, Constants.CARMAKE_JLR, -1};
        String[] names = {"BMW", "Mercedes", "BMW-Bikes", "VAG", "Porsche", "Ford", "Opel", "Renault", "Toyota", "JLR", "UNKNOWN"};
        String[] suffixes = {"BMW", "MB", "BMWBike", "VAG", "Porsche", "Ford", "Opel", "Renault", "Toyota", "JLR", ""};
        String[] appNames = {"CarlyForBMW", "CarlyForMercedes", "CarlyForBMWBike", "CarlyForVAG", "CarlyForPorsche", "CarlyForFord",
                "CarlyForOpel", "CarlyForRenault", "CarlyForToyota", "CarlyForJLR", "UNKNOWN"};
        for (int i = 0; i < makes.length; i++) {
            DerivedConstants.setCurrentCarMake(makes[i]);
            assertEquals(makes[i], DerivedConstants.getCurrentCarMakeConstant());
            assertEquals(names[i], DerivedConstants.getCurrentCarMakeName());
            assertEquals(names[i], DerivedConstants.getCurrentCarMakeName(makes[i]));
            assertEquals(suffixes[i], DerivedConstants.getCurrentCarMakeSuffix());
            assertEquals(appNames[i], DerivedConstants.getCurrentAppNameShort());
            // Only the first five makes, BMW through Porsche, count as old; at i = 5 (Ford) and at
            // the unknown -1 (i = 10) the result must be false.
            assertEquals(i < 5, DerivedConstants.isOldCarMake());
        }
        // Stops at 10 so the unknown -1 make is skipped, since it has no matching entry in the
        // flag array.
        for (int i = 0; i < 10; i++) {
            DerivedConstants.setCurrentCarMake(makes[i]);
            boolean[] isX =  {DerivedConstants.isBMW(), DerivedConstants.isMB(), DerivedConstants.isBMWBike(), DerivedConstants.isVAG(),
                    DerivedConstants.isPorsche(), DerivedConstants.isFord(), DerivedConstants.isOpel(), DerivedConstants.isRenault(),
                    DerivedConstants.isToyota(), DerivedConstants.isJLR()};
            for (int j = 0; j < 10; j++) {
                // Exactly one flag is true per make, on the diagonal: at i = 3 (VAG) only isVAG()
                // holds and the other nine are false.
                assertEquals(i == j, isX[j]);
            }
        }
    }

    @Test
    public void brandedAppFlagsOverrideTheMakeAutoScout24First() {
        DerivedConstants.setCurrentCarMake(Constants.CARMAKE_VAG);
        try {
            // The partner flag alone changes the short app name away from the make's CarlyForVAG.
            MainDataManager.isPartnerApp = true;
            assertEquals("CarlyForPartner", DerivedConstants.getCurrentAppNameShort());
            // The partner flag stays raised here, so the new name shows that the AutoScout24 flag
            // wins over it.
            MainDataManager.isAutoScout24App = true;
            assertEquals("CarlyForAutoScout24", DerivedConstants.getCurrentAppNameShort());
            // Every placeholder is replaced, including both copies of the car-make one, which
            // becomes the make name "VAG".
            assertEquals("VAG CarlyForAutoScout24 VAG", DerivedConstants.makeLocalizedStringForCurrentCarMake(
                    "XXX_UNBRANDED_CARMAKE_LONG_XXX XXX_UNBRANDED_APP_NAME_SHORT_XXX XXX_UNBRANDED_CARMAKE_LONG_XXX"));
        } finally {
            // Resetting in finally keeps later tests unbranded even when an assertion above fails.
            MainDataManager.isPartnerApp = false;
            MainDataManager.isAutoScout24App = false;
        }
    }

    @Test
    public void fileNamesForEachConstant() throws Exception {
        DerivedConstants.setCurrentCarMake(Constants.CARMAKE_FORD);
        String log = DerivedConstants.getFileNameForCurrentCarMake(1);
        // The log name carries a date and time, so it is checked against a pattern rather than an
        // exact string.
        assertTrue(log, log.matches("Log_CarlyForFord_3_\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.txt"));
        assertEquals("EngineReport_CarlyForFord.txt", DerivedConstants.getFileNameForCurrentCarMake(2));
        assertEquals("FaultReport_CarlyForFord.pdf", DerivedConstants.getFileNameForCurrentCarMake(4));
        assertEquals("digital_garage_registration_CarlyForFord.json", DerivedConstants.getFileNameForCurrentCarMake(12));
        assertEquals("Carly Fault Report Ford.rtf", DerivedConstants.getFileNameForCurrentCarMake(13));
        assertEquals("Carly Car Check Ford.rtf", DerivedConstants.getFileNameForCurrentCarMake(14));

        // An unmatched constant returns a marker name instead of throwing, and the next lines show
        // the miss is written to the session log.
        assertEquals("INVALID_FILE_NAME", DerivedConstants.getFileNameForCurrentCarMake(15));
        String sessionLog = new String(Files.readAllBytes(MainDataManager.mainDataManager.sessionLogFile.toPath()));
        assertTrue(sessionLog.contains("NO FILENAME CONSTANT FOR 15"));
    }

    @Test
    public void nameOfAConstantByItsValue() {
        assertEquals("CARMAKE_JLR", DerivedConstants.getNameOfConstant(12));
        // An unmatched value gives the fixed text "NO NAME" rather than null or an exception.
        assertEquals("NO NAME", DerivedConstants.getNameOfConstant(42));
    }
}
