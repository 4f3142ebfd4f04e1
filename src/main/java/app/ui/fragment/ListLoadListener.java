/*
 * One-shot receiver for a recordings load. It stores whether loading finished and the item count,
 * then rebuilds fragment.recordings from the new data. After that it clears the search text and
 * unregisters itself from the EventBus, so the next load needs a fresh registration.
 */
package app.ui.fragment;

import app.callback.RecordingsListener;
import app.model.Recording;
import app.util.CallUtils;
import app.util.EventBus;
import app.config.AppConfig2;

import java.util.List;

public class ListLoadListener implements RecordingsListener {
    public final RecordingFragment fragment;

    public ListLoadListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordingsLoaded(List<Recording> recordings, boolean isFullyLoaded) {
        RecordingFragment.setFullyLoaded(fragment, isFullyLoaded);
        RecordingFragment.setItemCount(fragment, recordings.size());

        if (RecordingFragment.getItemCount(fragment) > 0) {
            // With ADS_MODE "1", CallUtils.insertAds fills fragment.recordings from the loaded
            // list. Otherwise the list is simply replaced by the loaded items.
            if (AppConfig2.ADS_MODE.equals("1")) {
                CallUtils.insertAds(recordings, fragment.recordings,
                        Recording.class);
            } else {
                fragment.recordings.clear();
                fragment.recordings.addAll(recordings);
            }
        }
        else {
            fragment.recordings.clear();
        }

        RecordingFragment.setSearchText(fragment, null);

        EventBus.getInstance().unregister(this);
    }
}
