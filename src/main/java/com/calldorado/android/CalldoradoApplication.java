package com.calldorado.android;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.calldorado.android.ad.AdContainer;
import com.calldorado.data.BadgeSettings;
import com.calldorado.util.DeviceUtils;

import app.ads.AdQueue;
import core.OptinManager;

/**
 * The caller-ID SDK's objects for this app: its client configuration, ad list, ad cache and
 * targeting, made once, and the device details its requests carry.
 */
public class CalldoradoApplication {
    /** The traffic server the debug screen's staging switch points the SDK at. */
    public static String sandboxServerUrl = "https://traffic.example";

    /** The traffic server chosen on the debug screen (production or staging). */
    public static String serverUrl = "https://traffic.server.example";

    /** The SDK's version, as its requests and upgrade steps read it. */
    public static final String SDK_VERSION = "5.9.47.2094";

    public static CalldoradoApplication instance;

    public final Context context;
    public ClientConfig clientConfig;
    public final AdContainer adContainer = new AdContainer();
    public final AdQueue adCache = new AdQueue();
    public final AdConfig adConfig = new AdConfig();
    public final OptinManager optinManager = new OptinManager();
    public final AdLoadingController adLoadingController;

    /** The id of the ad list the ads were last loaded from ("bpid"), kept in the SDK's store. */
    public class AdLoadingController {
        public String getBpid() {
            return getClientConfig().getPreferences().getString("bpid", "");
        }

        public void setBpid(String bpid) {
            getClientConfig().getPreferences().edit().putString("bpid", bpid).apply();
        }
    }

    public CalldoradoApplication(Context context) {
        this.context = context.getApplicationContext();
        adLoadingController = new AdLoadingController();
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

    public AdContainer getAdContainer() {
        return adContainer;
    }

    public AdQueue getAdCache() {
        return adCache;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public OptinManager getOptinManager() {
        return optinManager;
    }

    public BadgeSettings getBadgeSettings() {
        return new BadgeSettings();
    }

    public CuebiqHandler getCuebiqHandler() {
        return new CuebiqHandler(context);
    }

    public AdLoadingController getAdLoadingController() {
        return adLoadingController;
    }

    /** No advertising id service on this build: null. */
    public String getAdvertisingId() {
        return null;
    }

    /** The advertising id, else the device's own id. */
    public String getAdId(Context context) {
        String advertisingId = getAdvertisingId();
        return advertisingId != null ? advertisingId : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean isEeaUser() {
        return DeviceUtils.isCountryInEEA(context) || DeviceUtils.isEeaModeEnabled(context);
    }

    /** After an upgrade the cached ads belong to the old version: they go. */
    public void onClientUpgraded(Context context) {
        adCache.clear();
    }

    public static String getCalldoradoVersion() {
        return SDK_VERSION;
    }

    public static String getAm() {
        return Build.MANUFACTURER;
    }

    public static String getAv() {
        return Build.VERSION.RELEASE;
    }

    public static String getBnid() {
        return Build.ID;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /** The network operator's country code (its first three digits), "" without one. */
    public static String getMcc(Context context) {
        String operator = networkOperator(context);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** The network operator's network code (after its first three digits), "" without one. */
    public String getMnc(Context context) {
        String operator = networkOperator(context);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    public static String networkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator == null ? "" : operator;
    }
}
