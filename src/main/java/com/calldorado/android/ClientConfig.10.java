package com.calldorado.android;
import android.os.Bundle;

import app.ads.PreferenceStore;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.Setting;

/**
 * Holds client configuration in public fields. Most setters also write the new value to storage
 * under a fixed key string, which often differs from the field name.
 */
public class ClientConfig {
    public static int cycleCounter;
    public static final String TAG;
    public static int cycleIndex;
    public int pendingCommFailed = 0;
    public int searchThrottle = 4;
    public String syncTrigger = "";
    public boolean enabled2 = true;
    public boolean backFromAppSettings = false;
    public String cfgGuidInit = "0";
    public int cfgSleepTime = 0;
    public boolean analyticsEnabled = true;
    public boolean showAds = true;
    public int previousVersion = 0;
    /**
     * Guards only the one-time building of localSetting in getSettings.
     */
    public final Object lock = new Object();
    public Setting localSetting = null;
    public boolean autoStart = false;
    public boolean active = false;
    public String cuebiqConditions = "";
    public boolean isDefaultDialer = false;
    public boolean isGpsEnabled = false;
    public boolean firstRun2 = false;
    public boolean inAppEnabled = false;
    public boolean firstTimeDialogShown = false;
    public int favouriteCount = 0;
    public boolean appVersionSent = false;
    public int cardPosition = 0;
    public int infoCardDisplay = 0;
    public boolean adsAllowed = true;
    public boolean acAfterSearchFromWic = false;
    public int clientVersionIndex;
    public PreferenceStore preferences;
    public boolean clientSyncOn;
    public boolean clientLinked;
    public boolean clientAuthorized;
    public String deviceId3;
    public String deviceId2;
    public int serverBlockControl;
    public int retryDelay;
    public boolean adsEnabled3;
    public String callInfoCache;
    public boolean adsReady;
    public int interstitialRequestCounter;
    public HostAppDataConfig hostAppConfig2;

    public final String getLastUpdate3() {
        return this.deviceId3;
    }

