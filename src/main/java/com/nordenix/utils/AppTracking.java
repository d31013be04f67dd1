/*
 * Hands out one AppTracking per process. The user id lives in its own preferences file and is
 * reused in the log URLs, so a user's uploads land under the same names on every run. Log upload
 * blocks the caller until both uploads finish or the timeout passes.
 */
package com.nordenix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.nordenix.maindatamanager.MainDataManager;
import com.nordenix.networking.ServerCommunication;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * The user's tracking id, tracked events and the logs kept on the server for support. The
 * analytics service is not part of this app: events are written to the session log.
 */
public class AppTracking {
    public static final String PREFERENCES_NAME = "tracking";
    public static final String UNIQUE_USER_ID = "unique_user_id";
    private static final String TAG = AppTracking.class.getSimpleName();
    /**
     * Base URL for log uploads, which the server.url property can replace.
     */
    private static final String SERVER_URL = "https://solutions.vendor.example";
    /**
     * Used both as each upload's connect timeout and as the caller's total wait for the upload
     * thread.
     */
    private static final int UPLOAD_TIMEOUT_MS = 10000;

    private static AppTracking instance;

    public static synchronized AppTracking getInstance() {
        if (instance == null) {
            instance = new AppTracking();
        }
        return instance;
    }

    /** A random id, made on first use and kept in the preferences. */
    public synchronized String getUniqueUserId() {
        SharedPreferences preferences = MainDataManager.mainDataManager.applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String uniqueUserId = preferences.getString(UNIQUE_USER_ID, null);
        if (uniqueUserId == null) {
            uniqueUserId = UUID.randomUUID().toString();
            preferences.edit().putString(UNIQUE_USER_ID, uniqueUserId).apply();
        }
        return uniqueUserId;
    }

    public void trackEventWithProperties(String eventName, JSONObject properties) {
        // A null properties object prints as "null" in the log line.
        MainDataManager.mainDataManager.myLogI("Tracked event: " + eventName + " " + properties, " <<-trackEventWithProperties");
    }

    /**
     * Uploads this run's log (A) and the previous run's (B, empty when there is none) and returns
     * their URLs. The upload runs on its own thread and is waited for; a failed upload is logged and
     * the URLs are still returned.
     */
    public String[] refreshLogsOnServerReturningURLs() {
        MainDataManager mainDataManager = MainDataManager.mainDataManager;
        // Computed on the calling thread; with user id U, the URLs end in /logs/U_A.txt and
        // /logs/U_B.txt.
        String logsUrl = ServerCommunication.serverUrl(SERVER_URL) + "/logs/" + getUniqueUserId();
        final String[] urls = {logsUrl + "_A.txt", logsUrl + "_B.txt"};
        // Index i of logs goes to index i of urls: this run's log to A, the previous run's to B.
        final File[] logs = {mainDataManager.sessionLogFile, mainDataManager.preSessionLogFile};
        Thread upload = new Thread(() -> {
            for (int i = 0; i < urls.length; i++) {
                // Each upload fails on its own, so a failed A still lets B be tried.
                try {
                    put(urls[i], logs[i] == null ? new byte[0] : FileManager.readFile(logs[i]));
                } catch (IOException e) {
                    Log.w(TAG, "Log upload to " + urls[i] + " failed: " + e);
                }
            }
        });
        upload.start();
        try {
            // Waits at most the timeout; after that, the URLs are returned while the thread may
            // still be uploading.
            upload.join(UPLOAD_TIMEOUT_MS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
        }
        return urls;
    }

    private static void put(String url, byte[] data) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Only the connect timeout is set; there is no read timeout.
        connection.setConnectTimeout(UPLOAD_TIMEOUT_MS);
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(data);
        }
        int statusCode = connection.getResponseCode();
        connection.disconnect();
        // Any status of 300 or more, redirects included, counts as a failure and ends up in the
        // upload thread's warning log.
        if (statusCode >= 300) {
            throw new IOException("HTTP " + statusCode);
        }
    }
}
