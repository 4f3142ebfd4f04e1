/*
 * Handles the outcome of a purchase flow started by PurchaseClickListener. After the disposal,
 * failure and payload checks pass, it finds every configured product whose productId equals the
 * purchase SKU and, by billingType, sets the activity flag to true, stores it in
 * PremiumPreferences, copies the stored value into AppConfig2 and refreshes the screen through
 * BillingDetailActivity.updateUi. Unlike InventoryListener it only ever sets flags to true;
 * setting them false happens only in the inventory query.
 */
package app.inapp.ui;

import app.inapp.BillingDetailActivity;

import app.config.AppConfig2;
import app.config.BillingProduct;
import app.config.ProductStore;

import iab.IabResult;
import iab.Purchase;

import java.util.ArrayList;

import util.IabHelper;

public class PurchaseFinishedListener implements IabHelper.OnIabPurchaseFinishedListener {

    private final BillingDetailActivity activity;

    public PurchaseFinishedListener(BillingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        System.out.println("inside iab purchase finish 01");

        // if we were disposed of in the meantime, quit.
        if (BillingDetailActivity.getIabHelper(activity) == null) return;

        // A failed result returns before the purchase is inspected, so nothing is stored or
        // redrawn.
        if (result.isFailure()) {
            System.out.println("Error purchasing: " + result);
            return;
        } else {
            // A null purchase or one rejected by verifyDeveloperPayload is treated as a failure;
            // the null check comes first so verifyDeveloperPayload never receives null.
            if (purchase == null || !activity.verifyDeveloperPayload(purchase)) {
                System.out.println("Error purchasing. Authenticity verification failed.");
                return;
            }

            System.out.println("purchase successful");

            ArrayList<BillingProduct> products = ProductStore.getInstance().getProducts();
            // The loop does not stop at a match, so two products with the same productId would
            // both be handled; a SKU matching none changes nothing.
            for (BillingProduct element : products) {

                if (purchase.getSku().equals(element.productId)) {

                    // A String switch compares with equals, so billingType must match the case
                    // labels exactly; for example "Weekly" goes to the default branch.
                    switch (element.billingType) {

                        case "pro":


                            System.out.println("Thank you for upgrading to premium!");

                            activity.isPremium = true;
                            BillingDetailActivity.getPremiumPreferences(activity).setPremium(activity.isPremium);
                            // The value copied to AppConfig2 is the one read back after the
                            // commit, not the local true.
                            AppConfig2.isPremium = BillingDetailActivity.getPremiumPreferences(activity).getPremium();

                            System.out.println("INAPP CHECKS HANDLER 02 "+activity.isPremium+" "+AppConfig2.isPremium);

                            // updateUi runs only after the flag, the preference and AppConfig2 are
                            // all set, so the redraw sees the new state.
                            BillingDetailActivity.updateUi(activity);

                            break;

                        case "weekly":

                            System.out.println("Thank you for upgrading to weekly premium membership");

                            activity.isWeekly = true;
                            BillingDetailActivity.getPremiumPreferences(activity).setWeekly(activity.isWeekly);
                            AppConfig2.isWeekly = BillingDetailActivity.getPremiumPreferences(activity).getWeekly();

                            System.out.println("INAPP CHECKS HANDLER 04 "+activity.isWeekly+" "+AppConfig2.isWeekly);

                            BillingDetailActivity.updateUi(activity);

                            break;

                        case "monthly":

                            System.out.println("Thank you for upgrading to monthly premium membership");

                            activity.isMonthly = true;
                            BillingDetailActivity.getPremiumPreferences(activity).setMonthly(activity.isMonthly);
                            AppConfig2.isMonthly = BillingDetailActivity.getPremiumPreferences(activity).getMonthly();

                            System.out.println("INAPP CHECKS HANDLER 05 "+activity.isMonthly+" "+AppConfig2.isMonthly);


                            BillingDetailActivity.updateUi(activity);

                            break;

                        case "halfYear":

                            System.out.println("Thank you for upgrading to premium!");

                            activity.isHalfYear = true;
                            BillingDetailActivity.getPremiumPreferences(activity).setHalfYear(activity.isHalfYear);
                            AppConfig2.isHalfYear = BillingDetailActivity.getPremiumPreferences(activity).getHalfYear();

                            System.out.println("INAPP CHECKS HANDLER 06 "+activity.isHalfYear+" "+AppConfig2.isHalfYear);


                            BillingDetailActivity.updateUi(activity);

                            break;

                        case "yearly":

                            System.out.println("Thank you for upgrading to premium!");

                            activity.isYearly = true;
                            BillingDetailActivity.getPremiumPreferences(activity).setYearly(activity.isYearly);
                            AppConfig2.isYearly = BillingDetailActivity.getPremiumPreferences(activity).getYearly();

                            System.out.println("INAPP CHECKS HANDLER 07 "+activity.isYearly+" "+AppConfig2.isYearly);


                            BillingDetailActivity.updateUi(activity);

                            break;

                        // Known product with an unrecognised type: only logged, with no flag or UI
                        // change.
                        default:

                            System.out.println("INAPP CHECKIS HANDLER dafault case");

                            break;
                    }
                }
            }

        }
    }
}
