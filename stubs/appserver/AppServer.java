/*
 * Stand-in for the app's server (not here): a small HTTP server on this machine. It answers its
 * own address as the server address, stores the push tokens it is sent, and serves the in-house
 * ad of each slot with its placeholder image. The app is pointed at it through the PREF_SERVER_URL setting.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
        server.createContext("/image", exchange -> reply(exchange, "image/png", placeholder(exchange)));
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

    /** A plain banner image for the slot of /image/N: one solid colour a slot. */
    public static byte[] placeholder(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int slot = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        BufferedImage image = new BufferedImage(320, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor(slot / 6f, 0.5f, 0.8f));
        graphics.fillRect(0, 0, 320, 50);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    public static void reply(HttpExchange exchange, String type, String body) throws IOException {
        reply(exchange, type, body.getBytes("UTF-8"));
    }

    public static void reply(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
