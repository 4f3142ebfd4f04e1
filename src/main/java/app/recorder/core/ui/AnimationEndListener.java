/*
 * An animation listener that acts only at the end, making the splash's rlStart view visible so the
 * start button appears only after the animation finishes. The start and repeat callbacks do
 * nothing.
 */
package app.recorder.core.ui;

import android.view.View;
import android.view.animation.Animation;

import com.app.autocallrecorder.activities.SplashScreenActivity;

/**
 * Shows the start button once the logo has faded in.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final SplashScreenActivity activity;

    public AnimationEndListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.rlStart.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
