package com.calldorado.android;

import android.content.Context;
import android.util.Log;

/**
 * The one logger of the app and the SDK. Debug lines (d, debug, i, info, log) are written while
 * the SDK's debug logging is on (iifb, or qwcb through the debug receiver); warnings and errors
 * always.
 */
public class CalldoradoLog {
    public static Context context;
    public static boolean iifb;
    public static boolean qwcb;

    public static void init(Context ctx) {
        updateContext(ctx);
    }

    public static void updateContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static void setIifb(boolean enabled) {
        iifb = enabled;
    }

    public static void updateQwcb(boolean enabled) {
        qwcb = enabled;
    }

    public static boolean verbose() {
        return iifb || qwcb || Log.isLoggable("Calldorado", Log.DEBUG);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        if (verbose()) debug(tag, message);
    }

    public static void i(String tag, String message) {
        if (verbose()) Log.i(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    public static void log(String tag, String message) {
        d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        e(tag, message);
    }

    public static void logException(String tag, String message, Exception exception) {
        Log.e(tag, String.valueOf(message), exception);
    }

    /** A line without a tag. */
    public static void print(String message) {
        debug("App", message);
    }
}
