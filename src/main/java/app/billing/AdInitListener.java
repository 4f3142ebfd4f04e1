package app.billing;

/**
 * Told when PurchaseManager.init has read the purchase state.
 */
public interface AdInitListener {
    void onInitialized(boolean isPro);
}
