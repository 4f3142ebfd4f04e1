package com.calldorado.permissions;

import android.Manifest;
import android.content.Context;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.util.PermissionUtils;
import com.calldorado.util.UpgradeHelper;

/**
 * Records the user's answers to the SDK's permission requests and retries the server handshake.
 */
public class CalldoradoPermissionHandler {

    /** Stores each permission's result (granted or denied) in the client configuration's store. */
    public static void sendPermissionResults(Context context, String[] permissions, int[] results) {
        android.content.SharedPreferences.Editor editor = CalldoradoApplication.getInstance(context).getClientConfig().getPreferences().edit();
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            editor.putInt("permission_" + permissions[i], results[i]);
        }
        editor.apply();
    }

    /** Sends the install command again while no handshake has been made. */
    public static void retryHandshake(Context context) {
        UpgradeHelper.handleHandshake(context, new android.content.Intent(), false);
    }

    /** The SDK's core permission, the phone state, is granted. */
    public static boolean hasGrantedPermissions(Context context) {
        return PermissionUtils.isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE);
    }

    /** The user accepted the opt-in, so the caller-ID settings follow the permissions given. */
    public static boolean shouldUpdateSettings(Context context) {
        return CalldoradoApplication.getInstance(context).getClientConfig().isOptInAccepted();
    }

    /** The opt-in has ended: the SDK makes its handshake if it has none yet. */
    public static void notifyOptinFinished(Context context, boolean finished) {
        if (finished) UpgradeHelper.tryHandshakeAgainIfMissing(context, "optin");
    }

    /** The place of a permission in the stored status digits (phone, contacts, location), or -1. */
    public static int getPermissionIndex(String permission) {
        switch (permission) {
            case Manifest.permission.READ_PHONE_STATE:
                return 0;
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.READ_CONTACTS:
                return 1;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return 2;
            default:
                return -1;
        }
    }
}
