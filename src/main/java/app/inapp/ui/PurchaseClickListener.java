/*
 * Starts a purchase for one BillingProduct when its view is clicked, using the activity's
 * IabHelper. A billingType of "pro", case ignored, goes through launchPurchaseFlow; any other type
 * is bought as a "subs" item, but only if the helper reports subscription support. Both flows use
 * request code 74, an empty payload and the activity's purchaseFinishedListener, which receives
 * the result.
 */
package app.inapp.ui;

import android.view.View;

import app.inapp.BillingDetailActivity;

import app.config.BillingProduct;

import util.IabHelper;

public class PurchaseClickListener implements View.OnClickListener {

    private final BillingDetailActivity activity;
    private final BillingProduct product;

    public PurchaseClickListener(BillingDetailActivity activity, BillingProduct product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View arg0) {
        if (product.billingType.equalsIgnoreCase("pro")) {
            try {
                BillingDetailActivity.getIabHelper(activity).launchPurchaseFlow(
                        activity,
                        product.productId,
                        74,
                        activity.purchaseFinishedListener,"");
            } catch (IabHelper.IabAsyncInProgressException e) {
                // A helper operation already in progress makes the launch throw; it is only
                // printed, so the click has no further effect.
                e.printStackTrace();
            }
        } else {
            // Otherwise, we launch the subscription purchase flow
            if (!BillingDetailActivity.getIabHelper(activity).subscriptionsSupported()) {
                System.out.println("Subscriptions not supported on your device yet. Sorry!");
                // Returning here means no flow starts and the finished listener is not called.
                return;
            }

            String payload = "";

            System.out.println("Launching purchase flow for monthly subscription.");
            try {
                BillingDetailActivity.getIabHelper(activity).launchPurchaseFlowOfType(activity,
                        product.productId,
                        "subs",
                        null,
                        74,
                        activity.purchaseFinishedListener,
                        payload);
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
    }
}
