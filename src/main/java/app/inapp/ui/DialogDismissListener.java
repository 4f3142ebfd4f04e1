/*
 * Click handler that closes a dialog together with the billing activity behind it: the dialog is
 * cancelled first, then the activity is finished.
 */
package app.inapp.ui;

import android.app.Dialog;
import android.view.View;

import app.inapp.BillingDetailActivity;

public class DialogDismissListener implements View.OnClickListener {

    private final BillingDetailActivity activity;
    private final Dialog dialog;

    public DialogDismissListener(BillingDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
    dialog.cancel();
    activity.finish();
    }

}
