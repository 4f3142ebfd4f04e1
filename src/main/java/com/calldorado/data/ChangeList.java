package com.calldorado.data;

import org.json.JSONObject;

/**
 * The list of changes the server announced, by count. Kept as the JSON the server sent, read back through its getters.
 */
public class ChangeList {
    public final JSONObject json;

    public ChangeList(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public int getCount() {
        return json.optInt("count", 0);
    }

    public static ChangeList fromJson(JSONObject json) {
        return new ChangeList(json);
    }

    public static JSONObject toJson(ChangeList value) {
        return value == null ? null : value.json;
    }
}
