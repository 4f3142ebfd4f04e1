package lib.server.config;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * Whether the device's GCM registration with the app's server is in use.
 */
public class GcmHelper {
    public final Context context;

    public GcmHelper(Context context) {
        this.context = context;
    }

    public void setEnabled(boolean enabled) {
        PrefsHelper.setBoolean(context, "PREF_GCM_ENABLED", enabled);
    }

    public boolean isEnabled() {
        return PrefsHelper.getBoolean(context, "PREF_GCM_ENABLED", true);
    }
}
