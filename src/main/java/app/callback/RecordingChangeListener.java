/*
 * Callback that receives a recording whose state has changed.
 */
package app.callback;

import app.model.Recording;

public interface RecordingChangeListener {
    void onRecordingChanged(final Recording recording);
}
