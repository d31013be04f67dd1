/*
 * Each sendToServer call builds its URL and JSON body on the caller's thread, posts an in-progress
 * signal to the main thread and runs the HTTP exchange on a new thread. The delegate current at
 * send time is captured, so a later sharedInstance call with another delegate doesn't redirect
 * replies to earlier requests. Both the reply path and the IOException path end with
 * signalServerCommunicationStopped, after their other callbacks.
 */
package com.nordenix.networking;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends requests to the server off the main thread and reports back on the main thread, each to the
 * delegate it was sent with. The system property server.url, when set, replaces the base URL, so the
 * app can be pointed at a server on this machine.
 */
public class ServerCommunication {
    public static final String LOGIN_TOKEN_HEADER = "Login-Token";

    /**
     * One shared instance; its creation and the delegate swap are both guarded by the synchronized
     * factory.
     */
    private static ServerCommunication sharedInstance;

    private ServerCommunicationDelegate delegate;

    /** The login token travels with each request (see sendToServer); the delegate is kept. */
    public static synchronized ServerCommunication sharedInstance(String loginToken, ServerCommunicationDelegate delegate) {
        if (sharedInstance == null) {
            sharedInstance = new ServerCommunication();
        }
        // Replaced on every call, even when the instance already exists.
        sharedInstance.delegate = delegate;
        return sharedInstance;
    }

    public static String serverUrl(String baseUrl) {
        // Returns baseUrl when the property is unset.
        return System.getProperty("server.url", baseUrl);
    }

    public void sendToServer(String baseUrl, final String path, final String method, Object body, final String loginToken) {
        final ServerCommunicationDelegate requestDelegate = delegate;
        // The path is appended after a slash, so base B and path users/sync give B/users/sync.
        final String url = serverUrl(baseUrl) + "/" + path;
        // Serialized before the thread starts, so later changes to body don't affect what is sent.
        // A null body sends no content and no Content-Type.
        final byte[] json = body == null ? null : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posted before the worker starts, and the main looper runs posts in order, so this signal
        // always comes before the reply callbacks.
        mainHandler.post(() -> requestDelegate.signalServerCommunicationInProgress(path));
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                connection.setRequestProperty(LOGIN_TOKEN_HEADER, loginToken);
                if (json != null) {
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // Needed for HttpURLConnection to allow writing a request body.
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(json);
                    }
                }
                // Sends the request and waits for the status; statuses of 400 and up are read from
                // the error stream.
                final int statusCode = connection.getResponseCode();
                // getErrorStream can return null when the server sent no body, and the loop guard
                // turns that into an empty response.
                InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads in 8 KiB chunks until the end of the stream.
                for (int count; in != null && (count = in.read(buffer)) != -1; ) {
                    response.write(buffer, 0, count);
                }
                final byte[] responseData = response.toByteArray();
                connection.disconnect();
                mainHandler.post(() -> {
                    // Any HTTP status, including 4xx and 5xx, reaches the success callbacks, so
                    // delegates must check statusCode. The same bytes come first raw, then decoded
                    // as UTF-8.
                    requestDelegate.communicationSucceededWithResponseData(responseData, statusCode, path);
                    requestDelegate.communicationSucceededWithResponseBody(new String(responseData, StandardCharsets.UTF_8), statusCode, path);
                    requestDelegate.signalServerCommunicationStopped(path);
                });
            } catch (IOException e) {
                mainHandler.post(() -> {
                    requestDelegate.communicationFailedWithConnectionError(path, e.toString());
                    requestDelegate.signalServerCommunicationStopped(path);
                });
            }
        }).start();
    }
}
