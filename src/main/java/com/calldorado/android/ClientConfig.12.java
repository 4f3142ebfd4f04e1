package com.calldorado.android;

import android.content.Context;

import app.ads.FollowUpData;
import app.ads.PreferenceStore;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.ChangeList;
import com.calldorado.data.PackageInfo2;
import com.calldorado.data.Search;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.data.Setting;
import com.calldorado.data.SkuData;
import com.calldorado.util.DeviceUtils;

import java.util.ArrayList;

/**
 * Holds client settings as public fields; most setters update the field and then persist the same
 * value under a storage key, which is often named differently from the field. Each cached object
 * has its own lock, so setters on different objects do not block each other.
 */
public class ClientConfig{
    public static int flowCounter;
    public static byte[] keyBytes;
    public static int keyOffset;
    public static final String logTag = ClientConfig.class.getSimpleName();
    public static int flowStep;

	public Search primarySearch;
	public Search contactSearch;
	public final Object configLock = new Object();
	public final Object cacheLock = new Object();
	public boolean isActive = true;
	public boolean debugMode = false;
	public boolean firstRunDone = false;
	public boolean locationEnabled = false;
	public int cfgWindowLocation = 1;
	public int dialCount = 0;
	public String appVersion2 = "0";
	public String apid = null;
	public Object cacheMonitor = new Object();
	public Object callbackLock = new Object();
	public int launchCount = 1;
	public SearchServerAddress hostSettings = null;
	public SkuData billingInfo = null;
	public Object dataLock = new Object();
	public PackageInfo2 packageInfo = null;
	public Object changeListLock = new Object();
    public ChangeList changeList = null;
	public final Object lock = new Object();
	public Setting localSetting = null;
	public final Object settingLock = new Object();
	public Setting remoteSetting = null;
    public String networkTypeText = "";
    public boolean interstitialLoadSuccess = false;
    public float confidence = -1;
    public String cachedPayload = "";
    public String cachedNews = "";
    public int cardIconRes = 0;
	public int aftercallsLoadedWithAd = 0;
    public boolean isAdLoaded = false;
    public String adNetworkName = "";
    public String clientSecretHint;
	public PreferenceStore preferences;
    public int index;
    public String phoneNumber;
    public String deviceId2;
    public String googlePlayReferral;
    public FollowUpData followUpData;
    public boolean adsReady;
    public String deviceId;
    public String historyFactCountries;
	public boolean h5Enabled;
    public HostAppDataConfig hostAppConfig2;

    /**
     * Sets value for interstitialLoadSuccess in ClientConfig
     */
    public final void setInterstitialLoadSuccess(boolean lua) {
        this.interstitialLoadSuccess = lua;
        commitValue("interstitialLoadSuccess", lua);
    }

    /**
     * Sets value for the aftercall notifications list in ClientConfig
     */
    public final void setAdNetworkName(String adNetName) {
        this.adNetworkName = adNetName;
        commitValue("aftercallNotificationsList", adNetName);
    }

    /**
     * Sets value for googlePlayReferral in ClientConfig
     */
    public final void setGooglePlayReferral(String referral) {
        this.googlePlayReferral = referral;
        commitValue("googlePlayReferral", referral);
    }

    /**
     * Sets value for willBlockInternationals in ClientConfig
     */
    public final void setAdsReady(boolean adsReady) {
        this.adsReady = adsReady;
        commitValue("willBlockInternationals", adsReady);
    }

