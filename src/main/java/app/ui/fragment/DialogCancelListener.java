/*
 * Cancel button of a dialog over the recording list. It clears the fragment's selection through
 * cancelSelection before dismissing the dialog; DialogConfirmListener is the counterpart.
 */
package app.ui.fragment;

import android.view.View;

public class DialogCancelListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final RecordingFragment fragment;

    public DialogCancelListener(RecordingFragment fragment, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RecordingFragment.cancelSelection(fragment);
        dialog.dismiss();
    }
}
