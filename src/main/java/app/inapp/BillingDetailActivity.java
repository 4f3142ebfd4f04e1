package app.inapp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import app.config.AppConfig;
import app.config.BillingProduct;
import app.config.ProductStore;
import app.inapp.ui.DialogDismissListener;
import app.inapp.ui.ExitClickListener;
import app.inapp.ui.FinishClickListener;
import app.inapp.ui.InventoryListener;
import app.inapp.ui.PremiumPreferences;
import app.inapp.ui.PurchaseClickListener;
import app.inapp.ui.PurchaseFinishedListener;
import app.inapp.ui.RetryClickListener;
import app.inapp.ui.SetupFinishedListener;
import app.ui.callrecording.BaseAppActivity;
import iab.Purchase;
import util.IabHelper;

/**
 * Buying pro: one button per product of the configuration's "billing" list. The billing helper is
 * set up, the owned purchases are read into PremiumPreferences and AppConfig2, and a finished
 * purchase is thanked for.
 */
public class BillingDetailActivity extends BaseAppActivity {
    public IabHelper iabHelper;
    public PremiumPreferences premiumPreferences;
    public final InventoryListener inventoryListener = new InventoryListener(this);
    public final PurchaseFinishedListener purchaseFinishedListener = new PurchaseFinishedListener(this);
    public boolean isPremium;
    public boolean isWeekly;
    public boolean isMonthly;
    public boolean isHalfYear;
    public boolean isYearly;
    public LinearLayout productList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        premiumPreferences = new PremiumPreferences(this);
        ProductStore.getInstance().setProducts(AppConfig.get(this).billing);
        productList = findViewById(R.id.ll_products);
        for (BillingProduct product : ProductStore.getInstance().getProducts()) {
            Button button = new Button(this);
            button.setText(product.buttonText + "  " + product.productPrice);
            button.setOnClickListener(new PurchaseClickListener(this, product));
            productList.addView(button);
        }
        findViewById(R.id.btn_billing_exit).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.btn_billing_retry).setOnClickListener(new RetryClickListener(this));
        findViewById(R.id.btn_billing_done).setOnClickListener(new FinishClickListener(this));
        retry(this);
    }

    /** Sets the billing helper up again and reads the owned purchases. */
    public static void retry(BillingDetailActivity activity) {
        if (activity.iabHelper != null) activity.iabHelper.dispose();
        activity.iabHelper = new IabHelper(activity, activity.getPackageName());
        activity.iabHelper.startSetup(new SetupFinishedListener(activity));
        activity.showState();
    }

    /** The purchase is the one this screen asked for: its payload is the empty one sent. */
    public boolean verifyDeveloperPayload(Purchase purchase) {
        return "".equals(purchase.getDeveloperPayload());
    }

    /** Pro users see that they are; the others see the products. */
    public void showState() {
        boolean pro = isPremium || isWeekly || isMonthly || isHalfYear || isYearly;
        ((TextView) findViewById(R.id.tv_billing_status)).setText(pro ? R.string.pro_active : R.string.upgrade_msg);
        findViewById(R.id.btn_billing_done).setVisibility(pro ? View.VISIBLE : View.GONE);
        productList.setVisibility(pro ? View.GONE : View.VISIBLE);
    }

    /** A purchase has finished here: the screen shows it and thanks the user. */
    public static void updateUi(BillingDetailActivity activity) {
        activity.showState();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_thanks);
        dialog.findViewById(R.id.btn_thanks_ok).setOnClickListener(new DialogDismissListener(activity, dialog));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iabHelper != null) iabHelper.dispose();
        iabHelper = null;
    }

    public static IabHelper getIabHelper(BillingDetailActivity activity) {
        return activity.iabHelper;
    }

    public static PremiumPreferences getPremiumPreferences(BillingDetailActivity activity) {
        return activity.premiumPreferences;
    }
}
