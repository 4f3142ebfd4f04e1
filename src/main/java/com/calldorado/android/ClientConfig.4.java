package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.PreferenceStore;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.util.WhitelabelPrefs;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class holds all the public available settings.
 */
public class ClientConfig {

    /**
     * Shared by every instance because both counters are static; after any call they hold 0 to
     * 127, since each update takes a sum modulo 128.
     */
    public static int opSeedA;
    public static final String logTag = "ClientConfig";
    public static int opSeedB;
    public int frequencyRange = 0;
    /**
     * Guards the lazy creation of hostSettings in getServerConfig so only one thread parses the
     * stored address.
     */
    public final Object configLock = new Object();
    public int fbClickZone = 0;
    public String countryCodeHint = "";
    public boolean consentGiven = false;
    public boolean statsEnabled = true;
    /**
     * Default used until setStatsUrl replaces it; setStatsUrl also stores the new value under
     * "statsUrl".
     */
    public String statsUrl = "https://stats.reports.example/r/Report.ashx";
    public String accountId = "";
    public int cfgWindowLastWicLocationOnLockedScreen = 0;
    public boolean firstTimeWic = true;
    public boolean wicPermissionDeniedBefore = false;
    /**
     * Advanced only by nextRequestSequence; after Integer.MAX_VALUE the increment wraps to
     * Integer.MIN_VALUE.
     */
    public int requestSequence = 0;
    public Context context = null;
    /**
     * Stays null until getServerConfig parses a non-empty stored value.
     */
    public SearchServerAddress hostSettings = null;
    public boolean wicBlockPressed = false;
    public int willWaitForSms = 0;
    public boolean demoMode = false;
    /**
     * Default of 150 applies until the field is assigned elsewhere; getLockThreshold returns it
     * unchanged.
     */
    public int lockThreshold = 150;
    public boolean hasTenjinRunOnce = false;
    public long aftercallDelayThreshold = 3000L;
    public boolean resumeSync = true;
    public long initTiming = 0L;
    /**
     * Starts at -1, which getPriority returns until the field is assigned.
     */
    public int smsPermissionStatus = -1;
    public boolean enabled = true;
    public int cardType = 0;
    public int fanNumber = 0;
    public long latestDauReportedTimestamp = 0L;
    public int aftercallsLoadedWithAd = 0;
    public boolean badgeEnabled;
    public PreferenceStore preferences;
    public int cacheEnabled;
    public String callerIdCreatedTime;
    public String phoneNumber;
    public String userId;
    public String language;
    public String referrer;
    public int retryLimit;
    public boolean smsVerified;
    public boolean exitAfterInterstitial;
    public String weatherUnit;
    public long cpTimeMs;
    public String howToBlock;
    public String deviceId;
    public boolean premiumEnabled;

