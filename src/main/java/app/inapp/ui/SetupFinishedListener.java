package app.inapp.ui;

import app.inapp.BillingDetailActivity;

import com.calldorado.android.CalldoradoLog;

import iab.IabResult;

import util.IabHelper;

public class SetupFinishedListener implements IabHelper.OnIabSetupFinishedListener {

    private final BillingDetailActivity activity;

    public SetupFinishedListener(BillingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        CalldoradoLog.print("Setup finished.");
        if (!result.isSuccess()) {
            CalldoradoLog.print("Problem setting up in-app billing: " + result);
            return;
        }

        // Have we been disposed of in the meantime? If so, quit.
        if (BillingDetailActivity.getIabHelper(activity) == null) return;
        // IAB is fully set up. Now, let's get an inventory of stuff we own.

        CalldoradoLog.print("Setup successful. Querying inventory.");

        try {
            BillingDetailActivity.getIabHelper(activity).queryInventoryAsync(activity.inventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            CalldoradoLog.print("Exception onTABSetupFinised " + e);
            e.printStackTrace();

        }
    }

}
