/*
 * Handles the dialog's retry button: closes the dialog, clears the fragment's loading flag through
 * setLoading, then asks the fragment to reload its recordings.
 */
package app.ui.fragment;

import android.content.DialogInterface;

public class RetryDialogListener implements DialogInterface.OnClickListener {
    public final RecordingFragment owner;

    public RetryDialogListener(RecordingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        RecordingFragment.setLoading(owner, false);
        RecordingFragment.reloadRecordings(owner);
    }
}
