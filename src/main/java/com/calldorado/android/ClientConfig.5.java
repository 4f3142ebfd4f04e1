package com.calldorado.android;

import com.calldorado.data.NoShowList;
import com.calldorado.data.Search;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.PreferenceStore;

/**
 * Holds client settings as public fields. Most setters store the field first and then pass the
 * same value to commitValue under a string key. The no-show list and server search are built
 * lazily from JSON held in mPrefs.
 */
public class ClientConfig {
    // Rolling counters used by the parity checks around most accessors.
    public static int opSeedA;
    public static final String logTag = ClientConfig.class.getSimpleName();
    public static int opSeedB;
    public Search primarySearch;
    public boolean configFlag = false;
    public String targetingPriority = "";
    /**
     * Default used until setCommunicationRetryCount stores another value.
     */
    public int communicationRetryCount = 2;
    public String reActivateDialogConditions = "";
    /**
     * Stays null until getNoShowList finds a non-empty "noShowList" string that parses.
     */
    public NoShowList noShowList = null;
    /**
     * Guards only the lazy load of noShowList. The server search load uses cacheMonitor instead.
     */
    public final Object noShowListLock = new Object();
    public boolean showSettingsNoteDialog = true;
    public int serverAddressesPointer = 0;
    public boolean serverFlag = false;
    public Object cacheMonitor = new Object();
    public int stateCounter = 0;
    public String appFolderName = "calldorado";
    /**
     * Only getCalltime reads this, and setCalltime does not write it, so it keeps
     * Integer.MAX_VALUE unless assigned directly.
     */
    public int calltime = Integer.MAX_VALUE;
    public String acceptedConditions = "";
    public String networkTypeText = "";
    public long apiReferrerTimestamp = 0L;
    public long installTimeMs = 0L;
    /**
     * Written by setCalltime and committed under "sendStatsLimit".
     */
    public int lockThreshold = 150;
    public boolean isFirstLaunch = false;
    public int displayMode = 1;
    public long handler = 0L;
    public boolean enabled = true;
    public boolean defaultEnabled = true;
    public int totalInterstitialsShown = 0;
    public int loadCounter = 0;
    public boolean optionEnabled = true;
    public PreferenceStore mPrefs;
    public boolean dialogEnabled;
    public String ownedItems;
    public String text;
    public String displayText;
    public boolean featureEnabled;
    public int adCount;
    public String configText;
    public String headerText;
    public boolean screenFlag;
    public String tagText;
    public int totalInterstitialControllerRequestCounter;
    public int sessionCount;
    public int usageCount;

