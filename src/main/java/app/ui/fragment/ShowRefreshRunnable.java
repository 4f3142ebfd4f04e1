package app.ui.fragment;

/**
 * Turns on the owner's refresh spinner. The swipe layout must already be bound when this runs.
 */
public class ShowRefreshRunnable implements Runnable {
    public final CallListFragment owner;

    public ShowRefreshRunnable(CallListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CallListFragment.getSwipeRefreshLayout(owner).setRefreshing(true);
    }
}
