package app.recorder.core.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.app.autocallrecorder.activities.SplashScreenActivity;

/**
 * "Enable" of the refused-permission dialog: opens the app's settings page and checks the
 * permissions again when the user comes back.
 */
public class EnableClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public EnableClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.pendingPermissionCheck = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
