/*
 * Back arrow handler for the block history screen; it finishes that activity.
 */
package blocker.call.app.core.common;

import android.view.View;

import com.app.autocallrecorder.callblocker.callblocking.BlockListHistory;

/**
 * The back arrow: leaves the screen.
 */
public class HistoryBackListener implements View.OnClickListener {
    public final BlockListHistory activity;

    public HistoryBackListener(BlockListHistory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
