package com.calldorado.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad zones of the banner priority the server sent ("zones": the zone names, first loaded first).
 */
public class AdZoneList {
    public final List<String> zones = new ArrayList<>();

    public static AdZoneList fromJson(JSONObject json) {
        AdZoneList list = new AdZoneList();
        JSONArray zones = json.optJSONArray("zones");
        if (zones != null) for (int i = 0; i < zones.length(); i++) list.zones.add(zones.optString(i));
        return list;
    }
}
