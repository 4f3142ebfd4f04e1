package com.calldorado.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A caller-ID search: the number asked for and the server's result. Kept as the JSON the server sent, read back through its getters.
 */
public class Search implements Serializable {
    public transient JSONObject json;

    public Search(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public static String describe(Search search) {
        return search == null ? "null" : search.json.toString();
    }

    /** Handed between components as its JSON text. */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeUTF(json.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            json = new JSONObject(in.readUTF());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static Search fromJson(JSONObject json) {
        return new Search(json);
    }

    public static JSONObject toJson(Search value) {
        return value == null ? null : value.json;
    }
}
