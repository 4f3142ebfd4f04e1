/*
 * Shows a rating dialog whose positive button opens AppConfig's rateUrl through AdDialogHost.open,
 * which adds a new-task flag outside an activity and ignores a missing handler; the cancel button
 * only closes the dialog.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.app.autocallrecorder.R;

import app.ads2.AdDialogHost;
import app.config.AppConfig;

/**
 * Asks the user to rate the app; "Rate Us" opens the app's store page.
 */
public class AppRater {

    public void showRateDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate)
                .setMessage(R.string.rate_msg)
                .setPositiveButton(R.string.rate, (dialog, which) ->
                        AdDialogHost.open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.get(context).rateUrl))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
