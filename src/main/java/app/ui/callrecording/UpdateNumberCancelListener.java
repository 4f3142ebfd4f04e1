package app.ui.callrecording;

import android.content.DialogInterface;

/**
 * The edit-number dialog was cancelled: the field is no longer filled from a contact pick.
 */
public class UpdateNumberCancelListener implements DialogInterface.OnCancelListener {
    public final BaseAppActivity activity;

    public UpdateNumberCancelListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        BaseAppActivity.setNumberField(activity, null);
    }
}
