package com.calldorado.data;

import org.json.JSONObject;

/**
 * A contact the server found for a manual search. Kept as the JSON the server sent.
 */
public class ContactManualData {
    public final JSONObject json;

    public ContactManualData(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public static ContactManualData fromJson(JSONObject json) {
        return new ContactManualData(json);
    }
}
