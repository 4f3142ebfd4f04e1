package com.calldorado.data;

import org.json.JSONObject;

/**
 * The server's re-engagement campaign for this client. Kept as the JSON the server sent.
 */
public class ReengageData {
    public final JSONObject json;

    public ReengageData(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public static ReengageData fromJson(JSONObject json) {
        return new ReengageData(json);
    }
}
