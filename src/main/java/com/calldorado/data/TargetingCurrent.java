package com.calldorado.data;

import org.json.JSONObject;

/**
 * The ad target the server has put this client in. Kept as the JSON the server sent.
 */
public class TargetingCurrent {
    public final JSONObject json;

    public TargetingCurrent(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", "0");
    }

    public static TargetingCurrent fromJson(JSONObject json) {
        return new TargetingCurrent(json);
    }
}
