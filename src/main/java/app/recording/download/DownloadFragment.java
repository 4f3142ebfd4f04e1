package app.recording.download;

import app.ui.fragment.RecordingFragment;

/**
 * The recordings of the backup, to download: the recordings list with download in place of play.
 */
public class DownloadFragment extends RecordingFragment {
}
