package lib.server.config;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * The server the app falls back to: the last address the server gave (PREF_LAST_SERVER), else the
 * default one.
 */
public class DefaultServerInfo {
    public static final String DEFAULT_SERVER = "https://api.autocallrecorder.example";

    public final Context context;

    public DefaultServerInfo(Context context) {
        this.context = context;
    }

    public String getServer() {
        return PrefsHelper.getString(context, "PREF_LAST_SERVER", DEFAULT_SERVER);
    }
}
