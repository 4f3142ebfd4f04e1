/*
 * Writes a row's checkbox state to its recording's flag. The row's ignoreChange works as a
 * one-shot guard: it skips the next callback and is cleared on every call.
 */
package app.ui.fragment;

import android.widget.CompoundButton;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordingFragment.RowHolder row;

    public CheckedChangeListener(RecordingFragment.RowHolder row) {
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (!row.ignoreChange) {
            RecordingFragment.setFlagged(row.recording, checked);
        }
        row.ignoreChange = false;
    }
}
