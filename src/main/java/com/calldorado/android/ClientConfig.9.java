package com.calldorado.android;

import app.ads.FollowUpData;
import app.ads.PreferenceStore;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientConfig {

    // Counters stepped by every accessor; the parity of each step picks the branch that is taken.
    public static int opSeedA;
    public static final String logTag;
    /**
     * Both counters start at 0 and are only ever assigned a non-negative sum taken modulo 128, so
     * they stay in the range 0 to 127.
     */
    public static int opSeedB;
    public String extraParams = "";
    /**
     * Defaults to 1000 until setBlockTimeMs or a stored value replaces it.
     */
    public int blockTime = 1000;
    public boolean guideListAlreadyCreated = false;
    public int sstid = 0;
    /**
     * Guards the lazy fill of billingInfo in getBillingInfo.
     */
    public final Object cacheLock = new Object();
    public boolean isActive = true;
    public int clientStateId = 0;
    public int sclId = 0;
    public int maxUiDelay = 1000;
    public boolean newXmlLoaded = false;
    public String reOptinNotificationConditions = "";
    public String reActivateDialogConditions = "";
    public String reActivateNotificationConditions = "";
    public int cfgSleepCount = 0;
    public long clientTimeout = 0L;
    public long lastRun = 0L;
    /**
     * Null means the stored value has not been loaded yet, or was missing or malformed. See
     * getBillingInfo.
     */
    public com.calldorado.data.SkuData billingInfo = null;
    public boolean p3Enabled = false;
    public boolean googlePlayReferralSent = false;
    public boolean wicMinimized = false;
    public boolean activeFlag = false;
    public boolean enabledFlag = true;
    /**
     * Stays null until it is assigned. getAdConfigJson returns it as is.
     */
    public String adConfigJson = null;
    public boolean isFirstLaunch = false;
    public int callState = -1;
    public boolean inAppEnabled = false;
    public long optinTiming = 0L;
    public boolean reviewDialog = false;
    public long favouriteTimestamp = 0L;
    public int cardMaxLines = 5;
    public long lastUpdate = 0L;
    public int cardIconRes = 0;
    public boolean hasMopubConsent = false;
    public String showConsent = "";
    /**
     * Starts as true, so a handshake retry is allowed until setTryHandshakeAgain(false) is called.
     */
    public boolean tryHandshakeAgain = true;
    public PreferenceStore preferences;
    public boolean clientSyncOn;
    public boolean clientLinked;
    public String storeId;
    public boolean blockIsMuteEnabled;
    public int currentTooltipCount;
    public String adOverlayConfig;
    public boolean readyFlag;
    public int sequenceNumber;
    public int sizeLimit;
    public HostAppDataConfig hostAppConfig;

    /**
     * Returns isFirstLaunch.
     */
    public final boolean getPendingFlag() {
        int step = opSeedB + 87;
        opSeedA = step % 128;
        boolean result;
        if (step % 2 == 0) {
            result = isFirstLaunch;
        } else {
            result = isFirstLaunch;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Returns optinTiming.
     */
    public final long getDeltaTime() {
        int step = opSeedB + 33;
        opSeedA = step % 128;
        long result;
        if (step % 2 == 0) {
            result = optinTiming;
        } else {
            result = optinTiming;
            ((ClientConfig) null).superHashCode();
        }
        return result;
    }

    /**
     * Lazily loads the billing data from the stored "billingInfo" JSON the first time it is
     * needed, holding cacheLock while checking and filling the field.
     */
    public final com.calldorado.data.SkuData getBillingInfo() {
        synchronized (cacheLock) {
            if (billingInfo == null) {
                try {
                    String data = preferences.getString("billingInfo", "");
                    // A missing or empty stored value leaves billingInfo null, so every later call
                    // reads the preference again until a non-empty value is found.
                    if ((data != null) && !data.isEmpty()) {
                        billingInfo = com.calldorado.data.SkuData.fromJson(new JSONObject(data));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed stored value is treated like a missing one. The field stays null
                    // and null is returned, so callers must handle a null result.
                    billingInfo = null;
                }
            }
        }
        return billingInfo;
    }

    public final String getAdConfigJson() {
        int step = opSeedB + 35;
        opSeedA = step % 128;
        String result;
        if (step % 2 == 0) {
            result = adConfigJson;
        } else {
            result = adConfigJson;
            int x = 52 / 0;
        }
        return result;
    }

    public final int getSizeLimit() {
        opSeedB = (opSeedA + 7) % 128;
        int result = sizeLimit;
        opSeedA = (opSeedB + 33) % 128;
        return result;
    }

    /**
     * Reads the flag from preferences on every call rather than from a field, and gives false when
     * the key has never been written.
     */
    public final boolean has7DaysRetentionFireStatSent() {
        opSeedB = (opSeedA + 45) % 128;
        boolean result = preferences.getBoolean("7DaysRetentionFireStatSent", false);
        int step = opSeedA + 37;
        opSeedB = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        ((ClientConfig) null).superHashCode();
        return result;
    }

    /**
     * The field is assigned before commitValue, so this instance holds the new value as soon as
     * the call returns.
     */
    public final void setFavouriteTimestamp(long stamp) {
        opSeedA = (opSeedB + 5) % 128;
        favouriteTimestamp = stamp;
        commitValue("favouriteTimestamp", stamp);
        int step = opSeedB + 15;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setAdOverlayConfig(String adOverlayConfig) {
        opSeedA = (opSeedB + 9) % 128;
        this.adOverlayConfig = adOverlayConfig;
        commitValue("adOverlayConfig", adOverlayConfig);
        int step = opSeedB + 11;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            int x = 68 / 0;
        }
    }

    public final void setWicMinimized(boolean wicMinimized) {
        int step = opSeedB + 13;
        opSeedA = step % 128;
        if (step % 2 == 0) {
            this.wicMinimized = wicMinimized;
            commitValue("wicMinimized", wicMinimized);
        } else {
            this.wicMinimized = wicMinimized;
            commitValue("wicMinimized", wicMinimized);
            ((ClientConfig) null).superHashCode();
        }
        opSeedB = (opSeedA + 37) % 128;
    }

    public final void setCurrentTooltipCount(int count) {
        int step = opSeedA + 79;
        opSeedB = step % 128;
        if (step % 2 == 0) {
            currentTooltipCount = count;
            commitValue("currentTooltipCount", count);
            int length = ((Object[]) null).length;
        } else {
            currentTooltipCount = count;
            commitValue("currentTooltipCount", count);
        }
        opSeedA = (opSeedB + 121) % 128;
    }

    /**
     * Returns cardIconRes, which defaults to 0.
     */
    public final int getMinSessionCount() {
        int step = opSeedB + 29;
        opSeedA = step % 128;
        int result;
        if (step % 2 == 0) {
            result = cardIconRes;
        } else {
            result = cardIconRes;
            ((ClientConfig) null).superHashCode();
        }
        return result;
    }

    public final boolean getMopubConsent() {
        int step = opSeedA + 107;
        opSeedB = step % 128;
        boolean result;
        if (step % 2 != 0) {
            result = hasMopubConsent;
        } else {
            result = hasMopubConsent;
            ((ClientConfig) null).superHashCode();
        }
        step = opSeedB + 83;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    public final boolean getEnabledFlag() {
        int step = opSeedA + 111;
        opSeedB = step % 128;
        boolean result;
        if (step % 2 == 0) {
            result = enabledFlag;
            ((ClientConfig) null).superHashCode();
        } else {
            result = enabledFlag;
        }
        return result;
    }

    public final int getBlockTimeMs() {
        int step = opSeedB + 31;
        opSeedA = step % 128;
        int result;
        if (step % 2 == 0) {
            result = blockTime;
        } else {
            result = blockTime;
            int x = 68 / 0;
        }
        opSeedA = (opSeedB + 41) % 128;
        return result;
    }

    /**
     * Returns blockIsMuteEnabled.
     */
    public final boolean getPromoEnabled() {
        int step = opSeedB + 103;
        opSeedA = step % 128;
        boolean result;
        if (step % 2 == 0) {
            result = blockIsMuteEnabled;
        } else {
            result = blockIsMuteEnabled;
            int length = ((Object[]) null).length;
        }
        opSeedA = (opSeedB + 81) % 128;
        return result;
    }

    public final boolean getActiveFlag() {
        int step = opSeedA + 21;
        opSeedB = step % 128;
        boolean result;
        if (step % 2 != 0) {
            result = activeFlag;
        } else {
            result = activeFlag;
            int x = 64 / 0;
        }
        return result;
    }

    public final void setStoreId(String storeId) {
        opSeedB = (opSeedA + 91) % 128;
        this.storeId = storeId;
        commitValue("storeId", storeId);
        opSeedA = (opSeedB + 125) % 128;
    }

    /**
     * This setter writes the inAppEnabled field but persists it under "permissionCheckRunning".
     * The field and the key names do not match.
     */
    public final void setPermissionCheckRunning(boolean val) {
        int step = opSeedA + 125;
        opSeedB = step % 128;
        if (step % 2 != 0) {
            inAppEnabled = val;
            commitValue("permissionCheckRunning", val);
        } else {
            inAppEnabled = val;
            commitValue("permissionCheckRunning", val);
            int length = ((Object[]) null).length;
        }
        opSeedA = (opSeedB + 19) % 128;
    }

    /**
     * Parses the stored "FollowUpLists" JSON on every call without caching it. Any failure falls
     * back to a new FollowUpData, so this never returns null.
     */
    public final FollowUpData getFollowUpLists() {
        opSeedB = (opSeedA + 125) % 128;
        // The default is the empty string. When the key is absent, new JSONObject("") throws, and
        // the catch below returns the empty fallback.
        String data = preferences.getString("FollowUpLists", "");
        FollowUpData followUpData;
        try {
            // A null value goes through the same fallback path as unparsable JSON.
            if (data == null) {
                throw new Exception();
            }
            followUpData = FollowUpData.fromJson(new JSONObject(data));
        } catch (Exception exception) {
            return new FollowUpData();
        }
        opSeedB = (opSeedA + 43) % 128;
        return followUpData;
    }

    /**
     * The value is an int, but it is persisted under the key "blockTimeString". Anything that
     * reads it back must use that key.
     */
    public final void setBlockTimeMs(int blockTime) {
        int step = opSeedB + 5;
        opSeedA = step % 128;
        if (step % 2 == 0) {
            this.blockTime = blockTime;
            commitValue("blockTimeString", this.blockTime);
        } else {
            this.blockTime = blockTime;
            commitValue("blockTimeString", this.blockTime);
            int dummy = 51 / 0;
        }
    }

    public final int getSequenceNumber() {
        opSeedB = (opSeedA + 27) % 128;
        int result = sequenceNumber;
        int step = opSeedA + 65;
        opSeedB = step % 128;
        if (step % 2 == 0) {
            int dummy = 21 / 0;
            return result;
        }
        return result;
    }

    /**
     * Returns reActivateDialogConditions, an empty string by default.
     */
    public final String getSettingsJson() {
        int step = opSeedA + 73;
        opSeedB = step % 128;
        String result;
        if (step % 2 == 0) {
            result = reActivateDialogConditions;
            ((ClientConfig) null).superHashCode();
        } else {
            result = reActivateDialogConditions;
        }
        return result;
    }

    public final void grantMopubConsent() {
        int step = opSeedA + 45;
        opSeedB = step % 128;
        hasMopubConsent = step % 2 != 0;
        commitValue("hasMopubConsent", Boolean.TRUE);
    }

    public final boolean getReadyFlag() {
        opSeedA = (opSeedB + 63) % 128;
        boolean result = readyFlag;
        opSeedB = (opSeedA + 57) % 128;
        return result;
    }

    /**
     * Uncached preference read. It gives false until "30DaysRetentionFireStatSent" has been
     * stored.
     */
    public final boolean has30DaysRetentionFireStatSent() {
        opSeedA = (opSeedB + 35) % 128;
        boolean result = preferences.getBoolean("30DaysRetentionFireStatSent", false);
        opSeedA = (opSeedB + 53) % 128;
        return result;
    }

    public final void setShowConsent(String b) {
        int step = opSeedA + 27;
        opSeedB = step % 128;
        if (step % 2 != 0) {
            this.showConsent = b;
            commitValue("showConsent", b);
        } else {
            this.showConsent = b;
            commitValue("showConsent", b);
            int x = 45 / 0;
        }
    }

    /**
     * Writes clientSyncOn and persists it under "manualSearch".
     */
    public final void setManualSearch(boolean v) {
        int step = opSeedB + 23;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            clientSyncOn = v;
            commitValue("manualSearch", v);
            int length = ((Object[]) null).length;
        } else {
            clientSyncOn = v;
            commitValue("manualSearch", v);
        }
        opSeedA = (opSeedB + 55) % 128;
    }

    /**
     * Returns clientTimeout, which is 0 until it is set.
     */
    public final long getLastSyncTime() {
        opSeedB = (opSeedA + 115) % 128;
        long result = clientTimeout;
        int step = opSeedA + 23;
        opSeedB = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        int dummy = 50 / 0;
        return result;
    }

    public final void setCfgSleepCount(int n) {
        opSeedB = (opSeedA + 125) % 128;
        cfgSleepCount = n;
        commitValue("cfgSleepCount", n);
        int step = opSeedA + 19;
        opSeedB = step % 128;
        if (step % 2 == 0) {
            int y = 80 / 0;
        }
    }

    /**
     * The only assignment shown for this flag sets it to true. It is persisted as Boolean.TRUE.
     */
    public final void markGooglePlayReferralSent() {
        opSeedB = (opSeedA + 29) % 128;
        googlePlayReferralSent = true;
        commitValue("googlePlayReferralSent", Boolean.TRUE);
        int step = opSeedA + 43;
        opSeedB = step % 128;
        if (step % 2 == 0) {
            int y = 86 / 0;
        }
    }

    public final void setTryHandshakeAgain(boolean tryFalse) {
        opSeedA = (opSeedB + 95) % 128;
        tryHandshakeAgain = tryFalse;
        commitValue("tryHandshakeAgain", tryFalse);
        int step = opSeedB + 75;
        opSeedA = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns callState, which defaults to -1 until it is set elsewhere.
     */
    public final int getRetryState() {
        int step = opSeedA + 65;
        opSeedB = step % 128;
        int result;
        if (step % 2 == 0) {
            result = callState;
            ((ClientConfig) null).superHashCode();
        } else {
            result = callState;
        }
        return result;
    }

    /**
     * Returns cardMaxLines, which defaults to 5.
     */
    public final int getMaxRetries() {
        opSeedB = (opSeedA + 9) % 128;
        int result = cardMaxLines;
        opSeedB = (opSeedA + 47) % 128;
        return result;
    }

    /**
     * Returns extraParams, which starts as the empty string, not null.
     */
    public final String getSessionToken() {
        opSeedB = (opSeedA + 95) % 128;
        String result = extraParams;
        opSeedA = (opSeedB + 25) % 128;
        return result;
    }

    /**
     * Returns newXmlLoaded.
     */
    public final boolean getReportEnabled() {
        opSeedA = (opSeedB + 105) % 128;
        boolean result = newXmlLoaded;
        opSeedA = (opSeedB + 11) % 128;
        return result;
    }

    public final void setReOptinNotificationConditions(String val) {
        opSeedA = (opSeedB + 43) % 128;
        this.reOptinNotificationConditions = val;
        commitValue("reOptinNotificationConditions", val);
        int step = opSeedB + 49;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    public final HostAppDataConfig getHostAppConfig() {
        int step = opSeedB + 31;
        opSeedA = step % 128;
        HostAppDataConfig config;
        if (step % 2 != 0) {
            config = hostAppConfig;
            int length = ((Object[]) null).length;
        } else {
            config = hostAppConfig;
        }
        opSeedA = (opSeedB + 85) % 128;
        return config;
    }

    public final void setMaxUiDelay(int m) {
        opSeedA = (opSeedB + 23) % 128;
        this.maxUiDelay = m;
        commitValue("maxUiDelay", m);
        opSeedA = (opSeedB + 15) % 128;
    }

    public final long getLastUpdate() {
        opSeedB = (opSeedA + 81) % 128;
        long result = lastUpdate;
        int step = opSeedB + 3;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Returns p3Enabled.
     */
    public final boolean getFirstRun() {
        opSeedA = (opSeedB + 67) % 128;
        boolean result = p3Enabled;
        opSeedA = (opSeedB + 75) % 128;
        return result;
    }

    /**
     * Returns reActivateNotificationConditions, an empty string by default.
     */
    public final String getLastSettings() {
        int step = opSeedB + 9;
        opSeedA = step % 128;
        String result;
        if (step % 2 == 0) {
            result = reActivateNotificationConditions;
        } else {
            result = reActivateNotificationConditions;
            ((ClientConfig) null).superHashCode();
        }
        return result;
    }

    /**
     * Uncached preference read. It gives false until "14DaysRetentionFireStatSent" has been
     * stored.
     */
    public final boolean has14DaysRetentionFireStatSent() {
        opSeedA = (opSeedB + 35) % 128;
        boolean result = preferences.getBoolean("14DaysRetentionFireStatSent", false);
        opSeedA = (opSeedB + 69) % 128;
        return result;
    }

    /**
     * Returns sclId.
     */
    public final int getRetryCount() {
        opSeedA = (opSeedB + 79) % 128;
        int result = sclId;
        opSeedB = (opSeedA + 117) % 128;
        return result;
    }

    /**
     * Returns sstid.
     */
    public final int getHitCount() {
        opSeedB = (opSeedA + 89) % 128;
        int result = sstid;
        opSeedA = (opSeedB + 105) % 128;
        return result;
    }

    /**
     * Writes clientLinked and persists it under "debugConfig".
     */
    public final void setDebugConfig(boolean debug) {
        int step = opSeedA + 77;
        opSeedB = step % 128;
        if (step % 2 == 0) {
            clientLinked = debug;
            commitValue("debugConfig", debug);
            int x = 43 / 0;
        } else {
            clientLinked = debug;
            commitValue("debugConfig", debug);
        }
        step = opSeedB + 7;
        opSeedA = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((ClientConfig) null).superHashCode();
    }

    public final long getLastTimestamp() {
        int step = opSeedA + 79;
        opSeedB = step % 128;
        long result;
        if (step % 2 != 0) {
            result = lastRun;
        } else {
            result = lastRun;
            int x = 59 / 0;
        }
        return result;
    }

    /**
     * Persisted under the short key "cstid", not under the field name.
     */
    public final void setClientStateId(int stateId) {
        int step = opSeedB + 67;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            this.clientStateId = stateId;
            commitValue("cstid", stateId);
            int length = ((Object[]) null).length;
        } else {
            this.clientStateId = stateId;
            commitValue("cstid", stateId);
        }
        step = opSeedB + 67;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Entire client config:\n");
        // The preference map is copied into a TreeMap so the dump lists keys in sorted order and
        // stays stable between calls. Each key is cast to String, so a non-String key throws
        // ClassCastException, and a null key is rejected by the TreeMap's natural ordering.
        Iterator<?> iterator = new TreeMap<>(preferences.getAll()).entrySet().iterator();
        opSeedA = (opSeedB + 33) % 128;
        while (iterator.hasNext()) {
            opSeedA = (opSeedB + 31) % 128;
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
            // Each entry is written with a newline before and after, so consecutive entries are
            // separated by a blank line. For example, keys a=1 and b=2 produce "\na=1\n\nb=2\n".
            sb.append('\n').append((String) entry.getKey()).append('=').append(entry.getValue())
                    .append('\n');
        }
        return sb.toString();
    }
}
