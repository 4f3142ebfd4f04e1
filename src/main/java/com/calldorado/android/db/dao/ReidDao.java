package com.calldorado.android.db.dao;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's re-engagement id ("reid"): made once and kept, so the server can tell a returning
 * install from a new one.
 */
public class ReidDao {
    public static ReidDao instance;

    public final Context context;
    public final SharedPreferences prefs;

    public ReidDao(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("cdo_reid", Context.MODE_PRIVATE);
    }

    public static synchronized ReidDao getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new ReidDao(context);
        return instance;
    }

    public String getReid() {
        String reid = prefs.getString("reid", null);
        if (reid == null) {
            reid = UUID.randomUUID().toString();
            prefs.edit().putString("reid", reid).apply();
        }
        return reid;
    }
}
