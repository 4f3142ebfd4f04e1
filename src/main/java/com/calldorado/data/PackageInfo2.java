package com.calldorado.data;

import org.json.JSONObject;

/**
 * The packages of the host apps that run the SDK, as the server lists them. Kept as the JSON the server sent, read back through its getters.
 */
public class PackageInfo2 {
    public final JSONObject json;

    public PackageInfo2(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public static PackageInfo2 fromJson(JSONObject json) {
        return new PackageInfo2(json);
    }

    public static JSONObject toJson(PackageInfo2 value) {
        return value == null ? null : value.json;
    }
}
