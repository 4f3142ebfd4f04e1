/*
 * Wraps the app's default shared preferences in static read and write helpers. Each call looks up
 * the preferences again from the given context, and writes go through apply(). Several methods are
 * plain aliases that forward to one underlying getter or setter. Contact lists are stored as a
 * single Gson JSON string under one key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.Contact;

/**
 * The app's settings, in the default shared preferences. The accessor names are the ones the
 * screens use; several of them are the same read or write.
 */
public class PrefsHelper {

    /**
     * Looked up on every call rather than cached, so any context of the app reaches the same
     * preferences file.
     */
    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Alias of setBoolean; both write asynchronously through apply().
     */
    public static void putBoolean(Context context, String key, boolean value) {
        setBoolean(context, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /**
     * Alias of the three-argument getString; the default is passed through unchanged.
     */
    public static String getStringWithDefault(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    /**
     * Same read as getString, only typed as CharSequence for callers that want one.
     */
    public static CharSequence getPrefString(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    /**
     * The recordings folder (PREF_RECORDING_PATH) defaults to CallUtils.rootDirectory.
     */
    public static String getString(Context context, String key) {
        // Only the PREF_RECORDING_PATH key gets a fallback, CallUtils.rootDirectory; any other
        // missing key yields null.
        return getString(context, key, "PREF_RECORDING_PATH".equals(key) ? CallUtils.rootDirectory : null);
    }

    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static ArrayList<Contact> getContactList(Context context, String key) {
        ArrayList<Contact> list = new Gson().fromJson(getString(context, key, null),
                new TypeToken<ArrayList<Contact>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void putContactList(Context context, String key, ArrayList<Contact> contacts) {
        // Overwrites the whole stored list; callers change the list they read and write it back in
        // full.
        putString(context, key, new Gson().toJson(contacts));
    }
}
