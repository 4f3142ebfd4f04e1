package blocker.call.app.core.common;

import android.view.View;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * Whether the manual-entry form (BlockFragment) is open over the block list; the add button
 * hides while it is.
 */
public class ActionHelper {
    public final BlockListView activity;
    public boolean open;

    public ActionHelper(BlockListView activity) {
        this.activity = activity;
    }

    public void setOpen(boolean open) {
        this.open = open;
        BlockListView.isFragmentOpen = open;
        activity.fabButton.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
