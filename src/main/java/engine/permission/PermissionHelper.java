package engine.permission;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * Whether the user has accepted the terms shown on the splash.
 */
public class PermissionHelper {
    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public boolean isAccepted() {
        return PrefsHelper.getBoolean(context, "PREF_TERMS_ACCEPTED", false);
    }

    public void accept() {
        PrefsHelper.setBoolean(context, "PREF_TERMS_ACCEPTED", true);
    }
}
