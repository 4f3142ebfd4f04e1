/*
 * Animator listener that calls CallPlayerActivity.onHideAnimationEnd for the stored activity when
 * the animation ends. A cancelled animation also reaches onAnimationEnd.
 */
package app.ui.callrecording;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.app.autocallrecorder.activities.CallPlayerActivity;

public class CallPlayerHideEndAnimListener extends AnimatorListenerAdapter {

    public final CallPlayerActivity activity;

    public CallPlayerHideEndAnimListener(CallPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CallPlayerActivity.onHideAnimationEnd(activity);
    }
}
