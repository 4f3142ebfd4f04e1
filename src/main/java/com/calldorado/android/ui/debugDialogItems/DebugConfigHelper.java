package com.calldorado.android.ui.debugDialogItems;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.service.CalldoradoCommunicationService;
import com.calldorado.util.ServerCommands;
import com.calldorado.util.UpgradeHelper;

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
        call(context, "dynamic-config-put", true, callback);
    }

    public static void fetchConfig(Context context, ConfigCallback callback) {
        call(context, "dynamic-config-get", false, callback);
    }

    public static void call(Context context, String command, boolean withConfig, ConfigCallback callback) {
        callback.onStarted();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bundle bundle = UpgradeHelper.createBundle(context, command);
                if (withConfig) bundle.putString("config", ServerCommands.buildCommand(context).toString());
                CalldoradoCommunicationService.process(context, new Intent().putExtras(bundle), null);
            } catch (Exception e) {
                CalldoradoLog.e("DebugConfigHelper", command + " failed: " + e);
            }
            main.post(callback::onFinished);
        }).start();
    }
}
