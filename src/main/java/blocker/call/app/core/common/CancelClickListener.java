/*
 * Dialog button listener that only dismisses the dialog; the activity reference it keeps is not
 * used in onClick.
 */
package blocker.call.app.core.common;

import android.content.DialogInterface;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final BlockListView activity;

    public CancelClickListener(BlockListView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
