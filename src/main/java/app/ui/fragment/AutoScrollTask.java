/*
 * Starts HomeFragment's pager auto-scrolling every 5000 ms when run; HomeFragment posts it to the
 * main thread after a 5000 ms delay.
 */
package app.ui.fragment;

public class AutoScrollTask implements Runnable {
    public final HomeFragment homeFragment;

    public AutoScrollTask(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment.getViewPager(this.homeFragment).startAutoScroll(5000);
    }
}
