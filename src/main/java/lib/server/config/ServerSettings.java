/*
 * Reads the address from settings on each call, so a changed PREF_SERVER_URL takes effect at once,
 * as in ServerApi.sendGcmToken.
 */
package lib.server.config;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * Where the app's server is: PREF_SERVER_URL, else DefaultServerInfo.DEFAULT_SERVER.
 */
public class ServerSettings {
    public final Context context;

    public ServerSettings(Context context) {
        this.context = context;
    }

    public String getServerUrl() {
        return PrefsHelper.getString(context, "PREF_SERVER_URL", DefaultServerInfo.DEFAULT_SERVER);
    }
}
