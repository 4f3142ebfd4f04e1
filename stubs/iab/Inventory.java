/*
 * Stand-in for the old in-app-billing helper's inventory (not a served package): the purchases
 * the user owns, by product id.
 */
package iab;

import java.util.List;

public class Inventory {
    public final List<Purchase> purchases;

    public Inventory(List<Purchase> purchases) {
        this.purchases = purchases;
    }

    public Purchase getPurchase(String sku) {
        for (Purchase purchase : purchases) {
            if (purchase.getSku().equals(sku)) return purchase;
        }
        return null;
    }
}
