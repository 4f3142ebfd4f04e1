package com.calldorado.data;

import org.json.JSONObject;

/**
 * Numbers the caller-ID screens are not shown for. Kept as the JSON the server sent, read back through its getters.
 */
public class NoShowList {
    public final JSONObject json;

    public NoShowList(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public static NoShowList fromJson(JSONObject json) {
        return new NoShowList(json);
    }

    public static JSONObject toJson(NoShowList value) {
        return value == null ? null : value.json;
    }
}
