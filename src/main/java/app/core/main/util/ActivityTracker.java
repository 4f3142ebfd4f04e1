package app.core.main.util;

import android.app.Activity;

import app.ads.AdViewProvider;

/**
 * Counts the returns to the home screen; every third one shows a full-screen ad.
 */
public class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public int restarts = 0;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void onActivityRestarted(Activity activity) {
        restarts++;
        if (restarts % 3 == 0) AdViewProvider.getInstance().showFullAds(activity, false);
    }
}
