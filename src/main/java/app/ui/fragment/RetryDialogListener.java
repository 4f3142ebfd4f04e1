package app.ui.fragment;

import android.content.DialogInterface;

public class RetryDialogListener implements DialogInterface.OnClickListener {
    public final CallListFragment owner;

    public RetryDialogListener(CallListFragment owner) {
        this.owner = owner;
    }

    /**
     * Closes the dialog, clears the owner's loading flag, then reloads the recordings.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        CallListFragment.setLoading(owner, false);
        CallListFragment.reloadRecordings(owner);
    }
}
