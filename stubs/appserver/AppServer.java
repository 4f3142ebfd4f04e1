/*
 * Stand-in for the app's server (not here): a small HTTP server on this machine. It answers its
 * own address as the server address, stores the push tokens it is sent, and serves the in-house
 * ad of each slot. The app is pointed at it through the PREF_SERVER_URL setting.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppServer {
    public final HttpServer server;
    public final String url;
    public final List<String> tokens = new ArrayList<>();
    public final List<String> gcmTokens = new ArrayList<>();

    public AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/master", exchange -> reply(exchange, "text/plain", url));
        server.createContext("/token", exchange -> {
            synchronized (tokens) {
                tokens.add(query(exchange).get("token"));
            }
            reply(exchange, "text/plain", url + "/server");
        });
        server.createContext("/server", exchange -> reply(exchange, "text/plain", url));
        server.createContext("/gcm-token", exchange -> reply(exchange, "text/plain",
                "gcm-" + Integer.toHexString(String.valueOf(query(exchange).get("token")).hashCode())));
        server.createContext("/gcm", exchange -> {
            synchronized (gcmTokens) {
                gcmTokens.add(query(exchange).get("token"));
            }
            reply(exchange, "text/plain", "registered");
        });
        server.createContext("/inhouse", exchange -> {
            String slot = query(exchange).get("slot");
            reply(exchange, "application/json", "{\"camp_type\":\"image\",\"src\":\"" + url + "/image/" + slot
                    + "\",\"clicklink\":\"" + url + "/go/" + slot + "\"}");
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return values;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    public static void reply(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
