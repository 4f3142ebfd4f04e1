/*
 * Process-wide holder for the billing product list, created eagerly when the class loads.
 */
package app.config;

import java.util.ArrayList;

public class ProductStore {

    public static final ProductStore INSTANCE = new ProductStore();

    public ArrayList<BillingProduct> products = new ArrayList<>();

    public static ProductStore getInstance() {
        return INSTANCE;
    }

    public ArrayList<BillingProduct> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<BillingProduct> products) {
        // Stores the caller's list itself rather than a copy, so later edits to that list show up
        // here.
        this.products = products;
    }

}
