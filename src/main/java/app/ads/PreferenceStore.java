package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The SDK's settings store (its own shared preferences; "calldorado" is the legacy file that
 * ClientConfig migrates into it).
 */
public class PreferenceStore {
    public static final String NAME = "cdo_store";

    public final Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public void init() {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences prefs() {
        if (preferences == null) init();
        return preferences;
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public Map<String, ?> getAll() {
        return prefs().getAll();
    }

    /** A new editor; the caller applies it. */
    public SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    /** The store's shared editor, made on first use; the caller applies it. */
    public SharedPreferences.Editor editor() {
        if (editor == null) editor = prefs().edit();
        return editor;
    }

    public SharedPreferences.Editor getEditor() {
        return editor();
    }

    /** Empties the named preferences file. */
    public static void deletePreferences(Context context, String name) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
