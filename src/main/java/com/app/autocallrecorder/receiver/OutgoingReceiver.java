package com.app.autocallrecorder.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.app.autocallrecorder.services.CallRecordService;

import app.receiver.CallStateReceiver;
import app.util.PrefsHelper;

/**
 * Starts CallRecordService when a call is answered or placed and stops it when the call ends.
 */
public class OutgoingReceiver extends CallStateReceiver {
    /** The type tag of an outgoing call in a recording's name (CallUtils.buildFileName). */
    public static final String Fe = "OUTGOING";
    /** The type tag of an incoming call. */
    public static final String INCOMING = "INCOMING";

    @Override
    public void onIncomingAnswered(Context context, String number) {
        startRecording(context, number, CallRecordService.TYPE_INCOMING);
    }

    @Override
    public void onOutgoingStarted(Context context, String number) {
        startRecording(context, number, CallRecordService.TYPE_OUTGOING);
    }

    @Override
    public void onCallEnded(Context context, String number) {
        context.stopService(new Intent(context, CallRecordService.class));
    }

    @Override
    public void onOutgoingEnded(Context context, String number) {
        onCallEnded(context, number);
    }

    /** Nothing is recorded while the phone only rings. */
    @Override
    public void onIncomingRinging(Context context, String number) {
    }

    @Override
    public void onRingingStarted(Context context, String number) {
    }

    /**
     * The time limit is PREF_RECORD_DURATION minutes unless PREF_NO_CALL_LIMIT is on (-1).
     */
    public static void startRecording(Context context, String number, int typeCall) {
        Intent intent = new Intent(context, CallRecordService.class);
        intent.putExtra("PHONE_NUMBER", TextUtils.isEmpty(number) ? "Unknown" : number);
        intent.putExtra("TYPE_CALL", typeCall);
        intent.putExtra("MAX_AUDIO_DURATION", PrefsHelper.getBoolean(context, "PREF_NO_CALL_LIMIT", true)
                ? -1 : PrefsHelper.getInt(context, "PREF_RECORD_DURATION", 30));
        intent.putExtra("FORCED_START", false);
        if (PrefsHelper.getBoolean(context, "PREF_NOTIFICATION", true)) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }
}
