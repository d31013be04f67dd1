/*
 * Stand-in for the vendor's server (solutions.vendor.example), which can't be reached from here.
 * POST /users/sync keeps one account per email: the first login token seen is its session and
 * another token gets 403; otherwise the request's vehicles (by key) and completed functions are
 * merged into the account, which is answered with last_sync_at set to now. Billing and mail are
 * not part of it. PUT /logs/<name> keeps a body and GET gives it back.
 * Run alone: java -cp <classes and gson> vendorserver.VendorServer [port], or start(0) in-process.
 */
package vendorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class VendorServer {
    private static class Account {
        String loginToken;
        final Map<String, JsonElement> vehicles = new LinkedHashMap<>();
        final Set<String> completedFuncs = new LinkedHashSet<>();
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, byte[]> logs = new HashMap<>();
    /** The body of the last users/sync request received. */
    public volatile JsonObject lastSyncRequest;

    private VendorServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/users/sync", this::sync);
        server.createContext("/logs/", this::logs);
        server.start();
    }

    /** Starts on this machine's loopback address; port 0 takes a free one. */
    public static VendorServer start(int port) throws IOException {
        return new VendorServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private synchronized void sync(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        lastSyncRequest = request;
        String token = exchange.getRequestHeaders().getFirst("Login-Token");
        Account account = accounts.computeIfAbsent(request.get("email").getAsString(), email -> new Account());
        if (account.loginToken == null) {
            account.loginToken = token;
        } else if (!account.loginToken.equals(token)) {
            respond(exchange, 403, "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (request.has("vehicles")) {
            for (JsonElement vehicle : request.getAsJsonArray("vehicles")) {
                account.vehicles.put(vehicle.getAsJsonObject().get("key").getAsString(), vehicle);
            }
        }
        if (request.has("completed_funcs")) {
            for (JsonElement function : request.getAsJsonArray("completed_funcs")) {
                account.completedFuncs.add(function.getAsString());
            }
        }
        JsonObject response = new JsonObject();
        JsonArray vehicles = new JsonArray();
        account.vehicles.values().forEach(vehicles::add);
        JsonArray completedFuncs = new JsonArray();
        account.completedFuncs.forEach(completedFuncs::add);
        response.add("vehicles", vehicles);
        response.add("completed_funcs", completedFuncs);
        response.addProperty("last_sync_at", System.currentTimeMillis() / 1000);
        respond(exchange, 200, response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void logs(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("PUT")) {
            logs.put(name, exchange.getRequestBody().readAllBytes());
            respond(exchange, 200, new byte[0]);
        } else if (logs.containsKey(name)) {
            respond(exchange, 200, logs.get(name));
        } else {
            respond(exchange, 404, new byte[0]);
        }
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        VendorServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Vendor server stand-in at " + server.url());
    }
}
