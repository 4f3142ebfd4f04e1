package com.calldorado.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One host app in the package info: its clid and when it was last heard from. Writes go into the
 * package info's own JSON.
 */
public class ClientEntry {
    public final JSONObject json;

    public ClientEntry(JSONObject json) {
        this.json = json;
    }

    public void setTimestamp(long timestamp) {
        try {
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
