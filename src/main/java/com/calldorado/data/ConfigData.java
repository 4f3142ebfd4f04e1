package com.calldorado.data;

import android.content.Context;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "config" part of a server reply: "ret" 0 on success and the clid the server gave this
 * client. Sent back as the client's clid and SDK version.
 */
public class ConfigData {
    public final JSONObject json;

    public ConfigData(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public boolean isOk() {
        return json.optInt("ret", -1) == 0;
    }

    public String getClid() {
        return json.optString("clid", null);
    }

    public static ConfigData fromJson(JSONObject json) {
        return new ConfigData(json);
    }

    public static JSONObject toJson(Context context) {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            json.put("clid", config.getClid());
            json.put("version", CalldoradoApplication.getCalldoradoVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
