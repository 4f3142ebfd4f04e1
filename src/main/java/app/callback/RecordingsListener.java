/*
 * Callback receiving a loaded list of recordings and a boolean totalCount.
 */
package app.callback;

import app.model.Recording;

import java.util.List;

public interface RecordingsListener {
    void onRecordingsLoaded(List<Recording> recordings, boolean totalCount);
}
