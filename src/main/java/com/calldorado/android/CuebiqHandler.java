package com.calldorado.android;

import android.Manifest;
import android.content.Context;

import com.calldorado.util.PermissionUtils;

/**
 * Whether the SDK's location data sharing (Cuebiq) may run: the server's switch and the user's
 * location permission.
 */
public class CuebiqHandler {
    public final Context context;

    public CuebiqHandler(Context context) {
        this.context = context;
    }

    /** On when the server enabled it and the user gave the location permission. */
    public boolean shouldBeEnabled() {
        return CalldoradoApplication.getInstance(context).getClientConfig().isCuebiqEnabled()
                && PermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Keeps whether the location SDK runs now ("cuebiqActive"). */
    public void update() {
        CalldoradoApplication.getInstance(context).getClientConfig().getPreferences().edit()
                .putBoolean("cuebiqActive", shouldBeEnabled()).apply();
    }
}
