package com.calldorado.data;

import org.json.JSONObject;

/**
 * A caller-ID search: the number asked for and the server's result. Kept as the JSON the server sent, read back through its getters.
 */
public class Search {
    public final JSONObject json;

    public Search(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public static String describe(Search search) {
        return search == null ? "null" : search.json.toString();
    }

    public static Search fromJson(JSONObject json) {
        return new Search(json);
    }

    public static JSONObject toJson(Search value) {
        return value == null ? null : value.json;
    }
}
