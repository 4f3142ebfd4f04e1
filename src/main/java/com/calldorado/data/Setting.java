/*
 * Keeps twelve on/off flags in one array whose order matches KEYS, so fromJson and toJson loop
 * over both by index while the named getters read fixed slots.
 */
package com.calldorado.data;

import org.json.JSONObject;

/**
 * Which caller-ID screens are on: in-call (wic), redial, missed, completed and unknown calls,
 * each also for contacts, and location, tutorials and notifications.
 */
public class Setting {
    /**
     * This order is also the index order of values and of the constructor's arguments, so changing
     * one without the others swaps settings.
     */
    public static final String[] KEYS = {"wic", "wicInContacts", "redial", "redialInContacts", "missedCall",
            "missedCallInContacts", "completedCall", "completedCallInContacts", "unknownCaller", "location",
            "tutorials", "notifications"};

    public final boolean[] values;

    public Setting(boolean wic, boolean wicInContacts, boolean redial, boolean redialInContacts, boolean missedCall,
                   boolean missedCallInContacts, boolean completedCall, boolean completedCallInContacts,
                   boolean unknownCaller, boolean location, boolean tutorials, boolean notifications) {
        values = new boolean[]{wic, wicInContacts, redial, redialInContacts, missedCall, missedCallInContacts,
                completedCall, completedCallInContacts, unknownCaller, location, tutorials, notifications};
    }

    public boolean isWic() { return values[0]; }
    public boolean isWicInContacts() { return values[1]; }
    public boolean isRedial() { return values[2]; }
    public boolean isRedialInContacts() { return values[3]; }
    public boolean isMissedCall() { return values[4]; }
    public boolean isMissedCallInContacts() { return values[5]; }
    public boolean isCompletedCall() { return values[6]; }
    public boolean isCompletedCallInContacts() { return values[7]; }
    public boolean isUnknownCaller() { return values[8]; }
    public boolean isLocationEnabled() { return values[9]; }
    public boolean isTutorialsEnabled() { return values[10]; }
    public boolean isNotificationsEnabled() { return values[11]; }

    /** Any after-call or in-call screen on. */
    public boolean isActivationEnabled() {
        // Indices 0 to 8 are the in-call and after-call screens up to unknownCaller; location,
        // tutorials and notifications (9 to 11) do not count.
        for (int i = 0; i < 9; i++) if (values[i]) return true;
        return false;
    }

    public static Setting fromJson(JSONObject json) {
        boolean[] v = new boolean[KEYS.length];
        // A missing key reads as true, so an empty object turns every screen and extra on; for
        // example {"redial": false} gives all flags true except isRedial.
        for (int i = 0; i < KEYS.length; i++) v[i] = json.optBoolean(KEYS[i], true);
        return new Setting(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11]);
    }

    public static JSONObject toJson(Setting setting) {
        JSONObject json = new JSONObject();
        try {
            // Keys are written in KEYS order, so the result reads back through fromJson to the
            // same flags.
            for (int i = 0; i < KEYS.length; i++) json.put(KEYS[i], setting.values[i]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
