/*
 * Turns the fragment's swipe-refresh indicator on when run. It reaches the fragment only through
 * the holder's weak reference, so nothing happens once the fragment has been garbage collected.
 */
package app.ui.fragment;

import java.lang.ref.WeakReference;

public class RefreshStartTask implements Runnable {
    public final RecordingFragment.RefreshHolder holder;

    public RefreshStartTask(RecordingFragment.RefreshHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        WeakReference<RecordingFragment> ref = RecordingFragment.RefreshHolder.getFragmentRef(holder);
        RecordingFragment fReference = ref.get();
        if (fReference != null) RecordingFragment.getSwipeRefresh(fReference).setRefreshing(true);
    }
}
