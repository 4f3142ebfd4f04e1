/*
 * Holds a search server list that fromJson reads and toJson writes back in the same shape ("id",
 * "version", "servers"), so a round trip keeps all three values.
 */
package com.calldorado.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The addresses of the SDK's search servers, with the id and version of the list.
 */
public class SearchServerAddress {
    public final String id;
    public final String version;
    public final ArrayList<String> servers;

    public SearchServerAddress(String id, String version, ArrayList<String> servers) {
        this.id = id;
        this.version = version;
        this.servers = servers;
    }

    public String getId() {
        return id;
    }

    public List<String> getServers() {
        // Returns the held list itself, not a copy, so changes made by a caller show in this
        // object.
        return servers;
    }

    public static SearchServerAddress fromJson(JSONObject json) {
        ArrayList<String> servers = new ArrayList<>();
        JSONArray list = json.optJSONArray("servers");
        if (list != null) for (int i = 0; i < list.length(); i++) servers.add(list.optString(i));
        // A missing "id" or "version" becomes "0", and a missing "servers" array gives an empty
        // list.
        return new SearchServerAddress(json.optString("id", "0"), json.optString("version", "0"), servers);
    }

    public static JSONObject toJson(SearchServerAddress address) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", address.id);
            json.put("version", address.version);
            json.put("servers", new JSONArray(address.servers));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
