/*
 * Handles a pick in a list dialog. It closes the dialog first, then passes the chosen item index
 * unchanged to RecordingFragment.applySortOption.
 */
package app.ui.fragment;

import android.content.DialogInterface;

public class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final RecordingFragment fragment;

    public DialogChoiceListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();

        RecordingFragment.applySortOption(fragment, which);
    }
}
