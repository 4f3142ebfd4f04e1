package com.app.autocallrecorder.receiver;

import android.content.Context;

import app.receiver.CallStateReceiver;

/**
 * Starts and stops the recording service from the phone-state broadcast.
 */
public class OutgoingReceiver extends CallStateReceiver {
    /** The type tag of an outgoing call in a recording's name (CallUtils.buildFileName). */
    public static final String Fe = "OUTGOING";

    @Override
    public void onCallEnded(Context context, String number) {
    }

    @Override
    public void onIncomingAnswered(Context context, String number) {
    }

    @Override
    public void onIncomingRinging(Context context, String number) {
    }

    @Override
    public void onOutgoingEnded(Context context, String number) {
    }

    @Override
    public void onOutgoingStarted(Context context, String number) {
    }

    @Override
    public void onRingingStarted(Context context, String number) {
    }
}
