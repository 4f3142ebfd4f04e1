package com.calldorado.android.inapp.cdo.communication;

import org.json.JSONObject;

/**
 * What the host app tells the SDK about itself. Kept as the JSON it came as.
 */
public class HostAppDataConfig {
    public final JSONObject json;

    public HostAppDataConfig() {
        this(new JSONObject());
    }

    public HostAppDataConfig(JSONObject json) {
        this.json = json;
    }

    public static HostAppDataConfig fromJson(JSONObject json) {
        return new HostAppDataConfig(json);
    }

    public static JSONObject toJson(HostAppDataConfig config) {
        return config == null ? new JSONObject() : config.json;
    }

    public static JSONObject serialize(HostAppDataConfig config) {
        return toJson(config);
    }
}
