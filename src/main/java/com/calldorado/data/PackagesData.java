package com.calldorado.data;

import org.json.JSONObject;

/**
 * What another host app of the SDK shares by its pacemaker broadcast: its screen priority list
 * ("screen-priority") and package info ("package-info").
 */
public class PackagesData {
    public final JSONObject json;

    public PackagesData(JSONObject json) {
        this.json = json;
    }

    public ScreenPriorityData getScreenPriorityData() {
        JSONObject data = json.optJSONObject("screen-priority");
        return data == null ? null : ScreenPriorityData.fromJson(data);
    }

    public PackageInfo2 getPackageInfo() {
        JSONObject data = json.optJSONObject("package-info");
        return data == null ? null : PackageInfo2.fromJson(data);
    }

    public static PackagesData fromJson(JSONObject json) {
        return new PackagesData(json);
    }
}
