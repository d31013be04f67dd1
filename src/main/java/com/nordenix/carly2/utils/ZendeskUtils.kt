/*
 * Builds the configuration for the Zendesk request screen used to file a support ticket from the
 * app. getUiConfig gathers tags from the current language, car make, plan and adapter, attaches
 * the pre-session log, the session log and a zip of session logs, and adds the custom fields from
 * buildCustomFieldsList. That list pairs numeric field ids with the text from
 * getBodyForSupportEmail and two URLs from AppTracking. Every value is read from the
 * MainDataManager and AppTracking singletons at call time, so the ticket reflects the app state
 * when the screen is opened.
 */
package com.nordenix.carly2.utils

import com.nordenix.bmwdiag.DerivedConstants
import com.nordenix.maindatamanager.MainDataManager
import com.nordenix.utils.AppTracking
import com.nordenix.utils.FileManager
import com.nordenix.utils.MigrationAssistant
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity
import zendesk.support.request.RequestUiConfig

object ZendeskUtils {
    fun getUiConfig(): RequestUiConfig {
        val fullLanguage: String = MainDataManager.mainDataManager.currentLanguage
        // Case-insensitive substring test: a value such as "de_DE" gives "deutsch", and any value
        // without "de" in it gives "english".
        val language = if (fullLanguage.toLowerCase().contains("de")) "deutsch" else "english"
        // 1024 * 1024 = 1,048,576 bytes, the size ceiling handed to the zip helper for the
        // combined session logs.
        val wantedSize = 1024 * 1024
        val sessionLogsFile = FileManager.createAndGetZipFileOfAllSessionLogsWithFileSizeBelowBytes(wantedSize)

        // Each tag is a prefix plus a value; the make name is lowercased, and the plan is "full"
        // when the full-version flag is set, otherwise "lite".
        val tags = arrayOf(
                "os_android",
                "brand_" + DerivedConstants.getCurrentCarMakeName().toLowerCase(),
                "language_$language",
                "plan_" + if(MainDataManager.mainDataManager.isFullVersionOrEquivalent_allMakes) "full" else "lite",
                "adapter_" + MainDataManager.mainDataManager.adapterType
        )

        // config() yields the builder's generic UI config, which is cast to RequestUiConfig for
        // the caller.
        return RequestActivity.builder().withRequestSubject("App Ticket")
                .withTags(*tags)
                .withCustomFields(buildCustomFieldsList())
                .withFiles(MainDataManager.mainDataManager.preSessionLogFile, MainDataManager.mainDataManager.sessionLogFile, sessionLogsFile)
                .config() as RequestUiConfig
    }

    private fun buildCustomFieldsList(): List<CustomField>? {
        // Indexes 0 and 1 are read below, so this call must return at least two URLs.
        val targetUrls = AppTracking.getInstance().refreshLogsOnServerReturningURLs()
        val customFields = ArrayList<CustomField>()

        // Support Email Body
        customFields.add(CustomField(360000259760L, getBodyForSupportEmail()))

        // User A Adapter Print Link
        customFields.add(CustomField(360000333119L, targetUrls[0]))

        // User B Adapter Print Link
        customFields.add(CustomField(360000323700L, targetUrls[1]))

        return customFields
    }

    /**
     * The body starts with seven newlines, then a block framed by INTERNAL USE SUPPORT markers;
     * with suffix "X" and version "1.2" the version line reads "Version: N00X_1.2".
     */
    private fun getBodyForSupportEmail(): String? {
        val appTypeSuffix = MainDataManager.mainDataManager.currentAppTypeSuffix()
        val manufacturerName = DerivedConstants.getCurrentCarMakeName()

        val language = "Language: " + MainDataManager.mainDataManager.currentLanguage + "\n"
        val versionString = "Version: N00" + appTypeSuffix + "_" + MainDataManager.mainDataManager.currentVersionName + "\n"
        var modelString = ""
        var buildYearString = ""
        var edcInfoString = ""
        // Model, build year and EDC lines are filled only when a workable model is set; otherwise
        // they stay empty and drop out of the body. A null EDC value prints as "none".
        if (MainDataManager.mainDataManager.workableModell != null) {
            modelString = "Model: " + MainDataManager.mainDataManager.allFahrzeugKategorien[MainDataManager.mainDataManager.ausgewahlteFahrzeugKategorieIndex].name + " " + MainDataManager.mainDataManager.ausgewahltesFahrzeugModell.name + "\n"
            buildYearString = "Build Year: " + MainDataManager.mainDataManager.workableModell.buildYear + "\n"
            edcInfoString = "EDC Info: " + (if (MainDataManager.mainDataManager.workableModell.edcInfo != null) MainDataManager.mainDataManager.workableModell.edcInfo else "none") + "\n"
        }

        val bodyText = "\n\n\n\n\n\n\n" +
                ">>>> INTERNAL USE SUPPORT >>>>\n" +
                language +
                versionString +
                "Manufacturer: $manufacturerName\n" +
                modelString +
                buildYearString +
                "Operating System: Android\n" +
                "Adapter: " + MainDataManager.mainDataManager.adapterName + "\n" +
                "Connected BT: " + (if (MainDataManager.mainDataManager.selectedBTDevice != null) MainDataManager.mainDataManager.selectedBTDevice.name else "none") + "\n" +
                "ECUs: " + MainDataManager.mainDataManager.foundECUCountForDiagnosisOfLastConnectedVehicle + "\n" +
                "Faults: " + MainDataManager.mainDataManager.foundFaultCountForDiagnosisOfLastConnectedVehicle + "\n" +
                edcInfoString +
                "Key: " + AppTracking.getInstance().getUniqueUserId() + "\n" +
                "Functions: " + MainDataManager.mainDataManager.usedFunctions() + "\n" +
                "Session: " + MainDataManager.mainDataManager.sessionId + "\n" +
                "Status: " + (if (MigrationAssistant.sharedInstance().proVersionMigrated()) "true" else "false") + "\n" +
                "<<<< INTERNAL USE SUPPORT <<<<"
        return bodyText
    }
}
