/*
 * Turns the fragment's swipe-refresh indicator off; unlike RefreshStartTask, it holds the fragment
 * strongly and checks nothing.
 */
package app.ui.fragment;

public class RefreshStopTask implements Runnable {
    public final RecordingFragment fragment;

    public RefreshStopTask(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RecordingFragment.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