    /**
     * Returns firstTimeWic, not a field named after vibration.
     */
    public final boolean getVibrationEnabled() {
        int a = opSeedB + 71;
        opSeedA = a % 128;
        int i = a % 2;
        boolean bool = firstTimeWic;
        int nextA = opSeedB + 55;
        opSeedA = nextA % 128;
        if (nextA % 2 == 0) {
            return bool;
        }
        try {
            int length = ((Object[]) null).length;
            return bool;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getPhoneNumber() {
        int a = opSeedA + 31;
        opSeedB = a % 128;
        String str;
        if (a % 2 != 0) {
            str = this.phoneNumber;
        } else {
            str = this.phoneNumber;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Returns callerIdCreatedTime, whatever the getter name suggests.
     */
    public final String getCountryCode() {
        int a = opSeedA + 71;
        opSeedB = a % 128;
        String str;
        if (a % 2 != 0) {
            str = this.callerIdCreatedTime;
        } else {
            str = this.callerIdCreatedTime;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Keeps the field and the value stored under "useLanguage" in step; callers should not assign
     * language directly.
     */
    public final void setLanguage(String slot) {
        int a = opSeedB + 75;
        opSeedA = a % 128;
        int i = a % 2;
        language = slot;
        commitValue("useLanguage", slot);
        int i2 = opSeedB + 29;
        opSeedA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns aftercallsLoadedWithAd.
     */
    public final int getDisplayOrder() {
        int a = opSeedB + 5;
        opSeedA = a % 128;
        int i2;
        if (a % 2 != 0) {
            i2 = this.aftercallsLoadedWithAd;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            i2 = this.aftercallsLoadedWithAd;
        }
        return i2;
    }

    /**
     * One-way flag: sets true and stores true under "cfgWicPermissionDeniedBefore", with no setter
     * here to clear it.
     */
    public final void setWicPermissionDeniedBefore() {
        int a = opSeedA + 9;
        opSeedB = a % 128;
        int i = a % 2;
        this.wicPermissionDeniedBefore = true;
        commitValue("cfgWicPermissionDeniedBefore", Boolean.TRUE);
        int i2 = opSeedB + 55;
        opSeedA = i2 % 128;
        int i3 = i2 % 2;
    }

    public final boolean isBadgeEnabled() {
        int a = opSeedA + 97;
        opSeedB = a % 128;
        int obj = a % 2;
        boolean z = this.badgeEnabled;
        int a2 = opSeedB + 75;
        opSeedA = a2 % 128;
        if (a2 % 2 != 0) {
            try {
                ((ClientConfig) null).superHashCode();
                return z;
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    /**
     * Returns demoMode.
     */
    public final boolean isAutoStartEnabled() {
        int a = opSeedA + 111;
        opSeedB = a % 128;
        int i = a % 2;
        boolean z = this.demoMode;
        int nextA = opSeedA + 9;
        opSeedB = nextA % 128;
        int nextB = nextA % 2;
        return z;
    }

    /**
     * Returns latestDauReportedTimestamp.
     */
    public final long getStartTime() {
        int a = opSeedA + 121;
        opSeedB = a % 128;
        int i = a % 2;
        long j = this.latestDauReportedTimestamp;
        int nextA = opSeedA + 83;
        opSeedB = nextA % 128;
        int nextB = nextA % 2;
        return j;
    }

    /**
     * Copies the legacy "calldorado" preferences into the preference store,
     * marks the migration as done and removes the legacy preferences.
     */
    public final void migratePreferences() {
        WhitelabelPrefs.init(this.context);
        // Mode 0 is Context.MODE_PRIVATE; this is the legacy file that is deleted at the end.
        SharedPreferences prefs = this.context.getSharedPreferences("calldorado", 0);
        // All copied values go through one editor so they are written together by the single
        // commit below.
        SharedPreferences.Editor newEditor = this.preferences.edit();

        // An empty legacy file skips the loop, but the method still marks the migration done and
        // deletes the file.
        for (Map.Entry<String, ?> es : prefs.getAll().entrySet()) {
            int a = opSeedA + 11;
            opSeedB = a % 128;
            int i = a % 2;
            // Keys are copied unchanged so existing readers find them; a key already present in
            // the store is overwritten by the legacy value.
            String key = es.getKey();
            Object value = es.getValue();
            if (value instanceof Integer) {
                newEditor.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                int a2 = opSeedA + 49;
                opSeedB = a2 % 128;
                int i2 = a2 % 2;
                newEditor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                int a3 = opSeedA + 97;
                opSeedB = a3 % 128;
                newEditor.putBoolean(key, (Boolean) value);
                if (a3 % 2 == 0) {
                    try {
                        int i4 = 85 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } else if (value instanceof Long) {
                newEditor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                newEditor.putFloat(key, (Float) value);
                int a4 = opSeedA + 85;
                opSeedB = a4 % 128;
                int i4 = a4 % 2;
            }
        }
        // Written in the same commit as the copied values, so the marker and the data are stored
        // together.
        newEditor.putBoolean("hasMigrated", true);
        // commit() writes synchronously, so the copied values are written before the legacy file
        // is removed.
        newEditor.commit();
        // Deletion comes last. If anything above throws, the legacy file is kept.
        PreferenceStore.deletePreferences(this.context, "calldorado");
    }

    public final void setExitAfterInterstitial(boolean slot) {
        int a = opSeedA + 3;
        opSeedB = a % 128;
        int i = a % 2;
        this.exitAfterInterstitial = slot;
        // Stored under "exitAfterInterstitial", the same name as the field.
        commitValue("exitAfterInterstitial", slot);
        int nextA = opSeedA + 107;
        opSeedB = nextA % 128;
        if (nextA % 2 == 0) {
            try {
                int i2 = 90 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void setWaitForSms(int slot) {
        int a = opSeedA + 21;
        opSeedB = a % 128;
        int i = a % 2;
        this.willWaitForSms = slot;
        // Stores the field after assignment, so the stored value equals the argument.
        commitValue("willWaitForSms", this.willWaitForSms);
        int a2 = opSeedB + 57;
        opSeedA = a2 % 128;
        if (a2 % 2 == 0) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns retryLimit.
     */
    public final int getRetryLimit2() {
        int a = opSeedB + 101;
        opSeedA = a % 128;
        int i = a % 2;
        int i2 = this.retryLimit;
        int nextA = opSeedB + 97;
        opSeedA = nextA % 128;
        if (nextA % 2 == 0) {
            return i2;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return i2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * One-way flag: sets true and stores it under "wicBlockPressed"; nothing here resets it.
     */
    public final void markWicBlockPressed() {
        int a = opSeedA + 47;
        opSeedB = a % 128;
        int i = a % 2;
        this.wicBlockPressed = true;
        commitValue("wicBlockPressed", Boolean.TRUE);
    }

    public final boolean isPremiumEnabled() {
        int a = opSeedA + 5;
        opSeedB = a % 128;
        int i = a % 2;
        boolean z = this.premiumEnabled;
        int nextA = opSeedB + 57;
        opSeedA = nextA % 128;
        if (nextA % 2 == 0) {
            return z;
        }
        try {
            int length = ((Object[]) null).length;
            return z;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns consentGiven, which defaults to false.
     */
    public final boolean isConsentGiven2() {
        int a = opSeedA + 3;
        opSeedB = a % 128;
        boolean z2;
        if (a % 2 != 0) {
            z2 = this.consentGiven;
        } else {
            z2 = this.consentGiven;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextA = opSeedB + 119;
        opSeedA = nextA % 128;
        int i = nextA % 2;
        return z2;
    }

    /**
     * Returns fanNumber.
     */
    public final int getSessionCount() {
        int a = opSeedB + 115;
        opSeedA = a % 128;
        int i = a % 2;
        int i2 = this.fanNumber;
        int nextA = opSeedA + 13;
        opSeedB = nextA % 128;
        int nextB = nextA % 2;
        return i2;
    }

    public final void setHowToBlock(String slot) {
        int a = opSeedB + 55;
        opSeedA = a % 128;
        if (a % 2 != 0) {
            this.howToBlock = slot;
            // Stored under "howToBlock"; a null argument is passed through as is.
            commitValue("howToBlock", slot);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.howToBlock = slot;
            commitValue("howToBlock", slot);
        }
    }

    public final void setCardType(int slot) {
        int a = opSeedB + 37;
        opSeedA = a % 128;
        if (a % 2 != 0) {
            this.cardType = slot;
            // Stored under "cardType"; no range check is applied to the value.
            commitValue("cardType", slot);
            try {
                int i1 = 51 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.cardType = slot;
            commitValue("cardType", slot);
        }
        int nextA = opSeedA + 11;
        opSeedB = nextA % 128;
        int nextB = nextA % 2;
    }

    public final boolean isSmsVerified() {
        int a = opSeedA + 25;
        opSeedB = a % 128;
        boolean z2;
        if (a % 2 != 0) {
            z2 = this.smsVerified;
        } else {
            z2 = this.smsVerified;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int a2 = opSeedB + 21;
        opSeedA = a2 % 128;
        if (a2 % 2 != 0) {
            try {
                int i = 13 / 0;
                return z2;
            } catch (Throwable th) {
                throw th;
            }
        }
        return z2;
    }

    /**
     * Increments the request sequence, persists it and returns the new value.
     *
     * @return the new request sequence as a string
     */
    public final String nextRequestSequence() {
        int a = opSeedA + 93;
        opSeedB = a % 128;
        int i = a % 2;
        // Increments before storing, so the stored and returned values match. For example, 4
        // becomes 5, 5 is stored under "rseq", and "5" is returned.
        this.requestSequence++;
        commitValue("rseq", this.requestSequence);
        String che = String.valueOf(this.requestSequence);
        int b = opSeedB + 73;
        opSeedA = b % 128;
        if (b % 2 != 0) {
            try {
                ((ClientConfig) null).superHashCode();
                return che;
            } catch (Throwable th) {
                throw th;
            }
        }
        return che;
    }

    /**
     * Returns cpTimeMs.
     */
    public final long getLastSeenTime() {
        int a = opSeedB + 105;
        opSeedA = a % 128;
        long j;
        if (a % 2 != 0) {
            j = this.cpTimeMs;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            j = this.cpTimeMs;
        }
        return j;
    }

    /**
     * Returns fbClickZone.
     */
    public final int getAttemptCount() {
        int a = opSeedA + 19;
        opSeedB = a % 128;
        int i = a % 2;
        int i4;
        if (i != 0) {
            i4 = this.fbClickZone;
        } else {
            i4 = this.fbClickZone;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int a2 = opSeedA + 37;
        opSeedB = a2 % 128;
        if (a2 % 2 != 0) {
            return i4;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return i4;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Reads the server address from the stored settings once and caches it.
     *
     * @return the cached server address, or null if none could be read
     */
    public final SearchServerAddress getServerConfig() {
        synchronized (this.configLock) {
            // Once parsed, the address is cached, and later changes to "serverAdresse" are not
            // seen by this instance.
            if (this.hostSettings == null) {
                try {
                    // The key is spelled "serverAdresse"; writers must use the same spelling.
                    String preferenceValue = this.preferences.getString("serverAdresse", "");

                    // A missing or empty value leaves hostSettings null, so the next call reads
                    // the store again.
                    if (!(preferenceValue == null || preferenceValue.isEmpty())) {
                        this.hostSettings = SearchServerAddress.fromJson(new JSONObject(preferenceValue));
                    }
                } catch (JSONException e) {
                    // Malformed JSON also leaves hostSettings null and is retried on the next call
                    // rather than cached.
                    e.printStackTrace();
                    this.hostSettings = null;
                }
            }
        }
        return this.hostSettings;
    }

    public final void setWeatherUnit(String str) {
        int a = opSeedB + 103;
        opSeedA = a % 128;
        int i = a % 2;
        this.weatherUnit = str;
        // Stored under "weatherUnit"; the argument is not validated.
        commitValue("weatherUnit", str);
        int a2 = opSeedB + 45;
        opSeedA = a2 % 128;
        int i2 = a2 % 2;
    }

    public final void setFrequencyRange(int slot) {
        int a = opSeedB + 49;
        opSeedA = a % 128;
        int i = a % 2;
        this.frequencyRange = slot;
        // The key is "frequencyRangeString" although an int is stored; readers must read it as an
        // int.
        commitValue("frequencyRangeString", this.frequencyRange);
        int a2 = opSeedA + 105;
        opSeedB = a2 % 128;
        if (a2 % 2 == 0) {
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns lockThreshold, 150 unless reassigned.
     */
    public final int getLockThreshold() {
        int a = opSeedB + 111;
        opSeedA = a % 128;
        int i = a % 2;
        int i2 = this.lockThreshold;
        int nextA = opSeedB + 75;
        opSeedA = nextA % 128;
        int nextB = nextA % 2;
        return i2;
    }

    /**
     * Returns resumeSync, which defaults to true.
     */
    public final boolean isAutoDismiss() {
        int a = opSeedB + 37;
        opSeedA = a % 128;
        boolean z2;
        if (a % 2 == 0) {
            z2 = this.resumeSync;
        } else {
            z2 = this.resumeSync;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int a2 = opSeedA + 43;
        opSeedB = a2 % 128;
        int i = a2 % 2;
        return z2;
    }

    /**
     * Returns aftercallDelayThreshold, which defaults to 3000.
     */
    public final long getTimeoutMs2() {
        int a = opSeedB + 125;
        opSeedA = a % 128;
        long j;
        if (a % 2 != 0) {
            j = this.aftercallDelayThreshold;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            j = this.aftercallDelayThreshold;
        }
        return j;
    }

    /**
     * Returns accountId, which defaults to the empty string.
     */
    public final String getCarrierName() {
        int a = opSeedB + 1;
        opSeedA = a % 128;
        String str;
        if (a % 2 != 0) {
            str = this.accountId;
            try {
                int i1 = 44 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.accountId;
        }
        return str;
    }

    /**
     * Returns statsEnabled, which defaults to true.
     */
    public final boolean isAnimationEnabled() {
        int a = opSeedB + 81;
        opSeedA = a % 128;
        boolean z2;
        if (a % 2 == 0) {
            z2 = statsEnabled;
        } else {
            z2 = statsEnabled;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return z2;
    }

    public final void setBadgeEnabled(boolean slot) {
        int a = opSeedB + 35;
        opSeedA = a % 128;
        int i = a % 2;
        this.badgeEnabled = slot;
        // The key is "badgeEnable", without the final "d" of the field name; readers must match
        // it.
        commitValue("badgeEnable", this.badgeEnabled);
        int b = opSeedA + 7;
        opSeedB = b % 128;
        int i2 = b % 2;
    }

    /**
     * Stores the position together with a true "cfgWindowLastLocationSetFromWIC" flag, so readers
     * can tell a saved position from the default 0.
     */
    public final void saveWindowPosition(int position) {
        int a = opSeedB + 9;
        opSeedA = a % 128;
        if (a % 2 == 0) {
            CalldoradoLog.d(logTag, "saving position   position = " + String.valueOf(position));
            this.cfgWindowLastWicLocationOnLockedScreen = position;
            // The key spells "WIC" in capitals, unlike the field name.
            commitValue("cfgWindowLastWICLocationOnLockedScreen", position);
            commitValue("cfgWindowLastLocationSetFromWIC", Boolean.TRUE);
        } else {
            CalldoradoLog.d(logTag, "saving position   position = " + String.valueOf(position));
            this.cfgWindowLastWicLocationOnLockedScreen = position;
            commitValue("cfgWindowLastWICLocationOnLockedScreen", position);
            commitValue("cfgWindowLastLocationSetFromWIC", Boolean.TRUE);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextA = opSeedB + 123;
        opSeedA = nextA % 128;
        if (nextA % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns hasTenjinRunOnce.
     */
    public final boolean isLocked() {
        int a = opSeedB + 23;
        opSeedA = a % 128;
        boolean z2;
        if (a % 2 != 0) {
            z2 = this.hasTenjinRunOnce;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            z2 = this.hasTenjinRunOnce;
        }
        return z2;
    }

    /**
     * Returns initTiming, which defaults to 0.
     */
    public final long getLastUpdateTime() {
        int a = opSeedB + 13;
        opSeedA = a % 128;
        long j;
        if (a % 2 != 0) {
            j = this.initTiming;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            j = this.initTiming;
        }
        int b = opSeedB + 73;
        opSeedA = b % 128;
        if (b % 2 != 0) {
            try {
                int i2 = 99 / 0;
                return j;
            } catch (Throwable th) {
                throw th;
            }
        }
        return j;
    }

    public final String getDeviceId() {
        int a = opSeedA + 115;
        opSeedB = a % 128;
        String str;
        if (a % 2 != 0) {
            str = this.deviceId;
        } else {
            str = this.deviceId;
            try {
                int i = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Returns smsPermissionStatus, -1 until it is set.
     */
    public final int getPriority() {
        int a = opSeedA + 111;
        opSeedB = a % 128;
        int i;
        if (a % 2 != 0) {
            i = this.smsPermissionStatus;
        } else {
            i = this.smsPermissionStatus;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return i;
    }

    public final String getUserId() {
        int a = opSeedB + 21;
        opSeedA = a % 128;
        String str;
        if (a % 2 != 0) {
            str = this.userId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.userId;
        }
        int b = opSeedA + 89;
        opSeedB = b % 128;
        int obj = b % 2;
        return str;
    }

    public final String getReferrer() {
        int a = opSeedB + 47;
        opSeedA = a % 128;
        int i = a % 2;
        String str = this.referrer;
        int nextA = opSeedA + 111;
        opSeedB = nextA % 128;
        int nextB = nextA % 2;
        return str;
    }

    public final void setStatsUrl(String str) {
        int a = opSeedB + 93;
        opSeedA = a % 128;
        if (a % 2 == 0) {
            this.statsUrl = str;
            commitValue("statsUrl", str);
        } else {
            this.statsUrl = str;
            commitValue("statsUrl", str);
            try {
                int i1 = 36 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int a2 = opSeedA + 51;
        opSeedB = a2 % 128;
        if (a2 % 2 != 0) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void setCacheEnabled(int min) {
        int a = opSeedB + 5;
        opSeedA = a % 128;
        int i = a % 2;
        this.cacheEnabled = min;
        // Stored under "enableCache" as an int, not a boolean.
        commitValue("enableCache", min);
        int a2 = opSeedA + 125;
        opSeedB = a2 % 128;
        if (a2 % 2 != 0) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns countryCodeHint, which defaults to the empty string.
     */
    public final String getSessionKey() {
        int a = opSeedA + 29;
        opSeedB = a % 128;
        int i = a % 2;
        String str = this.countryCodeHint;
        int b = opSeedB + 19;
        opSeedA = b % 128;
        if (b % 2 == 0) {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

}
