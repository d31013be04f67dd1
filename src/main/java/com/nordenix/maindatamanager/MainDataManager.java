/*
 * Holds one run's app-wide state and publishes it through the static field mainDataManager as soon
 * as construction starts. The constructor builds the Dagger component, reads the version name,
 * opens this run's session log and then loads the vehicle catalogue. The log name and the
 * catalogue both depend on the make already set in DerivedConstants. Other classes use the static
 * field to reach the context, the session log files and myLogI. The catalogue and selection fields
 * are plain public state with no locking.
 */
package com.nordenix.maindatamanager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordenix.bmwdiag.DerivedConstants;
import com.nordenix.carly2.di.AppComponent;
import com.nordenix.carly2.di.DaggerAppComponent;
import com.nordenix.carly2.model.CompletedFunctionsModel;
import com.nordenix.carly2.utils.Utils;
import com.nordenix.dataclasses.FahrzeugKategorie;
import com.nordenix.dataclasses.FahrzeugModell;
import com.nordenix.dataclasses.WorkableModell;
import com.nordenix.utils.CarlyExtraFunction;
import com.nordenix.utils.CarlyFeatureHandler;
import com.nordenix.utils.MigrationAssistant;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's state for one run: made once at the start, after the make is set, and reachable from
 * everywhere as mainDataManager.
 */
public class MainDataManager {
    private static final String TAG = MainDataManager.class.getSimpleName();

    /**
     * Overwritten by each construction, so the newest MainDataManager wins; null before the first
     * one.
     */
    public static MainDataManager mainDataManager;

    // Build flags of the branded apps; this build is neither.
    public static boolean isAutoScout24App = false;
    public static boolean isPartnerApp = false;

    public Context applicationContext;
    private final AppComponent appComponent;

    public String currentLanguage;
    public String currentVersionName;
    /**
     * A fresh random id per run, written into the first session log line.
     */
    public String sessionId = UUID.randomUUID().toString();
    public File sessionLogFile;
    public File preSessionLogFile;

    // Diagnosis state, set by the car-adapter code.
    public String adapterType = "none";
    public String adapterName = "none";
    public BluetoothDevice selectedBTDevice;
    public int foundECUCountForDiagnosisOfLastConnectedVehicle;
    public int foundFaultCountForDiagnosisOfLastConnectedVehicle;
    public boolean connected;

    public WorkableModell workableModell;
    public List<FahrzeugKategorie> allFahrzeugKategorien;
    public FahrzeugModell ausgewahltesFahrzeugModell;
    public int ausgewahltesFahrzeugModellIndex;
    public int ausgewahlteFahrzeugKategorieIndex;

    public MainDataManager(Context applicationContext) {
        // Assigned first, so code reached from the rest of the constructor sees this instance
        // through the static field.
        mainDataManager = this;
        this.applicationContext = applicationContext;
        appComponent = DaggerAppComponent.factory().create(applicationContext);
        try {
            // The version name from the package info, or "unknown" when the package can't be
            // found.
            currentVersionName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            currentVersionName = "unknown";
        }
        // The default locale's language named in that language, for example "Deutsch" for German.
        currentLanguage = Locale.getDefault().getDisplayLanguage(Locale.getDefault());
        // Must follow the version lookup, since the first log line includes currentVersionName.
        openSessionLog();
        allFahrzeugKategorien = loadFahrzeugKategorien();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** The app's type number: the digits that end its package name. */
    public String currentAppTypeSuffix() {
        // Anchored at the end, so only trailing digits count: "nordenix.bmwdiag3" gives "3", and a
        // name ending in a letter gives an empty string.
        Matcher matcher = Pattern.compile("\\d+$").matcher(applicationContext.getPackageName());
        return matcher.find() ? matcher.group() : "";
    }

    public String getDateNowString() {
        // Locale.US keeps the digits ASCII under any default locale. The pattern has no spaces or
        // colons, so the text also fits file names.
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
    }

    /**
     * Synchronized so lines from several threads don't interleave, and the file is opened in
     * append mode on every call. A write failure only goes to logcat. Message and origin are
     * joined with no separator, so origin carries its own leading space.
     */
    public synchronized void myLogI(String message, String origin) {
        Log.i(TAG, message + origin);
        try (FileWriter writer = new FileWriter(sessionLogFile, true)) {
            writer.write(getDateNowString() + " " + message + origin + "\n");
        } catch (IOException e) {
            Log.e(TAG, "Can't write the session log: " + e);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /** A purchase check: an extra function of any make purchased and validated, or the pro version migrated. */
    public boolean isFullVersionOrEquivalent_allMakes() {
        if (MigrationAssistant.sharedInstance().proVersionMigrated()) {
            return true;
        }
        // Every make's subscription is checked, so one purchase of any make is enough; isValidated
        // follows isPurchased.
        for (CarlyExtraFunction extraFunction : CarlyFeatureHandler.getSingletonAndBindCurrentActivity(this).getAvailableExtraFunctions()) {
            if (extraFunction.isPurchased() && extraFunction.isValidated()) {
                return true;
            }
        }
        return false;
    }

    /** The stored completed functions, comma-separated. */
    public String usedFunctions() {
        // The default JSON parses to an empty list, giving an empty string, and stored JSON
        // without the key gives null, also returned as empty. Example: ["a","b"] gives "a,b".
        CompletedFunctionsModel completedFunctions = new Gson().fromJson(appComponent.preferenceHelper().getCompletedFunctions(), Utils.completedFunctionsModelTokenType);
        return completedFunctions.getCompleted_funcs() == null ? "" : TextUtils.join(",", completedFunctions.getCompleted_funcs());
    }

    /** This run's log in files/logs; the newest log already there is the previous run's. */
    private void openSessionLog() {
        File logsFolder = new File(applicationContext.getFilesDir(), "logs");
        // Creates the folder on the first run; an existing folder is left as it is.
        logsFolder.mkdirs();
        // The scan must run before myLogI below, which creates or appends to this run's file and
        // would make it the newest. On a tie in modification time, the first file listed stays.
        for (File log : logsFolder.listFiles()) {
            if (preSessionLogFile == null || log.lastModified() > preSessionLogFile.lastModified()) {
                preSessionLogFile = log;
            }
        }
        sessionLogFile = new File(logsFolder, DerivedConstants.getFileNameForCurrentCarMake(0));
        myLogI("Session " + sessionId + " started, version " + currentVersionName, " <<-openSessionLog");
    }

    /** The vehicle catalogue of the current make; empty when the app ships none for it. */
    private List<FahrzeugKategorie> loadFahrzeugKategorien() {
        // For a make suffix S the asset is fahrzeuge_S.json.
        String fileName = "fahrzeuge_" + DerivedConstants.getCurrentCarMakeSuffix() + ".json";
        try (Reader reader = new InputStreamReader(applicationContext.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<FahrzeugKategorie>>() {}.getType());
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
