/*
 * Stand-in for the old in-app-billing helper's purchase (not a served package).
 */
package iab;

public class Purchase {
    public final String sku;
    public final String developerPayload;

    public Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
