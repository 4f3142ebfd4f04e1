/*
 * A dialog button listener whose only action is to dismiss the dialog, whichever button it is
 * attached to.
 */
package app.ui.callrecording;

import android.content.DialogInterface;

public class AlertOkClickListener implements DialogInterface.OnClickListener {
    public final BaseAppActivity activity;

    public AlertOkClickListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