    public final void setCommunicationRetryCount(int communicationRetryCount) {
        // The sum is reduced mod 128, so opSeedA stays in 0..127. For example, opSeedB 20 gives
        // 135, which is stored as 7. The branch is chosen by the parity of the unreduced sum, here
        // odd.
        int i = opSeedB + 115;
        opSeedA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            this.communicationRetryCount = communicationRetryCount;
            // The field is set before the commit, so in-memory readers see the new value even if
            // the commit has not completed.
            commitValue("communicationRetryCount", communicationRetryCount);
        } else {
            this.communicationRetryCount = communicationRetryCount;
            commitValue("communicationRetryCount", communicationRetryCount);
            try {
                int trap = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final String getAcceptedConditions() {
        int i = opSeedB + 103;
        opSeedA = i % 128;
        String s;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            s = acceptedConditions;
        } else {
            s = acceptedConditions;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    public final void disableEnabled() {
        int i = opSeedA + 69;
        opSeedB = i % 128;
        enabled = (i % 2 == 0 ? 42 : 8) != 42;
        // The key is committed with TRUE on every call, whatever value enabled was given just
        // above.
        commitValue("onAdLeftApplication", Boolean.TRUE);
        int j = opSeedA + 97;
        opSeedB = j % 128;
        int k = j % 2;
    }

    public final int getUsageCount() {
        int i = opSeedA + 83;
        opSeedB = i % 128;
        int usageCount;
        if ((i % 2 == 0 ? 85 : 95) != 95) {
            usageCount = this.usageCount;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            usageCount = this.usageCount;
        }
        return usageCount;
    }

    public final boolean isConfigFlag() {
        int i = opSeedA + 43;
        opSeedB = i % 128;
        boolean configFlag;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            configFlag = this.configFlag;
        } else {
            configFlag = this.configFlag;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = opSeedB + 11;
        opSeedA = j % 128;
        int k = j % 2;
        return configFlag;
    }

    public final boolean isScreenFlag() {
        int i = opSeedA + 59;
        opSeedB = i % 128;
        int j = i % 2;
        boolean z = screenFlag;
        int k = opSeedA + 115;
        opSeedB = k % 128;
        if ((k % 2 == 0 ? 27 : 80) != 27) {
            return z;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the string as given under "ownedItems". A null argument is assigned and committed
     * without a check.
     */
    public final void setOwnedItems(String s) {
        int i = opSeedA + 125;
        opSeedB = i % 128;
        if ((i % 2 == 0 ? 85 : 99) != 85) {
            ownedItems = s;
            commitValue("ownedItems", s);
        } else {
            ownedItems = s;
            commitValue("ownedItems", s);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Only the in-memory field changes. Unlike the other setters, nothing is committed.
     */
    public final void setDisplayMode(int i) {
        int j = opSeedA + 83;
        opSeedB = j % 128;
        if ((j % 2 == 0 ? 5 : 42) != 5) {
            displayMode = i;
        } else {
            displayMode = i;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final String getDisplayText() {
        int i = opSeedA + 69;
        opSeedB = i % 128;
        int j = i % 2;
        String displayText = this.displayText;
        int k = opSeedB + 39;
        opSeedA = k % 128;
        if ((k % 2 != 0 ? 62 : 27) != 27) {
            try {
                int trap = 55 / 0;
                return displayText;
            } catch (Throwable e) {
                throw e;
            }
        }
        return displayText;
    }

    /**
     * Loads the list once and caches it. An absent or empty stored string leaves the cache null,
     * so each later call reads mPrefs again. mPrefs must be non-null whenever the cache is still
     * empty.
     */
    public final NoShowList getNoShowList() {
        // The load runs under the lock so concurrent first callers do not each parse and assign
        // the list.
        synchronized (noShowListLock) {
            if (noShowList == null) {
                try {
                    String s = mPrefs.getString("noShowList", "");
                    // An empty string means nothing is stored. It is not handed to JSONObject,
                    // which would reject it.
                    if (s != null && !s.isEmpty()) {
                        noShowList = NoShowList.fromJson(new JSONObject(s));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    noShowList = null;
                }
            }
        }
        // Read after the lock is released, so this returns whatever value the field holds at that
        // moment.
        return noShowList;
    }

    public final int getCalltime() {
        int i = opSeedB + 77;
        opSeedA = i % 128;
        int j = i % 2;
        int value = calltime;
        int k = opSeedB + 33;
        opSeedA = k % 128;
        if ((k % 2 != 0 ? 25 : 47) != 47) {
            try {
                ((ClientConfig) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final boolean isOptionEnabled() {
        int i = opSeedA + 17;
        opSeedB = i % 128;
        boolean z;
        if ((i % 2 == 0 ? 19 : 26) != 26) {
            z = optionEnabled;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            z = optionEnabled;
        }
        return z;
    }

    public final int getSessionCount() {
        int i = opSeedA + 121;
        opSeedB = i % 128;
        int value;
        if ((i % 2 == 0 ? 6 : 50) != 50) {
            value = sessionCount;
            try {
                int trap = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = sessionCount;
        }
        return value;
    }

    public final String getHeaderText() {
        int i = opSeedA + 3;
        opSeedB = i % 128;
        int j = i % 2;
        String headerText = this.headerText;
        int k = opSeedB + 53;
        opSeedA = k % 128;
        if ((k % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return headerText;
            } catch (Throwable e) {
                throw e;
            }
        }
        return headerText;
    }

    /**
     * Stores the string as given. A null argument is assigned and passed to commitValue unchanged.
     */
    public final void setReActivateDialogConditions(String reActivateDialogConditions) {
        int i = opSeedA + 71;
        opSeedB = i % 128;
        int j = i % 2;
        this.reActivateDialogConditions = reActivateDialogConditions;
        commitValue("reActivateDialogConditions", reActivateDialogConditions);
        int k = opSeedA + 15;
        opSeedB = k % 128;
        if ((k % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Despite the name, this stores and commits totalInterstitialsShown under the key
     * "totalInterstitialsShown".
     */
    public final void setCardPosition(int i) {
        int j = opSeedB + 75;
        opSeedA = j % 128;
        int k = j % 2;
        totalInterstitialsShown = i;
        commitValue("totalInterstitialsShown", i);
        int m = opSeedA + 123;
        opSeedB = m % 128;
        int n = m % 2;
    }

    public final String getConfigText() {
        int i = opSeedA + 5;
        opSeedB = i % 128;
        String configText;
        if ((i % 2 == 0 ? 42 : 93) != 42) {
            configText = this.configText;
        } else {
            configText = this.configText;
            try {
                int trap = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return configText;
    }

    public final boolean isDialogEnabled() {
        int i = opSeedB + 97;
        opSeedA = i % 128;
        boolean dialogEnabled;
        if ((i % 2 != 0 ? 38 : 14) != 38) {
            dialogEnabled = this.dialogEnabled;
        } else {
            dialogEnabled = this.dialogEnabled;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = opSeedA + 49;
        opSeedB = j % 128;
        int k = j % 2;
        return dialogEnabled;
    }

    public final long getApiReferrerTimestamp() {
        int i = opSeedB + 57;
        opSeedA = i % 128;
        long l;
        if ((i % 2 != 0 ? 26 : 8) != 8) {
            l = apiReferrerTimestamp;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            l = apiReferrerTimestamp;
        }
        return l;
    }

    public final boolean isFeatureEnabled() {
        int i = opSeedB + 55;
        opSeedA = i % 128;
        boolean featureEnabled;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            featureEnabled = this.featureEnabled;
        } else {
            featureEnabled = this.featureEnabled;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return featureEnabled;
    }

    public final String getNetworkTypeText() {
        int i = opSeedA + 83;
        opSeedB = i % 128;
        String s;
        if ((i % 2 == 0 ? 71 : 48) != 71) {
            s = networkTypeText;
        } else {
            s = networkTypeText;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * The stored key is "cfgShowSettingsNoteDialog", not the field name.
     */
    public final void setShowSettingsNoteDialog(boolean z) {
        int i = opSeedA + 87;
        opSeedB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            showSettingsNoteDialog = z;
            commitValue("cfgShowSettingsNoteDialog", z);
            try {
                int trap = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            showSettingsNoteDialog = z;
            commitValue("cfgShowSettingsNoteDialog", z);
        }
        int j = opSeedB + 1;
        opSeedA = j % 128;
        int k = j % 2;
    }

    /**
     * Despite the name and the calltime getter, this writes lockThreshold and commits it as
     * "sendStatsLimit". The calltime field is untouched.
     */
    public final void setCalltime(int lockThreshold) {
        int i = opSeedB + 95;
        opSeedA = i % 128;
        int j = i % 2;
        this.lockThreshold = lockThreshold;
        commitValue("sendStatsLimit", lockThreshold);
        int k = opSeedA + 57;
        opSeedB = k % 128;
        if ((k % 2 == 0 ? 60 : 49) != 60) {
            return;
        }
        try {
            int trap = 92 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isDefaultEnabled() {
        int i = opSeedA + 69;
        opSeedB = i % 128;
        boolean z;
        if ((i % 2 == 0 ? 44 : 32) != 32) {
            z = defaultEnabled;
            try {
                int trap = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            z = defaultEnabled;
        }
        int j = opSeedA + 111;
        opSeedB = j % 128;
        if ((j % 2 == 0 ? 65 : 59) != 59) {
            try {
                ((ClientConfig) null).superHashCode();
                return z;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    public final int getLoadCounter() {
        int i = opSeedB + 83;
        opSeedA = i % 128;
        int value;
        if ((i % 2 != 0 ? 82 : 98) != 82) {
            value = loadCounter;
        } else {
            value = loadCounter;
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Same lazy pattern as getNoShowList, but for the "serverSearch" key and locked on
     * cacheMonitor. Each call logs its name even when the cached value is returned.
     */
    public final Search getServerSearch() {
        CalldoradoLog.log(logTag, "getServerSearch");
        synchronized (cacheMonitor) {
            if (primarySearch == null) {
                try {
                    String s = mPrefs.getString("serverSearch", "");
                    if (s != null && !s.isEmpty()) {
                        // Logs the raw stored JSON string before parsing, so the log shows the
                        // input even when parsing then fails.
                        CalldoradoLog.log(logTag, "ServerConfig serverSearch ".concat(String.valueOf(s)));
                        JSONObject object = new JSONObject(s);
                        CalldoradoLog.log(logTag, "jsonServerSearch onCreateConfig: ".concat(String.valueOf(object)));
                        primarySearch = Search.fromJson(object);
                        CalldoradoLog.log(logTag, "serverSearch getServerSearch(): " + Search.describe(primarySearch));
                    }
                } catch (JSONException e) {
                    CalldoradoLog.log(logTag, "getServerSearch crash");
                    e.printStackTrace();
                    primarySearch = null;
                }
            }
        }
        // Returns null when nothing is stored or the stored JSON is malformed. Callers must handle
        // null.
        return primarySearch;
    }

    public final String getTagText() {
        int i = opSeedA + 63;
        opSeedB = i % 128;
        String s;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            s = tagText;
            try {
                int trap = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = tagText;
        }
        return s;
    }

    /**
     * Sets isFirstLaunch to true and commits TRUE under "tenjinCampaignIdSent". Both happen on
     * every call.
     */
    public final void setTenjinCampaignIdSent() {
        int i = opSeedB + 7;
        opSeedA = i % 128;
        // The parity test has an empty body and does not affect what follows.
        if (i % 2 != 0) {}
        isFirstLaunch = true;
        commitValue("tenjinCampaignIdSent", Boolean.TRUE);
    }

    public final void setTargetingPriority(String targetingPriority) {
        int i = opSeedA + 69;
        opSeedB = i % 128;
        if ((i % 2 == 0 ? 15 : 36) != 36) {
            this.targetingPriority = targetingPriority;
            // The key is spelled "targetingPriotrity". Any reader of the stored value must use
            // that exact spelling.
            commitValue("targetingPriotrity", targetingPriority);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.targetingPriority = targetingPriority;
            commitValue("targetingPriotrity", targetingPriority);
        }
    }

    /**
     * Stores the argument without a range check. Any int, including a negative one, is kept and
     * committed.
     */
    public final void setServerAddressesPointer(int i) {
        int j = opSeedA + 67;
        opSeedB = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            serverAddressesPointer = i;
            // The key is spelled "serverAdressesPointer". The committed value is read back from
            // the field just assigned.
            commitValue("serverAdressesPointer", serverAddressesPointer);
        } else {
            serverAddressesPointer = i;
            commitValue("serverAdressesPointer", serverAddressesPointer);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int k = opSeedB + 63;
        opSeedA = k % 128;
        int m = k % 2;
    }

    public final boolean isServerFlag() {
        int i = opSeedB + 113;
        opSeedA = i % 128;
        boolean z;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            z = serverFlag;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            z = serverFlag;
        }
        return z;
    }

    public final int getAdCount() {
        int i = opSeedB + 119;
        opSeedA = i % 128;
        int j = i % 2;
        int value = adCount;
        int k = opSeedA + 67;
        opSeedB = k % 128;
        if ((k % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((ClientConfig) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final long getInstallTimeMs() {
        int i = opSeedB + 31;
        opSeedA = i % 128;
        int j = i % 2;
        long l = installTimeMs;
        int k = opSeedA + 77;
        opSeedB = k % 128;
        int m = k % 2;
        return l;
    }

    public final long getHandler() {
        int i = opSeedB + 123;
        opSeedA = i % 128;
        int j = i % 2;
        long l = handler;
        int k = opSeedA + 65;
        opSeedB = k % 128;
        if ((k % 2 == 0 ? 1 : 0) != 1) {
            return l;
        }
        try {
            int length = ((Object[]) null).length;
            return l;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getStateCounter() {
        int i = opSeedB + 23;
        opSeedA = i % 128;
        int stateCounter;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            stateCounter = this.stateCounter;
        } else {
            stateCounter = this.stateCounter;
            try {
                int trap = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = opSeedA + 7;
        opSeedB = j % 128;
        if ((j % 2 == 0 ? 69 : 61) != 61) {
            try {
                int trap = 79 / 0;
                return stateCounter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return stateCounter;
    }

    /**
     * The folder name is committed under "appName", not under a key matching the field. The
     * default field value "calldorado" applies only until this is called.
     */
    public final void setAppFolderName(String s) {
        int i = opSeedA + 43;
        opSeedB = i % 128;
        int j = i % 2;
        appFolderName = s;
        commitValue("appName", s);
        int k = opSeedA + 37;
        opSeedB = k % 128;
        if ((k % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches assign and commit the same counter under a key identical to the field name.
     */
    public final void setTotalInterstitialControllerRequestCounter(int totalInterstitialControllerRequestCounter) {
        int i = opSeedA + 47;
        opSeedB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            this.totalInterstitialControllerRequestCounter = totalInterstitialControllerRequestCounter;
            commitValue("totalInterstitialControllerRequestCounter", totalInterstitialControllerRequestCounter);
        } else {
            this.totalInterstitialControllerRequestCounter = totalInterstitialControllerRequestCounter;
            commitValue("totalInterstitialControllerRequestCounter", totalInterstitialControllerRequestCounter);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
