/*
 * A Runnable that, when it runs, calls the splash activity's openNextScreen. It keeps a reference
 * to the activity until then.
 */
package app.recorder.core.ui;

import com.app.autocallrecorder.activities.SplashScreenActivity;

/**
 * The splash's timer: opens the home screen.
 */
public class NavigateRunnable implements Runnable {
    public final SplashScreenActivity activity;

    public NavigateRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openNextScreen();
    }
}
