/*
 * Handles the confirm button of the edit-number dialog: it reads the typed number from the
 * activity's field, renames the recording's file to carry it and reports the change to the
 * listener. Empty input ends in a toast and no change.
 */
package app.ui.callrecording;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.app.autocallrecorder.R;

import app.callback.RecordingChangeListener;
import app.model.Recording;
import app.util.CallUtils;

/**
 * Saves the edited number into the recording's file name and reports the renamed recording.
 */
public class UpdateNumberClickListener implements DialogInterface.OnClickListener {
    public final BaseAppActivity activity;
    public final Recording recording;
    public final RecordingChangeListener listener;

    public UpdateNumberClickListener(BaseAppActivity activity, Recording recording, RecordingChangeListener listener) {
        this.activity = activity;
        this.recording = recording;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads and trims the field before the reference is cleared on the next line, so the
        // reference must still be set when the button is clicked.
        String number = BaseAppActivity.getNumberField(activity).getText().toString().trim();
        // The reference is cleared before validation, so it is dropped even when the input is
        // rejected.
        BaseAppActivity.setNumberField(activity, null);
        if (TextUtils.isEmpty(number)) {
            activity.showToastResourceId(R.string.number_not_valid);
            return;
        }
        // ImageLoader.fillDetails sets isNoted once a row's details are filled; clearing it marks
        // the details as not yet filled for the new number.
        recording.isNoted = false;
        CallUtils.renameRecordingNumber(recording, number, listener);
        // Reads the name back from recording.file after the rename call, so fileName matches the
        // file the recording now points to.
        recording.fileName = recording.file.getName();
    }
}
