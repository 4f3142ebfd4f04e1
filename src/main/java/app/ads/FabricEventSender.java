package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Delivers an SDK report event ("fabricReportEvents" with its "event" extra) straight to the
 * analytics, where an implicit broadcast would no longer reach a receiver (API 26+).
 */
public class FabricEventSender {

    public static void send(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        if (event == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("source", "sdk");
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /** After an upgrade: reports that the SDK runs in the upgraded app. */
    public static void sendEvents(Context context) {
        Intent intent = new Intent("fabricReportEvents");
        intent.putExtra("event", "cdo_client_upgraded");
        send(context, intent);
    }
}
