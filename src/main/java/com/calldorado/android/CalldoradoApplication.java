package com.calldorado.android;

import android.content.Context;

/**
 * The caller-ID SDK's objects for this app: its client configuration, made once.
 */
public class CalldoradoApplication {
    /** The traffic server the debug screen's staging switch points the SDK at. */
    public static String debugMode = "https://traffic.example";

    public static CalldoradoApplication instance;

    public final Context context;
    public ClientConfig clientConfig;

    public CalldoradoApplication(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CalldoradoApplication getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CalldoradoApplication(context);
        }
        return instance;
    }

    public synchronized ClientConfig getClientConfig() {
        if (clientConfig == null) clientConfig = new ClientConfig(context);
        return clientConfig;
    }
}
