package com.calldorado.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Which host app shows the caller-ID screens first, as the server ranks them ("apps", best first).
 * Kept as the JSON the server sent, read back through its getters.
 */
public class ScreenPriorityData {
    public final JSONObject json;

    public ScreenPriorityData(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", "0");
    }

    public Date getTimestamp() {
        return new Date(json.optLong("timestamp", 0));
    }

    public List<PriorityApp> getApps() {
        List<PriorityApp> apps = new ArrayList<>();
        JSONArray list = json.optJSONArray("apps");
        if (list != null) for (int i = 0; i < list.length(); i++) apps.add(new PriorityApp(list.optJSONObject(i)));
        return apps;
    }

    public static ScreenPriorityData fromJson(JSONObject json) {
        return new ScreenPriorityData(json);
    }
}
