package app.recorder.core.ui;

import android.content.DialogInterface;

import com.app.autocallrecorder.activities.SplashScreenActivity;

/**
 * Cancelling the refused-permission dialog leaves the app: it cannot run without them.
 */
public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final SplashScreenActivity activity;

    public DialogCancelListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
