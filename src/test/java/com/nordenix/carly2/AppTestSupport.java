/*
 * Gives app tests a vendor server, either one named through the server.url system property or a
 * VendorServer started in-process and shared by the whole JVM. Tests sign a user in by writing the
 * same preferences sign-in writes, can seed vehicles through the server's sync endpoint as a
 * second client would, and then start StartActivity. Because loading happens asynchronously,
 * idleUntil drains the main looper in a loop until a condition holds or ten seconds pass. The
 * usual order is sync, then sign in, then launch, then wait.
 */
package com.nordenix.carly2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordenix.carly2.activity.StartActivity;
import com.nordenix.carly2.model.VehicleModel;
import com.nordenix.carly2.preference.PreferenceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import nordenix.bmwdiag3.R;
import vendorserver.VendorServer;

/** The vendor's server stand-in on this machine, a signed-in user, and waiting for replies. */
public final class AppTestSupport {
    /**
     * Created lazily and never stopped here, so every test in the same JVM talks to one server and
     * sees the data earlier tests stored in it.
     */
    private static VendorServer server;

    /** The server the app is pointed at: one run alone (-Dserver.url=...), else the stand-in in-process. */
    public static String serverUrl() throws IOException {
        // An external URL is used only while no in-process server exists; once server() has run,
        // the property holds that server's URL and the in-process one is always used.
        return server == null && System.getProperty("server.url") != null ? System.getProperty("server.url") : server().url();
    }

    /** Starts the server stand-in once in-process and points the app at it. */
    public static synchronized VendorServer server() throws IOException {
        // The synchronized method together with the null check ensures one start even when several
        // tests ask at once.
        if (server == null) {
            server = VendorServer.start(0);
        }
        // Set on every call, not only on the first, so the property always names the running
        // server.
        System.setProperty("server.url", server.url());
        return server;
    }

    /** Stores email and login token as sign-in leaves them. */
    public static void signIn(String email, String loginToken) {
        // commit() writes synchronously, so the values are stored before an activity started right
        // afterwards reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(PreferenceHelper.USER_EMAIL, email)
                .putString(PreferenceHelper.SIGNUP_LOGIN_TOKEN, loginToken)
                .commit();
    }

    /** Syncs vehicles to the server for this user as another client of the same session does. */
    public static int syncFromAnotherClient(String email, String loginToken, List<VehicleModel> vehicles) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("email", email);
        request.add("vehicles", new Gson().toJsonTree(vehicles));
        // Sends a POST to /users/sync with a JSON body of email and vehicles and the token in the
        // Login-Token header.
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + "/users/sync").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Login-Token", loginToken);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Returns only the HTTP status and never reads the body; startWithSyncedVehicle ignores
        // the status.
        return connection.getResponseCode();
    }

    /**
     * Signs a user in whose vehicle another client has synced to the server, starts the app and
     * waits for the start screen to show the synced vehicle.
     */
    public static StartActivity startWithSyncedVehicle(String email, String loginToken, VehicleModel vehicle) throws Exception {
        // Syncing comes first so the server already holds the vehicle when the newly launched app
        // asks for this user's data.
        syncFromAnotherClient(email, loginToken, List.of(vehicle));
        signIn(email, loginToken);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView selectedVehicle = activity.findViewById(R.id.selected_vehicle);
        // Finishes once the label shows anything other than the no-vehicle text, not once it shows
        // this particular vehicle.
        idleUntil(() -> !selectedVehicle.getText().toString().equals(activity.getString(R.string.no_vehicle)));
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time; the loop can end early only when the condition becomes
        // true.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets background work, such as network replies, finish between looper
            // drains.
            Thread.sleep(10);
        }
        // Checks the condition one last time, so a test fails with "timed out" rather than going
        // on when the deadline passes first.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
