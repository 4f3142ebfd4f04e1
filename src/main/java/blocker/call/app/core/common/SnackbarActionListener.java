/*
 * Action of the contacts rationale snackbar. It asks again for the single permission it was given.
 */
package blocker.call.app.core.common;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * "Ok" on the contacts rationale snackbar: asks for the permission again (request 100).
 */
public class SnackbarActionListener implements View.OnClickListener {
    public final BlockListView activity;
    public final String permission;

    public SnackbarActionListener(BlockListView activity, String permission) {
        this.activity = activity;
        this.permission = permission;
    }

    @Override
    public void onClick(View view) {
        // Request code 100 keeps this answer apart from the phone permission requests, which use
        // code 1.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 100);
    }
}
