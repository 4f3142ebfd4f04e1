/*
 * Turns phone-state broadcasts into call-lifecycle callbacks that subclasses implement. onReceive
 * maps the EXTRA_STATE text to a TelephonyManager call state and passes it with the number to
 * dispatchCallState. dispatchCallState uses the static wasRinging flag to tell incoming calls from
 * outgoing ones. The flag is set on ringing and cleared on idle, so an offhook with no ringing
 * before it counts as an outgoing call.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.util.CallUtils;

public abstract class CallStateReceiver extends BroadcastReceiver {
    /**
     * Static, so the value carries over between broadcasts even when each one reaches a new
     * receiver instance.
     */
    public static boolean wasRinging = false;

    public abstract void onCallEnded(Context context, String number);

    public abstract void onIncomingAnswered(Context context, String number);

    public abstract void onIncomingRinging(Context context, String number);

    public abstract void onOutgoingEnded(Context context, String number);

    public abstract void onOutgoingStarted(Context context, String number);

    public abstract void onRingingStarted(Context context, String number);

    public final void dispatchCallState(Context context, int callState, String number) {
        switch (callState) {
            case TelephonyManager.CALL_STATE_IDLE:
                // Ringing then idle reports onCallEnded, whether or not the call was answered;
                // idle with no ringing reports onOutgoingEnded.
                if (wasRinging)
                    onCallEnded(context, number);
                else onOutgoingEnded(context, number);
                wasRinging = false;
                break;

            case TelephonyManager.CALL_STATE_RINGING:
                wasRinging = true;
                onRingingStarted(context, number);
                onIncomingRinging(context, number);
                break;

            // wasRinging stays set here, so the idle that follows still counts as the end of an
            // incoming call.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (wasRinging) // otherwise the call was placed by us
                    onIncomingAnswered(context, number);
                else onOutgoingStarted(context, number);
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) return;

        String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
        String number = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // From API 28 on, the number read above is always replaced by the fixed text "Private
        // Number".
        if (CallUtils.isApi28OrLater()) number = "Private Number";

        int calltype = -1;

        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            calltype = TelephonyManager.CALL_STATE_IDLE;

        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            calltype = TelephonyManager.CALL_STATE_OFFHOOK;

        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            calltype = TelephonyManager.CALL_STATE_RINGING;
        }

        // A missing state, or any state other than idle, offhook and ringing, dispatches nothing.
        if (calltype != -1) dispatchCallState(context, calltype, number);
    }
}
