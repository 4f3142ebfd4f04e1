/*
 * Click handler that finishes the billing activity it holds; the clicked view is ignored, so its
 * effect matches ExitClickListener.
 */
package app.inapp.ui;

import android.view.View;

import app.inapp.BillingDetailActivity;

public class FinishClickListener implements View.OnClickListener {

    private final BillingDetailActivity activity;

    public FinishClickListener(BillingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();

    }
}
