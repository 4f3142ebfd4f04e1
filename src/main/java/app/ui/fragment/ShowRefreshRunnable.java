/*
 * When run, sets the fragment's swipe refresh layout to refreshing, so its spinner shows.
 */
package app.ui.fragment;

public class ShowRefreshRunnable implements Runnable {
    public final RecordingFragment owner;

    public ShowRefreshRunnable(RecordingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RecordingFragment.getSwipeRefresh(owner).setRefreshing(true);
    }
}
