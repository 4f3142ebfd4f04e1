package com.calldorado.android;
import android.content.SharedPreferences;

import app.ads.PreferenceStore;
import com.calldorado.data.Search;
import java.util.Date;

/**
 * This is the class used to hold most of the platform internal
 * configuration properties, persisted through shared preferences.
 */
public class ClientConfig
{
    public static final String       logTag = ClientConfig.class.getSimpleName();
    public               PreferenceStore preferences;
    public               boolean           firstRun         = false;
    public               Search            primarySearch;
    public               int               cacheEnabled;
    public               String            deviceId3;
    
    public               String            cuText;
    public               boolean           h5Enabled;
    public               String            extraParams      = "";
    public               int               blockTime        = 1000;
    public               boolean           debugMode        = false;
    public               int               maxRetentionDays = 30;
    public               String            reOptinDialogConditions              = "";
    /**
     * Long.MAX_VALUE keeps this later than any real timestamp until setReOptinActivationDate
     * supplies one.
     */
    public               long              reOptinActivationDate                = Long.MAX_VALUE;
    public               boolean           reOptinEnable    = false;
    public               boolean           adsEnabled       = false;
    public               boolean           adsEnabled2      = true;
    public               long              lastRun          = 0L;
    public               int               clientStateCode;
    public               int               previousVersion  = 0;
    public               boolean           aoFlag;
    public               boolean           bypassActionRec  = false;
    public               boolean           autoStart        = false;
    public               boolean           active           = false;
    public               boolean           calldoradoStartCalled = false;
    public               int               ringerVolume = 0;
    public               Date              clientExpiryDate;
    public               String            lastCountryCode  = null;
    public               boolean           isGpsEnabled           = false;
    public               long              lastLocationTime       = 0L;
    public               boolean     resumeSync       = true;
    public               long              cpTimeMs;
    public               boolean           extraFlag;
    
    public               long              j9hTimeMs;
    public               long              webTiming        = 0L;
    public               long              favouriteTimestamp = 0L;
    public               int               favouriteCount    = 0;
    public               int fanNumber = 0;
    public               boolean            isWaterfallRunning = false;
    public               String            cachedNews   = "";
    public               int               cachedNewsLimit;
    public               long              newsTimestamp;
    public               String            callerIdCreatedTime;
    public               int               autoStartRequestCounter       = 0;
    public               boolean    tryHandshakeAgain    = true;
    // Rolling counters; the parity of each step decides which branch below runs.
    public static int opSeedA;
    /**
     * Both counters are shared by every instance. After each update they stay within 0 to 127,
     * because every step takes a non-negative sum modulo 128. For example, with opSeedB at 0,
     * setWebTiming sets opSeedA to (0 + 3) % 128 = 3.
     */
    public static int opSeedB;

