/*
 * Turns a JSON string from the in-house ad server into an InhouseAd and hands it to the callback
 * in the same call.
 */
package app.ads.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an in-house ad from the server's JSON answer (camp_type, src, html, clicklink).
 */
public class RemoteConfigParser {

    public interface Callback {
        void onParsed(InhouseAd ad);
    }

    public void parse(Context context, String json, Callback callback) {
        InhouseAd ad = new InhouseAd();
        // Invalid JSON is only printed. The callback still runs, with every field left null.
        try {
            JSONObject object = new JSONObject(json);
            ad.campType = object.optString("camp_type", null);
            ad.src = object.optString("src", null);
            ad.html = object.optString("html", null);
            ad.clickLink = object.optString("clicklink", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onParsed(ad);
    }
}
