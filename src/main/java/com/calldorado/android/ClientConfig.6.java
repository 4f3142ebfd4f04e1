package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.PreferenceStore;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the client settings as public fields. Each setter updates its field and then stores the
 * same value through commitValue under a fixed key. branchCounter and branchIndex are static and
 * shared by every instance. Nearly every accessor changes them, always reduced % 128, so both stay
 * in 0..127.
 */
public class ClientConfig {
    public static int branchCounter;
    public static final byte[] decodeTable;
    public static int decodeMask;
    public static final String TAG;
    public static int branchIndex;
    public int searchThrottle = 4;
    public String syncTrigger = "";
    public long timeBound = Long.MAX_VALUE;
    public String optionalText = null;
    public boolean featureEnabled = false;
    public boolean optInAccepted = true;
    public int storedCount = 0;
    public int cfgRetryTime = 0;
    public Context context = null;
    public boolean stateFlag = false;
    public boolean demoMode = false;
    public boolean settingFlag = false;
    public String storedText = "";
    public String wicType = "";
    public int storedNumber = 0;
    public int statBundleSize = 30;
    public boolean newUser = true;
    public boolean tenjinRunOnce = false;
    public float storedFloat = -1.0F;
    public int modeValue = 1;
    public boolean sdkInitialized = false;
    public long initTiming = 0L;
    public long optinTiming = 0L;
    public String storedLabel = "";
    public int storedIndex = 0;
    public int storedAmount = 0;
    public PreferenceStore preferenceStore;
    public int intSetting;
    public com.calldorado.android.ui.CardList.CardListStore cardList;
    public boolean enabledFlag;
    public long weatherCacheLast;
    public long storedTime;
    public int totalInterstitialFailed;
    public HostAppDataConfig hostAppDataConfig;

