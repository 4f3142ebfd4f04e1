/*
 * Click handler that hands the click to BillingDetailActivity.retry for the activity given at
 * construction; the clicked view is not used.
 */
package app.inapp.ui;

import android.view.View;

import app.inapp.BillingDetailActivity;

public class RetryClickListener implements View.OnClickListener {

    private final BillingDetailActivity activity;

    public RetryClickListener(BillingDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        BillingDetailActivity.retry(activity);
    }
}
