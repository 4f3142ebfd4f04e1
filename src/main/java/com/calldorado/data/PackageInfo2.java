package com.calldorado.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

/**
 * The packages of the host apps that run the SDK, as the server lists them. Kept as the JSON the server sent, read back through its getters.
 */
public class PackageInfo2 {
    public final JSONObject json;

    public PackageInfo2(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    /** When the server made this list ("date", in milliseconds). */
    public Date getDate() {
        return new Date(json.optLong("date", 0));
    }

    /** The entry of the host app with this clid in "clients", or null. */
    public ClientEntry getEntry(String clid) {
        JSONArray clients = json.optJSONArray("clients");
        if (clients == null || clid == null) return null;
        for (int i = 0; i < clients.length(); i++) {
            JSONObject client = clients.optJSONObject(i);
            if (client != null && clid.equals(client.optString("clid"))) return new ClientEntry(client);
        }
        return null;
    }

    public static PackageInfo2 fromJson(JSONObject json) {
        return new PackageInfo2(json);
    }

    public static JSONObject toJson(PackageInfo2 value) {
        return value == null ? new JSONObject() : value.json;
    }
}
