/*
 * Stand-in for the caller-ID SDK's server (not here): a small HTTP server on this machine. It
 * answers the commands CalldoradoCommunicationService posts: install gives the client a clid and
 * this server's address list, update and config confirm a known clid (and refuse an unknown one),
 * dynamic-config-put keeps the config a known client sends and dynamic-config-get hands it back,
 * search looks the number up in the server's own directory. The SDK is pointed at it through the
 * server address list ClientConfig keeps (setHostSettings).
 */
package cdoserver;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SdkServer {
    public final HttpServer server;
    public final String url;
    /** Known clients: clid to package. */
    public final Map<String, String> clients = new LinkedHashMap<>();
    /** The config each client last sent (dynamic-config-put), by clid. */
    public final Map<String, JSONObject> configs = new HashMap<>();
    /** The directory searches look in: digits of the number to name. */
    public final Map<String, String> directory = new HashMap<>();

    public SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cdo";
        server.createContext("/cdo", exchange -> {
            String answer;
            try {
                answer = answer(new JSONObject(read(exchange.getRequestBody()))).toString();
            } catch (JSONException e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            byte[] bytes = answer.getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public void addNumber(String number, String name) {
        synchronized (directory) {
            directory.put(digits(number), name);
        }
    }

    public static String digits(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    public static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toString("UTF-8");
    }

    public synchronized JSONObject answer(JSONObject body) throws JSONException {
        JSONObject request = body.getJSONObject("request");
        // Install, update and the other config requests all send "config"; "from" tells them apart.
        String command = body.optString("command");
        String clid = request.optString("clid", "0");
        JSONObject config = new JSONObject().put("ret", 0);
        JSONObject parts = new JSONObject().put("config", config);
        if ("config".equals(command) && "install".equals(body.optString("from"))) {
            clid = "cl-" + (clients.size() + 1);
            clients.put(clid, request.optString("package"));
        } else if ("search".equals(command)) {
            String phone = body.getJSONObject("params").optString("phone");
            String name;
            synchronized (directory) {
                name = directory.get(digits(phone));
            }
            parts.put("search", new JSONObject().put("phone", phone).put("name", name == null ? "" : name)
                    .put("found", name != null));
            return new JSONObject().put("command", parts);
        } else if (!clients.containsKey(clid)) {
            config.put("ret", 1);
            return new JSONObject().put("command", parts);
        }
        if ("dynamic-config-put".equals(command)) {
            configs.put(clid, body.getJSONObject("config"));
            parts.put(command, new JSONObject().put("ret", 0));
            return new JSONObject().put("command", parts);
        }
        if ("dynamic-config-get".equals(command)) {
            JSONObject kept = configs.get(clid);
            parts.put(command, kept == null ? new JSONObject().put("ret", 1)
                    : new JSONObject().put("ret", 0).put("config", kept));
            return new JSONObject().put("command", parts);
        }
        config.put("clid", clid);
        JSONArray known = new JSONArray();
        for (Map.Entry<String, String> client : clients.entrySet()) {
            known.put(new JSONObject().put("clid", client.getKey()).put("package", client.getValue())
                    .put("timestamp", System.currentTimeMillis()));
        }
        parts.put("package-info", new JSONObject().put("id", String.valueOf(clients.size()))
                .put("date", System.currentTimeMillis()).put("clients", known));
        parts.put("server-address", new JSONObject().put("id", "1").put("version", "1")
                .put("servers", new JSONArray().put(url)));
        return new JSONObject().put("command", parts);
    }
}
