package com.calldorado.android;

import android.content.Context;

import app.ads.PreferenceStore;
import com.calldorado.data.ChangeList;
import com.calldorado.data.PackageInfo2;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientConfig {
    public static int opSeedB;
    public static final String logTag;
    public static int opSeedA;
    public int cfgCt = 34000;

    public int cfgRetryCount = 2;

    public PreferenceStore preferences;
    public int maxRetries;

    public int frequencyRange = 0;

    public boolean configFlag = false;

    public int maxUiDelay = 1000;

    public int searchThrottle = 4;
    public int searchCount;
    public long lastSearchTimeMs;

    public String statsUrl = "https://stats.example/r/Report.ashx";

    public int cfgWindowLastWICLocation = -1;
    public int cfgWindowLastWicLocationOnLockedScreen = 0;

    public boolean backFromAppSettings = false;
    public boolean wicPermissionDeniedBefore = false;
    public boolean autoAnswerHint = true;
    public boolean adsEnabled2 = true;

    public boolean cfgIifb = false;

    public String apid = null;
    public String deviceVersion;
    public String appVersion;
    public String callInfoCache;
    public String factsCache;
    public String carouselItems;

    public int configIndex;

    public long newsTimestamp;

    public static String getAppId() {
        return "YOUR_APP_ID";
    }

    public boolean noNetwork = false;

    public int launchCount = 1;

    public Object dataLock = new Object();
    public PackageInfo2 packageInfo = null;

    public Object changeListLock = new Object();
    public ChangeList changeList = null;

    public boolean cuebiqEnabled = false;

    public boolean tutelaEnabled = false;

    public String hostAppBlockActivity = null;
    public long endTiming = 0L;

    public long webTiming = 0L;

    public boolean firstTimeDialogShown = false;
    public String userLogo = "";

    public boolean favoriteTimeout = false;
    public long waterfallLastStartInMillis = 0L;

    public int autoStartRequestCounter = 0;

    public boolean isAdLoaded = false;
    public boolean brandingEnabled = false;
    public boolean useOverlayWic = false;

    public int adErrorCode = -1;

    public String adNetworkName = "";

    // After more than 10 failed attempts the counter starts over and pending communication is disabled.
    public final void onPendingCommFailed() {
        pendingCommFailed++;

        CalldoradoLog.debug(logTag, "pendingCommFailed" + pendingCommFailed);

        if (pendingCommFailed > 10) {
            pendingCommFailed = 0;
            setPendingCommDisabled(true);
        }

        // Written after the reset check, so the stored value is 0 once pending communication has
        // been disabled.
        commitValue("pendingCommFailedNew", pendingCommFailed);
    }

    public int failureCount;

    public int pendingCommFailed = 0;

    /**
     * The logger is initialised with the context before the flag is passed to it, then the value
     * is persisted as "cfgIIFB".
     */
    public final void setOptedOut(Context context, boolean optedOut) {
        cfgIifb = optedOut;
        CalldoradoLog.init(context);
        CalldoradoLog.setIifb(optedOut);
        commitValue("cfgIIFB", optedOut);
    }

    public final int getRetryLimit() {
        return cfgRetryCount;
    }

    public final long getSyncTime() {
        return endTiming;
    }

    public final String getHostAppBlockActivity() {
        return hostAppBlockActivity;
    }

    public final String getCallInfoCache() {
        return callInfoCache;
    }

    public final boolean isAdsEnabled() {
        return adsEnabled2;
    }

    public final void setCuebiqEnabled(boolean cuebiqEnabled) {
        this.cuebiqEnabled = cuebiqEnabled;
        commitValue("cuebiqEnabled", cuebiqEnabled);
    }

    /**
     * Returns cfgWindowLastWICLocation, which is -1 until set.
     */
    public final int getRetryDelay() {
        return cfgWindowLastWICLocation;
    }

    public com.calldorado.android.ui.CardList.CardListStore cardList;
    public String weatherLocation;

    /**
     * With no stored "delay" the result is Long.MAX_VALUE milliseconds, a date far in the future.
     * The Calendar time is always overwritten and a new Date is returned.
     */
    public final Date getDelayUntil() {
        Date date = Calendar.getInstance(TimeZone.getDefault()).getTime();
        date.setTime(preferences.getLong("delay", Long.MAX_VALUE));

        return new Date(date.getTime());
    }

    public final void setWeatherLocation(String weatherLocation) {
        this.weatherLocation = weatherLocation;

        commitValue("weatherLocation", weatherLocation);
    }

    public final String getWeatherLocation() {
        return this.weatherLocation;
    }

    public final boolean isAutoStartDone() {
        return favoriteTimeout;
    }

    public final long getLastRequestTime() {
        return waterfallLastStartInMillis;
    }

    public final void setAutoStartRequestCounter(int counter) {
        this.autoStartRequestCounter = counter;
        commitValue("autoStartRequestCounter", this.autoStartRequestCounter);
    }

    // Allows at most searchThrottle searches within one minute.
    public final boolean canStartSearch() {
        final long currentTimeMs = System.currentTimeMillis();
        final long timeDiff = currentTimeMs - lastSearchTimeMs;

        CalldoradoLog.debug(logTag, "Settings searchCount=" + searchCount);

        // The window is measured from the last successful search, because lastSearchTimeMs is only
        // updated when a search is allowed; refused calls never extend it.
        if (timeDiff > 60000) {
            searchCount = 0;
            commitValue("searchCount", searchCount);
            CalldoradoLog.debug(logTag, "Resetting searchCount=" + searchCount);
        }

        // searchCount and lastSearch are persisted on every allowed search, so the limit holds
        // across restarts of the object.
        if (searchCount < searchThrottle) {
            commitValue("searchCount", ++searchCount);
            lastSearchTimeMs = currentTimeMs;
            commitValue("lastSearch", currentTimeMs);
            return true;
        }
        // Only reached when the count is used up within the minute, so the wait is positive;
        // integer division truncates, e.g. 60000 - 44500 = 15500 ms is reported as 15 sec.
        long waitMs = 60000 - timeDiff;
        if (waitMs > 0) {
            waitMs /= 1000;
        }
        CalldoradoLog.info(logTag, "Time until next possible search: "
                + waitMs + " sec");
        return false;
    }

    public final int getLaunchCount() {
        return launchCount;
    }

    /**
     * Clears the field and stores false, so both agree after the call.
     */
    public final void resetNoNetwork() {
        this.noNetwork = false;
        commitValue("noNetwork", Boolean.FALSE);
    }

    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    /**
     * Loads the stored JSON under dataLock on first use and caches the result. A missing or empty
     * "packageInfo" value, or JSON that fails to parse, yields null and is retried on the next
     * call.
     */
    public final PackageInfo2 getPackageInfo() {
        synchronized (dataLock) {
            if (this.packageInfo == null) {
                String pInfoStr = preferences.getString("packageInfo", "");
                try {
                    if (pInfoStr != null && !pInfoStr.isEmpty()) {
                        this.packageInfo = PackageInfo2.fromJson(
                                new JSONObject(pInfoStr));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.packageInfo = null;
                }
            }
        }

        return this.packageInfo;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final boolean isRetryPending() {
        return isAdLoaded;
    }

    public final boolean isBrandingEnabled() {
        return this.brandingEnabled;
    }

    /**
     * Yields adErrorCode only while useOverlayWic is set; otherwise -1, which is also the default
     * of adErrorCode.
     */
    public final int getFailCode() {
        if (useOverlayWic) {
            return adErrorCode;
        }
        return -1;
    }

    public final int getRequestTimeout() {
        return maxUiDelay;
    }

    public final String getReportUrl() {
        return statsUrl;
    }

    public final String getAdNetwork() {
        return adNetworkName;
    }

    public final PreferenceStore getPreferences() {
        return preferences;
    }

    /**
     * Widens the int cfgCt, 34000 by default, to long.
     */
    public final long getTimeoutMs() {
        return cfgCt;
    }

    /**
     * Returns cfgWindowLastWicLocationOnLockedScreen, 0 by default.
     */
    public final int getRetryCount() {
        return cfgWindowLastWicLocationOnLockedScreen;
    }

    public final int getFailureCount() {
        return failureCount;
    }

    public final int getMaxRetries() {
        return maxRetries;
    }

    public final boolean isTrackingEnabled() {
        return autoAnswerHint;
    }

    /**
     * Same lazy load as getPackageInfo, but for "changeList" and guarded by changeListLock. Null
     * is never cached, so a missing value is re-read on every call.
     */
    public final ChangeList getChangeList() {
        synchronized (changeListLock) {
            if (this.changeList == null) {
                String pInfoStr = preferences.getString("changeList", "");
                try {
                    if (pInfoStr != null && !pInfoStr.isEmpty()) {
                        this.changeList = ChangeList.fromJson(
                                new JSONObject(pInfoStr));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.changeList = null;
                }
            }
        }

        return this.changeList;
    }

    public final long getLastReport() {
        return this.newsTimestamp;
    }

    public final int getFrequencyRange() {
        return frequencyRange;
    }

    public final void setUserLogo(String userlogo) {
        this.userLogo = userlogo;
        commitValue("userlogo", userlogo);
    }

    public final String getApid() {
        return this.apid;
    }

    public final void setFactsCache(String factsCache) {
        this.factsCache = factsCache;
        commitValue("factsCache", factsCache);
    }

    public final boolean isConsentGiven() {
        return tutelaEnabled;
    }

    public final long getWebTiming() {
        return this.webTiming;
    }

    public final boolean isWicPermissionDeniedBefore() {
        return wicPermissionDeniedBefore;
    }

    public final boolean isBackFromAppSettings() {
        return backFromAppSettings;
    }

    public final com.calldorado.android.ui.CardList.CardListStore getCardList() {
        return cardList;
    }

    /**
     * Persisted under the key "carouselItens"; readers of the stored value must use that exact
     * key.
     */
    public final void setCarouselItems(String carouselItems) {
        this.carouselItems = carouselItems;
        commitValue("carouselItens", carouselItems);
    }
}
