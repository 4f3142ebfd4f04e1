package com.calldorado.android;

import android.util.Log;

/**
 * The one logger of the app and the SDK.
 */
public class CalldoradoLog {

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** A line without a tag. */
    public static void print(String message) {
        debug("App", message);
    }
}
