/*
 * Applies a newly chosen recording folder from the broadcast's "path" extra. An unwritable folder
 * is rejected with a snackbar. Otherwise the path is shown, saved as PREF_RECORDING_PATH, marked
 * through applyHiddenStateFor, and the old and new paths are passed to the fragment for scanning.
 */
package app.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.autocallrecorder.R;

import app.util.CallUtils;
import app.util.PrefsHelper;

import java.io.File;

public class RecordingPathReceiver extends BroadcastReceiver {
    public final SettingsFragment fragment;

    public RecordingPathReceiver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String dir = intent.getStringExtra("path");
        // The broadcast is ignored entirely while the fragment's path text view is null.
        if (SettingsFragment.getRecordingPathText(fragment) != null) {
            File file = new File(dir);
            if (!file.canWrite()) {
                CallUtils.showSnackbar(SettingsFragment.getRecordingPathText(fragment),
                        fragment.getResources().getString(R.string.cannot_write));
                return;
            }
            SettingsFragment.getRecordingPathText(fragment).setText(dir);
            // The previous path must be read before the new one is stored, because
            // scanRecordingFilesFor receives both.
            String prevPath = PrefsHelper.getString(
                    fragment.getContext(), "PREF_RECORDING_PATH"
            );
            PrefsHelper.putString(
                    fragment.getContext(), "PREF_RECORDING_PATH", dir
            );
            SettingsFragment.applyHiddenStateFor(fragment, file, true);
            SettingsFragment.scanRecordingFilesFor(fragment, prevPath, dir);
        }
    }
}
