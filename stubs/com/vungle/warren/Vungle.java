/*
 * Stand-in for the Vungle ad SDK (not served here): a placement loads while the device is online (else
 * the load fails); a loaded placement plays once.
 */
package com.vungle.warren;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    public static final Set<String> loaded = new HashSet<>();

    public static void loadAd(Context context, String placementId, LoadAdCallback callback) {
        if (AppLovinSdk.online(context)) {
            loaded.add(placementId);
            callback.onAdLoad(placementId);
        } else {
            callback.onError(placementId, new Exception("No network"));
        }
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void playAd(String placementId, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            callback.onError(placementId, new Exception("Placement not loaded"));
            return;
        }
        callback.onAdStart(placementId);
        callback.onAdEnd(placementId, true, false);
    }
}