    /**
     * Sets value for activeSubs in ClientConfig
     */
    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        commitValue("activeSubs", phoneNumber);
    }

    /**
     * Sets value for wasLastCallRecorded in ClientConfig
     */
    public final void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
        commitValue("wasLastCallRecorded", locationEnabled);
    }

    /**
     * Sets value for swipingEnabled in ClientConfig
     */
    public final void setH5Enabled(boolean h5Enabled) {
        this.h5Enabled = h5Enabled;
        commitValue("swipingEnabled", h5Enabled);
    }

    /**
     * Sets value for serverForceDefaultUI in ClientConfig
     */
    public final void setAdLoaded(boolean isAdLoaded) {
        this.isAdLoaded = isAdLoaded;
        commitValue("serverForceDefaultUI", isAdLoaded);
    }

    /**
     * Sets value for primarySearch in ClientConfig
     */
    public final void setPrimarySearch(Search search) {
        synchronized (cacheMonitor) {
            this.primarySearch = search;
            // A null search is persisted as an empty string rather than removed, and readers of
            // "serverSearch" must treat "" as absent.
            if(search != null) {
                commitValue("serverSearch", String.valueOf(Search.toJson(search)));
            }
            else {
                commitValue("serverSearch", "");
            }
        }
    }

    /**
     * Sets value for countryListforHistoryFact in ClientConfig
     */
    public final void setHistoryFactCountries(String countries) {
        historyFactCountries = countries;
        commitValue("countryListforHistoryFact", countries);
    }

    /**
     * Sets value for tutelaConditions in ClientConfig
     */
    public final void setNetworkTypeText(String nwt) {
        networkTypeText = nwt;
        commitValue("tutelaConditions", nwt);
    }

    /**
     * Sets value for clientGuideStatusString in ClientConfig
     */
    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        commitValue("clientGuideStatusString", deviceId);
    }

    /**
     * Sets value for hostAppConfig in ClientConfig
     */
    public final void setHostAppConfig2(HostAppDataConfig hostAppData) {
    	this.hostAppConfig2 = hostAppData;
    	// A null config is saved as an empty string.
    	String toSave = (hostAppData == null) ? "" : HostAppDataConfig.toJson(hostAppData).toString();
        commitValue("TempHostAppDataList", toSave);
    }

    /**
     * Sets value for cfgWindowLocation in ClientConfig
     */
    public final void setCfgWindowLocation(int cfgWindowLocation) {
        this.cfgWindowLocation = cfgWindowLocation;
        commitValue("cfgWindowLocation", cfgWindowLocation);
        // Setting the location always marks it as user-chosen; nothing here clears that flag.
        commitValue("cfgWindowLocationSetByUser", true);
    }

    /**
     *  Sets value for cfgGuid in ClientConfig
     */
    public final void setAppVersion2(String appVersion2) {
    	// A null version is ignored, and the previous value (initially "0") is kept.
    	if(appVersion2 != null) {
            this.appVersion2 = appVersion2;
            commitValue("cfgGuid", this.appVersion2);
        }
    }

    /**
     * Sets value for newsSettings in ClientConfig
     */
    public final void setClientSecretHint(String hint) {
        clientSecretHint = hint;
        commitValue("newsSettings", clientSecretHint);
    }

    /**
     * Sets value for lastKnownWaterfallStatus in ClientConfig
     */
    public final void setCachedPayload(String cpd) {
        cachedPayload = cpd;
        commitValue("lastKnownWaterfallStatus", cachedPayload);
    }

    /**
     * Sets value for totalAdsLoaded in ClientConfig
     */
    public final void setCardIconRes(int cardIconRes) {
        this.cardIconRes = cardIconRes;
        applyValue("totalAdsLoaded", cardIconRes);
    }

    /**
     * Sets value for lastAdLoaded in ClientConfig
     */
    public final void setCachedNews(String news) {
        cachedNews = news;
        commitValue("lastAdLoaded", cachedNews);
    }

    /**
     * Sets value for aftercallsLoadedWithAd in ClientConfig
     */
    public final void setAftercallsLoadedWithAd(int aftercallAd) {
        this.aftercallsLoadedWithAd = aftercallAd;
        commitValue("aftercallsLoadedWithAd", aftercallAd);
    }

    /**
     * Sets value for contactSearch in ClientConfig
     */
    public final void setContactSearch(Search search) {
        synchronized (callbackLock) {
            this.contactSearch = search;
            if(search != null) {
                commitValue("contactSearch", String.valueOf(Search.toJson(search)));
            }
            else {
                commitValue("contactSearch", "");
            }
        }
    }

    /**
     * Resolves the package name of the given context reflectively and stores it
     * @param context
     */
    public final void setPackageName(Context context) {
        // Requires initKeys to have run first; otherwise keyBytes is null and the index below
        // throws a NullPointerException.
        try {
            Object packageName;
            try {
                Class<?> clazz = Class.forName(decodeString((byte) keyBytes[38], (byte) (keyBytes[38] + 1),
                        (byte) keyBytes[38]));
                packageName = clazz.getMethod(
                        decodeString((byte) (keyOffset & 1), (byte) keyBytes[38],
                                (byte) (keyBytes[38] + 1)), new Class[0]).invoke(context, new Object[0]);
            }
            catch (Throwable th) {
                // Reflective invocation wraps exceptions from the called method, so the cause is
                // rethrown when present and the caller sees the original exception.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }

            commitValue("packageName", packageName);
        }
        catch (Throwable th) {
            // Rethrows the checked throwable unchanged, without wrapping, even though this method
            // declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Applies display settings given as "key=1;key=0" pairs
     * @param settings
     */
    public final void applyDisplaySettings(String settings) {
        if(settings != null && !settings.isEmpty()) {
            String[] parts = settings.split(";");
            for (int i = 0; i < parts.length; i++) {
                // An entry without exactly one '=' is skipped. split drops trailing empty strings,
                // so "key=" yields one part and is skipped as well.
                String[] KeyValue = parts[i].split("=");
                if(KeyValue.length == 2) {
                    String key = KeyValue[0];
                    boolean value = false;
                    // Only the exact text "1" means true; any other value stores false.
                    if(KeyValue[1].equals("1")) {
                        value = true;
                    }

                    // Keys must be lowercase to match, and unknown keys are ignored. Each flag is
                    // persisted under a camel-case key.
                    switch (key) {
                        case "showheaderview":
                            isActive = value;
                            commitValue("showHeaderView", value);
                            break;
                        case "showactionbar":
                            debugMode = value;
                            commitValue("showActionBar", value);
                            break;
                        case "shownoresult":
                            firstRunDone = value;
                            commitValue("showNoResult", value);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sets value for followUpData in ClientConfig
     */
    public final void setFollowUpData(FollowUpData followUpData) {
        this.followUpData = followUpData;
        // Unlike the other object setters, null is persisted as null here rather than as an empty
        // string.
        String toSave = (followUpData == null) ? null : FollowUpData.toJson(followUpData).toString();

        commitValue("FollowUpLists", toSave);
    }

    /**
     * Sets value for apid in ClientConfig
     */
    public final void setApid(String apid) {
        this.apid = apid;
        commitValue("apid", apid);
    }

    /**
     * Sets value for useAb in ClientConfig
     */
    public final void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
        commitValue("useAb", launchCount);
    }

    /**
     * Sets value for hostSettings in ClientConfig
     */
    public final void setHostSettings(SearchServerAddress serverAddresses) {
        synchronized (configLock) {
            this.hostSettings = serverAddresses;

            // A null address list is stored as an empty string, as with the other cached objects.
            if(this.hostSettings != null) {
                commitValue("serverAdresse", String.valueOf(SearchServerAddress.toJson(serverAddresses)));
            }
            else {
                commitValue("serverAdresse", "");
            }
        }
    }

    /**
     * Resets value for hostSettings in ClientConfig
     * @param forceSandboxUrl
     */
    public final void resetServerAddress(boolean forceSandboxUrl) {
    	// This overwrites the static CalldoradoApplication.debugMode, so the address stays changed
    	// for every later call, including calls that pass false.
    	if (forceSandboxUrl) {
            CalldoradoApplication.debugMode = "https://traffic.example";
    	}
        ArrayList<String> list = new ArrayList<String>();
        list.add(CalldoradoApplication.debugMode);
        setHostSettings(new SearchServerAddress("0", "0", list));
        // The pointer is reset to 0 so that it stays within the new one-entry list.
        dialCount = 0;
        commitValue("serverAdressesPointer", dialCount);
    }

	/**
	 * This value lives only in memory and is not persisted.
	 */
	public final void setConfidence(float confidence) {
		this.confidence = confidence;
	}

    /**
     * Updates the "adShownCounter" value every time an ad was shown.
     *
     * @param ctx Application context to be able to instantiate preferences
     */
    public final void countAdShown(Context ctx) {
        // We only want to increase the current adShown number by 1 here.
        int adsShown = preferences.getInt("adShownCounter", 0);

        // The counter is read before it is incremented, so a stored 49 means this is the 50th ad.
        // Each event fires only when the count passes exactly through that value.
        if (adsShown == 49) {
            DeviceUtils.sendFirebaseEvent(ctx, "aftercall_ad_shown_50th", DeviceUtils.AnalyticsTarget.firebase, "ad shown # times for user");
        }
        if (!(adsShown != 99)) {
            DeviceUtils.sendFirebaseEvent(ctx, "aftercall_ad_shown_100th", DeviceUtils.AnalyticsTarget.firebase,
                    "ad shown # times for user");
        }

        adsShown++;

        commitValue("adShownCounter", adsShown);

        CalldoradoLog.debug(logTag, "ad shown " + adsShown + " for current user");
    }

    /**
     * Sets latest Sku Data to cache, and ensures not two threads attempt to
     * simultaneously modify the cache
     */
    public final void setBillingInfo(SkuData sku) {
        synchronized (cacheLock) {
            this.billingInfo = sku;
            if(this.billingInfo != null) {
                commitValue("billingInfo", String.valueOf(SkuData.toJson(sku)));
            }
            else {
                commitValue("billingInfo", "");
            }
        }
    }

    /**
     * Sets latest PackageInfo2 Data to cache, and ensures not two threads
     * attempt to simultaneously modify the cache
     */
    public final void setPackageInfo(PackageInfo2 packageInfo2) {
        synchronized (dataLock) {
            this.packageInfo = packageInfo2;
            if(this.packageInfo != null) {
                commitValue("packageInfo", String.valueOf(PackageInfo2.toJson(packageInfo2)));
            }
            else {
                commitValue("packageInfo", "");
            }
        }
    }

    /**
     * Sets latest ChangeList Data to cache, and ensures not two threads attempt
     * to simultaneously modify the cache
     */
    public final void setChangeList(ChangeList changeList) {
        synchronized (changeListLock) {
            this.changeList = changeList;
            if(this.changeList != null) {
                commitValue("changeList", String.valueOf(ChangeList.toJson(changeList)));
            } else {
                commitValue("changeList", "");
            }
        }
	}

    /**
     * Sets new multitoggle settings using a passed in argument
     * @param as Setting to replace inhouse settings object with
     * @param from source of request
     */
    public final void setLocalSetting(Setting as, final String from) {
		// as must not be null: toString here and the getters below dereference it.
		CalldoradoLog.debug(logTag, "Setting from "+from+", as = "+as.toString());
		// The keys from "wic" to "unknown_caller" are also written by setRemoteSetting, so
		// whichever call runs last decides their stored values.
		synchronized (lock) {
			localSetting = as;
			commitValue("wic", as.isWic());
			commitValue("wic_in_contacts", as.isWicInContacts());
			commitValue("redial", as.isRedial());
			commitValue("redial_in_contacts", as.isRedialInContacts());
			commitValue("missed_call", as.isMissedCall());
			commitValue("missed_call_in_contacts", as.isMissedCallInContacts());
			commitValue("completed_call", as.isCompletedCall());
			commitValue("completed_call_in_contacts", as.isCompletedCallInContacts());
			commitValue("unknown_caller", as.isUnknownCaller());
			commitValue("location_enabled", as.isLocationEnabled());
            commitValue("tutorials_enabled", as.isTutorialsEnabled());
            commitValue("notifications_enabled", as.isNotificationsEnabled());
		}
	}

    public final void setRemoteSetting(Setting as) {
		// Unlike setLocalSetting, this leaves location, tutorial and notification values
		// untouched.
		synchronized (settingLock) {
			CalldoradoLog.debug(logTag, "Save settings    notification = "+as.isNotificationsEnabled());
			remoteSetting = as;
			commitValue("wic", as.isWic());
			commitValue("wic_in_contacts", as.isWicInContacts());
			commitValue("redial", as.isRedial());
			commitValue("redial_in_contacts", as.isRedialInContacts());
			commitValue("missed_call", as.isMissedCall());
			commitValue("missed_call_in_contacts", as.isMissedCallInContacts());
			commitValue("completed_call", as.isCompletedCall());
			commitValue("completed_call_in_contacts", as.isCompletedCallInContacts());
			commitValue("unknown_caller", as.isUnknownCaller());
		}
	}

    // Decodes an obfuscated string from the key table
    public static String decodeString(short lengthKey, int offsetKey, short startKey) {
        // With offsetKey 0 reading starts at index 26; with offsetKey 1 it starts at 4. With
        // lengthKey 0 the result has 23 characters; with lengthKey 1 it has 14.
        int index = 26 - offsetKey * 22;
        int length = 23 - lengthKey * 9;
        int value = startKey * 6 + 97;
        byte[] table = keyBytes;
        byte[] chars = new byte[length];
        int count;
        int delta;
        // With no table the first character is never written, and the start index is used as the
        // first delta.
        if (table == null) {
            count = 0;
            delta = index;
        } else {
            chars[0] = (byte) value;
            count = 1;
            if (count == length) {
                return new String(chars, 0);
            }
            delta = table[index];
        }
        while (true) {
            index++;
            // Each character is the previous one plus the next table byte minus 8. The value wraps
            // when cast to a byte.
            value = value + delta - 8;
            chars[count++] = (byte) value;
            if (count == length) {
                break;
            }
            delta = table[index];
        }
        // The high byte is 0, so each byte becomes a char from 0 to 255.
        return new String(chars, 0);
    }

    /**
     * Must run before decodeString or setPackageName, which both read keyBytes.
     */
    public static void initKeys() {
        keyBytes = new byte[]{62, -12, 8, 63, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -15, 27, 20, 0};
        keyOffset = 111;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so this always throws the same throwable. The return type
        // only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
