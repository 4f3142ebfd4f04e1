package app.util;

import app.model.Recording;

/**
 * One ImageLoader job: the recording whose details a list row waits for. The row holds it weakly
 * and only the row's latest job may bind it.
 */
public class PlayerView {
    public final Recording recording;

    public PlayerView(Recording recording) {
        this.recording = recording;
    }
}
