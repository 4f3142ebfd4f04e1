package com.calldorado.permissions;

import android.content.Context;

import com.calldorado.android.CalldoradoApplication;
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
}
