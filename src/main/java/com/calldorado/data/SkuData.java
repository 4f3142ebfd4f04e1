package com.calldorado.data;

import org.json.JSONObject;

/**
 * The client's billing item (the SKU it bought). Kept as the JSON the server sent, read back through its getters.
 */
public class SkuData {
    public final JSONObject json;

    public SkuData(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public static SkuData fromJson(JSONObject json) {
        return new SkuData(json);
    }

    public static JSONObject toJson(SkuData value) {
        return value == null ? null : value.json;
    }
}
