/*
 * Holds one ad's click link, image source, provider id and ad id, each filled by Gson from the
 * JSON key named in its annotation.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdData {

    @SerializedName("clicklink")
    @Expose
    public String clickLink;
    @SerializedName("src")
    @Expose
    public String src;
    @SerializedName("provider_id")
    @Expose
    public String providerId;
    @SerializedName("ad_id")
    @Expose
    public String adId;
}
