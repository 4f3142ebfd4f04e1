package blocker.call.app.core.common;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * The add button: once the phone permissions are granted (request 1), position 3 shows the
 * ways to add a number (BlockOptionsDialog).
 */
public class FabClickListener implements View.OnClickListener {
    public static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"};

    public final BlockListView activity;

    public FabClickListener(BlockListView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        request(activity, 3);
    }

    /** Runs the action of the given position once request 1 is granted. */
    public static void request(BlockListView activity, int position) {
        activity.position = position;
        ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
    }
}
