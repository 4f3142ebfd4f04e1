/*
 * Stand-in for the old in-app-billing helper and the store behind it (not a served package; no
 * store is here). It answers unpaid: the user owns nothing and every purchase flow ends unpaid.
 * Only a test's own call may give the user a purchase (owned).
 */
package util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import iab.IabResult;
import iab.Inventory;
import iab.Purchase;

public class IabHelper {
    /** The purchases the user owns: empty unless a test adds one. */
    public static final List<Purchase> owned = new ArrayList<>();

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public static class IabAsyncInProgressException extends Exception {
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(IabResult.OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refresh successful."),
                new Inventory(new ArrayList<>(owned)));
    }

    public boolean subscriptionsSupported() {
        return true;
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String payload) throws IabAsyncInProgressException {
        launchPurchaseFlowOfType(activity, sku, "inapp", null, requestCode, listener, payload);
    }

    public void launchPurchaseFlowOfType(Activity activity, String sku, String itemType, List<String> oldSkus,
                                         int requestCode, OnIabPurchaseFinishedListener listener, String payload)
            throws IabAsyncInProgressException {
        listener.onIabPurchaseFinished(new IabResult(IabResult.USER_CANCELED, "Purchase not completed: unpaid."), null);
    }

    public void dispose() {
    }
}
