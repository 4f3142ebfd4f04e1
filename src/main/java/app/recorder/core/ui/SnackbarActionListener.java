/*
 * A click listener that asks again for the splash activity's PERMISSIONS with request code 100.
 * The answer comes back to that activity's permission-result callback under that code.
 */
package app.recorder.core.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.app.autocallrecorder.activities.SplashScreenActivity;

/**
 * The rationale snackbar's OK: asks for the permissions again.
 */
public class SnackbarActionListener implements View.OnClickListener {
    public final SplashScreenActivity activity;

    public SnackbarActionListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, activity.PERMISSIONS, 100);
    }
}
