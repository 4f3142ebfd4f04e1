/*
 * Back arrow handler for the block list screen; it finishes the activity.
 */
package blocker.call.app.core.common;

import android.view.View;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * The back arrow: leaves the screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final BlockListView activity;

    public BackClickListener(BlockListView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
