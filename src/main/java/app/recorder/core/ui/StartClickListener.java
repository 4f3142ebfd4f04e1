/*
 * A click listener that makes the same openNextScreen call the splash timer makes, so a tap and
 * the timer lead to the same screen.
 */
package app.recorder.core.ui;

import android.view.View;

import com.app.autocallrecorder.activities.SplashScreenActivity;

/**
 * The splash's start button: opens the home screen.
 */
public class StartClickListener implements View.OnClickListener {
    public final SplashScreenActivity activity;

    public StartClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openNextScreen();
    }
}
