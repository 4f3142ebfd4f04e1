package com.calldorado.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Device and reporting helpers of the SDK.
 */
public class DeviceUtils {

    /** Where an SDK event is reported. */
    public enum AnalyticsTarget {
        firebase
    }

    public static void sendFirebaseEvent(Context context, String event, AnalyticsTarget target, String description) {
        Bundle bundle = new Bundle();
        bundle.putString("description", description);
        if (target == AnalyticsTarget.firebase) FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
