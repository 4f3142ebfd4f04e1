/*
 * Holds the splash activity, and on onAdsLoaded looks up the adsbanner view and makes it visible.
 * If the current layout has no such view, nothing happens.
 */
package app.recorder.core.ui;

import android.view.View;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.SplashScreenActivity;

/**
 * Shows the splash banner once the ads are ready.
 */
public class SplashAdCallback {
    public final SplashScreenActivity activity;

    public SplashAdCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    public void onAdsLoaded() {
        View banner = activity.findViewById(R.id.adsbanner);
        if (banner != null) banner.setVisibility(View.VISIBLE);
    }
}
