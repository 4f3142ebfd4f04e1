package com.calldorado.analytics;

import android.content.Context;
import android.os.Bundle;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.data.Setting;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The SDK's usage statistics: each event goes to the analytics with its label, straight, since an
 * implicit broadcast would no longer reach a receiver (API 26+).
 */
public class StatsReceiver {

    public static void sendStats(Context context, String event, String label) {
        Bundle bundle = new Bundle();
        if (label != null) bundle.putString("label", label);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    public static void broadcastStats(Context context, String event, String label) {
        sendStats(context, event, label);
    }

    /** Reports the caller-ID settings in force. */
    public static void broadcastSettings(Context context) {
        Setting settings = CalldoradoApplication.getInstance(context).getClientConfig().getSettings();
        sendStats(context, "settings", Setting.toJson(settings).toString());
    }
}
