/*
 * Click handler whose only effect is to finish the billing activity passed to its constructor,
 * whatever view was clicked.
 */
package app.inapp.ui;

import android.view.View;

import app.inapp.BillingDetailActivity;

public class ExitClickListener implements View.OnClickListener {

    private final BillingDetailActivity activity;

    public ExitClickListener(BillingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
