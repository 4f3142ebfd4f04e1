package com.calldorado.util;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.data.Setting;
import com.calldorado.permissions.CalldoradoPermissionHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

/**
 * Device and reporting helpers of the SDK.
 */
public class DeviceUtils {

    /** Where an SDK event is reported. */
    public enum AnalyticsTarget {
        firebase
    }

    public static void sendFirebaseEvent(Context context, String event, AnalyticsTarget target, String description) {
        Bundle bundle = new Bundle();
        bundle.putString("description", description);
        if (target == AnalyticsTarget.firebase) FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    public static final String logTag = "DeviceUtils";

    /** The answer to one of the SDK's consent dialogs. */
    public interface OptinListener {
        void onAccept(Dialog dialog);

        void onDecline(Dialog dialog);
    }

    /** The countries of the European Economic Area, by ISO code. */
    public static final List<String> EEA_COUNTRIES = Arrays.asList("at", "be", "bg", "hr", "cy", "cz", "dk", "ee",
            "fi", "fr", "de", "gr", "hu", "is", "ie", "it", "lv", "li", "lt", "lu", "mt", "nl", "no", "pl", "pt", "ro",
            "sk", "si", "es", "se");

    /** The SIM's country, else the network's, is in the EEA. */
    public static boolean isCountryInEEA(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? "" : tm.getSimCountryIso();
        if ((country == null || country.isEmpty()) && tm != null) country = tm.getNetworkCountryIso();
        return country != null && EEA_COUNTRIES.contains(country.toLowerCase());
    }

    /** EEA mode: the host app treats every user as an EEA user ("eeaMode" in the SDK's store). */
    public static boolean isEeaModeEnabled(Context context) {
        return CalldoradoApplication.getInstance(context).getClientConfig().getPreferences().getBoolean("eeaMode", false);
    }

    /** The user must opt in before the caller-ID screens run: an EEA user. */
    public static boolean isOptinRequired(Context context) {
        return CalldoradoApplication.getInstance(context).isEeaUser();
    }

    /** Turns every caller-ID screen on or off, and location, tutorials and notifications with extras. */
    public static void enableSettings(Context context, boolean enabled, boolean extras, String from) {
        CalldoradoApplication.getInstance(context).getClientConfig().setLocalSetting(new Setting(enabled, enabled,
                enabled, enabled, enabled, enabled, enabled, enabled, enabled, extras, extras, extras), from);
    }

    /** Records the user's opt-in answer; fromOptin marks the opt-in as shown. */
    public static void applyOptinChoice(Context context, boolean accepted, boolean fromOptin) {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
        CalldoradoLog.d(logTag, "applyOptinChoice accepted = " + accepted);
        config.setOptInAccepted(accepted);
        config.setCfgUserOptOut(!accepted);
        config.setEeaTermsAccepted(accepted);
        if (fromOptin) config.setOptInShown(true);
        enableSettings(context, accepted, accepted, logTag);
    }

    /** The trigger is one of the comma-separated conditions. */
    public static boolean hasTriggerMatch(String conditions, String trigger) {
        if (conditions == null) return false;
        for (String condition : conditions.split(",")) if (condition.trim().equalsIgnoreCase(trigger)) return true;
        return false;
    }

    /** Starts the re-opt-in conditions from now. */
    public static void setActivationDate(Context context, String conditions) {
        CalldoradoLog.d(logTag, "activation for " + conditions);
        CalldoradoApplication.getInstance(context).getClientConfig().setReOptinActivationDate(System.currentTimeMillis());
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** The install came from no campaign: no referrer was recorded. */
    public static boolean isOrganicInstall(Context context) {
        String referrer = CalldoradoApplication.getInstance(context).getClientConfig().getReferrer();
        return referrer == null || referrer.isEmpty();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The opt-in page has asked for this permission before. */
    public static boolean hasPermissionRequested(Context context, String permission) {
        return context.getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE)
                .getStringSet("requestedPermissions", java.util.Collections.<String>emptySet()).contains(permission);
    }

    /** Turns the caller-ID screens on or off as the SDK's permissions are given. */
    public static void updateSettings(Context context, String from) {
        boolean granted = CalldoradoPermissionHandler.hasGrantedPermissions(context);
        enableSettings(context, granted, granted, from);
    }

    public static int dpToPixelsCeil(int dp, Context context) {
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The window type of the SDK's overlays on this API level. */
    public static int getOverlayWindowType() {
        return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** The view drawn at its own measured size into a bitmap. */
    public static Bitmap captureViewBitmap(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Every comma-separated value of values is one of the comma-separated entries of list. */
    public static boolean containsAllValues(String list, String values) {
        List<String> entries = Arrays.asList(list == null ? new String[0] : list.split(","));
        if (values == null || values.isEmpty()) return false;
        for (String value : values.split(",")) if (!entries.contains(value.trim())) return false;
        return true;
    }

    /** Gives a banner's button the SDK's look: a rounded blue face. */
    public static void styleButton(Context context, Button button) {
        GradientDrawable face = new GradientDrawable();
        face.setColor(Color.parseColor("#1E88E5"));
        face.setCornerRadius(dpToPixelsCeil(4, context));
        button.setBackground(face);
    }

    /** Registers a receiver that hears other apps' and the system's broadcasts (flagged from API 33). */
    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
