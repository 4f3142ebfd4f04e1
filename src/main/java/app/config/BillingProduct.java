/*
 * Describes one purchasable product entry read from the config's billing array. Each field is
 * filled from the JSON key named in its annotation.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class is Serializable but declares no serialVersionUID, so the UID is computed from the
 * class shape. Adding or removing fields breaks reading copies serialized before the change.
 */
public class BillingProduct implements Serializable {

    @Expose
    @SerializedName("billing_type")
    public String billingType;
    @Expose
    @SerializedName("product_id")
    public String productId;
    @Expose
    @SerializedName("product_price")
    public String productPrice;

    /**
     * A missing key leaves this false. Gson also accepts the strings "true" and "false" here.
     */
    @Expose
    @SerializedName("product_offer_status")
    public boolean productOfferStatus;

    @Expose
    @SerializedName("product_offer_text")
    public String productOfferText;

    @Expose
    @SerializedName("product_offer_sub_text")
    public String productOfferSubText;

    @Expose
    @SerializedName("product_offer_src")
    public String productOfferSrc;


    @Expose
    @SerializedName("button_text")
    public String buttonText;

    @Expose
    @SerializedName("button_sub_text")
    public String buttonSubText;


    @Expose
    @SerializedName("details_src")
    public String details_src;

    @Expose
    @SerializedName("details_description")
    public String details_description;

    @Expose
    @SerializedName("feature_src")
    public String featureSrc;

    @Expose
    @SerializedName("details_page_type")
    public String detailsPageType;

}