    public final void setWebTiming(long webTiming) {
        opSeedA = (opSeedB + 3) % 128;
        if(opSeedA % 2 != 0)
        {
            this.webTiming = webTiming;
            commitValue("webTiming",webTiming);
            int length = ((Object[]) null).length;
        } else
        {
            this.webTiming = webTiming;
            commitValue("webTiming",webTiming);
        }
        opSeedA = (opSeedB + 103) % 128;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The value goes into adsEnabled and is persisted under "cfgSrvHandshakeEX".
     */
    public final void setHandshakeEx(boolean handshakeEx) {
        opSeedB = (opSeedA + 121) % 128;
        adsEnabled = handshakeEx;
        commitValue("cfgSrvHandshakeEX",handshakeEx);
        opSeedB = (opSeedA + 91) % 128;
        if(opSeedB % 2 != 0)
            return;
        ((ClientConfig) null).super$hashCode();
    }



    public final void setCachedNewsLimit(int cachedNewsLimit) {
        opSeedB = (opSeedA + 55) % 128;
        this.cachedNewsLimit = cachedNewsLimit;
        // Persists the field after assignment, so the stored and in-memory values match when the
        // save succeeds.
        commitValue("cachedNewsLimit", this.cachedNewsLimit);
        opSeedA = (opSeedB + 125) % 128;
    }

    public final boolean isH5Enabled() {
        opSeedA = (opSeedB + 83) % 128;
        boolean flag = h5Enabled;
        if(opSeedA % 2 != 0)
        {
            int i = 19 / 0;
        }
        return flag;
    }

    /**
     * Reads calldoradoStartCalled, which defaults to false.
     */
    public final boolean isTrackingEnabled2()
    {
        boolean s;
        opSeedA = (opSeedB + 17) % 128;
        s = calldoradoStartCalled;
        opSeedB = (opSeedA + 105) % 128;
        return s;
    }

    /**
     * Reads autoStartRequestCounter, which defaults to 0.
     */
    public final int getRetryCount2() {
        opSeedA = (opSeedB + 73) % 128;
        int i = autoStartRequestCounter;
        if(opSeedA % 2 != 0)
        {
            ((ClientConfig) null).super$hashCode();
        }
        opSeedB = (opSeedA + 21) % 128;
        if(opSeedB % 2 == 0)
        {
            int j = 37 / 0;
        }
        return i;
    }

    /**
     * The value goes into lastLocationTime and is persisted under "startTiming".
     */
    public final void setStartTime(long startTime) {
        opSeedB = (opSeedA + 63) % 128;
        lastLocationTime = startTime;
        commitValue("startTiming", startTime);
        if(opSeedB % 2 == 0)
        {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * The flag is kept in isGpsEnabled but persisted under "optInHasBeenShown". Readers of either
     * must use this pairing.
     */
    public final void setOptInShown(boolean isGpsEnabled) {
        opSeedB = (opSeedA + 93) % 128;
        if(opSeedB % 2 == 0)
        {
            this.isGpsEnabled = isGpsEnabled;
            commitValue("optInHasBeenShown",isGpsEnabled);
            int length = ((Object[]) null).length;
        } else
        {
            this.isGpsEnabled = isGpsEnabled;
            commitValue("optInHasBeenShown",isGpsEnabled);
        }
        opSeedA = (opSeedB + 117) % 128;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }
    
    public final void setFanNumber(int fanNumber) {
        opSeedB = (opSeedA + 79) % 128;
        if(opSeedB % 2 != 0)
        {
            this.fanNumber = fanNumber;
            commitValue("fanNumber",this.fanNumber);    
        } else
        {
            this.fanNumber = fanNumber;
            commitValue("fanNumber",this.fanNumber);    
            ((ClientConfig) null).super$hashCode();
        }
    }


    /**
     * Reads tryHandshakeAgain, which defaults to true.
     */
    public final boolean isNotificationsEnabled() {
        opSeedB = (opSeedA + 7) % 128;
        boolean flag = tryHandshakeAgain;
        if(opSeedB % 2 == 0)
        {
            ((ClientConfig) null).super$hashCode();
        }
        opSeedA = (opSeedB + 7) % 128;
        if(opSeedA % 2 != 0)
        {
            ((ClientConfig) null).super$hashCode();
        }
        return flag;
    }
    
    
    /**
     * Stores a copy of the date, so later changes to the caller's Date object do not reach this
     * field. The date is persisted as epoch milliseconds under "delay". A null date throws
     * NullPointerException before anything is stored or saved.
     */
    public final void setDelayDate(Date date) {
        clientExpiryDate = new Date(date.getTime());
        commitValue("delay", date.getTime());
        opSeedA = (opSeedB + 119) % 128;
    }


    public final String getCachedNews(){
        opSeedB = (opSeedA + 33) % 128;
        String obj = cachedNews;
        if (opSeedB % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return obj;
    }
    
    /**
     * Reads favouriteTimestamp, which defaults to 0.
     */
    public final long getLastUpdateTime2()
    {
        opSeedA = (opSeedB + 117) % 128;
        long l = favouriteTimestamp;
        opSeedB = (opSeedA + 1) % 128;
        return l;
    }

    public final void setNewsTimestamp(long newsTimestamp) {
        opSeedA = (opSeedB + 111) % 128;
        this.newsTimestamp = newsTimestamp;
        commitValue("newsTimestamp",this.newsTimestamp);
        opSeedB = (opSeedA + 19) % 128;
        if(opSeedB % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The flag goes into aoFlag and is persisted under "killSwitch".
     */
    public final void setKillSwitch(boolean killSwitchFlag) {
        opSeedB = (opSeedA + 3) % 128;
        if ((opSeedB % 2 == 0 ? 0 : 1) != 1) {
            aoFlag = killSwitchFlag;
            commitValue("killSwitch", aoFlag);
            int length = ((Object[]) null).length;
        } else {
            aoFlag = killSwitchFlag;
            commitValue("killSwitch", aoFlag);
        }
    }

    public final void setPreviousVersion(int previousVersion) {
        opSeedB = (opSeedA + 101) % 128;
        this.previousVersion = previousVersion;
        commitValue("previousVersion", this.previousVersion);
        opSeedA = (opSeedB + 111) % 128;
        if ((opSeedA % 2 != 0 ? 28 : 50) == 28) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Writes one value and commits it synchronously, so the caller waits until the write finishes.
     * Only Integer, String, Boolean, Long and Float are stored. Any other type, including null,
     * adds nothing but still commits. Any exception, such as one from a null preference store, is
     * swallowed and the method just returns. Setters that call this have already changed their
     * field, so memory and storage can disagree after a failed save.
     */
    public final void commitValue(String key, Object value) {
        SharedPreferences.Editor editor;
        try {
            editor = preferences.getEditor();

            if (value instanceof Integer) {
                opSeedB = (opSeedA + 23) % 128;
                editor.putInt(key, (Integer) value);

            } else if (value instanceof String)
                editor.putString(key, (String) value);
            else if ((value instanceof Boolean ? 88 : 34) != 34) {
                opSeedA = (opSeedB + 27) % 128;
                if (opSeedA % 2 == 0) {
                    editor.putBoolean(key, (Boolean) value);
                } else {
                    editor.putBoolean(key, (Boolean) value);
                    int i = 74 / 0;
                }
            } else if (value instanceof Long) {
                opSeedA = (opSeedB + 95) % 128;
                if (opSeedA % 2 == 0) {
                    editor.putLong(key, (Long) value);
                } else {
                    editor.putLong(key, (Long) value);
                    int j = 2 / 0;
                }
            } else if (value instanceof Float) {
                opSeedB = (opSeedA + 9) % 128;
                if ((opSeedB % 2 == 0 ? 42 : 71) == 71) {
                    editor.putFloat(key, (Float) value);
                } else {
                    editor.putFloat(key, (Float) value);
                    ((ClientConfig) null).super$hashCode();
                }
            }
            editor.commit();
        } catch (Exception e) {
            return;

        }
    }

    public final boolean isAutoStart() {
        int a4xb;
        boolean flag;
        a4xb = opSeedB + 109;
        opSeedA = a4xb % 128;
        flag = autoStart;
        if (a4xb % 2 != 0)
            ((ClientConfig) null).super$hashCode();
        return flag;
    }

    public final void setLastRun(long lastRun) {
        opSeedB = (opSeedA + 45) % 128;
        if((opSeedB % 2 == 0 ? 1 : 0) != 1)
        {
            this.lastRun = lastRun;
            commitValue("lastRun", this.lastRun);
        } else
        {
            this.lastRun = lastRun;
            commitValue("lastRun",this.lastRun);
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * The flag goes into active and is persisted under "isBlockBackEnabled".
     */
    public final void setBlockBackEnabled(boolean activate) {
        opSeedB = (opSeedA + 81) % 128;
        if(opSeedB % 2 == 0)
        {
            active = activate;
            commitValue("isBlockBackEnabled", active);
            Object aobj[] = (Object[])null;
            int j = aobj.length;
        } else
        {
            active = activate;
            commitValue("isBlockBackEnabled", active);
        }
        opSeedB = (opSeedA + 99) % 128;
    }

    public final void setRingerVolume(int ringerVolume) {
        opSeedB = (opSeedA + 21) % 128;
        this.ringerVolume = ringerVolume;
        commitValue("ringerVolume",this.ringerVolume);
        opSeedA = (opSeedB + 63) % 128;
        if((opSeedA % 2 != 0 ? 1 : 0) != 0)
        {
            int i = 93 / 0;
        }
    }

    /**
     * Uses the same type dispatch as commitValue but ends with apply(), which queues the write and
     * returns before it reaches disk. Use this where the caller must not wait for storage.
     * Exceptions are swallowed here too.
     */
    public final void applyValue(String key, Object value) {
        int a22xb;
        SharedPreferences.Editor editor;
        int b;
        a22xb = opSeedA + 101;
        opSeedB = a22xb % 128;
        b = a22xb % 2;
        try {
            editor = preferences.getEditor();
            if (b == 0) {
                int x = 76 / 0;
            }

            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);

            } else if (value instanceof String) {
                a22xb = opSeedB + 65;
                opSeedA = a22xb % 128;
                b = a22xb % 2;
                if (b == 0) {
                    editor.putString(key, (String) value);
                } else {
                    editor.putString(key, (String) value);
                    int x = 93 / 0;
                }
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                a22xb = opSeedB + 59;
                opSeedA = a22xb % 128;
                b = a22xb % 2;
                if (b == 0) {
                    editor.putLong(key, (Long) value);
                } else {
                    editor.putLong(key, (Long) value);
                    int x = 81 / 0;
                }

            } else if (value instanceof Float) {
                a22xb = opSeedB + 37;
                opSeedA = a22xb % 128;
                editor.putFloat(key, (Float) value);
            }

            editor.apply();
        } catch (Exception e) {
            return;
        }
        a22xb = opSeedB + 109;
        opSeedA = a22xb % 128;
        b = a22xb % 2;
        if (b != 0) {
            int x = 52 / 0;
        }
    }

    /**
     * Returns maxRetentionDays, which defaults to 30. No separate interval field is read.
     */
    public final int getPollInterval() {
        opSeedA = (opSeedB + 29) % 128;
        int i = maxRetentionDays;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return i;
    }

    /**
     * The time goes into j9hTimeMs and is persisted under "weatherCacheTime".
     */
    public final void setWeatherCacheTime(long time) {
        opSeedA = (opSeedB + 7) % 128;
        j9hTimeMs = time;
        commitValue("weatherCacheTime",j9hTimeMs);
        opSeedA = (opSeedB + 55) % 128;
    }


    public final void setResumeSync(boolean flag) {
        opSeedA = (opSeedB + 5) % 128;
        if(opSeedA % 2 != 0)
        {
            resumeSync = flag;
            commitValue("resumeSync", flag);
            int j = 62 / 0;
        } else
        {
            resumeSync = flag;
            commitValue("resumeSync", flag);
        }
    }

    /**
     * The code goes into clientStateCode and is persisted under "dummyReturnCode".
     */
    public final void setDummyReturnCode(int code) {
        opSeedA = (opSeedB + 81) % 128;
        clientStateCode = code;
        commitValue("dummyReturnCode", code);
        opSeedA = (opSeedB + 59) % 128;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns reOptinDialogConditions, which starts as an empty string rather than null.
     */
    public final String getLastSearchId() {
        String s;
        opSeedA = (opSeedB + 45) % 128;
        if ((opSeedA % 2 != 0 ? 67 : 75) != 75) {
            s = reOptinDialogConditions;
            int i = 58 / 0;
        } else {
            s = reOptinDialogConditions;
        }
        opSeedA = (opSeedB + 25) % 128;
        if (opSeedA % 2 != 0)
        {
            ((ClientConfig) null).super$hashCode();
        }
        return s;
    }

    /**
     * Reads isWaterfallRunning, which defaults to false.
     */
    public final boolean isOptedOut()
    {
        boolean flag;
        int a5xb;
        opSeedA = (opSeedB + 47) % 128;
        flag = isWaterfallRunning;
        a5xb = opSeedB + 5;
        opSeedA = a5xb % 128;
        if (a5xb % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return flag;
    }

    public final void setReOptinActivationDate(long date) {
        opSeedB = (opSeedA + 1) % 128;
        reOptinActivationDate = date;
        commitValue("reOptinActivationDate",date);
        opSeedA = (opSeedB + 83) % 128;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The value goes into adsEnabled2, which defaults to true, and is persisted under
     * "cfgUserOptOut".
     */
    public final void setCfgUserOptOut(boolean flag) {
        opSeedA = (opSeedB + 99) % 128;
        if(opSeedA % 2 != 0)
        {
            adsEnabled2 = flag;
            commitValue("cfgUserOptOut",flag);
            Object aobj[] = (Object[])null;
            int i = aobj.length;
        } else
        {
            adsEnabled2 = flag;
            commitValue("cfgUserOptOut",flag);
        }
    }

    public final void setFavouriteCount(int favouriteCount) {
        opSeedA = (opSeedB + 117) % 128;
        if(opSeedA % 2 != 0)
        {
            this.favouriteCount = favouriteCount;
            commitValue("favouriteCount",this.favouriteCount);
            int i = 88 / 0;
        } else
        {
            this.favouriteCount = favouriteCount;
            commitValue("favouriteCount",this.favouriteCount);
        }
    }


    /**
     * Reads reOptinEnable, which defaults to false.
     */
    public final boolean isConsentGranted() {
        opSeedB = (opSeedA + 81) % 128;
        boolean consent = reOptinEnable;

        opSeedB = (opSeedA + 79) % 128;
        if((opSeedB % 2 == 0 ? 1 : 0) != 1)
        {
            return consent;
        } else
        {
            int i = 33 / 0;
            return consent;
        }
    }

    public final boolean isFirstRun()
    {
        boolean flag;
        int i1;
        opSeedB = (opSeedA + 3) % 128;
        flag = firstRun;
        if (opSeedB % 2 == 0)
        {
            ((ClientConfig) null).super$hashCode();
        }
        i1 = opSeedB + 33;
        opSeedA = i1 % 128;
        if (i1 % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return flag;
    }
}
