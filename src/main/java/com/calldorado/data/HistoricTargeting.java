package com.calldorado.data;

import org.json.JSONObject;

/**
 * The ad targets this client was in before. Kept as the JSON the server sent.
 */
public class HistoricTargeting {
    public final JSONObject json;

    public HistoricTargeting(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public static HistoricTargeting fromJson(JSONObject json) {
        return new HistoricTargeting(json);
    }
}
