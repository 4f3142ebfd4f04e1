package com.calldorado.android.ui.debugDialogItems;

import android.content.Context;
import android.os.Bundle;
import android.widget.ScrollView;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.service.CalldoradoCommunicationService;
import com.calldorado.util.ServerCommands;

import org.json.JSONException;

/**
 * The debug screen's server calls: send the client's whole config to the server
 * (dynamic-config-put) or fetch the one the server keeps for it (dynamic-config-get).
 */
public class DebugConfigHelper {

    /** Told when a call starts and when it has ended (on the main thread). */
    public interface ConfigCallback {
        void onStarted();

        void onFinished();
    }

    public static ScrollView createScrollView(Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        return scrollView;
    }

    public static void sendConfig(Context context, ConfigCallback callback) {
        Bundle extras = new Bundle();
        try {
            extras.putString("config", ServerCommands.buildCommand(context).toString());
        } catch (JSONException e) {
            CalldoradoLog.e("DebugConfigHelper", "dynamic-config-put failed: " + e);
            callback.onStarted();
            callback.onFinished();
            return;
        }
        call(context, "dynamic-config-put", extras, callback);
    }

    public static void fetchConfig(Context context, ConfigCallback callback) {
        call(context, "dynamic-config-get", new Bundle(), callback);
    }

    public static void call(Context context, String command, Bundle extras, ConfigCallback callback) {
        callback.onStarted();
        CalldoradoCommunicationService.request(context, command, extras, reply -> callback.onFinished());
    }
}
