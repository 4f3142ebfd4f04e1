/*
 * Holds one campaign's settings as text fields mapped from JSON keys.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignInfo {

    @Expose
    @SerializedName("cpname")
    public String campName;

    @Expose
    @SerializedName("camp_img")
    public String campImg;

    @Expose
    @SerializedName("camp_click_link")
    public String campClickLink;

    @Expose
    @SerializedName("startday")
    public String startDay;

    @Expose
    @SerializedName("navigation_count")
    public String navigationCount;

    @Expose
    @SerializedName("is_start")
    public String isStart;

    @Expose
    @SerializedName("is_exit")
    public String isExit;

    @SerializedName("package_name")
    public String packageName;

}