    public final boolean isServerConnected() {
        return this.clientSyncOn;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isExpired() {
        return this.acAfterSearchFromWic;
    }

    public final boolean isFirstRun2() {
        return this.firstRun2;
    }

    public final void setOptinReady(boolean isDefaultDialer) {
        this.isDefaultDialer = isDefaultDialer;
        commitValue("isOptinReady", isDefaultDialer);
    }

    public final HostAppDataConfig getHostAppConfig2() {
        return this.hostAppConfig2;
    }

    public final void setServerBlockControl(int serverBlockControl) {
        this.serverBlockControl = serverBlockControl;
        commitValue("serverBlockControl", serverBlockControl);
    }

    public final boolean isInAppEnabled() {
        return this.inAppEnabled;
    }

    public final String getStatusMessage() {
        return this.syncTrigger;
    }

    public final boolean isCfgEnabled() {
        return this.showAds;
    }

    public final int getNewsPointer() {
        return this.clientVersionIndex;
    }

    public final boolean isConfigLoaded() {
        return this.clientLinked;
    }

    public final void setBlockHomeEnabled(boolean autoStart) {
        this.autoStart = autoStart;
        commitValue("isBlockHomeEnabled", autoStart);
    }

    public final int getCounter() {
        return this.previousVersion;
    }

    public final void setSleepTime(int cfgSleepTime) {
        this.cfgSleepTime = cfgSleepTime;
        commitValue("cfgSleepTime", cfgSleepTime);
    }

    /**
     * Copies every non-null bundle entry into storage one key at a time. It stores nothing and
     * logs nothing if preferences or the bundle is null. The fields of this object are not updated
     * here.
     */
    public final void loadFromBundle(Bundle bundle) {
        if (preferences == null) {
            return;
        }
        if (bundle == null) {
            return;
        }
        // A null key or a null value is logged and skipped, and the loop goes on with the
        // remaining keys.
        for (String key : bundle.keySet()) {
            if (key == null) {
                CalldoradoLog.w(TAG, "Key or bundle obj null");
                continue;
            }
            if (bundle.get(key) != null) {
                commitValue(key, bundle.get(key));
                // A failure while building the log line is caught, so the value already committed
                // stays stored and the loop still continues.
                try {
                    CalldoradoLog.d(TAG, "Successfully inserted config=" + key + ", with value=" + bundle.get(key).toString());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                CalldoradoLog.w(TAG, "Key or bundle obj null");
            }
        }
    }

    /**
     * Builds the Setting once and then returns the cached object on every call. Later changes to
     * the stored flags are not seen until localSetting is set back to null. Unlike loadFromBundle,
     * this does not check preferences for null.
     */
    public final Setting getSettings() {
        synchronized (lock) {
            if (localSetting == null) {
                CalldoradoLog.d("ServerConfig", "getting Settings from shared preferences..");
                // Every flag defaults to true when its key has never been stored, so a fresh
                // install starts with all features on.
                boolean isWic = preferences.getBoolean("wic", true);
                boolean isWicC = preferences.getBoolean("wic_in_contacts", true);
                boolean isRedial = preferences.getBoolean("redial", true);
                boolean isRedialC = preferences.getBoolean("redial_in_contacts", true);
                boolean isMissed = preferences.getBoolean("missed_call", true);
                boolean isMissedC = preferences.getBoolean("missed_call_in_contacts", true);
                boolean isCompleted = preferences.getBoolean("completed_call", true);
                boolean isCompletedC = preferences.getBoolean("completed_call_in_contacts", true);
                boolean isUnknown = preferences.getBoolean("unknown_caller", true);
                boolean isLocation = preferences.getBoolean("location_enabled", true);
                boolean isTutorials = preferences.getBoolean("tutorials_enabled", true);
                boolean isNotifications = preferences.getBoolean("notifications_enabled", true);

                CalldoradoLog.d("ServerConfig", "getSetting() -isWic : " + isWic
                        + ", isWicC :" + isWicC
                        + ", isRC : " + isRedial
                        + ", isRCC : " + isRedialC
                        + ", isMC : " + isMissed
                        + ", isMCC : " + isMissedC
                        + ", isCC : " + isCompleted
                        + ", isCCC : " + isCompletedC
                        + ", isSUC : " + isUnknown
                        + ", isLE : " + isLocation
                        + ", isTE = " + isTutorials
                        + ", isNE = " + isNotifications);

                // The argument order must match the Setting constructor, pairing each flag with
                // its matching in-contacts variant.
                localSetting = new Setting(isWic, isWicC,
                        isRedial, isRedialC,
                        isMissed, isMissedC,
                        isCompleted, isCompletedC,
                        isUnknown, isLocation,
                        isTutorials, isNotifications);
            }
        }
        return localSetting;
    }

    /**
     * One-way. No method in this class sets the flag back to false.
     */
    public final void markFirstTimeDialogShown() {
        this.firstTimeDialogShown = true;
        commitValue("first_time_dialog_shown", Boolean.TRUE);
    }

    public final boolean isFirstTimeDialogShown() {
        return this.firstTimeDialogShown;
    }

    public final boolean isAdsEnabled2() {
        return this.adsEnabled3;
    }

    public final int getRetryDelay2() {
        return this.retryDelay;
    }

    public final void setCallInfoCache(String callInfoCache) {
        this.callInfoCache = callInfoCache;
        commitValue("callInfoCache", callInfoCache);
    }

    public final void setBackFromAppSettings(boolean backFromAppSettings) {
        this.backFromAppSettings = backFromAppSettings;
        commitValue("cfgBackFromAppSettings", backFromAppSettings);
    }

    public final boolean isPostLoading() {
        return this.analyticsEnabled;
    }

    public final void setInfoCardDisplay(int infoCardDisplay) {
        this.infoCardDisplay = infoCardDisplay;
        commitValue("infoCardDisplay", infoCardDisplay);
    }

    public final void setAskAutoRun(boolean adsAllowed) {
        this.adsAllowed = adsAllowed;
        commitValue("ask-auto-run", adsAllowed);
    }

    public final boolean isInterstitialEnabled() {
        return this.appVersionSent;
    }

    public final boolean isAdsReady() {
        return this.adsReady;
    }

    public final String getVersionInfo() {
        return this.cuebiqConditions;
    }

    public final int getMaxAttempts() {
        return this.searchThrottle;
    }

    public final int getErrorCount2() {
        return this.cardPosition;
    }

    public final void setWsfEnabled(boolean clientAuthorized) {
        this.clientAuthorized = clientAuthorized;
        commitValue("wsf", clientAuthorized);
    }

    public final boolean isEnabled2() {
        return this.enabled2;
    }

    /**
     * The field is assigned first and then stored, so the field and the stored value hold the same
     * number.
     */
    public final void setNewsPointer(int newsPointer) {
        this.clientVersionIndex = newsPointer;
        commitValue("newsPointer", this.clientVersionIndex);
    }

    public final String getDeviceId2() {
        return this.deviceId2;
    }

    public final String getServerVersion() {
        return this.cfgGuidInit;
    }

    public final int getPollCount() {
        return this.favouriteCount;
    }

    public final boolean isLocationEnabled() {
        return this.isGpsEnabled;
    }

    /**
     * Unlike the other setters, this one stores through applyValue instead of commitValue.
     */
    public final void setPostLoading(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
        applyValue("cfgPostLoading", analyticsEnabled);
    }

    /**
     * Stored under "pendingCommFailedNew", not "pendingCommFailed". Code reading the old key will
     * not see this reset.
     */
    public final void resetPendingCommFailed() {
        this.pendingCommFailed = 0;
        commitValue("pendingCommFailedNew", this.pendingCommFailed);
    }

    /**
     * The stored key spells "DFP" in upper case while the method name uses "Dfp". Readers must use
     * the key exactly as written here.
     */
    public final void setTotalInterstitialDfpRequestCounter(int interstitialRequestCounter) {
        this.interstitialRequestCounter = interstitialRequestCounter;
        commitValue("totalInterstitialDFPRequestCounter", interstitialRequestCounter);
    }
}
