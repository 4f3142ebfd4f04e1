/*
 * Confirm button of a dialog over the recording list. It runs RecordingFragment.deleteSelected on
 * the fragment, then dismisses the dialog; DialogCancelListener is the counterpart.
 */
package app.ui.fragment;

import android.view.View;

public class DialogConfirmListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final RecordingFragment fragment;

    public DialogConfirmListener(RecordingFragment fragment, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RecordingFragment.deleteSelected(fragment);
        dialog.dismiss();
    }
}
