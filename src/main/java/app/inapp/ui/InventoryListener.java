/*
 * Turns the result of an inventory query into stored purchase flags. For every configured
 * BillingProduct it matches billingType, case ignored, against five types, looks up the purchase
 * for its productId, and sets the activity's flag to true only when a purchase exists and
 * verifyDeveloperPayload accepts it. Each flag is written to PremiumPreferences and then read back
 * into the matching static AppConfig2 field, so the activity, the stored preferences and
 * AppConfig2 agree after the query.
 */
package app.inapp.ui;

import app.inapp.BillingDetailActivity;

import com.calldorado.android.CalldoradoLog;
import app.config.AppConfig2;
import app.config.BillingProduct;
import app.config.ProductStore;

import iab.Inventory;
import iab.IabResult;
import iab.Purchase;

import java.util.ArrayList;

import util.IabHelper;

public class InventoryListener implements IabHelper.QueryInventoryFinishedListener {

    private final BillingDetailActivity activity;

    public InventoryListener(BillingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        CalldoradoLog.print("Query inventory finished.");

        // Have we been disposed of in the meantime? If so, quit.
        if (BillingDetailActivity.getIabHelper(activity) == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            // A failed query returns before any flag is touched, so stored and AppConfig2 values
            // keep what they held before.
            CalldoradoLog.print("Failed to query inventory: " + result);
            return;
        }

        CalldoradoLog.print("Query inventory was successful.");
/*
         * Check for prod items purchased now.
         */

        ArrayList<BillingProduct> products = ProductStore.getInstance().getProducts();

        System.out.println("ding ming ping 01");

        // A null or empty product list leaves every flag unchanged.
        if (products != null && products.size()>0) {
            for (int j = 0; j < products.size(); j++) {

                // Each type has its own branch; a billingType matching none of the five, such as
                // "lifetime", is skipped. If two products share a type, the later one in the list
                // wins: with pro products A (bought) then B (not bought), isPremium ends false.
                if (products.get(j).billingType.equalsIgnoreCase("pro")) {

                    Purchase premiumPurchase = inventory.getPurchase(products.get(j).productId);
                    // Both a found purchase and a passing payload check are needed; an unowned
                    // product sets the flag to false, clearing any earlier stored true.
                    activity.isPremium = (premiumPurchase != null && activity.verifyDeveloperPayload(premiumPurchase));

                    CalldoradoLog.print("User is " + (activity.isPremium ? "PREMIUM" : "NOT PREMIUM"));

                    BillingDetailActivity.getPremiumPreferences(activity).setPremium(activity.isPremium);
                    // Reading back from the preferences after the commit makes AppConfig2 hold
                    // exactly what was saved.
                    AppConfig2.isPremium = BillingDetailActivity.getPremiumPreferences(activity).getPremium();

                    System.out.println("ding ming ping 02 "+BillingDetailActivity.getPremiumPreferences(activity).getPremium());

                } else if (products.get(j).billingType.equalsIgnoreCase("weekly")) {

                    System.out.println("ding ming ping 03");

                    Purchase weeklyPremiumPurchase = inventory.getPurchase(products.get(j).productId);
                    activity.isWeekly = weeklyPremiumPurchase != null && activity.verifyDeveloperPayload(weeklyPremiumPurchase);

                    BillingDetailActivity.getPremiumPreferences(activity).setWeekly(activity.isWeekly);
                    AppConfig2.isWeekly = BillingDetailActivity.getPremiumPreferences(activity).getWeekly();

                    System.out.println("ding ming ping 03 "+BillingDetailActivity.getPremiumPreferences(activity).getWeekly());

                } else if (products.get(j).billingType.equalsIgnoreCase("monthly")) {

                    // Same pattern as the pro branch; the monthly, half-year and yearly branches
                    // differ only in flag, setter and key.
                    Purchase premiumPurchase = inventory.getPurchase(products.get(j).productId);
                    activity.isMonthly = premiumPurchase != null && activity.verifyDeveloperPayload(premiumPurchase);

                    BillingDetailActivity.getPremiumPreferences(activity).setMonthly(activity.isMonthly);
                    AppConfig2.isMonthly = BillingDetailActivity.getPremiumPreferences(activity).getMonthly();

                    System.out.println("ding ming ping 04 "+BillingDetailActivity.getPremiumPreferences(activity).getMonthly());

                } else if (products.get(j).billingType.equalsIgnoreCase("halfYear")) {

                    Purchase premiumPurchase = inventory.getPurchase(products.get(j).productId);
                    activity.isHalfYear = premiumPurchase != null && activity.verifyDeveloperPayload(premiumPurchase);

                    BillingDetailActivity.getPremiumPreferences(activity).setHalfYear(activity.isHalfYear);
                    AppConfig2.isHalfYear = BillingDetailActivity.getPremiumPreferences(activity).getHalfYear();

                    System.out.println("ding ming ping 05 "+BillingDetailActivity.getPremiumPreferences(activity).getHalfYear());

                } else if (products.get(j).billingType.equalsIgnoreCase("yearly")) {

                    Purchase premiumPurchase = inventory.getPurchase(products.get(j).productId);
                    activity.isYearly = premiumPurchase != null && activity.verifyDeveloperPayload(premiumPurchase);

                    BillingDetailActivity.getPremiumPreferences(activity).setYearly(activity.isYearly);
                    AppConfig2.isYearly = BillingDetailActivity.getPremiumPreferences(activity).getYearly();

                    System.out.println("ding ming ping 06 "+BillingDetailActivity.getPremiumPreferences(activity).getYearly());

                }

            }
        }
    }

}
