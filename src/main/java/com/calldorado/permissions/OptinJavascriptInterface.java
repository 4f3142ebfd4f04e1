package com.calldorado.permissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;

import java.util.HashSet;
import java.util.Set;

/**
 * What the opt-in page reaches as "Android": the device details, the permission requests, the
 * user's answer to the terms, a question dialog (answered through dialogResponse), a linked page,
 * and the end of the opt-in.
 */
public class OptinJavascriptInterface {
    public final DynamicOptIn activity;

    public OptinJavascriptInterface(DynamicOptIn activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        return activity.getDeviceInfo();
    }

    @JavascriptInterface
    public boolean isCuebiqEnabled() {
        return activity.isCuebiqEnabled();
    }

    /** Asks for the comma-separated permissions; each is remembered as asked for. */
    @JavascriptInterface
    public void requestPermissions(String permissions) {
        String[] list = permissions.split(",");
        SharedPreferences prefs = activity.getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE);
        Set<String> asked = new HashSet<>(prefs.getStringSet("requestedPermissions", new HashSet<>()));
        for (String permission : list) asked.add(permission.trim());
        prefs.edit().putStringSet("requestedPermissions", asked).apply();
        ActivityCompat.requestPermissions(activity, list, 0);
    }

    @JavascriptInterface
    public void eulaResult(boolean accepted) {
        activity.runOnUiThread(() -> activity.handleEulaResult(accepted));
    }

    @JavascriptInterface
    public void showDialog(String message, String yes, String no) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(yes, new DialogYesListener(activity))
                .setNegativeButton(no, new DialogNoListener(activity)).show());
    }

    @JavascriptInterface
    public void openUrl(String url) {
        activity.runOnUiThread(new CountryDialogRunnable(activity, url));
    }

    /** Blocks the back key for the given milliseconds from now. */
    @JavascriptInterface
    public void blockBack(int milliseconds) {
        activity.setLastBackTime(System.currentTimeMillis());
        activity.setBackBlockInterval(milliseconds);
    }

    @JavascriptInterface
    public void finish() {
        activity.runOnUiThread(activity::finishWithCallback);
    }
}
