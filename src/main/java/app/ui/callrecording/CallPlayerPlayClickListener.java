/*
 * Play-button listener that logs an analytics event and then shows an ad dialog over the player
 * activity.
 */
package app.ui.callrecording;

import android.view.View;

import com.app.autocallrecorder.activities.CallPlayerActivity;

import app.ads2.AdDialogHost;

import app.util.CallUtils;

public class CallPlayerPlayClickListener implements View.OnClickListener {

    public final CallPlayerActivity activity;

    public CallPlayerPlayClickListener(CallPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CallUtils.logEvent(activity, "Recording_Fragments_Play", "fromRecordingListPlay", "AN_Recording_Play_from_List_play_button_click");
        // A new AdDialogHost is built on each click, so no dialog state carries over from one
        // click to the next.
        new AdDialogHost().showDialog(activity);
    }
}
