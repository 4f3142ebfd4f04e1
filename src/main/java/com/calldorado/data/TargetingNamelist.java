/*
 * Holds the server's JSON as sent and builds new NamelistItem objects from it on each getItems
 * call.
 */
package com.calldorado.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The targeting name lists the server sent ("lists": name and version each).
 */
public class TargetingNamelist {
    public final JSONObject json;

    public TargetingNamelist(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public List<NamelistItem> getItems() {
        List<NamelistItem> items = new ArrayList<>();
        JSONArray lists = json.optJSONArray("lists");
        // Entries that are not JSON objects are skipped; a missing name reads as an empty string
        // and a missing version as "0".
        if (lists != null) for (int i = 0; i < lists.length(); i++) {
            JSONObject list = lists.optJSONObject(i);
            if (list != null) items.add(new NamelistItem(list.optString("name"), list.optString("version", "0")));
        }
        return items;
    }

    public static TargetingNamelist fromJson(JSONObject json) {
        return new TargetingNamelist(json);
    }

    public static JSONObject toJson(TargetingNamelist value) {
        // Returns the held JSON itself, not a copy.
        return value == null ? null : value.json;
    }
}
