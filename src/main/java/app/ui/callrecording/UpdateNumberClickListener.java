package app.ui.callrecording;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.app.autocallrecorder.R;

import java.io.File;

import app.callback.RecordingChangeListener;
import app.model.Recording;
import app.util.CallUtils;

/**
 * Saves the edited number into the recording's file name (the TP3…TP4 part) and reports the
 * renamed recording.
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
        String number = BaseAppActivity.getNumberField(activity).getText().toString().trim();
        BaseAppActivity.setNumberField(activity, null);
        if (TextUtils.isEmpty(number)) {
            activity.showToastResourceId(R.string.number_not_valid);
            return;
        }
        File renamed = renameNumber(recording.file, number);
        if (renamed == null) {
            activity.showToastResourceId(R.string.failed_fav_rename);
            return;
        }
        recording.file = renamed;
        recording.fileName = renamed.getName();
        recording.number = number;
        recording.contactDisplayName = CallUtils.lookupContactName(activity, number);
        recording.isNoted = false;
        listener.onRecordingChanged(recording);
    }

    /**
     * The file with the number between TP3 and TP4 replaced, or null when it cannot be renamed.
     */
    public static File renameNumber(File file, String number) {
        if (file == null) return null;
        String name = file.getName();
        int start = name.indexOf("TP3");
        int end = name.indexOf("TP4");
        if (start < 0 || end < start) return null;
        File target = new File(file.getParent(), name.substring(0, start + 3) + number + name.substring(end));
        return file.renameTo(target) ? target : null;
    }
}
