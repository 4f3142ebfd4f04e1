/*
 * Carries the version and XML text between the server's JSON and this object; fromJson fills a
 * missing "version" with "0" and a missing "xml" with an empty string.
 */
package com.calldorado.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's XML layout config from the server: its version and the XML itself.
 */
public class XmlConfigData {
    public String version;
    public String xml;

    public XmlConfigData(String version, String xml) {
        this.version = version;
        this.xml = xml;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static XmlConfigData fromJson(JSONObject json) {
        return new XmlConfigData(json.optString("version", "0"), json.optString("xml", ""));
    }

    public static JSONObject toJson(XmlConfigData data) {
        JSONObject json = new JSONObject();
        try {
            // A null data gives an empty JSON object rather than null.
            if (data != null) {
                json.put("version", data.version);
                json.put("xml", data.xml);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
