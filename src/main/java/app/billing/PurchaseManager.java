package app.billing;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;

import app.ads.AdViewProvider;
import app.config.AppConfig;
import app.config.AppConfig2;
import app.config.BillingProduct;
import app.config.ProductStore;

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
     * The items a user can buy: ProductStore's products (the home header shows a page for each).
     */
    public List<BillingProduct> getPurchasedItems() {
        return ProductStore.getInstance().getProducts();
    }

    public View getPageView(Activity activity, int position) {
        return AdViewProvider.getInstance().createAdView(activity);
    }
}
