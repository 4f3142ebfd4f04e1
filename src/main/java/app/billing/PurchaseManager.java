package app.billing;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdViewProvider;
import app.config.AppConfig;
import app.config.AppConfig2;
import app.config.BillingProduct;
import app.config.ProductStore;
import app.inapp.ui.PremiumPreferences;

/**
 * The purchase state the screens read: pro when any subscription flag of PremiumPreferences is
 * set. Only a completed purchase (BillingDetailActivity) sets those flags.
 */
public class PurchaseManager {
    public static final PurchaseManager INSTANCE = new PurchaseManager();

    public Context context;

    public static PurchaseManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, AdInitListener listener) {
        context = activity.getApplicationContext();
        ProductStore.getInstance().setProducts(AppConfig.get(context).billing);
        if (listener != null) listener.onInitialized(isPro());
    }

    public boolean isPro() {
        return context != null && AppConfig2.isAdFree(context);
    }

    /**
     * The products bought, by the flags PremiumPreferences holds for their billing types.
     */
    public List<BillingProduct> getPurchasedItems() {
        List<BillingProduct> items = new ArrayList<>();
        if (context == null) return items;
        PremiumPreferences preferences = new PremiumPreferences(context);
        for (BillingProduct product : ProductStore.getInstance().getProducts()) {
            if (isPurchased(preferences, product.billingType)) items.add(product);
        }
        return items;
    }

    public static boolean isPurchased(PremiumPreferences preferences, String billingType) {
        if (billingType == null) return false;
        switch (billingType) {
            case "weekly": return preferences.getWeekly();
            case "monthly": return preferences.getMonthly();
            case "halfYear": return preferences.getHalfYear();
            case "yearly": return preferences.getYearly();
            default: return preferences.getPremium();
        }
    }

    public View getPageView(Activity activity, int position) {
        return AdViewProvider.getInstance().createAdView(activity);
    }
}
