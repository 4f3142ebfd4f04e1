/*
 * Collects client state through its setters and writes it as one JSON object for the server; the
 * timestamp changes only when updateTimestamp is called.
 */
package com.calldorado.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The caller-ID settings of this client as reported to the server, with the client state they
 * belong to.
 */
public class SettingsReport {
    public int errorCount;
    public String clid;
    public long timestamp;
    public Setting settings;

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setClid(String clid) {
        this.clid = clid;
    }

    /**
     * Wall-clock milliseconds at the call; the field stays 0 until this is called.
     */
    public void updateTimestamp() {
        timestamp = System.currentTimeMillis();
    }

    public void setSettings(Setting settings) {
        this.settings = settings;
    }

    public static JSONObject toJson(SettingsReport report) {
        JSONObject json = new JSONObject();
        try {
            // The error count is sent under the key "cstid".
            json.put("cstid", report.errorCount);
            json.put("clid", report.clid);
            json.put("timestamp", report.timestamp);
            // The "settings" key is left out while no Setting has been set.
            if (report.settings != null) json.put("settings", Setting.toJson(report.settings));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
