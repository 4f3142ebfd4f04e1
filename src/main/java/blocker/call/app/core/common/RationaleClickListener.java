package blocker.call.app.core.common;

import android.content.DialogInterface;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * "Yes" on the permission rationale: asks again for the current position.
 */
public class RationaleClickListener implements DialogInterface.OnClickListener {
    public final BlockListView activity;

    public RationaleClickListener(BlockListView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FabClickListener.request(activity, activity.position);
    }
}
