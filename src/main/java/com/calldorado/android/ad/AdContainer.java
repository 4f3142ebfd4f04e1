package com.calldorado.android.ad;

import com.calldorado.data.AdZoneList;

import org.json.JSONObject;

/**
 * The SDK's ad list: the banner priority the server sent and its ad zones.
 */
public class AdContainer {
    public JSONObject bannerPriority = new JSONObject();
    public AdZoneList adZoneList = new AdZoneList();

    public JSONObject getBannerPriority() {
        return bannerPriority;
    }

    public void setBannerPriority(JSONObject bannerPriority) {
        this.bannerPriority = bannerPriority;
    }

    public void setAdZoneList(AdZoneList adZoneList) {
        this.adZoneList = adZoneList;
    }
}
