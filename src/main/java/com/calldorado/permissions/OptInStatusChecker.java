package com.calldorado.permissions;

import android.content.Context;

import com.calldorado.android.CalldoradoApplication;

/**
 * The opt-in is granted: the user accepted it and gave the SDK its phone permission.
 */
public class OptInStatusChecker {

    public static boolean isGranted(Context context) {
        return CalldoradoApplication.getInstance(context).getClientConfig().isOptInAccepted()
                && CalldoradoPermissionHandler.hasGrantedPermissions(context);
    }
}
