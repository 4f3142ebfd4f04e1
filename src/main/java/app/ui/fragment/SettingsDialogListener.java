/*
 * Closes the dialog and opens the call recording settings, but only when the fragment's activity
 * is a SettingsHostActivity. With any other activity, or none, only the dialog closes.
 */
package app.ui.fragment;

import android.content.DialogInterface;

import app.ui.callrecording.SettingsHostActivity;

public class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final RecordingFragment owner;

    public SettingsDialogListener(RecordingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        if (owner.getActivity() instanceof SettingsHostActivity) {
            ((SettingsHostActivity) owner.getActivity()).showRecordCallSetting();
        }
    }
}
