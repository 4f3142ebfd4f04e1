/*
 * Reuses RecordingFragment's list, but fills it from the cloud listing of the account passed as
 * "email" rather than from local files, and turns a tap into a download. Each listed item becomes
 * a Recording whose file points into the local recordings folder under its cloud title.
 */
package app.recording.download;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;
import com.google.android.gms.drive.Metadata;

import java.io.File;
import java.io.IOException;

import app.model.Recording;
import app.ui.fragment.RecordingFragment;
import app.util.CallUtils;
import cloud.CloudDrive;

/**
 * The recordings backed up to the account ("email"): the recordings list, where a tap downloads
 * the recording back into the recordings folder.
 */
public class DownloadFragment extends RecordingFragment {

    public static Fragment newInstance(String email) {
        DownloadFragment fragment = new DownloadFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadRecordings() {
        // The list is cleared first so a reload replaces the items instead of appending. With no
        // email the list stays empty, but it is still marked fully loaded and filtered.
        recordings.clear();
        String email = getArguments() == null ? null : getArguments().getString("email");
        if (email != null) {
            File folder = CallUtils.getRecordingsFolder(getContext());
            for (Metadata metadata : new CloudDrive(getContext()).list(email)) {
                Recording recording = new Recording();
                recording.metadata = metadata;
                recording.file = new File(folder, metadata.getTitle());
                recording.fileName = metadata.getTitle();
                recording.date = CallUtils.getDate(recording.fileName);
                // An item whose title gives no date from CallUtils.getDate is skipped before any
                // info is loaded for it.
                if (recording.date == null) continue;
                CallUtils.loadRecordingInfo(getContext(), recording);
                recordings.add(recording);
            }
        }
        // The count and the loaded flag are set before applyFilter, so the filter sees the
        // finished list.
        setItemCount(this, recordings.size());
        setFullyLoaded(this, true);
        applyFilter();
    }

    @Override
    public void openRecording(Recording recording, int index) {
        try {
            // Downloads into recording.file in the recordings folder. An IOException shows the
            // cannot-write snackbar instead of the success one.
            new CloudDrive(getContext()).download(getArguments().getString("email"), recording.metadata.getTitle(), recording.file);
            CallUtils.showSnackbar(rootView, R.string.downloaded);
        } catch (IOException e) {
            CallUtils.showSnackbar(rootView, R.string.cannot_write);
        }
    }
}
