package lib.server.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.network.ResponseListener;
import app.util.PrefsHelper;

/**
 * The app's requests to its server, off the main thread; the answers come back on it.
 */
public class ServerApi {

    public interface Listener {
        /** The server's answer, or null when it could not be reached. */
        void onResponse(String response);
    }

    public final Handler main = new Handler(Looper.getMainLooper());
    /** Told the server's answer to a token registration. */
    public ResponseListener tokenListener;

    /** GET url. */
    public void request(String url, Listener listener) {
        new Thread(() -> {
            String body = call(url, null);
            main.post(() -> listener.onResponse(body));
        }).start();
    }

    /** GET (or POST with a body) url; the answer goes to the listener. */
    public void get(String url, String postBody, int requestId, ResponseListener listener) {
        new Thread(() -> {
            String body = call(url, postBody);
            main.post(() -> {
                if (body != null) listener.onResponse(body, requestId, true);
                else listener.onError("no answer from " + url, requestId);
            });
        }).start();
    }

    /**
     * Registers the push token (PREF_PUSH_TOKEN) with the server at serverUrl, which is kept as
     * the last server; the answer goes to tokenListener.
     */
    public void sendToken(Context context, String serverUrl) {
        PrefsHelper.putString(context, "PREF_LAST_SERVER", serverUrl);
        String token = PrefsHelper.getString(context, "PREF_PUSH_TOKEN", "");
        get(serverUrl + "/token?token=" + encode(token), null, 2, tokenListener);
    }

    /** Registers the device's GCM token with the app's server. */
    public void sendGcmToken(Context context, String token) {
        String server = new ServerSettings(context).getServerUrl();
        request(server + "/gcm?token=" + encode(token), response -> {
            if (response != null) PrefsHelper.putString(context, "PREF_GCM_TOKEN", token);
        });
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    public static String call(String url, String postBody) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (postBody != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(postBody.getBytes("UTF-8"));
                }
            }
            if (connection.getResponseCode() != 200) return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                return bytes.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        }
    }
}