    // Copies the legacy "screen_config" and "<prefix>settings" preferences into the shared store, then clears both.
    public final void migrateScreenConfig() {
        try {
            int step = branchCounter + 39;
            branchIndex = step % 128;
            int parity = step % 2;
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("screen_config", 0);
            // Both legacy files are copied into this one editor. Nothing reaches the store until
            // the single commit after both loops.
            SharedPreferences.Editor editor = preferenceStore.editor();
            Iterator iterator = sharedPreferences.getAll().entrySet().iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // flag is reset to 1 on every pass. It drops to 0 only for a value of another type
                // than the branch being checked.
                int flag = 1;
                if (hasNext) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if ((value instanceof Integer ? 0 : 1) != 1) {
                        int innerStep = branchCounter + 45;
                        branchIndex = innerStep % 128;
                        int innerParity = innerStep % 2;
                        editor.putInt(key, (Integer) value);
                        continue;
                    }
                    if (value instanceof String) {
                        int innerStep = branchCounter + 123;
                        branchIndex = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            editor.putString(key, (String) value);
                            try {
                                ((ClientConfig) null).super$hashCode();
                                continue;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        editor.putString(key, (String) value);
                        continue;
                    }
                    if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                        continue;
                    }
                    // By this point flag is still 1 from the top of the pass, so it turns 0 only
                    // when the value is not a Long.
                    if (!(value instanceof Long)) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        editor.putLong(key, (Long) value);
                        continue;
                    }
                    if (value instanceof Float) {
                        editor.putFloat(key, (Float) value);
                    }
                    // Only Integer, String, Boolean, Long and Float values are copied. Anything
                    // else, such as a string set, is skipped and is lost when the source file is
                    // cleared below.
                    continue;
                }
                // The second file's name is a prefix from the context plus "settings". For
                // example, a prefix "p" opens "psettings".
                Context settingsContext = this.context;
                StringBuilder builder = new StringBuilder();
                Context receiver = this.context;
                String prefix;
                try {
                    byte tableByte = (byte) decodeTable[38];
                    // The class and method names come from decodeString over decodeTable. The
                    // method is looked up by reflection, takes no arguments and is invoked on the
                    // context.
                    Class<?> targetClass = Class.forName(decodeString(tableByte, (byte) (tableByte + 1), (byte) decodeTable[38]));
                    byte maskByte = (byte) (decodeMask & 1);
                    byte lastByte = (byte) decodeTable[38];
                    prefix = (String) targetClass.getMethod(decodeString(maskByte, lastByte, (byte) (lastByte + 1)), null).invoke(receiver, null);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method. The cause is
                    // rethrown so callers see the original error. If the lookup or call fails,
                    // nothing has been committed and neither legacy file is touched.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SharedPreferences settingsPreferences = settingsContext.getSharedPreferences(builder.append(prefix).append("settings")
                        .toString(), 0);
                Iterator settingsIterator = settingsPreferences.getAll().entrySet().iterator();
                int loopStep = branchIndex + 109;
                branchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // Entries here go into the same editor after the screen_config ones. For a key
                // present in both files, the value from this file is the one stored. Keys already
                // in the shared store but absent from both files are left as they are.
                while (settingsIterator.hasNext()) {
                    int entryStep = branchIndex + 113;
                    branchCounter = entryStep % 128;
                    String key;
                    Object value;
                    if ((entryStep % 2 != 0 ? 28 : 98) != 98) {
                        Map.Entry entry = (Map.Entry) settingsIterator.next();
                        key = (String) entry.getKey();
                        value = entry.getValue();
                        boolean isInteger = value instanceof Integer;
                        try {
                            int trap = 58 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (isInteger) {
                            editor.putInt(key, (Integer) value);
                            continue;
                        }
                    } else {
                        Map.Entry entry = (Map.Entry) settingsIterator.next();
                        key = (String) entry.getKey();
                        value = entry.getValue();
                        if ((value instanceof Integer ? 0 : 1) != 1) {
                            editor.putInt(key, (Integer) value);
                            continue;
                        }
                    }
                    // The same type dispatch as the first loop: only the five primitive preference
                    // types are copied.
                    if ((value instanceof String ? 0 : 1) != 1) {
                        int stringStep = branchCounter + 7;
                        branchIndex = stringStep % 128;
                        int stringParity = stringStep % 2;
                        editor.putString(key, (String) value);
                        continue;
                    }
                    if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                        continue;
                    }
                    if ((value instanceof Long ? 8 : 88) != 88) {
                        editor.putLong(key, (Long) value);
                        continue;
                    }
                    if ((value instanceof Float ? 10 : 91) != 91) {
                        editor.putFloat(key, (Float) value);
                    }
                }
                // The marker goes into the same commit as the copied entries, so it is stored only
                // together with them. commit writes synchronously and returns before either legacy
                // file is cleared below.
                editor.putBoolean("hasMigratedScreenConf", true);
                editor.commit();
                // Clearing uses apply, so the legacy files are emptied asynchronously. A later run
                // reads whatever is left, copies nothing if they are already empty, and rewrites
                // the marker.
                SharedPreferences.Editor screenEditor = sharedPreferences.edit();
                screenEditor.clear();
                screenEditor.apply();
                SharedPreferences.Editor settingsEditor = settingsPreferences.edit();
                settingsEditor.clear();
                settingsEditor.apply();
                return;
            }
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves the method through rethrow$. If it happens
            // before the commit, the shared store and both legacy files stay unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Getters in this class also move the static counters, so even a read changes shared static
     * state.
     */
    public final int getStoredIndex() {
        int step = branchCounter + 119;
        branchIndex = step % 128;
        int storedIndex;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            storedIndex = this.storedIndex;
        } else {
            storedIndex = this.storedIndex;
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return storedIndex;
    }

    public final String getWicType() {
        int step = branchCounter + 117;
        branchIndex = step % 128;
        String wicType;
        if ((step % 2 == 0 ? 26 : 6) != 26) {
            wicType = this.wicType;
        } else {
            wicType = this.wicType;
            try {
                int trap = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wicType;
    }

    /**
     * The stored isNewUser value is always false.
     */
    public final void markNotNewUser() {
        int step = branchCounter + 27;
        branchIndex = step % 128;
        newUser = (step % 2 == 0 ? 40 : 25) != 25;
        commitValue("isNewUser", Boolean.FALSE);
    }

    public final long getStoredTime() {
        int step = branchIndex + 13;
        branchCounter = step % 128;
        long storedTime;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            storedTime = this.storedTime;
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            storedTime = this.storedTime;
        }
        return storedTime;
    }

    /**
     * The trigger is kept both in the field and under "syncTrigger" without any check, so null or
     * empty strings are stored as given.
     */
    public final void setSyncTrigger(String trigger) {
        int step = branchIndex + 111;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            syncTrigger = trigger;
            commitValue("syncTrigger", trigger);
        } else {
            syncTrigger = trigger;
            commitValue("syncTrigger", trigger);
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The count is stored as given. This method neither increments it nor resets it.
     */
    public final void setTotalInterstitialFailed(int count) {
        int step = branchIndex + 3;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            totalInterstitialFailed = count;
            commitValue("totalInterstitialFailed", count);
        } else {
            totalInterstitialFailed = count;
            commitValue("totalInterstitialFailed", count);
            try {
                int trap = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The field is written before the value is stored. Every setter in this class follows this
     * order, so a reader of the field sees the new value even while storing is still running.
     */
    public final void setWeatherCacheLast(long weatherCacheLast) {
        int step = branchIndex + 93;
        branchCounter = step % 128;
        int parity = step % 2;
        this.weatherCacheLast = weatherCacheLast;
        commitValue("weatherCacheLast", weatherCacheLast);
        int nextStep = branchIndex + 27;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final String getStoredLabel() {
        int step = branchCounter + 3;
        branchIndex = step % 128;
        int parity = step % 2;
        String value = storedLabel;
        int nextStep = branchIndex + 59;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final int getStoredNumber() {
        int step = branchIndex + 125;
        branchCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        int value;
        if ((parity != 0 ? 1 : 0) != 0) {
            value = storedNumber;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = storedNumber;
        }
        int nextStep = branchCounter + 21;
        branchIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : one) != 0) {
            return value;
        }
        try {
            int trap = 35 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getStoredCount() {
        int step = branchIndex + 31;
        branchCounter = step % 128;
        int parity = step % 2;
        int value = storedCount;
        int nextStep = branchCounter + 91;
        branchIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Sets both the field and the stored run-once key to true. Nothing in this class clears either
     * of them.
     */
    public final void markTenjinRunOnce() {
        int step = branchIndex + 39;
        branchCounter = step % 128;
        if (step % 2 != 0) {}
        tenjinRunOnce = true;
        commitValue("hasTenjinRunOnce", Boolean.TRUE);
    }

    public final String getStoredText() {
        int step = branchCounter + 23;
        branchIndex = step % 128;
        String value;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            value = storedText;
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = storedText;
        }
        int nextStep = branchIndex + 51;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 61 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * The new value is logged before it is stored, for example "cfgIsOptInAccepted = true".
     */
    public final void setOptInAccepted(boolean accepted) {
        int step = branchIndex + 101;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 6 : 3) != 6) {
            Logger.log(TAG, "cfgIsOptInAccepted = ".concat(String.valueOf(accepted)));
            optInAccepted = accepted;
            commitValue("cfgIsOptInAccepted", accepted);
        } else {
            Logger.log(TAG, "cfgIsOptInAccepted = ".concat(String.valueOf(accepted)));
            optInAccepted = accepted;
            commitValue("cfgIsOptInAccepted", accepted);
            try {
                int trap = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchIndex + 121;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 14 : 41) != 41) {
            try {
                int trap = 43 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The default of 30 applies only until this is called. The argument is stored without any
     * bounds check.
     */
    public final void setStatBundleSize(int statBundleSize) {
        int step = branchIndex + 51;
        branchCounter = step % 128;
        int parity = step % 2;
        this.statBundleSize = statBundleSize;
        commitValue("statBundleSize", statBundleSize);
        int nextStep = branchCounter + 95;
        branchIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setOptinTiming(long optinTiming) {
        int step = branchIndex + 11;
        branchCounter = step % 128;
        int parity = step % 2;
        this.optinTiming = optinTiming;
        commitValue("optinTiming", optinTiming);
        int nextStep = branchCounter + 61;
        branchIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 11 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * No field mirrors this flag, so it exists only under its stored key. Nothing here ever writes
     * it back to false.
     */
    public final void markThirtyDaysRetentionStatSent() {
        int step = branchCounter + 109;
        branchIndex = step % 128;
        if ((step % 2 == 0 ? 28 : 32) != 28) {
            commitValue("30DaysRetentionFireStatSent", Boolean.TRUE);
        } else {
            commitValue("30DaysRetentionFireStatSent", Boolean.TRUE);
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean isEnabledFlag() {
        int step = branchCounter + 3;
        branchIndex = step % 128;
        boolean enabledFlag;
        if ((step % 2 == 0 ? 39 : 18) != 39) {
            enabledFlag = this.enabledFlag;
        } else {
            enabledFlag = this.enabledFlag;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchIndex + 41;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 57 : 34) != 57) {
            return enabledFlag;
        }
        try {
            ((ClientConfig) null).super$hashCode();
            return enabledFlag;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final long getTimeBound() {
        int step = branchIndex + 57;
        branchCounter = step % 128;
        long value;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            value = timeBound;
        } else {
            value = timeBound;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final int getModeValue() {
        int step = branchIndex + 1;
        branchCounter = step % 128;
        int value;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            value = modeValue;
        } else {
            value = modeValue;
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchIndex + 5;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 8 : 3) != 3) {
            try {
                int trap = 7 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final boolean isSettingFlag() {
        int step = branchCounter + 35;
        branchIndex = step % 128;
        int parity = step % 2;
        boolean value = settingFlag;
        int nextStep = branchCounter + 69;
        branchIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * The field and the stored "wicType" value always receive the same argument, which may be null
     * or empty. getWicType returns the field, not the stored value.
     */
    public final void setWicType(String wicType) {
        int step = branchIndex + 71;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            this.wicType = wicType;
            commitValue("wicType", wicType);
            try {
                int trap = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.wicType = wicType;
            commitValue("wicType", wicType);
        }
        int nextStep = branchIndex + 13;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The argument is stored as given, with no range check, so zero or negative retry times are
     * persisted unchanged.
     */
    public final void setCfgRetryTime(int retryTime) {
        int step = branchIndex + 105;
        branchCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 1 : 0) != 1) {
            cfgRetryTime = retryTime;
            commitValue("cfgRetryTime", retryTime);
        } else {
            cfgRetryTime = retryTime;
            commitValue("cfgRetryTime", retryTime);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchCounter + 67;
        branchIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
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
     * Same as the thirty-day flag: it is write-only here, is only ever stored as true, and has no
     * field.
     */
    public final void markSevenDaysRetentionStatSent() {
        int step = branchCounter + 49;
        branchIndex = step % 128;
        if ((step % 2 == 0 ? 61 : 64) != 64) {
            commitValue("7DaysRetentionFireStatSent", Boolean.TRUE);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            commitValue("7DaysRetentionFireStatSent", Boolean.TRUE);
        }
        int nextStep = branchIndex + 113;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The field and the stored sdkIsInitialized key are both set to true. No method here resets
     * them.
     */
    public final void markSdkInitialized() {
        int step = branchIndex + 75;
        branchCounter = step % 128;
        if (step % 2 != 0) {}
        sdkInitialized = true;
        commitValue("sdkIsInitialized", Boolean.TRUE);
    }

    public final boolean isStateFlag() {
        int step = branchCounter + 55;
        branchIndex = step % 128;
        int parity = step % 2;
        boolean stateFlag = this.stateFlag;
        int nextStep = branchCounter + 91;
        branchIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 98 : 32) != 32) {
            try {
                int length = ((Object[]) null).length;
                return stateFlag;
            } catch (Throwable e) {
                throw e;
            }
        }
        return stateFlag;
    }

    public final float getStoredFloat() {
        int step = branchIndex + 77;
        branchCounter = step % 128;
        int parity = step % 2;
        float value = storedFloat;
        int nextStep = branchIndex + 73;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((ClientConfig) null).super$hashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final boolean isFeatureEnabled() {
        int step = branchIndex + 49;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean value = featureEnabled;
        int nextStep = branchIndex + 25;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * The in-memory field and the stored "demoMode" value change together on every call.
     */
    public final void setDemoMode(boolean enabled) {
        int step = branchCounter + 81;
        branchIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            demoMode = enabled;
            commitValue("demoMode", enabled);
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            demoMode = enabled;
            commitValue("demoMode", enabled);
        }
        int nextStep = branchIndex + 59;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((ClientConfig) null).super$hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces the default of 4. Any int, including zero or a negative one, is stored unchanged.
     */
    public final void setSearchThrottle(int throttle) {
        int step = branchCounter + 19;
        branchIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            searchThrottle = throttle;
            commitValue("searchThrottle", throttle);
        } else {
            searchThrottle = throttle;
            commitValue("searchThrottle", throttle);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The field takes the store as given, including null. A null store is persisted as a null
     * value under CardLists. Any other store is persisted as the string form of
     * CardListStore.serialize.
     */
    public final void setCardList(com.calldorado.android.ui.CardList.CardListStore store) {
        int step = branchIndex + 33;
        branchCounter = step % 128;
        int branch = step % 2 != 0 ? 7 : 83;
        String serialized = null;
        if (branch != 7) {
            cardList = store;
            if ((store == null ? 80 : 97) != 97) {
                commitValue("CardLists", serialized);
                return;
            }
        } else {
            cardList = store;
            int isNull;
            try {
                ((ClientConfig) null).super$hashCode();
                isNull = store == null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 1) {
                commitValue("CardLists", serialized);
                return;
            }
        }
        // This is reached only with a non-null store, because both null paths return after
        // storing.
        serialized = com.calldorado.android.ui.CardList.CardListStore.serialize(store).toString();
        int nextStep = branchIndex + 17;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        commitValue("CardLists", serialized);
    }

    public final void setInitTiming(long initTiming) {
        int step = branchCounter + 43;
        branchIndex = step % 128;
        int parity = step % 2;
        this.initTiming = initTiming;
        commitValue("initTiming", initTiming);
        int nextStep = branchIndex + 115;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 90 : 76) != 90) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getOptionalText() {
        int step = branchIndex + 11;
        branchCounter = step % 128;
        int parity = step % 2;
        String value = optionalText;
        int nextStep = branchIndex + 119;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Unlike setCardList, a null config is persisted as an empty string rather than null. The
     * field is set to the argument before the null check, so it can be null while the stored value
     * is "".
     */
    public final void setHostAppDataConfig(HostAppDataConfig config) {
        hostAppDataConfig = config;
        String serialized;
        if ((config == null ? 12 : 81) != 12) {
            serialized = HostAppDataConfig.serialize(config).toString();
            int step = branchIndex + 111;
            branchCounter = step % 128;
            int parity = step % 2;
        } else {
            int step = branchCounter + 101;
            branchIndex = step % 128;
            if ((step % 2 == 0 ? 91 : 62) == 91) {
                try {
                    int trap = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            serialized = "";
        }
        commitValue("HostAppDataConfig", serialized);
    }
}
