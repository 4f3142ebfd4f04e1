package app.ads;

import org.json.JSONObject;

/**
 * The follow-up lists (after-call follow-ups) the SDK's server sent. Kept as that JSON.
 */
public class FollowUpData {
    public final JSONObject json;

    public FollowUpData() {
        this(new JSONObject());
    }

    public FollowUpData(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public static FollowUpData fromJson(JSONObject json) {
        return new FollowUpData(json);
    }

    public static JSONObject toJson(FollowUpData data) {
        return data.json;
    }
}
