/*
 * Keeps the client's settings as public fields backed by a key-value preference store. The
 * constructor copies stored keys into fields, using each field's initializer as the fallback, and
 * most setters change a field and then persist it under a key through commitValue (a synchronous
 * commit) or applyValue (an asynchronous apply). Structured values such as the server address,
 * searches, billing data, package info, change list and call settings are parsed lazily from
 * stored JSON and cached, each under its own lock, which the matching setter also holds while it
 * writes field and key. Two one-time migrations copy older preference files into the store before
 * the constructor reads any setting. Many accessors also step the static counters opSeedA and
 * opSeedB, and the parity of the result picks between two branches that both read or write the
 * same value, one of which ends by throwing.
 */
package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import app.ads.FollowUpData;
import app.ads.PreferenceStore;
import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.ActiveSettings;
import com.calldorado.data.ChangeList;
import com.calldorado.data.NoShowList;
import com.calldorado.data.PackageInfo2;
import com.calldorado.data.Search;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.data.Setting;
import com.calldorado.data.SkuData;
import com.calldorado.util.DeviceUtils;
import com.calldorado.util.WhitelabelPrefs;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field initializers run before the constructor body, wherever the field is declared in the class,
 * so each fallback the constructor passes as a field (for example calltime or cfgCt) is the
 * initializer written at that field.
 */
public class ClientConfig {
	/** The class's counter pair: each update keeps opSeedA even and opSeedB odd between calls. */
	public static int opSeedA;
    /**
     * Filled by initKeys from the static initializer. decodeString reads it as a table of
     * per-character steps, and migrateScreenConfig and setPackageName index it to build their
     * decodeString arguments.
     */
    public static byte[] keyBytes;
	public static int opSeedC;
	/**
	 * Tag for most log calls in this class; getSettings logs under its own literal tag instead.
	 */
	public static final String logTag;
	/**
	 * Has no initializer; the static block sets it to 1 and then to 51. Parity checks across the
	 * class read it, and methods that add an odd offset to it write an even result into opSeedA.
	 */
	public static int opSeedB;
	public Search contactSearch;
	public Search serverSearch;
	public String logLevelString = "";
	public int sstid = 0;
	/**
	 * Persisted under "blockTimeString" although it is an int; getBlockTimeMs and setBlockTimeMs
	 * use the same key.
	 */
	public int blockTime = 1000;
	/**
	 * setNativeActionString writes this field and the "nativeActionString" key, but the
	 * constructor loads that key into nativeAction, so this field is true right after construction
	 * whatever is stored.
	 */
	public boolean nativeActionString = true;
	/**
	 * Stored under "reviewDialogString", the key both the constructor and setReviewDialog use.
	 */
	public boolean reviewDialog = false;
	/**
	 * Unlike the empty-string defaults around it, adid, apid, customColorJson, customIconJson,
	 * tenjinCampaignId and ownCountryPrefix start as null. Readers must handle null before the first
	 * assignment.
	 */
	public String adid = null;
	/**
	 * Stored under "frequencyRangeString" although it holds an int.
	 */
	public int frequencyRange = 0;
	/**
	 * Guards hostSettings: getServerConfig parses under it and setHostSettings writes field and
	 * key under it.
	 */
	public final Object configLock = new Object();
	/**
	 * Guards billingInfo for getBillingInfo and setBillingInfo.
	 */
	public final Object cacheLock = new Object();
	public boolean autoStartEnabled = true;
	/**
	 * applyDisplaySettings writes the "showheaderview" entry into this field while committing the
	 * "showHeaderView" key, which the constructor loads into showHeaderView rather than here.
	 */
	public boolean isActive = true;
	/**
	 * Loaded from the "showActionBar" key, the same pair applyDisplaySettings writes for
	 * "showactionbar".
	 */
	public boolean debugMode = false;
	public boolean showNoResult = false;
	public int clientStateId = 0;
	public int sclId = 0;
	/**
	 * Persisted under "pendingCommFailedNew". After each onPendingCommFailed call it is 10 or
	 * less, since an 11th failure resets it to 0.
	 */
	public int pendingCommFailed = 0;
	public int wicDisplayTime = 30;
	public String clientGuideStatusString = "";
	public int maxUiDelay = 1000;
	public int fbClickZone = 0;
	/**
	 * Used by canStartSearch as the number of searches allowed per window. Because searchCount
	 * never drops below 0, a throttle of 0 or less refuses every search.
	 */
	public int searchThrottle = 4;
	public String countryCodeHint = "";
	public int communicationRetryCount = 2;
	public boolean askedPermission = false;
	public boolean inlineEnabled = false;
	public boolean statsEnabled = true;
	public String statsUrl = "https://stats.callerapp.example/r/Report.ashx";
	public boolean newXmlLoaded = false;
	public String accountId = "";
	public String proxyUser = "";
	public boolean wasLastCallRecorded = false;
	public String syncTrigger = "";
	public String reOptinDialogConditions = "";
	public String reOptinNotificationConditions = "";
	public String reActivateDialogConditions = "";
	public String reActivateNotificationConditions = "";
	public long reOptinActivationDate = Long.MAX_VALUE;
	public boolean reOptinEnable = false;
	public long deleteDataStatId = 0L;
	public String customColorJson = null;
	public String customIconJson = null;
	public ActiveSettings activeSettings = null;
	public final Object stateLock = new Object();
	public boolean cfgSrvHandshakeEx = false;
	public int cfgWindowLocation = 1;
	public int cfgWindowLastWICLocation = -1;
	public int cfgWindowLastWicLocationOnLockedScreen = 0;
	public boolean cfgWindowLastLocationSetFromWIC = false;
	public boolean firstTimeWic = true;
	public boolean enabled2 = true;
	public boolean backFromAppSettings = false;
	public boolean notAskWicPermissionAgain = false;
	public boolean wicPermissionDeniedBefore = false;
	public boolean cfgIsOptInAccepted = true;
	public boolean cfgUserOptOut = true;
	/**
	 * "0" means no id yet. The constructor replaces it with a generated id, and persists it, only
	 * when both this and cfgGuid are still "0".
	 */
	public String cfgGuidInit = "0";
	public String appVersion2 = "0";
	/**
	 * getCallLogDelay returns this value, widened to long, when the call-log permission is
	 * granted; it is stored under "cfgCTX".
	 */
	public int cfgCtx = 10000;
	public int cfgCt = 34000;
	public int cfgRt = 11000;
	public int cfgPt = -1;
	public int cfgTt = 4000;
	public boolean cfgBannerTesting = true;
	public boolean cfgQwcb = false;
	public boolean cfgIifb = false;
	public String apid = null;
	/**
	 * Persisted under "rseq". nextRequestSequence increments before it converts, so on an empty
	 * store the first string it returns is "1".
	 */
	public int requestSequence = 0;
	/**
	 * Guards serverSearch for getServerSearch and setServerSearch.
	 */
	public Object cacheMonitor = new Object();
	/**
	 * Guards contactSearch while setContactSearch writes the field and the "contactSearch" key.
	 */
	public Object callbackLock = new Object();
	public int cfgSleepTime = 0;
	public int cfgSleepCount = 0;
	public long clientTimeout = 0L;
	public long lastRun = 0L;
	public int cfgRetryTime = 0;
	public int cfgRetryCount = 2;
	public int useAb = 1;
	public boolean noNetwork = false;
	public boolean postLoading = true;
	/**
	 * May be null. The constructor then skips all loading and preferences stays null.
	 */
	public Context context = null;
	public boolean showAds = true;
	public String appFolderName = "callerapp";
	public int previousVersion = 0;
	/**
	 * Cached server address: null until getServerConfig parses "serverAdresse" or setHostSettings
	 * assigns it.
	 */
	public SearchServerAddress hostSettings = null;
    public com.calldorado.data.SkuData billingInfo = null;
	/**
	 * Guards packageInfo for getPackageInfo and setPackageInfo.
	 */
	public Object dataLock = new Object();
	public PackageInfo2 packageInfo = null;
	/**
	 * Guards changeList for getChangeList and setChangeList.
	 */
	public Object changeListLock = new Object();
	public ChangeList changeList = null;
	/**
	 * Guards localSetting for getSettings and setLocalSetting.
	 */
	public final Object lock = new Object();
	public Setting localSetting = null;
	/**
	 * Guards remoteSetting in setRemoteSetting; it is a separate lock from the one around
	 * localSetting.
	 */
	public final Object settingLock = new Object();
	public Setting remoteSetting = null;
	public boolean isRegistered = false;
	public boolean bypassActionRec = false;
	public int errorStreak = 0;
	public boolean staging = false;
	public boolean demoMode = false;
	public boolean killStaging = false;
	public int maxAllowedCount = Integer.MAX_VALUE;
	public boolean p3Enabled = false;
	public boolean cuebiqEnabled = false;
	public boolean tutelaEnabled = false;
	public boolean blockHomeEnabled = false;
	public boolean blockBackEnabled = false;
	public boolean googlePlayReferralSent = false;
	public String acceptedConditions = "";
	public String cuebiqConditions = "";
	public String p3Conditions = "";
	public String tutelaConditions = "";
	public String wicType = "";
	public boolean wicMinimized = false;
	public long apiReferrerTimestamp = 0L;
	public long apiReferrerDelay = 0L;
	public long sessionStartMs = 0L;
	public long sessionEndMs = 0L;
	public boolean blockingActivated = false;
	public boolean sdkStartCalled = false;
	public String hostAppBlockActivity = null;
	public int ringerVolume = 0;
	public int statBundleSize = 30;
	/**
	 * Loaded from the "isNewUser" key with a fallback of true; markNotNewUser clears it and
	 * commits false under the same key.
	 */
	public boolean enabledFlag = true;
	public boolean optinReady = false;
	public long installTimeMs = 0L;
	public int sendStatsLimit = 150;
	public String tenjinCampaignId = null;
	public boolean tenjinCampaignIdSent = false;
	public String tenjinConditions = "";
	public boolean hasTenjinRunOnce = false;
	public boolean preventAcIfBlocked = false;
	public long aftercallDelayThreshold = 3000L;
	public boolean interstitialLoadSuccess = false;
	/**
	 * Only held in memory: setCallState changes it without a commit, so it is -1 again in each new
	 * instance.
	 */
	public int callState = -1;
	/**
	 * Not persisted; setConfidence only assigns it.
	 */
	public float confidence = -1.0F;
	/**
	 * Not persisted; setDisplayMode only assigns it.
	 */
	public int displayMode = 1;
	public long interstitialMinimumDelay = 2000L;
	public boolean callBlockerCommonSpammers = false;
	public boolean callBlockerHiddenNumbers = false;
	public boolean callBlockerInternationalNumbers = false;
	public boolean blockTypeHangup = true;
	public String ownCountryPrefix = null;
	public boolean optInShown = false;
	public boolean firstRun2 = false;
	public boolean permissionCheckRunning = false;
	public long startTiming = 0L;
	public long handler = 0L;
	public boolean resumeSync = true;
	public long installationTime = 0L;
	public String neverAskAgainTemp = "";
	public long endTiming = 0L;
	public long initTiming = 0L;
	public long optinTiming = 0L;
	public long webTiming = 0L;
	public boolean firstTimeDialogShown = false;
	public int smsPermissionStatus = -1;
	public int optInPage = 0;
	public String lastSmsMessageSent = "";
	public boolean willBlockInternationals = true;
	public String adOverlayConfig = "";
	public int interstitialMaxTries = 0;
	public boolean guideListAlreadyCreated = false;
	public long favouriteTimestamp = 0L;
	public int favouriteCount = 0;
	public boolean appVersionSent = false;
	public boolean syncEnabled = true;
	public int fanNumber = 0;
	public boolean serverConfigOverridden = false;
	public String serverConfigForDebug = "";
	public int maxAttempts = 5;
	public int attemptCount = 0;
	public int dauReportCount = 0;
	public long latestDauReportedTimestamp = 0L;
	public boolean isWaterfallRunning = false;
	public long waterfallLastStartInMillis = 0L;
	public long waterfallLastEndInMillis = 0L;
	public String waterfallResult = "";
	public String waterfallZone = "";
	public int aftercallsLoadedWithAd = 0;
	public int totalAdsLoaded = 0;
	public long lastCallCommitted = 0L;
	public boolean newsLoaded = false;
	public String lastAdLoaded = "";
	public long lastKnownAftercallTime = 0L;
	public int autoStartRequestCounter = 0;
	public boolean askAutoRun = true;
	public boolean serverForceDefaultUI = false;
	public boolean useOverlayWic = false;
	public boolean searchOnWicEnabled = true;
	public boolean brandingEnabled = false;
	public int aftercallBrand = -1;
	public String callInfoCache = "";
	public String factsCache = "";
	public boolean acAfterSearchFromWic = false;
	public boolean tryHandshakeAgain = true;
	/**
	 * Set to PreferenceStore.NAME in the constructor, even when the context is null.
	 */
	public final String configName;
	public long lastUpdateTime;
	public int updateCount;
	public String lastResponse;
	public boolean updatePending;
	public int responseCode;
	/**
	 * Null when the constructor got a null context. commitValue and applyValue then fail inside
	 * their try blocks and return without writing, while methods that call it directly, such as
	 * getDelayUntil, toString or the lazy JSON getters, throw NullPointerException.
	 */
	public PreferenceStore preferences;
	/**
	 * Holds the stored "delay" time after construction and the copy made by setDelayDate;
	 * getDelayUntil reads the store instead.
	 */
	public Date clientExpiryDate;
	public boolean wsfEnabled;
	public boolean clientVerified;
	public int newsPointer;
	public boolean debugConfig;
	public boolean manualSearch;
	public long debugAdTimeout;
	public int dummyReturnCode;
	public String deviceId3;
	public String regionText;
	public String languageCode;
	public String brandText;
	public String queryText;
	public String titleText;
	public String adUnitText;
	public String localeText;
	public int listenerCount;
	public boolean listenerActive;
	public String detailText;
	public int retryIndex;
	public long cooldownTimeMs;
	public int zoneIndex;
	public int rowCount;
	public String offerText;
	public String queryParams;
	public String objectJson;
	public boolean overlayAllowed;
	public boolean jobScheduled;
	public boolean fetchActive;
	public boolean muteEnabled;
	public int usageCount;
	public int bannerCount;
	/**
	 * The constructor always leaves this non-null when given a context, falling back to an empty
	 * FollowUpData when nothing valid is stored.
	 */
	public app.ads.FollowUpData followUpData;
	/**
	 * Like followUpData, never null after construction with a context; setCardList may later set
	 * it to null.
	 */
	public com.calldorado.android.ui.CardList.CardListStore cardList;
	public boolean alertShown;
	public boolean loadingActive;
	public boolean foregroundActive;
	public String quickText;
	public String qualifierText;
	public String resultText;
	public String optionText;
	public String infoText;
	public String countryText;
	public boolean headerShown;
	public String hintText;
	public String jobKey;
	public String labelText;
	public long checkpointTimeMs;
	public long jobTimeMs;
	public String extraText;
	public String bundleText;
	public String infoTag;
	public String summaryText;
	public boolean overlayShown;
	public boolean queueActive;
	public boolean bannerVisible;
	public int viewCount;
	public int zoneCount;
	public String timezoneText;
	public String groupText;
	public String referrerText;
	public boolean highlightEnabled;
	public boolean jobQueued;
	public int openCount;
	public int joinCount;
	public int loadCount;
	public int selectionIndex;
	public int errorCount;
	public int unreadCount;
	public int noticeCount;
	/**
	 * Loaded from the "HostAppDataConfig" key. setHostAppDataConfig writes that key but assigns
	 * hostAppDataConfig, so this field changes only when a new instance is constructed.
	 */
	public HostAppDataConfig hostAppConfig;

	static {
		// opSeedA keeps its default 0; together with the odd value set here, the counter step
		// below leaves opSeedA even and opSeedB odd.
		opSeedB = 1;
		keyBytes = null;
		// Fills keyBytes and keyOffset before anything in this class can call decodeString.
		initKeys();
		// This runs after initKeys(). logTag is not a compile-time constant, so code reached
		// from initKeys() sees it as null.
		logTag = ClientConfig.class.getSimpleName();
		// Counter update with an opaque branch
		int i = opSeedA + 51;
		// opSeedA is 0 here, so i is 51 and opSeedB becomes 51. Since 51 is odd, the ternary gives
		// 52 and the block below does not run.
		opSeedB = i % 128;
		if ((i % 2 == 0 ? 41 : 52) == 41) {
			try {
				// Reading the length of a null array throws NullPointerException; the catch
				// rethrows the same throwable, so it would end class initialization.
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
	}
    /**
     * Loaded from the "nativeActionString" key, not from a key of its own name.
     */
    public boolean nativeAction = true;
    public boolean showNoResultUserChoice = true;
    public boolean showHeaderView = true;
    public boolean showSettingsNoteDialog = true;
    public boolean userOptOut = true;
    /**
     * "0" until setClid stores a non-null id under "cfgGuid".
     */
    public String cfgGuid = "0";
    public boolean wicBlockPressedFlag = false;
    public int calltime = Integer.MAX_VALUE;
    public boolean startCalled = false;
    public boolean sdkInitialized = false;
    public String userLogo = "";
    public boolean adLeftApplication = true;
    public int cardType = 0;
    public boolean favoriteTimeout = false;
    public boolean interstitialInApp = true;
    public int totalInterstitialsShown = 0;
    public int infoCardDisplay = 0;
    public String lastKnownWaterfallStatus = "";
    public boolean hasMopubConsent = false;
    public String showConsent = "";
    public String aftercallNotificationsSetup = "";
    public String aftercallNotificationsList = "";
    /**
     * Set to "calltime", the key setCalltime and the constructor use for calltime.
     */
    public final String calltimeKey;
    public long newsTimestamp;
    public int cacheEnabled;

    /** Settings read by the constructor that no other member reads or writes under another name. */
    public String lastStatus;
    public boolean firstStart;
    public int startCount;
    public boolean refreshAfterCallView;
    public String skuId;
    public String externalAdUnitId;
    public String aftercallScrollType;
    public String dialogType;
    public String packageNameText;
    public boolean firstTimeDeclinedForeignNumber;
    public boolean firstTimeHiddenNumber;
    public String customStatusBarColor;
    public String customTopBarColor;
    public String customSettingsIconColor;
    public String customAppNameColor;
    public String customContactCircleBorderColor;
    public String customTopbarAppNameText;
    public int wicTextAndIconColor;
    public int wicBgColor;
    public int totalAftercallCounter;
    public HostAppDataConfig tempHostAppConfig;

    // Reads the stored preferences into the configuration fields.
    public ClientConfig(Context context) {
        // These assignments run before the null check, so the final fields and these counters hold
        // these values even for an instance built without a context.
        calltimeKey = "calltime";
        configName = PreferenceStore.NAME;
        newsTimestamp = 0L;
        newsPointer = 0;
        lastStatus = "";
        firstStart = true;
        startCount = 0;
        // Kept even when null; the migrations and getCallLogDelay read this field later, and they
        // throw NullPointerException if it is null.
        this.context = context;
        if (context != null) {
            // Created and initialized before the migration flags are read, so every read below
            // goes to the same initialized store.
            preferences = new PreferenceStore(context);
            preferences.init();
            // The same store, under the names the other members read it by.
            preferenceStore = preferences;
            // preferences, preferenceStore and mPrefs all refer to this one object, so a write
            // through any of them is seen by reads through the others.
            mPrefs = preferences;

            // Both migrations run before any setting is read, so values copied from the legacy
            // files are the ones loaded below. Each sets its done flag in the same commit as its
            // copied values, so after a successful commit it does not run again.
            if (!preferences.getBoolean("hasMigrated", false)) {
                migratePreferences();
            }
            if (!preferences.getBoolean("hasMigratedScreenConf", false)) {
                migrateScreenConfig();
            }
            // Store keys can differ from the field they fill ("cstid" fills clientStateId).
            // Existing saved data is found under the key, so changing a key string loses the
            // stored value, while renaming a field does not.
            clientStateId = preferences.getInt("cstid", clientStateId);
            sstid = preferences.getInt("sstid", sstid);


            // Calendar.getTime returns a new Date, so the null check passes; its millis are then
            // replaced by the stored "delay", or Long.MAX_VALUE when none is stored.
            clientExpiryDate = Calendar.getInstance(TimeZone.getDefault()).getTime();
            if (clientExpiryDate != null) {
                clientExpiryDate.setTime(preferences.getLong("delay", Long.MAX_VALUE));
            }
            previousVersion = preferences.getInt("previousVersion", previousVersion);
            // With no stored value the field keeps 0. The version literal then has its dots
            // removed: "5.9.47.2094" becomes "59472094", parsed to 59472094, which fits in an int,
            // and is committed, so later constructions read it back and skip this block.
            if (previousVersion == 0) {
                try {
                    previousVersion =
                            Integer.parseInt("5.9.47.2094".replaceAll("\\.", ""));
                    commitValue("previousVersion", previousVersion);
                } catch (NumberFormatException e) {
                }
            }
            CalldoradoLog.debug(logTag, "previousVersion = " + previousVersion);
            cfgWindowLocation =
                    preferences.getInt("cfgWindowLocation", cfgWindowLocation);
            cfgWindowLastWICLocation = preferences.getInt("cfgWindowLastWICLocation",
                    cfgWindowLastWICLocation);
            cfgWindowLastWicLocationOnLockedScreen =
                    preferences.getInt("cfgWindowLastWICLocationOnLockedScreen",
                            cfgWindowLastWicLocationOnLockedScreen);
            cfgWindowLastLocationSetFromWIC = preferences.getBoolean("cfgWindowLastLocationSetFromWIC",
                    false);
            firstTimeWic =
                    preferences.getBoolean("firstTimeWic", firstTimeWic);
            showSettingsNoteDialog = preferences.getBoolean("cfgShowSettingsNoteDialog", true);
            backFromAppSettings = preferences.getBoolean("cfgBackFromAppSettings", false);
            wicPermissionDeniedBefore = preferences.getBoolean("cfgWicPermissionDeniedBefore", false);
            notAskWicPermissionAgain =
                    preferences.getBoolean("cfgNotAskWicPermissionAgain", false);
            cfgIsOptInAccepted = preferences.getBoolean("cfgIsOptInAccepted", true);
            cfgUserOptOut = preferences.getBoolean("cfgUserOptOut", true);
            refreshAfterCallView = preferences.getBoolean("refreshAfterCallView", false);
            wicBlockPressed = preferences.getBoolean("wicBlockPressed", false);
            // badgeEnabled has no initializer, so the fallback here is false.
            badgeEnabled = preferences.getBoolean("badgeEnable", badgeEnabled);
            manualSearch = preferences.getBoolean("manualSearch", false);
            dummyReturnCode = preferences.getInt("dummyReturnCode", 0);
            apiReferrerDelay = preferences.getLong("apiReferrerDelay", 0);
            debugConfig = preferences.getBoolean("debugConfig", false);
            wicMinimized = preferences.getBoolean("wicMinimized", false);
            startCalled = preferences.getBoolean("hasCalldoradoStartBeenCalled", startCalled);
            interstitialMinimumDelay = preferences.getLong("interstitialMinimumDelay", interstitialMinimumDelay);
            wsfEnabled = preferences.getBoolean("wsf", false);
            syncTrigger = preferences.getString("syncTrigger", "");
            reOptinEnable = preferences.getBoolean("reOptinEnable", false);
            reOptinDialogConditions = preferences.getString("reOptinDialogConditions", "");
            reOptinNotificationConditions = preferences.getString("reOptinNotificationConditions", "");
            reActivateDialogConditions = preferences.getString("reActivateDialogConditions", "");
            reActivateNotificationConditions = preferences.getString("reActivateNotificationConditions", "");
            reOptinActivationDate = preferences.getLong("reOptinActivationDate",
                    Long.MAX_VALUE);
            customColorJson = preferences.getString("customColorJson", null);
            customIconJson = preferences.getString("customIconJson", null);
            debugAdTimeout = preferences.getLong("debugAdTimeout", 0);
            cacheEnabled = preferences.getInt("enableCache", 0);
            willWaitForSms = preferences.getInt("willWaitForSms", 0);
            apiReferrerTimestamp = preferences.getLong("apiReferrerTimestamp", 0);

            // callerIdCreatedTime falls back to the string "0", not to null or an empty string.
            callerIdCreatedTime = preferences.getString("callerIdCreatedTime", "0");
            activeSubs = preferences.getString("activeSubs", "");
            ownedItems = preferences.getString("ownedItems", "");
            skuId = preferences.getString("skuID", "");
            // language stays null when "useLanguage" was never written; setLanguage writes the
            // same key.
            language =
                    preferences.getString("useLanguage", null);
            blockingActivated = preferences.getBoolean("isBlockingActivated", false);
            hostAppBlockActivity = preferences.getString("hostAppBlockActivity", null);
            storeId = preferences.getString("storeId", "");
            externalAdUnitId = preferences.getString("externalAdUnitId",
                    null);
            distributionPartnerId = preferences.getString("distributionPartnerId", null);
            // googlePlayReferral stays null when nothing is stored; setGooglePlayReferral writes
            // this key.
            googlePlayReferral = preferences.getString("googlePlayReferral", null);
            googlePlayReferralSent = preferences.getBoolean("googlePlayReferralSent", false);
            staging = preferences.getBoolean("staging", false);
            demoMode = preferences.getBoolean("demoMode", demoMode);
            killStaging = preferences.getBoolean("killStaging", false);
            ringerVolume = preferences.getInt("ringerVolume", ringerVolume);
            wicType = preferences.getString("wicType", "");
            serverBlockControl = preferences.getInt("serverBlockControl", 1);
            blockIsMuteEnabled = preferences.getBoolean("blockIsMuteEnabled", true);
            aftercallScrollType = preferences.getString("aftercallScrollType", "");
            startAnimationCounter = preferences.getInt("startAnimationCounter", 0);
            cfgSrvHandshakeEx = preferences.getBoolean("cfgSrvHandshakeEX", cfgSrvHandshakeEx);
            showNoResultUserChoice = preferences.getBoolean("showNoResultUserChoice", true);
            showHeaderView = preferences.getBoolean("showHeaderView", true);
            // debugMode comes from the "showActionBar" key; applyDisplaySettings commits the same
            // key.
            debugMode = preferences.getBoolean("showActionBar", false);
            showNoResult = preferences.getBoolean("showNoResult", false);
            // With no stored "lastSearch" the current time is used, so canStartSearch on a fresh
            // store sees a gap near 0 and counts from searchCount 0.
            lastSearchTimeMs = preferences.getLong("lastSearch", System.currentTimeMillis());
            searchCount = preferences.getInt("searchCount", 0);
            bypassActionRec = preferences.getBoolean("bypassActionRec", false);
            // loadType falls back to 3 when nothing is stored; setLoadType writes the same key.
            loadType = preferences.getInt("loadType", 3);
            dialogType = preferences.getString("dialogType", "Dialog");
            preventAcIfBlocked = preferences.getBoolean("preventAcIfBlocked", false);
            wicDisplayTime =
                    preferences.getInt("wicDisplayTime", wicDisplayTime);
            useAb = preferences.getInt("useAb", useAb);
            cfgGuid = preferences.getString("cfgGuid", cfgGuid);
            // adid is read from "adidString" with its own null initializer as the fallback, so it
            // can stay null.
            adid = preferences.getString("adidString", adid);
            logLevelString = preferences.getString("logLevelString", logLevelString);
            frequencyRange = preferences.getInt("frequencyRangeString", frequencyRange);
            blockTime = preferences.getInt("blockTimeString", blockTime);
            nativeAction = preferences.getBoolean("nativeActionString", nativeAction);
            reviewDialog = preferences.getBoolean("reviewDialogString", reviewDialog);

            CalldoradoLog.debug(logTag, "cfgGuid = " + cfgGuid);

            // The generated id is only made while cfgGuid is still "0"; once setClid stores a real
            // value, cfgGuidInit is no longer read here and keeps its initializer "0" in memory.
            if ("0".equals(cfgGuid)) {
                cfgGuidInit = preferences.getString("cfgGuidInit", cfgGuidInit);
                if ("0".equals(cfgGuidInit)) {
                    // "bx-" followed by a random UUID. It is committed at once, so the next
                    // construction reads it back instead of generating another.
                    cfgGuidInit = "bx-" + UUID.randomUUID().toString();
                    commitValue("cfgGuidInit", cfgGuidInit);
                }
            }

            accountId = preferences.getString("accountID", accountId);
            calltime = preferences.getInt("calltime", calltime);
            cfgCt = preferences.getInt("cfgCT", cfgCt);
            cfgCtx = preferences.getInt("cfgCTX", cfgCtx);
            cfgRt = preferences.getInt("cfgRT", cfgRt);
            cfgPt = preferences.getInt("cfgPT", cfgPt);
            cfgTt = preferences.getInt("cfgTT", cfgTt);
            sclId = preferences.getInt("SCLID", sclId);
            clientTimeout = preferences.getLong("clientTimeout", clientTimeout);
            // lastRun falls back to the current time, so an empty store reports "now" as the last
            // run.
            lastRun = preferences.getLong("lastRun", System.currentTimeMillis());
            // packageNameText falls back to "App"; setPackageName writes the "packageName" key
            // this line reads.
            packageNameText = preferences.getString("packageName", "App");
            firstAppPackageName = preferences.getString("firstAppPackageName","");
            deleteDataStatId = preferences.getLong("deleteDataStatId", 0);
            cfgQwcb = preferences.getBoolean("cfgQWCB", cfgQwcb);
            cfgIifb = preferences.getBoolean("cfgIIFB", cfgIifb);
            // CalldoradoLog.init runs before each flag is passed to it. When both flags are true, init is
            // called once for each flag.
            if (cfgIifb) {
                CalldoradoLog.init(this.context);
                CalldoradoLog.setIifb(cfgIifb);
            }
            if (cfgQwcb) {
                CalldoradoLog.init(this.context);
                CalldoradoLog.updateQwcb(cfgQwcb);
            }
            // killSwitch is read with a fallback of false; setKillSwitch writes the same key.
            killSwitch = preferences.getBoolean("killSwitch", false);
            cfgSleepCount = preferences.getInt("cfgSleepCount", cfgSleepCount);
            cfgSleepTime = preferences.getInt("cfgSleepTime", cfgSleepTime);
            cfgRetryCount = preferences.getInt("cfgRetryCount", cfgRetryCount);
            cfgRetryTime = preferences.getInt("cfgRetryTime", cfgRetryTime);
            statsEnabled = preferences.getBoolean("stats_enabled", statsEnabled);
            inlineEnabled = preferences.getBoolean("inline", inlineEnabled);
            askedPermission = preferences.getBoolean("askedPermission", askedPermission);
            statsUrl = preferences.getString("statsUrl", statsUrl);
            newXmlLoaded = preferences.getBoolean("newXmlLoaded", newXmlLoaded);
            noNetwork = preferences.getBoolean("noNetwork", noNetwork);
            showAds = preferences.getBoolean("showAds", showAds);
            cfgBannerTesting = preferences.getBoolean("cfgBannerTesting", cfgBannerTesting);
            apid = preferences.getString("apid", apid);
            requestSequence = preferences.getInt("rseq", requestSequence);
            maxUiDelay = preferences.getInt("maxUiDelay", maxUiDelay);
            fbClickZone = preferences.getInt("fbClickZone", fbClickZone);
            infoCardDisplay = preferences.getInt("infoCardDisplay", infoCardDisplay);
            searchThrottle = preferences.getInt("searchThrottle", searchThrottle);
            communicationRetryCount =
                    preferences.getInt("communicationRetryCount", communicationRetryCount);
            appFolderName = preferences.getString("appName", appFolderName);
            statBundleSize = preferences.getInt("statBundleSize", statBundleSize);
            // The key keeps the single-d spelling "serverAdressesPointer" that
            // setServerAddressesPointer and resetServerAddress also write, so all three must
            // change together.
            serverAddressesPointer = preferences.getInt("serverAdressesPointer", serverAddressesPointer);

            // getServerConfig parses "serverAdresse" now and caches any valid result in
            // hostSettings. When nothing valid is stored, serverConfigAvailable is set to false
            // and persisted; nothing here sets it back to true.
            if (getServerConfig() == null) {
                setServerConfigAvailable(false);
            }
            pendingCommFailed = preferences.getInt("pendingCommFailedNew", pendingCommFailed);
            firstTimeDeclinedForeignNumber = preferences.getBoolean("firstTimeDeclinedForeignNumber", true);
            // Read from the key spelled "firstTimeHiddenNmber" with a fallback of true.
            firstTimeHiddenNumber = preferences.getBoolean("firstTimeHiddenNmber", true);
            showOptInDialog = preferences.getBoolean("showOptInDialog", false);
            // tooltipCounter falls back to 4 and currentTooltipCount to 0.
            tooltipCounter = preferences.getInt("tooltipCounter", 4);
            currentTooltipCount = preferences.getInt("currentTooltipCount", 0);
            postLoading = preferences.getBoolean("cfgPostLoading", postLoading);

            CalldoradoLog.debug(logTag, "Stored appName = " + appFolderName);
            // The "FollowUpLists" key holds the JSON written by setFollowUpData.
            final String followUpListString = preferences.getString("FollowUpLists", null);
            CalldoradoLog.debug(logTag, "followup json = " + followUpListString);
            try {
                // A missing key gives an empty FollowUpData; malformed JSON or any exception from
                // fromJson also falls back to an empty one.
                if (followUpListString == null) {
                    followUpData = new FollowUpData();
                } else {
                    JSONObject j = new JSONObject(followUpListString);
                    followUpData = FollowUpData.fromJson(j);
                }
            } catch (java.lang.Exception e) {
                followUpData = new FollowUpData();
            }

            // Same pattern as the follow-up lists: a missing key or any parse failure gives an
            // empty CardListStore.
            final String cardListJ = preferences.getString("CardLists", null);
            CalldoradoLog.debug(logTag, "card json = " + cardListJ);
            try {
                if (cardListJ == null) {
                    cardList = new com.calldorado.android.ui.CardList.CardListStore();
                } else {
                    JSONObject j = new JSONObject(cardListJ);
                    cardList = com.calldorado.android.ui.CardList.CardListStore.fromJson(j);
                }
            } catch (java.lang.Exception e) {
                cardList = new com.calldorado.android.ui.CardList.CardListStore();
            }

            contactImage = preferences.getBoolean("contactimage", true);
            // Both firstRun and hasShare get the "hasshare" value, true by default. setHasShare
            // later updates only hasShare, so firstRun keeps what was read here.
            firstRun = hasShare = preferences.getBoolean("hasshare", true);
            adPrioManagerEnabled = preferences.getBoolean("adPrioManagerEnabled", false);
            p3Enabled = preferences.getBoolean("p3Enabled", false);
            cuebiqEnabled =
                    preferences.getBoolean("cuebiqEnabled", false);
            blockHomeEnabled = preferences.getBoolean("isBlockHomeEnabled", false);
            blockBackEnabled = preferences.getBoolean("isBlockBackEnabled", false);
            wasLastCallRecorded =
                    preferences.getBoolean("wasLastCallRecorded", false);
            acceptedConditions = preferences.getString("acceptedConditions",
                    "");
            cuebiqConditions =
                    preferences.getString("cuebiqConditions", "");
            p3Conditions = preferences.getString("p3Conditions", "");

            customStatusBarColor = preferences.getString("customStatusBarColor",
                    "");
            customTopBarColor = preferences.getString("customTopBarColor", "");
            customSettingsIconColor =
                    preferences.getString("customSettingsIconColor", "");
            customAppNameColor = preferences.getString("customAppNameColor", "");
            customContactCircleBorderColor = preferences.getString("customContactCircleBorderColor",
                    "");
            customTopbarAppNameText = preferences.getString("customTopbarAppNameText",
                    null);
            exitAfterInterstitial = preferences.getBoolean("exitAfterInterstitial", true);
            weatherUnit = preferences.getString("weatherUnit", "C");
            weatherCache = preferences.getString("weatherCache", "");
            weatherLocation = preferences.getString("weatherLocation", "");
            weatherCacheLast = preferences.getLong("weatherCacheLast", 0);
            weatherCacheTime = preferences.getLong("weatherCacheTime", 0);
            callInfoCache = preferences.getString("callInfoCache", "");
            factsCache = preferences.getString("factsCache", "");
            adOverlayConfig = preferences.getString("adOverlayConfig", adOverlayConfig);
            howToBlock = preferences.getString("howToBlock", "HangUp");
            willBlockHidden = preferences.getBoolean("willBlockHidden", false);
            // The fallback here is false while the field initializer is true, so an instance built
            // with a context starts false when the key is absent.
            willBlockInternationals = preferences.getBoolean("willBlockInternationals", false);
            eeaTermsAccepted = preferences.getBoolean("isEEATermsAccepted", false);
            // enabledFlag is read from "isNewUser" with a fallback of true.
            enabledFlag = preferences.getBoolean("isNewUser", true);
            optinReady = preferences.getBoolean("isOptinReady", false);

            // Colors are stored as packed ARGB ints; parseColor turns the hex defaults into the
            // same int form.
            wicTextAndIconColor = preferences.getInt("wicTextAndIconColor", Color.parseColor("#000000"));
            wicBgColor = preferences.getInt("wicBgColor", Color.parseColor("#e4eaf1"));
            // The key is spelled "carouselItens", as in setCarouselItems.
            carouselItems = preferences.getString("carouselItens", "");
            clientGuideStatusString = preferences.getString("clientGuideStatusString", "");
            // historyFactCountries is read from "countryListforHistoryFact", the key
            // setHistoryFactCountries writes.
            historyFactCountries = preferences.getString("countryListforHistoryFact", "");
            newsTimestamp = preferences.getLong("newsTimestamp", 0);
            newsPointer = preferences.getInt("newsPointer", 0);
            tutelaEnabled = preferences.getBoolean("tutelaEnabled", tutelaEnabled);
            tutelaConditions = preferences.getString("tutelaConditions", tutelaConditions);
            swipingEnabled = preferences.getBoolean("swipingEnabled", false);
            aftercallDelayThreshold = preferences.getLong("aftercallDelayThreshold", aftercallDelayThreshold);
            interstitialLoadSuccess = preferences.getBoolean("interstitialLoadSuccess", interstitialLoadSuccess);
            sendStatsLimit = preferences.getInt("sendStatsLimit", 150);
            callBlockerCommonSpammers = preferences.getBoolean("callBlockerCommonSpammers", callBlockerCommonSpammers);
            callBlockerHiddenNumbers = preferences.getBoolean("callBlockerHiddenNumbers", callBlockerHiddenNumbers);
            callBlockerInternationalNumbers = preferences.getBoolean("callBlockerInternationalNumbers", callBlockerInternationalNumbers);
            blockTypeHangup = preferences.getBoolean("blockTypeHangup", blockTypeHangup);
            ownCountryPrefix = preferences.getString("ownCountryPrefix", ownCountryPrefix);
            optInShown = preferences.getBoolean("optInHasBeenShown", optInShown);
            sdkInitialized = preferences.getBoolean("sdkIsInitialized", sdkInitialized);
            startTiming = preferences.getLong("startTiming", startTiming);
            permissionCheckRunning = preferences.getBoolean("permissionCheckRunning", permissionCheckRunning);
            handler = preferences.getLong("handler", handler);
            resumeSync = preferences.getBoolean("resumeSync", resumeSync);
            installationTime = preferences.getLong("installationTime", installationTime);
            neverAskAgainTemp = preferences.getString("neverAskAgainTemp", neverAskAgainTemp);
            endTiming = preferences.getLong("endTiming", endTiming);
            initTiming = preferences.getLong("initTiming", initTiming);
            optinTiming = preferences.getLong("optinTiming", optinTiming);
            webTiming = preferences.getLong("webTiming", webTiming);
            firstTimeDialogShown = preferences.getBoolean("first_time_dialog_shown", firstTimeDialogShown);
            smsPermissionStatus = preferences.getInt("smsPermissionStatus", smsPermissionStatus);
            optInPage = preferences.getInt("optInPage", optInPage);
            userLogo = preferences.getString("userlogo", userLogo);
            adLeftApplication = preferences.getBoolean("onAdLeftApplication", adLeftApplication);
            lastSmsMessageSent = preferences.getString("lastSmsMessageSent", lastSmsMessageSent);
            cardType = preferences.getInt("cardType", cardType);
            guideListAlreadyCreated = preferences.getBoolean("guideListAlreadyCreated", guideListAlreadyCreated);
            favouriteTimestamp = preferences.getLong("favouriteTimestamp", favouriteTimestamp);
            favouriteCount = preferences.getInt("favouriteCount", favouriteCount);
            favoriteTimeout = preferences.getBoolean("favoriteTimeout", favoriteTimeout);
            interstitialInApp = preferences.getBoolean("interstitialInApp", interstitialInApp);
            fanNumber = preferences.getInt("fanNumber", fanNumber);
            appVersionSent = preferences.getBoolean("appVersionSent", appVersionSent);
            tenjinEnabled = preferences.getBoolean("isTenjinEnabled", false);
            hasTenjinRunOnce = preferences.getBoolean("hasTenjinRunOnce", hasTenjinRunOnce);
            tenjinConditions = preferences.getString("tenjinConditions", "");
            serverConfigForDebug = preferences.getString("serverConfigForDebug", "");
            interstitialMaxTries = preferences.getInt("interstitialMaxTries", interstitialMaxTries);
            totalAftercallCounter = preferences.getInt("totalAftercallCounter", totalAftercallCounter);
            totalInterstitialControllerRequestCounter = preferences.getInt("totalInterstitialControllerRequestCounter", totalInterstitialControllerRequestCounter);
            totalInterstitialDfpRequestCounter = preferences.getInt("totalInterstitialDFPRequestCounter", totalInterstitialDfpRequestCounter);
            totalInterstitialFailed = preferences.getInt("totalInterstitialFailed", totalInterstitialFailed);
            totalInterstitialSuccess = preferences.getInt("totalInterstitialSuccess", totalInterstitialSuccess);
            totalLoadscreenStarted = preferences.getInt("totalLoadscreenStarted", totalLoadscreenStarted);
            totalTimeouts = preferences.getInt("totalTimeouts", totalTimeouts);
            totalInterstitialsShown = preferences.getInt("totalInterstitialsShown", totalInterstitialsShown);
            // The key ends in a lowercase "timestamp"; setLatestDauReportedTimestamp writes the
            // same spelling.
            latestDauReportedTimestamp = preferences.getLong("latestDauReportedtimestamp", latestDauReportedTimestamp);
            isWaterfallRunning = preferences.getBoolean("isWaterfallRunning", false);
            waterfallLastStartInMillis = preferences.getLong("waterfallLastStartInMillis", 0);
            waterfallLastEndInMillis = preferences.getLong("waterfallLastEndInMillis", 0);
            lastKnownWaterfallStatus = preferences.getString("lastKnownWaterfallStatus", "");
            lastAdLoaded = preferences.getString("lastAdLoaded", "");
            totalAdsLoaded = preferences.getInt("totalAdsLoaded", 0);
            aftercallsLoadedWithAd = preferences.getInt("aftercallsLoadedWithAd", 0);
            // The key is spelled "lastCallCommited"; setLastCallCommitted uses the same spelling.
            lastCallCommitted = preferences.getLong("lastCallCommited", 0);
            hasMopubConsent = preferences.getBoolean("hasMopubConsent", false);
            showConsent = preferences.getString("showConsent", "");
            serverForceDefaultUI = preferences.getBoolean("serverForceDefaultUI", serverForceDefaultUI);
            lastKnownAftercallTime = preferences.getLong("lastKnownAftercallTime", 0);
            autoStartRequestCounter = preferences.getInt("autoStartRequestCounter", 0);
            useOverlayWic = preferences.getBoolean("useOverlayWic", useOverlayWic);
            brandingEnabled = preferences.getBoolean("brandingEnabled", brandingEnabled);
            searchOnWicEnabled = preferences.getBoolean("searchOnWicEnabled", searchOnWicEnabled);
            aftercallBrand = preferences.getInt("aftercallBrand", aftercallBrand);
            acAfterSearchFromWic =  preferences.getBoolean("acAfterSearchFromWic", acAfterSearchFromWic);
            aftercallBrand = preferences.getInt("aftercallBrand", aftercallBrand);
            aftercallNotificationsSetup = preferences.getString("aftercallNotificationsSetup", aftercallNotificationsSetup);
            aftercallNotificationsList = preferences.getString("aftercallNotificationsList", aftercallNotificationsList);
            tryHandshakeAgain = preferences.getBoolean("tryHandshakeAgain", tryHandshakeAgain);

            // An empty or missing value gives a fresh HostAppDataConfig, and so does bad JSON, so
            // hostAppConfig is non-null after construction with a context.
            final String fromStore = preferences.getString("HostAppDataConfig", "");
            CalldoradoLog.debug(logTag, "hostAppDataConfig = " + fromStore);
            try {
                if (TextUtils.isEmpty(fromStore)) {
                    hostAppConfig = new HostAppDataConfig();
                } else {
                    JSONObject j = new JSONObject(fromStore);
                    hostAppConfig = HostAppDataConfig.fromJson(j);
                }
            } catch (java.lang.Exception e) {
                hostAppConfig = new HostAppDataConfig();
            }

            // Unlike hostAppConfig, the temporary config stays null when nothing valid is stored;
            // setTempHostAppConfig writes this same "TempHostAppDataList" key.
            final String fromStore2 = preferences.getString("TempHostAppDataList", "");
            CalldoradoLog.debug(logTag, "tempHostAppDataConfig = " + fromStore2);
            try {
                if (TextUtils.isEmpty(fromStore2)) {
                    tempHostAppConfig = null;
                } else {
                    JSONObject j = new JSONObject(fromStore2);
                    tempHostAppConfig = HostAppDataConfig.fromJson(j);
                }
            } catch (java.lang.Exception e) {
                tempHostAppConfig = null;
            }
        }
    }
    public int totalTimeouts;

    public boolean configFlag = false;
    public int searchCount;
    public long lastSearchTimeMs;
    public String deviceVersion;
    public String weatherCache;
    public String carouselItems;

    public int configIndex;

    public static String getAppId() {
        return "YOUR_APP_ID";
    }

    // After more than 10 failed attempts the counter starts over and pending communication is disabled.
    public final void onPendingCommFailed() {
        // Starting from 10, the increment gives 11, which passes the check: the counter returns to
        // 0, pending communication is disabled and persisted, and 0 is committed. Starting from 9,
        // the count becomes 10 and is only committed.
        pendingCommFailed++;

        CalldoradoLog.debug(logTag, "pendingCommFailed" + pendingCommFailed);

        if (pendingCommFailed > 10) {
            pendingCommFailed = 0;
            setPendingCommDisabled(true);
        }

        commitValue("pendingCommFailedNew", pendingCommFailed);
    }

    public int failureCount;

    /**
     * Sets the field, initializes the log helper with the given context, passes the flag to it,
     * and then commits "cfgIIFB", in that order.
     */
    public final void setOptedOut(Context context, boolean optedOut) {
        cfgIifb = optedOut;
        CalldoradoLog.init(context);
        CalldoradoLog.setIifb(optedOut);
        commitValue("cfgIIFB", optedOut);
    }

    public final int getCfgRetryCount() {
        return cfgRetryCount;
    }

    public final long getEndTiming() {
        return endTiming;
    }

    public final String getHostAppBlockActivity() {
        return hostAppBlockActivity;
    }

    public final String getCallInfoCache() {
        return callInfoCache;
    }

    public final boolean isCfgUserOptOut() {
        return cfgUserOptOut;
    }

    public final void setCuebiqEnabled(boolean cuebiqEnabled) {
        this.cuebiqEnabled = cuebiqEnabled;
        commitValue("cuebiqEnabled", cuebiqEnabled);
    }

    public final int getCfgWindowLastWICLocation() {
        return cfgWindowLastWICLocation;
    }
    public String weatherLocation;

    public final Date getDelayUntil() {
        // Reads "delay" from the store on each call rather than using clientExpiryDate, so a value
        // written by setDelayDate or loadFromBundle is seen at once. With no stored value the date
        // is Long.MAX_VALUE millis; a null preferences throws NullPointerException. The caller
        // gets its own copy.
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

    public final boolean isFavoriteTimeout() {
        return favoriteTimeout;
    }

    public final long getWaterfallLastStartInMillis() {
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

        // More than 60 s after the last allowed search, the count restarts. Because
        // lastSearchTimeMs moves on each allowed search, the minute runs from the most recent one:
        // with a throttle of 4 and searches at 0, 10, 20 and 30 s, a fifth at 40 s sees a 10 s gap
        // and is refused, while one at 95 s sees 65 s and resets the count.
        if (timeDiff > 60000) {
            searchCount = 0;
            commitValue("searchCount", searchCount);
            CalldoradoLog.debug(logTag, "Resetting searchCount=" + searchCount);
        }

        if (searchCount < searchThrottle) {
            // Pre-increment, so the committed count is the one that includes this search; the time
            // is then stored in both the field and "lastSearch".
            commitValue("searchCount", ++searchCount);
            lastSearchTimeMs = currentTimeMs;
            commitValue("lastSearch", currentTimeMs);
            return true;
        }
        // Used only for the log: a 10000 ms gap gives 50000, logged as 50 sec. A non-positive
        // wait, possible only when the throttle is 0 or less, is logged unchanged in ms.
        long waitMs = 60000 - timeDiff;
        if (waitMs > 0) {
            waitMs /= 1000;
        }
        CalldoradoLog.info(logTag, "Time until next possible search: "
                + waitMs + " sec");
        return false;
    }

    public final int getUseAb() {
        return useAb;
    }

    public final void resetNoNetwork() {
        this.noNetwork = false;
        commitValue("noNetwork", Boolean.FALSE);
    }

    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    public final PackageInfo2 getPackageInfo() {
        // Parsed once under dataLock and cached. An empty, missing or malformed stored value
        // leaves the field null, so the next call parses again. setPackageInfo holds the same
        // lock, so a parse and a write never interleave.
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

    public final String getWeatherCache() {
        return weatherCache;
    }

    public final boolean isServerForceDefaultUI() {
        return serverForceDefaultUI;
    }

    public final boolean isBrandingEnabled() {
        return this.brandingEnabled;
    }

    /**
     * Yields aftercallBrand only while useOverlayWic is set; otherwise -1, which is also the default
     * of aftercallBrand.
     */
    public final int getAftercallBrand() {
        if (useOverlayWic) {
            return aftercallBrand;
        }
        return -1;
    }

    public final int getMaxUiDelay() {
        return maxUiDelay;
    }

    public final String getStatsUrl() {
        return statsUrl;
    }

    public final String getAftercallNotificationsList() {
        return aftercallNotificationsList;
    }

    public final PreferenceStore getPreferences() {
        return preferences;
    }

    /**
     * cfgCt is an int; the return widens it to long without changing its value.
     */
    public final long getCfgCt() {
        return cfgCt;
    }

    public final int getCfgWindowLastWicLocationOnLockedScreen() {
        return cfgWindowLastWicLocationOnLockedScreen;
    }

    public final int getFailureCount() {
        return failureCount;
    }

    public final int getTotalTimeouts() {
        return totalTimeouts;
    }

    public final boolean isOptInAccepted() {
        return cfgIsOptInAccepted;
    }

    public final ChangeList getChangeList() {
        // Same lazy pattern as getPackageInfo, under changeListLock and the "changeList" key.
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

    public final long getNewsTimestamp() {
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

    public final boolean isTutelaEnabled() {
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

    public final void setCarouselItems(String carouselItems) {
        this.carouselItems = carouselItems;
        // The key "carouselItens" matches the one the constructor reads.
        commitValue("carouselItens", carouselItems);
    }
    public boolean wicBlockPressed = false;
    public int willWaitForSms = 0;
    public boolean badgeEnabled;
    public String callerIdCreatedTime;
    public String activeSubs;
    public String userId;
    public String language;
    public String referrer;
    public int retryLimit;
    public boolean smsVerified;
    public boolean exitAfterInterstitial;
    public String weatherUnit;
    public long cpTimeMs;
    public String howToBlock;
    public boolean premiumEnabled;

    public final boolean isFirstTimeWic() {
        // With opSeedB odd, a = opSeedB + 71 is even and so is nextA = opSeedB + 55, so the method
        // returns firstTimeWic on the first return and never reaches the null-array read.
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
            // The null-array length read throws NullPointerException, and the catch rethrows it
            // unchanged to the caller.
            int length = ((Object[]) null).length;
            return bool;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getActiveSubs() {
        // With opSeedA even, a is odd, so the first branch returns activeSubs. The other branch
        // calls superHashCode on a null reference, which throws NullPointerException.
        int a = opSeedA + 31;
        opSeedB = a % 128;
        String str;
        if (a % 2 != 0) {
            str = this.activeSubs;
        } else {
            str = this.activeSubs;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    public final String getCallerIdCreatedTime() {
        // opSeedA even makes a odd, so the first branch runs and callerIdCreatedTime is returned,
        // "0" when never set.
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

    public final void setLanguage(String slot) {
        // The value goes to language and to "useLanguage", the key the constructor reads with a
        // null fallback. Neither counter step here chooses a branch.
        int a = opSeedB + 75;
        opSeedA = a % 128;
        int i = a % 2;
        language = slot;
        commitValue("useLanguage", slot);
        int i2 = opSeedB + 29;
        opSeedA = i2 % 128;
        int i3 = i2 % 2;
    }

    public final int getAftercallsLoadedWithAd() {
        // opSeedB odd plus 5 is even, so the else branch returns the field without calling
        // superHashCode.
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

    public final void setWicPermissionDeniedBefore() {
        // One-way: it sets the flag to true and commits TRUE. The stored key is
        // "cfgWicPermissionDeniedBefore", the one the constructor reads back.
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
        // a = opSeedA + 97 is odd, so opSeedB stays odd; a2 = opSeedB + 75 is then even, and the
        // method returns badgeEnabled from the last line.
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

    public final boolean isDemoMode() {
        // Both counter steps here only update opSeedB; no branch depends on them.
        int a = opSeedA + 111;
        opSeedB = a % 128;
        int i = a % 2;
        boolean z = this.demoMode;
        int nextA = opSeedA + 9;
        opSeedB = nextA % 128;
        int nextB = nextA % 2;
        return z;
    }

    public final long getLatestDauReportedTimestamp() {
        // No branch depends on these steps; the field is read from "latestDauReportedtimestamp" in
        // the constructor.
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
        WhitelabelPrefs.renameLegacyPrefs(this.context);
        // Mode 0 is Context.MODE_PRIVATE. A file that does not exist reads as empty, so the loop
        // below then copies nothing.
        SharedPreferences prefs = this.context.getSharedPreferences("calldorado", 0);
        SharedPreferences.Editor newEditor = this.preferences.edit();

        // Each entry is copied with the put method of its own type. Values of other types, such as
        // string sets, match no branch, are not copied, and are not in the store after the legacy
        // file is deleted.
        for (Map.Entry<String, ?> es : prefs.getAll().entrySet()) {
            int a = opSeedA + 11;
            opSeedB = a % 128;
            int i = a % 2;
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
                // Only opSeedB changes inside this loop, so opSeedA stays even and a3 is odd; the
                // division by zero is skipped.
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
        // The done flag goes out in the same synchronous commit as the copied values, and the
        // legacy file is deleted only after it. A failure before the commit leaves the old file
        // and the flag unset for the next run.
        newEditor.putBoolean("hasMigrated", true);
        newEditor.commit();
        PreferenceStore.deletePreferences(this.context, "calldorado");
    }

    public final void setExitAfterInterstitial(boolean slot) {
        // a is odd, so opSeedB becomes odd; nextA = opSeedA + 107 is odd too, and the division by
        // zero is skipped.
        int a = opSeedA + 3;
        opSeedB = a % 128;
        int i = a % 2;
        this.exitAfterInterstitial = slot;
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
        // The same field, after assignment, is what gets committed under "willWaitForSms", the key
        // the constructor reads.
        commitValue("willWaitForSms", this.willWaitForSms);
        // opSeedB was just set odd, so a2 is even and the method returns before the superHashCode
        // call.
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

    public final int getRetryLimit() {
        // The constructor never loads retryLimit, so this returns 0 unless assigned directly.
        // nextA = opSeedB + 97 is even, so the first return is taken.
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

    public final void markWicBlockPressed() {
        int a = opSeedA + 47;
        opSeedB = a % 128;
        int i = a % 2;
        // Sets the flag to true and commits TRUE under "wicBlockPressed"; this method has no way
        // to clear it.
        this.wicBlockPressed = true;
        commitValue("wicBlockPressed", Boolean.TRUE);
    }

    public final boolean isPremiumEnabled() {
        // premiumEnabled is not read from the store, so it is false unless assigned directly. a is
        // odd, opSeedB odd, nextA even, and the first return is taken.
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
     * Returns inlineEnabled, which defaults to false.
     */
    public final boolean isInlineEnabled() {
        // opSeedA even makes a odd, so inlineEnabled is read on the first branch; nextA = opSeedB
        // + 119 is even and is only stored back.
        int a = opSeedA + 3;
        opSeedB = a % 128;
        boolean z2;
        if (a % 2 != 0) {
            z2 = this.inlineEnabled;
        } else {
            z2 = this.inlineEnabled;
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

    public final int getSessionCount() {
        // i is odd, the ternary gives 50, and the else branch returns sessionCount, which the
        // constructor does not load.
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

    public final void setHowToBlock(String slot) {
        // opSeedB odd plus 55 is even, so the else branch assigns and commits without the
        // superHashCode call. The constructor reads "howToBlock" with a fallback of "HangUp".
        int a = opSeedB + 55;
        opSeedA = a % 128;
        if (a % 2 != 0) {
            this.howToBlock = slot;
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
        // opSeedB + 37 is even, so the else branch stores the card type with no division by zero.
        int a = opSeedB + 37;
        opSeedA = a % 128;
        if (a % 2 != 0) {
            this.cardType = slot;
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
        // a is odd, so smsVerified is read on the first branch; a2 = opSeedB + 21 is even, so the
        // second division is skipped.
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
        // Incremented in memory, then committed, then converted: with "rseq" stored as 41, the
        // call commits 42 and returns "42". The method is not synchronized.
        this.requestSequence++;
        commitValue("rseq", this.requestSequence);
        String che = String.valueOf(this.requestSequence);
        // opSeedB is odd, so b is even and the last return is taken.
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
     * Returns when the weather was last fetched (weatherCacheLast).
     */
    public final long getWeatherCacheLast() {
        // opSeedB + 105 is even, so the else branch returns weatherCacheLast, which the
        // constructor does not load and which setWeatherCacheLast sets.
        int a = opSeedB + 105;
        opSeedA = a % 128;
        long j;
        if (a % 2 != 0) {
            j = this.weatherCacheLast;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            j = this.weatherCacheLast;
        }
        return j;
    }

    public final int getFbClickZone() {
        // a is odd, so i is 1 and the first branch reads fbClickZone; a2 = opSeedA + 37 is odd as
        // well, so the first return is taken.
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
        // Same lazy pattern as getPackageInfo, under configLock with the "serverAdresse" key. The
        // constructor calls this once, so a valid stored address is cached before any caller asks.
        synchronized (this.configLock) {
            if (this.hostSettings == null) {
                try {
                    String preferenceValue = this.preferences.getString("serverAdresse", "");

                    if (!(preferenceValue == null || preferenceValue.isEmpty())) {
                        this.hostSettings = SearchServerAddress.fromJson(new JSONObject(preferenceValue));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.hostSettings = null;
                }
            }
        }
        return this.hostSettings;
    }

    public final void setWeatherUnit(String str) {
        // The unit is kept in weatherUnit, which the constructor loads with a fallback of "C", and
        // is committed under "weatherUnit".
        int a = opSeedB + 103;
        opSeedA = a % 128;
        int i = a % 2;
        this.weatherUnit = str;
        commitValue("weatherUnit", str);
        int a2 = opSeedB + 45;
        opSeedA = a2 % 128;
        int i2 = a2 % 2;
    }

    public final void setFrequencyRange(int slot) {
        // a is even and goes to opSeedA; a2 = opSeedA + 105 is odd, so the superHashCode call is
        // skipped after the commit.
        int a = opSeedB + 49;
        opSeedA = a % 128;
        int i = a % 2;
        this.frequencyRange = slot;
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
     * Returns sendStatsLimit, 150 unless reassigned.
     */
    public final int getSendStatsLimit() {
        // sendStatsLimit is read from the store with a fallback of 150; no branch depends on the
        // steps here.
        int a = opSeedB + 111;
        opSeedA = a % 128;
        int i = a % 2;
        int i2 = this.sendStatsLimit;
        int nextA = opSeedB + 75;
        opSeedA = nextA % 128;
        int nextB = nextA % 2;
        return i2;
    }

    public final boolean isResumeSync() {
        // opSeedB + 37 is even, so the first branch returns resumeSync, true unless stored
        // otherwise.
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

    public final long getAftercallDelayThreshold() {
        // opSeedB + 125 is even, so the else branch returns the threshold, 3000 unless stored
        // otherwise.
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

    public final String getAccountId() {
        // opSeedB + 1 is even, so the else branch returns accountId, loaded from the "accountID"
        // key.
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

    public final boolean isStatsEnabled() {
        // opSeedB + 81 is even, so the first branch returns statsEnabled, which comes from the
        // "stats_enabled" key.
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
        // No branch depends on these steps; the key "badgeEnable" differs from the field name and
        // matches the constructor.
        int a = opSeedB + 35;
        opSeedA = a % 128;
        int i = a % 2;
        this.badgeEnabled = slot;
        commitValue("badgeEnable", this.badgeEnabled);
        int b = opSeedA + 7;
        opSeedB = b % 128;
        int i2 = b % 2;
    }

    public final void saveWindowPosition(int position) {
        // opSeedB + 9 is even, so the first branch runs and nextA = opSeedB + 123 is even too, so
        // the method returns. The flag "cfgWindowLastLocationSetFromWIC" is committed as true, but
        // the field of that name is not changed in memory.
        int a = opSeedB + 9;
        opSeedA = a % 128;
        if (a % 2 == 0) {
            CalldoradoLog.d(logTag, "saving position   position = " + String.valueOf(position));
            this.cfgWindowLastWicLocationOnLockedScreen = position;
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

    public final boolean hasTenjinRunOnce() {
        // opSeedB + 23 is even, so the else branch returns the field with no superHashCode call.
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

    public final long getInitTiming() {
        // a and b are both opSeedB plus an odd number, so both are even: the else branch reads
        // initTiming and the last return is taken.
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

    public final String getClientGuideStatusString() {
        // opSeedA + 115 is odd, so the first branch returns the status string, empty unless
        // stored.
        int a = opSeedA + 115;
        opSeedB = a % 128;
        String str;
        if (a % 2 != 0) {
            str = this.clientGuideStatusString;
        } else {
            str = this.clientGuideStatusString;
            try {
                int i = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    public final int getSmsPermissionStatus() {
        // a is odd, so the first branch returns smsPermissionStatus, -1 unless stored otherwise.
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
        // userId is not loaded by the constructor and stays null unless assigned. a = opSeedB + 21
        // is even, so the else branch is used.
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
        // referrer is not loaded from the store; the steps here pick no branch.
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
        // a is even, so the first branch stores the URL; a2 = opSeedA + 51 is odd, so the method
        // returns before superHashCode.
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
        // Stored under "enableCache", the key the constructor reads. a2 = opSeedA + 125 is odd, so
        // the method returns after the commit.
        int a = opSeedB + 5;
        opSeedA = a % 128;
        int i = a % 2;
        this.cacheEnabled = min;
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

    public final String getCountryCodeHint() {
        // countryCodeHint is not loaded from the store. b = opSeedB + 19 is even, so the first
        // return is taken.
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
    /**
     * Persisted by setTargetingPriority under the key spelled "targetingPriotrity"; the
     * constructor does not read it back.
     */
    public String targetingPriority = "";
    /**
     * Cached list from "noShowList", guarded by noShowListLock and filled lazily by getNoShowList.
     */
    public NoShowList noShowList = null;
    public final Object noShowListLock = new Object();
    /**
     * Stored under "serverAdressesPointer"; resetServerAddress sets it back to 0.
     */
    public int serverAddressesPointer = 0;
    public boolean serverFlag = false;
    public int stateCounter = 0;
    public boolean defaultEnabled = true;
    public int loadCounter = 0;
    public boolean optionEnabled = true;
    /**
     * Same object as preferences; getNoShowList and getServerSearch read through this name.
     */
    public PreferenceStore mPrefs;
    public boolean dialogEnabled;
    public String ownedItems;
    public String text;
    public String displayText;
    public boolean featureEnabled = false;
    public int adCount;
    public String configText;
    public String headerText;
    public boolean screenFlag;
    public String tagText;
    public int totalInterstitialControllerRequestCounter;
    public int sessionCount;

    public final void setCommunicationRetryCount(int communicationRetryCount) {
        // opSeedB + 115 is even, so the ternary gives 0, which differs from 1, and the first
        // branch assigns and commits without the division.
        int i = opSeedB + 115;
        opSeedA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            this.communicationRetryCount = communicationRetryCount;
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
        // i is even, so the first branch returns acceptedConditions, empty unless stored.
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

    public final void markAdLeftApplication() {
        int i = opSeedA + 69;
        opSeedB = i % 128;
        // With opSeedA even, i is odd, the ternary gives 8, and the field becomes true. An odd
        // opSeedA would set the field to false while TRUE is still committed.
        adLeftApplication = (i % 2 == 0 ? 42 : 8) != 42;
        // The key is committed with TRUE on every call, whatever value adLeftApplication was given just
        // above.
        commitValue("onAdLeftApplication", Boolean.TRUE);
        int j = opSeedA + 97;
        opSeedB = j % 128;
        int k = j % 2;
    }

    public final int getUsageCount() {
        // i is odd, the ternary gives 95, and the else branch returns usageCount, which the
        // constructor does not load.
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
        // i is odd, so the ternary gives 1 and the first branch returns configFlag, false by
        // default.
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
        // k = opSeedA + 115 is odd, the ternary gives 80, and the first return is taken.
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

    public final void setOwnedItems(String s) {
        // i is odd, so the ternary gives 99 and the first branch stores and commits the items
        // under "ownedItems".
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

    public final void setDisplayMode(int i) {
        // The display mode is held in memory only; no commit happens in either branch. j is odd,
        // so the first branch is taken.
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
        // opSeedB + 39 is even, so the ternary gives 27 and the last return is taken.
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

    public final NoShowList getNoShowList() {
        // Same lazy pattern as getPackageInfo, under noShowListLock and the "noShowList" key.
        synchronized (noShowListLock) {
            if (noShowList == null) {
                try {
                    String s = mPrefs.getString("noShowList", "");
                    if (s != null && !s.isEmpty()) {
                        noShowList = NoShowList.fromJson(new JSONObject(s));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    noShowList = null;
                }
            }
        }
        return noShowList;
    }

    public final int getCalltime() {
        int i = opSeedB + 77;
        opSeedA = i % 128;
        int j = i % 2;
        int value = calltime;
        // k = opSeedB + 33 is even, the ternary gives 47, and calltime is returned,
        // Integer.MAX_VALUE unless stored.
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
        // i is odd, the ternary gives 26, and the else branch returns optionEnabled.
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

    public final String getHeaderText() {
        int i = opSeedA + 3;
        opSeedB = i % 128;
        int j = i % 2;
        String headerText = this.headerText;
        // k = opSeedB + 53 is even, so the ternary gives 1 and the last return is taken.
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

    public final void setReActivateDialogConditions(String reActivateDialogConditions) {
        int i = opSeedA + 71;
        opSeedB = i % 128;
        int j = i % 2;
        this.reActivateDialogConditions = reActivateDialogConditions;
        commitValue("reActivateDialogConditions", reActivateDialogConditions);
        // k = opSeedA + 15 is odd, so the ternary gives 1 and the method returns after the commit.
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
     * Stores the card position under the key "totalInterstitialsShown".
     */
    public final void setTotalInterstitialsShown(int i) {
        // No branch depends on these steps; the count goes to the field and to the key of the same
        // name.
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
        // i is odd, the ternary gives 93, and the first branch returns configText.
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
        // opSeedB + 97 is even, the ternary gives 14, and the first branch returns dialogEnabled.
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
        // opSeedB + 57 is even, the ternary gives 8, and the else branch returns the timestamp.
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
        // opSeedB + 55 is even, the ternary gives 1, and the first branch returns featureEnabled,
        // false by default.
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

    public final String getTutelaConditions() {
        // i is odd, the ternary gives 48, and the first branch returns the stored conditions
        // string.
        int i = opSeedA + 83;
        opSeedB = i % 128;
        String s;
        if ((i % 2 == 0 ? 71 : 48) != 71) {
            s = tutelaConditions;
        } else {
            s = tutelaConditions;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    public final void setShowSettingsNoteDialog(boolean z) {
        // i is odd, so the ternary gives 1 and the else branch stores the flag under
        // "cfgShowSettingsNoteDialog".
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

	public final void setCalltime(int i) {
		// opSeedB + 85 is even, so opSeedA stays even and the division is skipped; opSeedB + 65 is
		// also even, so the null-array read is skipped too.
		opSeedA = (opSeedB + 85) % 128;
		this.calltime = i;
		commitValue("calltime", i);
		if (opSeedA % 2 != 0) {
			int i1 = 91 / 0;
		}
		opSeedA = (opSeedB + 65) % 128;
		if (opSeedA % 2 != 0) {
			int i2 = ((Object[]) null).length;
		}
	}

    public final boolean isDefaultEnabled() {
        // i is odd, the ternary gives 32, and the else branch reads defaultEnabled; j = opSeedA +
        // 111 is odd, giving 59, so the last return is taken.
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
        // opSeedB + 83 is even, the ternary gives 98, and the first branch returns loadCounter.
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

    public final Search getServerSearch() {
        CalldoradoLog.log(logTag, "getServerSearch");
        // Same lazy pattern as getPackageInfo, under cacheMonitor with the "serverSearch" key; the
        // raw JSON and the parsed result are both logged.
        synchronized (cacheMonitor) {
            if (serverSearch == null) {
                try {
                    String s = mPrefs.getString("serverSearch", "");
                    if (s != null && !s.isEmpty()) {
                        CalldoradoLog.log(logTag, "ServerConfig serverSearch ".concat(String.valueOf(s)));
                        JSONObject object = new JSONObject(s);
                        CalldoradoLog.log(logTag, "jsonServerSearch onCreateConfig: ".concat(String.valueOf(object)));
                        serverSearch = Search.fromJson(object);
                        CalldoradoLog.log(logTag, "serverSearch getServerSearch(): " + Search.describe(serverSearch));
                    }
                } catch (JSONException e) {
                    CalldoradoLog.log(logTag, "getServerSearch crash");
                    e.printStackTrace();
                    serverSearch = null;
                }
            }
        }
        return serverSearch;
    }

    public final String getTagText() {
        // i is odd, the ternary gives 1, and the else branch returns tagText.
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
     * Sets tenjinCampaignIdSent to true and commits TRUE under "tenjinCampaignIdSent". Both happen on
     * every call.
     */
    public final void setTenjinCampaignIdSent() {
        int i = opSeedB + 7;
        opSeedA = i % 128;
        if (i % 2 != 0) {}
        tenjinCampaignIdSent = true;
        commitValue("tenjinCampaignIdSent", Boolean.TRUE);
    }

    public final void setTargetingPriority(String targetingPriority) {
        // The key is spelled "targetingPriotrity". i is odd, the ternary gives 36, and the else
        // branch commits without superHashCode.
        int i = opSeedA + 69;
        opSeedB = i % 128;
        if ((i % 2 == 0 ? 15 : 36) != 36) {
            this.targetingPriority = targetingPriority;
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

    public final void setServerAddressesPointer(int i) {
        // j is odd, so the ternary gives 1 and the first branch stores the pointer under
        // "serverAdressesPointer".
        int j = opSeedA + 67;
        opSeedB = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            serverAddressesPointer = i;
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
        // opSeedB + 113 is even, the ternary gives 1, and the else branch returns serverFlag.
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
        // k = opSeedA + 67 is odd, the ternary gives 0, and the last return gives adCount.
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
        // The constructor loads "installationTime" into installationTime, not into this field, so
        // this stays 0 unless assigned directly.
        long l = installTimeMs;
        int k = opSeedA + 77;
        opSeedB = k % 128;
        int m = k % 2;
        return l;
    }

    public final long getHandler() {
        // k = opSeedA + 65 is odd, so the ternary gives 0 and the first return is taken. The value
        // is the long stored under "handler".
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
        // i is even, so the first branch reads stateCounter; j = opSeedA + 7 is odd, giving 61,
        // and the last return is taken.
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

    public final void setAppFolderName(String s) {
        // The folder name is stored under "appName". k = opSeedA + 37 is odd, so the method
        // returns after the commit.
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

    public final void setTotalInterstitialControllerRequestCounter(int totalInterstitialControllerRequestCounter) {
        // i is odd, the ternary gives 1, and the first branch stores the counter without
        // superHashCode.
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
    /**
     * Starts at Long.MAX_VALUE and is not read from the store; getTimeBound returns it.
     */
    public long timeBound = Long.MAX_VALUE;
    public String optionalText = null;
    public boolean optInAccepted = true;
    public int storedCount = 0;
    public boolean stateFlag = false;
    public boolean settingFlag = false;
    public String storedText = "";
    public int storedNumber = 0;
    public boolean newUser = true;
    public boolean tenjinRunOnce = false;
    public float storedFloat = -1.0F;
    public int modeValue = 1;
    public String storedLabel = "";
    public int storedIndex = 0;
    public int storedAmount = 0;
    /**
     * Same object as preferences; migrateScreenConfig takes its editor through this name.
     */
    public PreferenceStore preferenceStore;
    public int intSetting;
    public long weatherCacheLast;
    public long storedTime;
    public int totalInterstitialFailed;
    /**
     * Set by setHostAppDataConfig and returned by getHostAppData. It shares the
     * "HostAppDataConfig" key with hostAppConfig but is a separate field.
     */
    public HostAppDataConfig hostAppDataConfig;

    // Copies the legacy "screen_config" and "<prefix>settings" preferences into the shared store, then clears both.
    public final void migrateScreenConfig() {
        try {
            int step = opSeedA + 39;
            // opSeedA is even, so step is odd; nothing here branches on parity.
            opSeedB = step % 128;
            int parity = step % 2;
            // Mode 0 is Context.MODE_PRIVATE. A file that does not exist reads as empty and the
            // first loop ends at once.
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("screen_config", 0);
            SharedPreferences.Editor editor = preferenceStore.editor();
            Iterator iterator = sharedPreferences.getAll().entrySet().iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // flag is reset to 1 for each entry. It first picks the String branch and then
                // records whether the value is a Long.
                int flag = 1;
                if (hasNext) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // instanceof Integer gives 0, which differs from 1, so this block handles
                    // Integer values.
                    if ((value instanceof Integer ? 0 : 1) != 1) {
                        int innerStep = opSeedA + 45;
                        opSeedB = innerStep % 128;
                        int innerParity = innerStep % 2;
                        editor.putInt(key, (Integer) value);
                        continue;
                    }
                    if (value instanceof String) {
                        // opSeedA is even, so innerStep is odd, flag drops to 0, and the plain
                        // putString further down runs.
                        int innerStep = opSeedA + 123;
                        opSeedB = innerStep % 128;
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
                    // A non-Long clears flag, so only a Long reaches putLong; other values fall to
                    // the Float check, and any other type is skipped.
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
                    continue;
                }
                Context settingsContext = this.context;
                // The second legacy file name is the reflected prefix followed by "settings".
                StringBuilder builder = new StringBuilder();
                Context receiver = this.context;
                String prefix;
                try {
                    byte tableByte = (byte) keyBytes[38];
                    // The class and method names come from decodeString over keyBytes. The
                    // method is looked up by reflection, takes no arguments and is invoked on the
                    // context.
                    Class<?> targetClass = Class.forName(decodeString(tableByte, (byte) (tableByte + 1), (byte) keyBytes[38]));
                    byte maskByte = (byte) (keyOffset & 1);
                    byte lastByte = (byte) keyBytes[38];
                    prefix = (String) targetClass.getMethod(decodeString(maskByte, lastByte, (byte) (lastByte + 1)), null).invoke(receiver, null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception from the called method in an
                    // InvocationTargetException; its cause is rethrown, so callers see the
                    // original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SharedPreferences settingsPreferences = settingsContext.getSharedPreferences(builder.append(prefix).append("settings")
                        .toString(), 0);
                Iterator settingsIterator = settingsPreferences.getAll().entrySet().iterator();
                // opSeedB is odd here, so loopStep is even, and each entryStep is even too, so
                // each entry is read in the branch that gives 98.
                int loopStep = opSeedB + 109;
                opSeedA = loopStep % 128;
                int loopParity = loopStep % 2;
                while (settingsIterator.hasNext()) {
                    int entryStep = opSeedB + 113;
                    opSeedA = entryStep % 128;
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
                    // Same type dispatch as the first file: String, Boolean, Long and Float in
                    // turn, with other types skipped.
                    if ((value instanceof String ? 0 : 1) != 1) {
                        int stringStep = opSeedA + 7;
                        // opSeedA is even after the entry step, so stringStep is odd and opSeedB
                        // stays odd for the next entry.
                        opSeedB = stringStep % 128;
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
                // The done flag and the values from both files go out in one synchronous commit;
                // only afterwards are the two legacy files cleared, with apply, which writes in
                // the background.
                editor.putBoolean("hasMigratedScreenConf", true);
                editor.commit();
                SharedPreferences.Editor screenEditor = sharedPreferences.edit();
                screenEditor.clear();
                screenEditor.apply();
                SharedPreferences.Editor settingsEditor = settingsPreferences.edit();
                settingsEditor.clear();
                settingsEditor.apply();
                return;
            }
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves the method through sneakyThrow. If it happens
            // before the commit, the shared store and both legacy files stay unchanged.
            throw sneakyThrow(undeclared$);
        }
    }

    public final int getStoredIndex() {
        // step is odd, so the first branch returns storedIndex.
        int step = opSeedA + 119;
        opSeedB = step % 128;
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
        // step is odd, the ternary gives 6, and the first branch returns wicType, empty unless
        // stored.
        int step = opSeedA + 117;
        opSeedB = step % 128;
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

    public final void markNotNewUser() {
        int step = opSeedA + 27;
        opSeedB = step % 128;
        // step is odd while opSeedA is even, so the ternary gives 25 and the field becomes false,
        // matching the FALSE committed next.
        enabledFlag = (step % 2 == 0 ? 40 : 25) != 25;
        commitValue("isNewUser", Boolean.FALSE);
    }

    public final long getStoredTime() {
        // opSeedB + 13 is even, the ternary gives 1, and the else branch returns storedTime.
        int step = opSeedB + 13;
        opSeedA = step % 128;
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

    public final void setSyncTrigger(String trigger) {
        // step is even, the ternary gives 0, and the first branch commits the trigger under
        // "syncTrigger".
        int step = opSeedB + 111;
        opSeedA = step % 128;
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

    public final void setTotalInterstitialFailed(int count) {
        // step is even, so the first branch stores the count without the division.
        int step = opSeedB + 3;
        opSeedA = step % 128;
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

    public final void setWeatherCacheLast(long weatherCacheLast) {
        // No branch depends on these steps; getWeatherCacheLast reads the field set here.
        int step = opSeedB + 93;
        opSeedA = step % 128;
        int parity = step % 2;
        this.weatherCacheLast = weatherCacheLast;
        commitValue("weatherCacheLast", weatherCacheLast);
        int nextStep = opSeedB + 27;
        opSeedA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final String getStoredLabel() {
        // storedLabel is not read from the store; the steps pick no branch.
        int step = opSeedA + 3;
        opSeedB = step % 128;
        int parity = step % 2;
        String value = storedLabel;
        int nextStep = opSeedB + 59;
        opSeedA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final int getStoredNumber() {
        // step is even, so parity is 0 and the else branch reads storedNumber; nextStep = opSeedA
        // + 21 is odd, so the first return is taken.
        int step = opSeedB + 125;
        opSeedA = step % 128;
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
        int nextStep = opSeedA + 21;
        opSeedB = nextStep % 128;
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
        // storedCount is not read from the store; the steps pick no branch.
        int step = opSeedB + 31;
        opSeedA = step % 128;
        int parity = step % 2;
        int value = storedCount;
        int nextStep = opSeedA + 91;
        opSeedB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final void markTenjinRunOnce() {
        // The parity check has an empty body, so the flag is set and TRUE committed on every call.
        int step = opSeedB + 39;
        opSeedA = step % 128;
        if (step % 2 != 0) {}
        hasTenjinRunOnce = true;
        commitValue("hasTenjinRunOnce", Boolean.TRUE);
    }

    public final String getStoredText() {
        // step is odd, so the ternary gives 1 and the else branch reads storedText; nextStep =
        // opSeedB + 51 is even, giving 1 again, and the division is skipped.
        int step = opSeedA + 23;
        opSeedB = step % 128;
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
        int nextStep = opSeedB + 51;
        opSeedA = nextStep % 128;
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

    public final void setOptInAccepted(boolean accepted) {
        // step is even, the ternary gives 3, and the first branch logs, assigns and commits;
        // nextStep = opSeedB + 121 is even, giving 41, so the method ends normally.
        int step = opSeedB + 101;
        opSeedA = step % 128;
        if ((step % 2 != 0 ? 6 : 3) != 6) {
            CalldoradoLog.log(logTag, "cfgIsOptInAccepted = ".concat(String.valueOf(accepted)));
            cfgIsOptInAccepted = accepted;
            commitValue("cfgIsOptInAccepted", accepted);
        } else {
            CalldoradoLog.log(logTag, "cfgIsOptInAccepted = ".concat(String.valueOf(accepted)));
            cfgIsOptInAccepted = accepted;
            commitValue("cfgIsOptInAccepted", accepted);
            try {
                int trap = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = opSeedB + 121;
        opSeedA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 14 : 41) != 41) {
            try {
                int trap = 43 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setStatBundleSize(int statBundleSize) {
        // The new size is committed under "statBundleSize", the key the constructor reads with its
        // field fallback of 30.
        int step = opSeedB + 51;
        opSeedA = step % 128;
        int parity = step % 2;
        this.statBundleSize = statBundleSize;
        commitValue("statBundleSize", statBundleSize);
        int nextStep = opSeedA + 95;
        opSeedB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setOptinTiming(long optinTiming) {
        int step = opSeedB + 11;
        opSeedA = step % 128;
        int parity = step % 2;
        this.optinTiming = optinTiming;
        commitValue("optinTiming", optinTiming);
        // nextStep = opSeedA + 61 is odd, so the ternary gives 1 and the division is skipped.
        int nextStep = opSeedA + 61;
        opSeedB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 11 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void markThirtyDaysRetentionStatSent() {
        // Written only to the store, with no field; has30DaysRetentionFireStatSent reads the same
        // key. step is odd, the ternary gives 32, and the first branch commits.
        int step = opSeedA + 109;
        opSeedB = step % 128;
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
        // step is odd, the ternary gives 18, and the first branch reads enabledFlag; nextStep =
        // opSeedB + 41 is even, giving 34, so the first return is taken.
        int step = opSeedA + 3;
        opSeedB = step % 128;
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
        int nextStep = opSeedB + 41;
        opSeedA = nextStep % 128;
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
        // opSeedB + 57 is even, the ternary gives 0, and the first branch returns timeBound.
        int step = opSeedB + 57;
        opSeedA = step % 128;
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
        // opSeedB + 1 is even, so the first branch reads modeValue; nextStep = opSeedB + 5 is
        // even, giving 3, so the last return is taken.
        int step = opSeedB + 1;
        opSeedA = step % 128;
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
        int nextStep = opSeedB + 5;
        opSeedA = nextStep % 128;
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
        // settingFlag is not read from the store; the steps pick no branch.
        int step = opSeedA + 35;
        opSeedB = step % 128;
        int parity = step % 2;
        boolean value = settingFlag;
        int nextStep = opSeedA + 69;
        opSeedB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final void setWicType(String wicType) {
        // opSeedB + 71 is even, the ternary gives 1, and the else branch commits the type under
        // "wicType".
        int step = opSeedB + 71;
        opSeedA = step % 128;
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
        int nextStep = opSeedB + 13;
        opSeedA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setCfgRetryTime(int retryTime) {
        // step is even, parity is 0, and the first branch stores the time; nextStep = opSeedA + 67
        // is odd, giving 1, so the method returns.
        int step = opSeedB + 105;
        opSeedA = step % 128;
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
        int nextStep = opSeedA + 67;
        opSeedB = nextStep % 128;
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

    public final void markSevenDaysRetentionStatSent() {
        // step is odd, the ternary gives 64, and the else branch commits the flag to the store
        // only.
        int step = opSeedA + 49;
        opSeedB = step % 128;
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
        int nextStep = opSeedB + 113;
        opSeedA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void markSdkInitialized() {
        // The empty parity check does not change the flow; the flag is set and TRUE committed
        // under "sdkIsInitialized".
        int step = opSeedB + 75;
        opSeedA = step % 128;
        if (step % 2 != 0) {}
        sdkInitialized = true;
        commitValue("sdkIsInitialized", Boolean.TRUE);
    }

    public final boolean isStateFlag() {
        // nextStep = opSeedA + 91 is odd, the ternary gives 32, and the last return gives
        // stateFlag.
        int step = opSeedA + 55;
        opSeedB = step % 128;
        int parity = step % 2;
        boolean stateFlag = this.stateFlag;
        int nextStep = opSeedA + 91;
        opSeedB = nextStep % 128;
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
        int step = opSeedB + 77;
        opSeedA = step % 128;
        int parity = step % 2;
        // nextStep = opSeedB + 73 is even, so the ternary gives 0 and the last return is taken.
        float value = storedFloat;
        int nextStep = opSeedB + 73;
        opSeedA = nextStep % 128;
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

    public final void setDemoMode(boolean enabled) {
        // step is odd, parity is 1, and the else branch commits under "demoMode"; nextStep =
        // opSeedB + 59 is even, giving 0, so the method returns.
        int step = opSeedA + 81;
        opSeedB = step % 128;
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
        int nextStep = opSeedB + 59;
        opSeedA = nextStep % 128;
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

    public final void setSearchThrottle(int throttle) {
        // step is odd, the ternary gives 0, and the first branch stores the throttle. A value of 0
        // or less makes canStartSearch refuse every search.
        int step = opSeedA + 19;
        opSeedB = step % 128;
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

    public final void setCardList(com.calldorado.android.ui.CardList.CardListStore store) {
        // opSeedB + 33 is even, so branch is 83 and the first path runs. A null store commits
        // null, which commitValue writes nowhere, so the old "CardLists" JSON stays and is loaded
        // again by the next construction.
        int step = opSeedB + 33;
        opSeedA = step % 128;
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
        // A non-null store is serialized to JSON text and committed under "CardLists", the key the
        // constructor parses.
        serialized = com.calldorado.android.ui.CardList.CardListStore.serialize(store).toString();
        int nextStep = opSeedB + 17;
        opSeedA = nextStep % 128;
        int nextParity = nextStep % 2;
        commitValue("CardLists", serialized);
    }

    public final void setInitTiming(long initTiming) {
        int step = opSeedA + 43;
        opSeedB = step % 128;
        int parity = step % 2;
        this.initTiming = initTiming;
        commitValue("initTiming", initTiming);
        // nextStep = opSeedB + 115 is even, the ternary gives 76, and the method returns after the
        // commit.
        int nextStep = opSeedB + 115;
        opSeedA = nextStep % 128;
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
        // optionalText starts null and is not read from the store.
        int step = opSeedB + 11;
        opSeedA = step % 128;
        int parity = step % 2;
        String value = optionalText;
        int nextStep = opSeedB + 119;
        opSeedA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final void setHostAppDataConfig(HostAppDataConfig config) {
        hostAppDataConfig = config;
        String serialized;
        // A non-null config is serialized and committed; a null one commits "", which the
        // constructor treats as empty and replaces with a fresh HostAppDataConfig in
        // hostAppConfig.
        if ((config == null ? 12 : 81) != 12) {
            serialized = HostAppDataConfig.serialize(config).toString();
            int step = opSeedB + 111;
            opSeedA = step % 128;
            int parity = step % 2;
        } else {
            // Only on the null path: opSeedA is even, so step is odd, the ternary gives 62, and
            // the division is skipped.
            int step = opSeedA + 101;
            opSeedB = step % 128;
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
    public               boolean           firstRun         = false;
    
    public               String            cuText;
    public               boolean           swipingEnabled;
    public               boolean           killSwitch;
    public               boolean           calldoradoStartCalled = false;
  public boolean extraFlag = false;
    
    public               long              weatherCacheTime;
    public               int               cachedNewsLimit;

    public final void setWebTiming(long webTiming) {
        // opSeedB + 3 is even, so the else branch runs; opSeedB + 103 is even too, so the
        // null-array read is skipped.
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
     * The value goes into cfgSrvHandshakeEx and is persisted under "cfgSrvHandshakeEX".
     */
    public final void setHandshakeEx(boolean handshakeEx) {
        opSeedB = (opSeedA + 121) % 128;
        cfgSrvHandshakeEx = handshakeEx;
        commitValue("cfgSrvHandshakeEX",handshakeEx);
        // opSeedA is even, so opSeedA + 91 is odd and the method returns before the superHashCode
        // call on null.
        opSeedB = (opSeedA + 91) % 128;
        if(opSeedB % 2 != 0)
            return;
        ((ClientConfig) null).super$hashCode();
    }



    public final void setCachedNewsLimit(int cachedNewsLimit) {
        // cachedNewsLimit is not read back by the constructor; the steps pick no branch.
        opSeedB = (opSeedA + 55) % 128;
        this.cachedNewsLimit = cachedNewsLimit;
        commitValue("cachedNewsLimit", this.cachedNewsLimit);
        opSeedA = (opSeedB + 125) % 128;
    }

    public final boolean isSwipingEnabled() {
        // opSeedB + 83 is even, so the division by zero is skipped and swipingEnabled is returned.
        opSeedA = (opSeedB + 83) % 128;
        boolean flag = swipingEnabled;
        if(opSeedA % 2 != 0)
        {
            int i = 19 / 0;
        }
        return flag;
    }

    public final boolean isCalldoradoStartCalled()
    {
        // The constructor does not load this flag, so after a restart it reads false until the
        // mark method near the end of the class sets it again.
        boolean s;
        opSeedA = (opSeedB + 17) % 128;
        s = calldoradoStartCalled;
        opSeedB = (opSeedA + 105) % 128;
        return s;
    }

    public final int getAutoStartRequestCounter() {
        // opSeedB + 73 is even, so the superHashCode call is skipped; opSeedA + 21 is then odd, so
        // the division is skipped.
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
     * The value goes into startTiming and is persisted under "startTiming".
     */
    public final void setStartTime(long startTime) {
        opSeedB = (opSeedA + 63) % 128;
        startTiming = startTime;
        commitValue("startTiming", startTime);
        // opSeedA + 63 is odd, so this check is false and the superHashCode call does not run.
        if(opSeedB % 2 == 0)
        {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * The flag is kept in optInShown and persisted under "optInHasBeenShown". Readers of either
     * must use this pairing.
     */
    public final void setOptInShown(boolean optInShown) {
        opSeedB = (opSeedA + 93) % 128;
        // opSeedA + 93 is odd, so the else branch stores the flag; opSeedB + 117 is then even, and
        // the null-array read is skipped.
        if(opSeedB % 2 == 0)
        {
            this.optInShown = optInShown;
            commitValue("optInHasBeenShown",optInShown);
            int length = ((Object[]) null).length;
        } else
        {
            this.optInShown = optInShown;
            commitValue("optInHasBeenShown",optInShown);
        }
        opSeedA = (opSeedB + 117) % 128;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }
    
    public final void setFanNumber(int fanNumber) {
        opSeedB = (opSeedA + 79) % 128;
        // opSeedA + 79 is odd, so the first branch commits fanNumber without the superHashCode
        // call.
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


    public final boolean isTryHandshakeAgain() {
        // opSeedA + 7 is odd and opSeedB + 7 is even, so neither superHashCode call runs.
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
    
    
    public final void setDelayDate(Date date) {
        // A null date throws NullPointerException before anything changes. The field gets a copy,
        // so later changes to the caller's Date do not reach it, and "delay" is committed as
        // millis.
        clientExpiryDate = new Date(date.getTime());
        commitValue("delay", date.getTime());
        opSeedA = (opSeedB + 119) % 128;
    }


    public final String getLastAdLoaded(){
        // opSeedA + 33 is odd, so the null-array read is skipped.
        opSeedB = (opSeedA + 33) % 128;
        String obj = lastAdLoaded;
        if (opSeedB % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return obj;
    }
    
    public final long getFavouriteTimestamp()
    {
        // favouriteTimestamp is loaded from the store; no branch depends on these steps.
        opSeedA = (opSeedB + 117) % 128;
        long l = favouriteTimestamp;
        opSeedB = (opSeedA + 1) % 128;
        return l;
    }

    public final void setNewsTimestamp(long newsTimestamp) {
        opSeedA = (opSeedB + 111) % 128;
        this.newsTimestamp = newsTimestamp;
        commitValue("newsTimestamp",this.newsTimestamp);
        // opSeedA + 19 is odd, so the null-array read after the commit is skipped.
        opSeedB = (opSeedA + 19) % 128;
        if(opSeedB % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The flag goes into killSwitch and is persisted under "killSwitch".
     */
    public final void setKillSwitch(boolean killSwitchFlag) {
        opSeedB = (opSeedA + 3) % 128;
        // opSeedA + 3 is odd, the ternary gives 1, and the else branch commits the flag.
        if ((opSeedB % 2 == 0 ? 0 : 1) != 1) {
            killSwitch = killSwitchFlag;
            commitValue("killSwitch", killSwitch);
            int length = ((Object[]) null).length;
        } else {
            killSwitch = killSwitchFlag;
            commitValue("killSwitch", killSwitch);
        }
    }

    public final void setPreviousVersion(int previousVersion) {
        opSeedB = (opSeedA + 101) % 128;
        this.previousVersion = previousVersion;
        commitValue("previousVersion", this.previousVersion);
        opSeedA = (opSeedB + 111) % 128;
        // opSeedB + 111 is even, the ternary gives 50, and the superHashCode call is skipped.
        if ((opSeedA % 2 != 0 ? 28 : 50) == 28) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    public final void commitValue(String key, Object value) {
        SharedPreferences.Editor editor;
        try {
            // Synchronous commit for Integer, String, Boolean, Long and Float. Any other type,
            // including null, puts nothing, so the key keeps its old value. Any Exception, such as
            // NullPointerException when preferences is null, is caught and the value is not
            // written.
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
                // As with Boolean, opSeedA becomes even and the first putLong runs.
                opSeedA = (opSeedB + 95) % 128;
                if (opSeedA % 2 == 0) {
                    editor.putLong(key, (Long) value);
                } else {
                    editor.putLong(key, (Long) value);
                    int j = 2 / 0;
                }
            } else if (value instanceof Float) {
                // opSeedA is even, so opSeedB becomes odd, the ternary gives 71, and the first
                // putFloat runs.
                opSeedB = (opSeedA + 9) % 128;
                if ((opSeedB % 2 == 0 ? 42 : 71) == 71) {
                    editor.putFloat(key, (Float) value);
                } else {
                    editor.putFloat(key, (Float) value);
                    ((ClientConfig) null).super$hashCode();
                }
            }
            // commit blocks until the write finishes; its boolean result is not checked.
            editor.commit();
        } catch (Exception e) {
            return;

        }
    }

    public final boolean isBlockHomeEnabled() {
        int a4xb;
        boolean flag;
        // opSeedB + 109 is even, so the superHashCode call is skipped.
        a4xb = opSeedB + 109;
        opSeedA = a4xb % 128;
        flag = blockHomeEnabled;
        if (a4xb % 2 != 0)
            ((ClientConfig) null).super$hashCode();
        return flag;
    }

    public final void setLastRun(long lastRun) {
        // opSeedA + 45 is odd, the ternary gives 0, and the first branch commits lastRun.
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
     * The flag goes into blockBackEnabled and is persisted under "isBlockBackEnabled".
     */
    public final void setBlockBackEnabled(boolean activate) {
        // opSeedA + 81 is odd, so the else branch commits the flag under "isBlockBackEnabled".
        opSeedB = (opSeedA + 81) % 128;
        if(opSeedB % 2 == 0)
        {
            blockBackEnabled = activate;
            commitValue("isBlockBackEnabled", blockBackEnabled);
            Object aobj[] = (Object[])null;
            int j = aobj.length;
        } else
        {
            blockBackEnabled = activate;
            commitValue("isBlockBackEnabled", blockBackEnabled);
        }
        opSeedB = (opSeedA + 99) % 128;
    }

    public final void setRingerVolume(int ringerVolume) {
        opSeedB = (opSeedA + 21) % 128;
        this.ringerVolume = ringerVolume;
        commitValue("ringerVolume",this.ringerVolume);
        // opSeedB + 63 is even, the ternary gives 0, and the division is skipped.
        opSeedA = (opSeedB + 63) % 128;
        if((opSeedA % 2 != 0 ? 1 : 0) != 0)
        {
            int i = 93 / 0;
        }
    }

    /**
     * Same type dispatch as commitValue but ends with apply, which updates the store in memory at
     * once and writes to disk in the background. setPostLoading and setTotalAdsLoaded use it.
     */
    public final void applyValue(String key, Object value) {
        int a22xb;
        SharedPreferences.Editor editor;
        int b;
        a22xb = opSeedA + 101;
        opSeedB = a22xb % 128;
        // opSeedA is even, so a22xb is odd, b is 1, and the first division is skipped.
        b = a22xb % 2;
        try {
            editor = preferences.getEditor();
            if (b == 0) {
                int x = 76 / 0;
            }

            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);

            } else if (value instanceof String) {
                // opSeedB is odd, so a22xb is even, b is 0, and the plain putString runs.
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
                // As for String, a22xb is even and the plain putLong runs.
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
        // Reached only when no exception was caught. opSeedB is still odd, so a22xb is even and
        // the method returns without the division.
        a22xb = opSeedB + 109;
        opSeedA = a22xb % 128;
        b = a22xb % 2;
        if (b != 0) {
            int x = 52 / 0;
        }
    }

    /**
     * Returns wicDisplayTime, which defaults to 30.
     */
    public final int getWicDisplayTime() {
        // opSeedB + 29 is even, so the null-array read is skipped.
        opSeedA = (opSeedB + 29) % 128;
        int i = wicDisplayTime;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return i;
    }

    /**
     * The time goes into weatherCacheTime and is persisted under "weatherCacheTime".
     */
    public final void setWeatherCacheTime(long time) {
        opSeedA = (opSeedB + 7) % 128;
        // The time is committed under "weatherCacheTime", the key the constructor reads with a
        // fallback of 0.
        weatherCacheTime = time;
        commitValue("weatherCacheTime",weatherCacheTime);
        opSeedA = (opSeedB + 55) % 128;
    }


    public final void setResumeSync(boolean flag) {
        // opSeedB + 5 is even, so the else branch commits under "resumeSync".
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
     * The code goes into dummyReturnCode and is persisted under "dummyReturnCode".
     */
    public final void setDummyReturnCode(int code) {
        opSeedA = (opSeedB + 81) % 128;
        dummyReturnCode = code;
        commitValue("dummyReturnCode", code);
        // opSeedB + 59 is even, so the null-array read is skipped.
        opSeedA = (opSeedB + 59) % 128;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    public final String getReOptinDialogConditions() {
        String s;
        // opSeedB + 45 is even, the ternary gives 75, and the else branch reads the field; opSeedB
        // + 25 is even too, so superHashCode is skipped.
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

    public final boolean isWaterfallRunning()
    {
        boolean flag;
        int a5xb;
        opSeedA = (opSeedB + 47) % 128;
        flag = isWaterfallRunning;
        // opSeedB + 5 is even, so the null-array read is skipped.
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
        // opSeedB + 83 is even, so the null-array read is skipped.
        opSeedA = (opSeedB + 83) % 128;
        if(opSeedA % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The value goes into cfgUserOptOut, which defaults to true, and is persisted under
     * "cfgUserOptOut".
     */
    public final void setCfgUserOptOut(boolean flag) {
        // opSeedB + 99 is even, so the else branch commits under "cfgUserOptOut".
        opSeedA = (opSeedB + 99) % 128;
        if(opSeedA % 2 != 0)
        {
            cfgUserOptOut = flag;
            commitValue("cfgUserOptOut",flag);
            Object aobj[] = (Object[])null;
            int i = aobj.length;
        } else
        {
            cfgUserOptOut = flag;
            commitValue("cfgUserOptOut",flag);
        }
    }

    public final void setFavouriteCount(int favouriteCount) {
        // opSeedB + 117 is even, so the else branch commits the count.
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


    public final boolean isReOptinEnabled() {
        opSeedB = (opSeedA + 81) % 128;
        boolean consent = reOptinEnable;

        // opSeedA + 79 is odd, the ternary gives 0, and the first return gives reOptinEnable.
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
        // opSeedA + 3 is odd, so superHashCode is skipped, and i1 = opSeedB + 33 is even, so the
        // null-array read is skipped. firstRun was loaded from "hasshare".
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
	public boolean debugEnabled = false;
	public boolean statusFlag;
	public int counter;
	public String qrlText;
	public String distributionPartnerId;
	public boolean blockIsMuteEnabled;
	public int startAnimationCounter;
	public int loadType;
	public boolean showOptInDialog;
	public boolean contactImage;
	public boolean adPrioManagerEnabled;
	public int pendingLoadCount;
	public int totalInterstitialSuccess;
	public int totalLoadscreenStarted;

	public final void setAftercallDelayThreshold(long value) {
		// opSeedB + 113 is even, so i becomes 3 and the else branch commits; opSeedB + 49 is even
		// too, so superHashCode is skipped.
		opSeedA = (opSeedB + 113) % 128;
		int i = 0;
		if (opSeedA % 2 == 0) {
			i = 3;
		}
		if (i != 3) {
			this.aftercallDelayThreshold = value;
			commitValue("aftercallDelayThreshold", value);
			((ClientConfig) null).superHashCode();
		} else {
			this.aftercallDelayThreshold = value;
			commitValue("aftercallDelayThreshold", value);
		}
		opSeedA = (opSeedB + 49) % 128;
		if (opSeedA % 2 != 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final void setAdPrioManagerEnabled(boolean z) {
		// opSeedB + 37 is even, so i becomes 1 and the first branch commits under
		// "adPrioManagerEnabled".
		opSeedA = (opSeedB + 37) % 128;
		int i = 0;
		if (opSeedA % 2 == 0) {
			i = 1;
		}
		if (i != 0) {
			this.adPrioManagerEnabled = z;
			commitValue("adPrioManagerEnabled", z);
		} else {
			this.adPrioManagerEnabled = z;
			commitValue("adPrioManagerEnabled", z);
			int i2 = ((Object[]) null).length;
		}
	}

	public final void setCallState(int i) {
		// opSeedB + 119 is even, so the else branch assigns. callState is held in memory only.
		opSeedA = (opSeedB + 119) % 128;
		if (opSeedA % 2 != 0) {
			this.callState = i;
			((ClientConfig) null).superHashCode();
		} else {
			this.callState = i;
		}
		opSeedA = (opSeedB + 121) % 128;
		int i2 = opSeedA % 2;
	}

	public final String getText() {
		// opSeedB + 69 is even, so the second return gives qrlText, which is not read from the
		// store.
		opSeedA = (opSeedB + 69) % 128;
		if (opSeedA % 2 != 0) {
			String str = this.qrlText;
			int i = ((Object[]) null).length;
			return str;
		}
		String str2 = this.qrlText;
		return str2;
	}

	public final int getPendingLoads() {
		// opSeedB + 125 is even, so the second return gives pendingLoadCount.
		opSeedA = (opSeedB + 125) % 128;
		if (opSeedA % 2 != 0) {
			int i = this.pendingLoadCount;
			((ClientConfig) null).superHashCode();
			return i;
		}
		int i2 = this.pendingLoadCount;
		return i2;
	}

	/**
	 * Sets interstitialMinimumDelay in memory only: unlike most setters here, it makes no commitValue
	 * call, so the value is not stored.
	 */
	public final void setInterstitialMinimumDelay(long j) {
		opSeedB = (opSeedA + 71) % 128;
		if (opSeedB % 2 == 0) {
			this.interstitialMinimumDelay = j;
			int i = ((Object[]) null).length;
		} else {
			this.interstitialMinimumDelay = j;
		}
	}

	public final void setP3Conditions(String str) {
		// opSeedB + 81 is even, so the second path commits the conditions without the null-array
		// read.
		opSeedA = (opSeedB + 81) % 128;
		if (opSeedA % 2 != 0) {
			this.p3Conditions = str;
			commitValue("p3Conditions", this.p3Conditions);
			int i = ((Object[]) null).length;
			return;
		}
		this.p3Conditions = str;
		commitValue("p3Conditions", this.p3Conditions);
	}

	public final void setReOptinEnable(boolean z) {
		// Stored under "reOptinEnable", the key the constructor and isReOptinEnabled share; no
		// branch depends on the steps here.
		opSeedA = (opSeedB + 113) % 128;
		int i = opSeedA % 2;
		this.reOptinEnable = z;
		commitValue("reOptinEnable", this.reOptinEnable);
		opSeedA = (opSeedB + 101) % 128;
		int i2 = opSeedA % 2;
	}

	public final void setCfgWindowLastWICLocation(int location) {
		// opSeedA + 33 is odd and opSeedB + 43 is then even, so the division is skipped. The flag
		// "cfgWindowLastLocationSetFromWIC" is committed as true, but the field of that name is
		// not changed in memory.
		opSeedB = (opSeedA + 33) % 128;
		int i = opSeedB % 2;
		this.cfgWindowLastWICLocation = location;
		commitValue("cfgWindowLastWICLocation", this.cfgWindowLastWICLocation);
		commitValue("cfgWindowLastLocationSetFromWIC", true);
		opSeedA = (opSeedB + 43) % 128;
		if (opSeedA % 2 != 0) {
			int i2 = 91 / 0;
		}
	}

	public final boolean isDebugEnabled() {
		// opSeedA + 111 is odd, so the null-array read is skipped.
		opSeedA = (opSeedB + 105) % 128;
		int i = opSeedA % 2;
		boolean z = this.debugEnabled;
		opSeedB = (opSeedA + 111) % 128;
		if (opSeedB % 2 == 0) {
			int i2 = ((Object[]) null).length;
			return z;
		}
		return z;
	}

	public final void clearFirstTimeWic() {
		// The parity check has an empty body; the flag is cleared and false committed under
		// "firstTimeWic" on every call.
		opSeedB = (opSeedA + 117) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.firstTimeWic = false;
		commitValue("firstTimeWic", this.firstTimeWic);
		opSeedB = (opSeedA + 111) % 128;
		int i = opSeedB % 2;
	}

	/**
	 * The value goes into debugAdTimeout and is stored under "debugAdTimeout".
	 */
	public final void setDebugAdTimeout(long j) {
		// opSeedA + 107 is odd, so the else branch commits the timeout.
		opSeedB = (opSeedA + 107) % 128;
		if (opSeedB % 2 == 0) {
			this.debugAdTimeout = j;
			commitValue("debugAdTimeout", j);
			int i = ((Object[]) null).length;
		} else {
			this.debugAdTimeout = j;
			commitValue("debugAdTimeout", j);
		}
	}

	public final void setTenjinConditions(String str) {
		// opSeedB + 3 is even, so the second path commits the conditions.
		opSeedA = (opSeedB + 3) % 128;
		if (opSeedA % 2 != 0) {
			this.tenjinConditions = str;
			commitValue("tenjinConditions", this.tenjinConditions);
			int i = ((Object[]) null).length;
			return;
		}
		this.tenjinConditions = str;
		commitValue("tenjinConditions", this.tenjinConditions);
	}

	/**
	 * Writes contactImage and stores it under the key "contactimage".
	 */
	public final void setContactImage(boolean z) {
		opSeedB = (opSeedA + 119) % 128;
		int i = opSeedB % 2;
		this.contactImage = z;
		commitValue("contactimage", this.contactImage);
		// opSeedA + 107 is odd, so the null-array read is skipped.
		opSeedB = (opSeedA + 107) % 128;
		if (opSeedB % 2 == 0) {
			int i2 = ((Object[]) null).length;
		}
	}

	public final void setTotalLoadscreenStarted(int i) {
		// opSeedA + 103 is odd, so the first branch commits; opSeedB + 13 is then even, so
		// superHashCode is skipped.
		opSeedB = (opSeedA + 103) % 128;
		if (opSeedB % 2 != 0) {
			this.totalLoadscreenStarted = i;
			commitValue("totalLoadscreenStarted", i);
		} else {
			this.totalLoadscreenStarted = i;
			commitValue("totalLoadscreenStarted", i);
			((ClientConfig) null).superHashCode();
		}
		opSeedA = (opSeedB + 13) % 128;
		if (opSeedA % 2 != 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final long getCallLogDelay() {
		// opSeedA + 29 is odd, so the else-if path runs. Any result other than PERMISSION_GRANTED
		// (0) returns 0; when granted, cfgCtx (10000 by default) is returned. A null context
		// throws NullPointerException.
		opSeedB = (opSeedA + 29) % 128;
		if (opSeedB % 2 == 0) {
			int permission = this.context.checkCallingOrSelfPermission("android.permission.READ_CALL_LOG");
			((ClientConfig) null).superHashCode();
			if (permission != 0) {
				return 0;
			}
		} else if (this.context.checkCallingOrSelfPermission("android.permission.READ_CALL_LOG") != 0) {
			return 0;
		}
		opSeedB = (opSeedA + 107) % 128;
		int i = opSeedB % 2;
		long j = (long) this.cfgCtx;
		opSeedB = (opSeedA + 55) % 128;
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
		return j;
	}

	public final void setHandler(long j) {
		// opSeedB + 25 is even, so the division at the end is skipped.
		opSeedA = (opSeedB + 93) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.handler = j;
		commitValue("handler", this.handler);
		opSeedA = (opSeedB + 25) % 128;
		if (opSeedA % 2 != 0) {
			int i = 83 / 0;
		}
	}

	public final void setReActivateNotificationConditions(String str) {
		// The empty check does not change the flow; the conditions are committed under
		// "reActivateNotificationConditions".
		opSeedA = (opSeedB + 9) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.reActivateNotificationConditions = str;
		commitValue("reActivateNotificationConditions", str);
		opSeedA = (opSeedB + 117) % 128;
		int i = opSeedA % 2;
	}

	public final void setReviewDialog(boolean z) {
		// The flag goes to reviewDialog and to the "reviewDialogString" key.
		opSeedB = (opSeedA + 73) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.reviewDialog = z;
		commitValue("reviewDialogString", this.reviewDialog);
		opSeedA = (opSeedB + 59) % 128;
		int i = opSeedA % 2;
	}

	public final void setSmsPermissionStatus(int i) {
		// opSeedB + 49 is even, so the null-array read is skipped.
		opSeedB = (opSeedA + 13) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.smsPermissionStatus = i;
		commitValue("smsPermissionStatus", i);
		opSeedA = (opSeedB + 49) % 128;
		if (opSeedA % 2 != 0) {
			int i2 = ((Object[]) null).length;
		}
	}

	public final String getLastKnownWaterfallStatus() {
		// opSeedA + 115 is odd, so the else branch reads the status; opSeedA + 53 is odd too, so
		// the division is skipped.
		opSeedB = (opSeedA + 115) % 128;
		String str;
		if (opSeedB % 2 == 0) {
			str = this.lastKnownWaterfallStatus;
			int i = ((Object[]) null).length;
		} else {
			str = this.lastKnownWaterfallStatus;
		}
		opSeedB = (opSeedA + 53) % 128;
		if (opSeedB % 2 == 0) {
			int i2 = 41 / 0;
		}
		return str;
	}

	public final void setCfgBannerTesting(Boolean bool) {
		// opSeedA + 75 is odd, so the division is skipped and a null Boolean returns with no
		// change. Otherwise the unboxed value goes to the field and the Boolean to the store.
		opSeedB = (opSeedA + 75) % 128;
		if (opSeedB % 2 == 0) {
			int i = 17 / 0;
		} else if (bool == null) {
			return;
		}
		this.cfgBannerTesting = bool.booleanValue();
		commitValue("cfgBannerTesting", bool);
		opSeedB = (opSeedA + 63) % 128;
		int i1 = opSeedB % 2;
	}

	public final void setEndTiming(long j) {
		// opSeedA + 107 is odd, so i stays 2 and the else branch commits; opSeedA + 27 is odd as
		// well, so the null-array read is skipped.
		opSeedB = (opSeedA + 107) % 128;
		int i = 2;
		if (opSeedB % 2 == 0) {
			i = 47;
		}
		if (i != 2) {
			this.endTiming = j;
			commitValue("endTiming", j);
			int i1 = ((Object[]) null).length;
		} else {
			this.endTiming = j;
			commitValue("endTiming", j);
		}
		opSeedB = (opSeedA + 27) % 128;
		int i2 = opSeedB % 2;
		if (i2 == 0) {
			int i3 = ((Object[]) null).length;
		}
	}

	public final void setDistributionPartnerId(String str) {
		// The empty check does not change the flow; the id is committed under
		// "distributionPartnerId".
		opSeedA = (opSeedB + 71) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.distributionPartnerId = str;
		commitValue("distributionPartnerId", str);
		opSeedB = (opSeedA + 7) % 128;
		int i = opSeedB % 2;
	}

	public final void setBypassActionRec(boolean z) {
		// opSeedA + 79 is odd, so superHashCode is skipped after the commit.
		opSeedB = (opSeedA + 79) % 128;
		this.bypassActionRec = z;
		commitValue("bypassActionRec", this.bypassActionRec);
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
		opSeedA = (opSeedB + 9) % 128;
		int i = opSeedA % 2;
	}

	public final void setApiReferrerTimestamp(long j) {
		// Both steps add an odd number to opSeedA, so both are odd and neither superHashCode call
		// runs.
		opSeedB = (opSeedA + 67) % 128;
		this.apiReferrerTimestamp = j;
		commitValue("apiReferrerTimestamp", j);
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
		opSeedB = (opSeedA + 107) % 128;
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final void setCallerIdCreatedTime(String str) {
		// opSeedB + 53 is even, so the null-array read is skipped.
		opSeedA = (opSeedB + 85) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.callerIdCreatedTime = str;
		commitValue("callerIdCreatedTime", str);
		opSeedA = (opSeedB + 53) % 128;
		if (opSeedA % 2 != 0) {
			int i = ((Object[]) null).length;
		}
	}

	public final void setShowOptInDialog(boolean z) {
		// opSeedB + 49 is even, so i is 0 and the division is skipped; opSeedA + 55 is odd, so
		// superHashCode is skipped.
		opSeedA = (opSeedB + 49) % 128;
		int i = opSeedA % 2;
		if (i != 0) {
		}
		this.showOptInDialog = z;
		commitValue("showOptInDialog", z);
		if (i != 0) {
			int i2 = 90 / 0;
		}
		opSeedB = (opSeedA + 55) % 128;
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final void setTotalInterstitialSuccess(int i) {
		// opSeedB + 17 is even, so superHashCode is skipped.
		opSeedB = (opSeedA + 15) % 128;
		int i1 = opSeedB % 2;
		this.totalInterstitialSuccess = i;
		commitValue("totalInterstitialSuccess", i);
		opSeedA = (opSeedB + 17) % 128;
		if (opSeedA % 2 != 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	/**
	 * Reads cuebiqEnabled.
	 */
	public final boolean isCuebiqEnabled() {
		opSeedA = (opSeedB + 105) % 128;
		int i = 1;
		// opSeedB + 105 is even, so i stays 1 and the second path reads the flag; opSeedA + 61 is
		// odd, so i3 is 1 and superHashCode is skipped.
		if (opSeedA % 2 != 0) {
			i = 0;
		}
		if (i != 1) {
			boolean z = this.cuebiqEnabled;
			int i2 = 64 / 0;
			return z;
		}
		boolean z2 = this.cuebiqEnabled;
		opSeedB = (opSeedA + 61) % 128;
		int i3 = opSeedB % 2;
		if (i3 == 0) {
			((ClientConfig) null).superHashCode();
		}
		return z2;
	}

	public final boolean isHandshakeEx() {
		// opSeedA + 93 is odd, so i is 1 and superHashCode is skipped.
		opSeedB = (opSeedA + 93) % 128;
		int i = opSeedB % 2;
		boolean z = this.cfgSrvHandshakeEx;
		if (i == 0) {
			((ClientConfig) null).superHashCode();
		}
		return z;
	}

	public final void setApiReferrerDelay(long j) {
		// opSeedA + 11 is odd, so the null-array read after the commit is skipped.
		opSeedA = (opSeedB + 47) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.apiReferrerDelay = j;
		commitValue("apiReferrerDelay", j);
		opSeedB = (opSeedA + 11) % 128;
		if (opSeedB % 2 == 0) {
			int i = ((Object[]) null).length;
		}
	}

	public final void setReOptinDialogConditions(String str) {
		// opSeedB + 57 is even, so the null-array read is skipped.
		opSeedA = (opSeedB + 51) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.reOptinDialogConditions = str;
		commitValue("reOptinDialogConditions", str);
		opSeedA = (opSeedB + 57) % 128;
		if (opSeedA % 2 != 0) {
			int i = ((Object[]) null).length;
		}
	}

	public final void setBlockIsMuteEnabled(boolean z) {
		// opSeedA + 119 and opSeedA + 123 are both odd, so neither throwing branch runs.
		opSeedB = (opSeedA + 119) % 128;
		this.blockIsMuteEnabled = z;
		commitValue("blockIsMuteEnabled", this.blockIsMuteEnabled);
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
		opSeedB = (opSeedA + 123) % 128;
		if (opSeedB % 2 == 0) {
			int i = 88 / 0;
		}
	}

	/**
	 * Writes startAnimationCounter and stores it under the key "startAnimationCounter".
	 */
	public final void setStartAnimationCounter(int i) {
		// opSeedB + 105 is even, so i2 becomes 69 and the division is skipped.
		opSeedB = (opSeedA + 57) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.startAnimationCounter = i;
		commitValue("startAnimationCounter", i);
		opSeedA = (opSeedB + 105) % 128;
		int i2 = 12;
		if (opSeedA % 2 == 0) {
			i2 = 69;
		}
		if (i2 != 69) {
			int i3 = 12 / 0;
		}
	}

	public final String getAdid() {
		// Returns the field as loaded from "adidString", which can be null.
		opSeedB = (opSeedA + 1) % 128;
		int i = opSeedB % 2;
		String str = this.adid;
		opSeedA = (opSeedB + 77) % 128;
		int i2 = opSeedA % 2;
		return str;
	}

	public final void setLatestDauReportedTimestamp(long j) {
		// The key keeps the lowercase "timestamp" spelling the constructor reads.
		opSeedA = (opSeedB + 125) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.latestDauReportedTimestamp = j;
		commitValue("latestDauReportedtimestamp", j);
		opSeedA = (opSeedB + 13) % 128;
		int i = opSeedA % 2;
	}

	/**
	 * Writes logLevelString and stores it under the key "logLevelString".
	 */
	public final void setLogLevelString(String str) {
		// opSeedB + 87 is even, so the null-array read is skipped.
		opSeedB = (opSeedA + 87) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.logLevelString = str;
		commitValue("logLevelString", this.logLevelString);
		opSeedA = (opSeedB + 87) % 128;
		if (opSeedA % 2 != 0) {
			int i = ((Object[]) null).length;
		}
	}

	/**
	 * Writes nativeActionString and stores it under the key "nativeActionString".
	 */
	public final void setNativeActionString(boolean z) {
		// opSeedB + 1 is even, so superHashCode is skipped.
		opSeedA = (opSeedB + 53) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.nativeActionString = z;
		commitValue("nativeActionString", this.nativeActionString);
		opSeedA = (opSeedB + 1) % 128;
		if (opSeedA % 2 != 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final void setLoadType(int i) {
		// opSeedB + 3 is even, so the division is skipped; the constructor's fallback for this key
		// is 3.
		opSeedB = (opSeedA + 7) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.loadType = i;
		commitValue("loadType", i);
		opSeedA = (opSeedB + 3) % 128;
		if (opSeedA % 2 != 0) {
			int i2 = 37 / 0;
		}
	}
    /**
     * lastUpdate is not read from the store.
     */
    public long lastUpdate = 0L;
    public String storeId;
    public int currentTooltipCount;
    public boolean readyFlag;
    public int sequenceNumber;
    public int sizeLimit;

    /**
     * Returns tenjinCampaignIdSent.
     */
    public final boolean isTenjinCampaignIdSent() {
        // opSeedB + 87 is even, so the first branch returns the flag.
        int step = opSeedB + 87;
        opSeedA = step % 128;
        boolean result;
        if (step % 2 == 0) {
            result = tenjinCampaignIdSent;
        } else {
            result = tenjinCampaignIdSent;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final long getOptinTiming() {
        // opSeedB + 33 is even, so the first branch returns optinTiming.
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

    public final com.calldorado.data.SkuData getBillingInfo() {
        // Same lazy pattern as getPackageInfo, under cacheLock with the "billingInfo" key.
        synchronized (cacheLock) {
            if (billingInfo == null) {
                try {
                    String data = preferences.getString("billingInfo", "");
                    if ((data != null) && !data.isEmpty()) {
                        billingInfo = com.calldorado.data.SkuData.fromJson(new JSONObject(data));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    billingInfo = null;
                }
            }
        }
        return billingInfo;
    }

    public final String getTenjinCampaignId() {
        // opSeedB + 35 is even, so the first branch returns the field, null unless set.
        int step = opSeedB + 35;
        opSeedA = step % 128;
        String result;
        if (step % 2 == 0) {
            result = tenjinCampaignId;
        } else {
            result = tenjinCampaignId;
            int x = 52 / 0;
        }
        return result;
    }

    public final int getSizeLimit() {
        // sizeLimit is not read from the store.
        opSeedB = (opSeedA + 7) % 128;
        int result = sizeLimit;
        opSeedA = (opSeedB + 33) % 128;
        return result;
    }

    public final boolean has7DaysRetentionFireStatSent() {
        opSeedB = (opSeedA + 45) % 128;
        // Reads the store directly, with false as fallback; markSevenDaysRetentionStatSent writes
        // this key. step is odd, so the first return is taken.
        boolean result = preferences.getBoolean("7DaysRetentionFireStatSent", false);
        int step = opSeedA + 37;
        opSeedB = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        ((ClientConfig) null).superHashCode();
        return result;
    }

    public final void setFavouriteTimestamp(long stamp) {
        // opSeedB + 15 is even, so the null-array read is skipped.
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
        // opSeedB + 11 is even, so the division is skipped.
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
        // opSeedB + 13 is even, so the first branch commits under "wicMinimized".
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
        // step is odd, so the else branch commits the count.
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
     * Returns totalAdsLoaded, which defaults to 0.
     */
    public final int getTotalAdsLoaded() {
        // opSeedB + 29 is even, so the first branch returns the field.
        int step = opSeedB + 29;
        opSeedA = step % 128;
        int result;
        if (step % 2 == 0) {
            result = totalAdsLoaded;
        } else {
            result = totalAdsLoaded;
            ((ClientConfig) null).superHashCode();
        }
        return result;
    }

    public final boolean getMopubConsent() {
        // step is odd, so the first branch reads the field; opSeedB + 83 is even, so the last
        // return is taken.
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
        // step is odd, so the else branch returns enabledFlag.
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
        // opSeedB + 31 is even, so the first branch returns blockTime.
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

    public final boolean isBlockIsMuteEnabled() {
        // opSeedB + 103 is even, so the first branch returns the flag.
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

    public final boolean isBlockingActivated() {
        // step is odd, so the first branch returns blockingActivated, read from
        // "isBlockingActivated".
        int step = opSeedA + 21;
        opSeedB = step % 128;
        boolean result;
        if (step % 2 != 0) {
            result = blockingActivated;
        } else {
            result = blockingActivated;
            int x = 64 / 0;
        }
        return result;
    }

    public final void setStoreId(String storeId) {
        opSeedB = (opSeedA + 91) % 128;
        // The id is committed under "storeId", the key the constructor reads with an empty
        // fallback.
        this.storeId = storeId;
        commitValue("storeId", storeId);
        opSeedA = (opSeedB + 125) % 128;
    }

    /**
     * This setter writes the permissionCheckRunning field and persists it under "permissionCheckRunning".
     * The field and the key names do not match.
     */
    public final void setPermissionCheckRunning(boolean val) {
        // step is odd, so the first branch commits the flag.
        int step = opSeedA + 125;
        opSeedB = step % 128;
        if (step % 2 != 0) {
            permissionCheckRunning = val;
            commitValue("permissionCheckRunning", val);
        } else {
            permissionCheckRunning = val;
            commitValue("permissionCheckRunning", val);
            int length = ((Object[]) null).length;
        }
        opSeedA = (opSeedB + 19) % 128;
    }

    public final FollowUpData getFollowUpLists() {
        opSeedB = (opSeedA + 125) % 128;
        // Parses the store on each call and does not use the followUpData field. The "" fallback
        // makes a missing key fail JSON parsing, which, like bad JSON, returns an empty
        // FollowUpData.
        String data = preferences.getString("FollowUpLists", "");
        FollowUpData followUpData;
        try {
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

    public final void setBlockTimeMs(int blockTime) {
        // opSeedB + 5 is even, so the first branch commits under "blockTimeString".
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
        // step is odd, so the last return gives sequenceNumber.
        int step = opSeedA + 65;
        opSeedB = step % 128;
        if (step % 2 == 0) {
            int dummy = 21 / 0;
            return result;
        }
        return result;
    }

    public final String getReActivateDialogConditions() {
        // step is odd, so the else branch returns the conditions.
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
        // step is odd while opSeedA is even, so the field becomes true, matching the TRUE
        // committed next; an odd opSeedA would leave the field false while the store says true.
        hasMopubConsent = step % 2 != 0;
        commitValue("hasMopubConsent", Boolean.TRUE);
    }

    public final boolean getReadyFlag() {
        // readyFlag is not read from the store.
        opSeedA = (opSeedB + 63) % 128;
        boolean result = readyFlag;
        opSeedB = (opSeedA + 57) % 128;
        return result;
    }

    public final boolean has30DaysRetentionFireStatSent() {
        opSeedA = (opSeedB + 35) % 128;
        // Reads the store directly; markThirtyDaysRetentionStatSent writes this key.
        boolean result = preferences.getBoolean("30DaysRetentionFireStatSent", false);
        opSeedA = (opSeedB + 53) % 128;
        return result;
    }

    public final void setShowConsent(String b) {
        // step is odd, so the first branch commits under "showConsent".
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
     * Writes manualSearch and persists it under "manualSearch".
     */
    public final void setManualSearch(boolean v) {
        // opSeedB + 23 is even, so the else branch commits under "manualSearch".
        int step = opSeedB + 23;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            manualSearch = v;
            commitValue("manualSearch", v);
            int length = ((Object[]) null).length;
        } else {
            manualSearch = v;
            commitValue("manualSearch", v);
        }
        opSeedA = (opSeedB + 55) % 128;
    }

    public final long getClientTimeout() {
        opSeedB = (opSeedA + 115) % 128;
        long result = clientTimeout;
        // step is odd, so the first return gives clientTimeout.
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
        // step is odd, so the division after the commit is skipped.
        int step = opSeedA + 19;
        opSeedB = step % 128;
        if (step % 2 == 0) {
            int y = 80 / 0;
        }
    }

    public final void markGooglePlayReferralSent() {
        // Sets the flag to true and commits TRUE; the second step is odd, so the division is
        // skipped.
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
        // opSeedB + 75 is even, so the method returns after the commit.
        int step = opSeedB + 75;
        opSeedA = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final int getCallState() {
        // step is odd, so the else branch returns callState.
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
     * Returns logLevelString, which starts as the empty string, not null.
     */
    public final String getLogLevelString() {
        opSeedB = (opSeedA + 95) % 128;
        String result = logLevelString;
        opSeedA = (opSeedB + 25) % 128;
        return result;
    }

    public final boolean isNewXmlLoaded() {
        opSeedA = (opSeedB + 105) % 128;
        boolean result = newXmlLoaded;
        opSeedA = (opSeedB + 11) % 128;
        return result;
    }

    public final void setReOptinNotificationConditions(String val) {
        opSeedA = (opSeedB + 43) % 128;
        this.reOptinNotificationConditions = val;
        commitValue("reOptinNotificationConditions", val);
        // opSeedB + 49 is even, so superHashCode is skipped.
        int step = opSeedB + 49;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    public final HostAppDataConfig getHostAppConfig() {
        // opSeedB + 31 is even, so the else branch returns the config loaded by the constructor;
        // setHostAppDataConfig writes a different field, so its value appears here only in a new
        // instance.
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
        // The delay is committed under "maxUiDelay", the key the constructor reads.
        opSeedA = (opSeedB + 23) % 128;
        this.maxUiDelay = m;
        commitValue("maxUiDelay", m);
        opSeedA = (opSeedB + 15) % 128;
    }

    public final long getWeatherCacheTime() {
        opSeedB = (opSeedA + 81) % 128;
        long result = weatherCacheTime;
        // step is even, so the last return is taken.
        int step = opSeedB + 3;
        opSeedA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    public final boolean isP3Enabled() {
        // p3Enabled is loaded from "p3Enabled" with a fallback of false.
        opSeedA = (opSeedB + 67) % 128;
        boolean result = p3Enabled;
        opSeedA = (opSeedB + 75) % 128;
        return result;
    }

    public final String getReActivateNotificationConditions() {
        // opSeedB + 9 is even, so the first branch returns the conditions.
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

    public final boolean has14DaysRetentionFireStatSent() {
        opSeedA = (opSeedB + 35) % 128;
        // Reads the store directly; markRetentionFireStatSent writes this key.
        boolean result = preferences.getBoolean("14DaysRetentionFireStatSent", false);
        opSeedA = (opSeedB + 69) % 128;
        return result;
    }

    public final int getSstid() {
        // sstid is loaded from the "sstid" key.
        opSeedB = (opSeedA + 89) % 128;
        int result = sstid;
        opSeedA = (opSeedB + 105) % 128;
        return result;
    }

    /**
     * Writes debugConfig and persists it under "debugConfig".
     */
    public final void setDebugConfig(boolean debug) {
        // step is odd, so the else branch commits; opSeedB + 7 is even, so the method returns.
        int step = opSeedA + 77;
        opSeedB = step % 128;
        if (step % 2 == 0) {
            debugConfig = debug;
            commitValue("debugConfig", debug);
            int x = 43 / 0;
        } else {
            debugConfig = debug;
            commitValue("debugConfig", debug);
        }
        step = opSeedB + 7;
        opSeedA = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((ClientConfig) null).superHashCode();
    }

    public final long getLastRun() {
        // step is odd, so the first branch returns lastRun.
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

    public final void setClientStateId(int stateId) {
        // opSeedB + 67 is even, so the else branch commits under "cstid"; the second identical
        // step is even too.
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
        // A TreeMap over a copy of the store's entries lists keys in sorted order, so the output
        // is stable across calls. A null preferences throws NullPointerException.
        Iterator<?> iterator = new TreeMap<>(preferences.getAll()).entrySet().iterator();
        opSeedA = (opSeedB + 33) % 128;
        while (iterator.hasNext()) {
            opSeedA = (opSeedB + 31) % 128;
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
            // Each entry is written as a newline, key=value and another newline, so entries are
            // separated by a blank line.
            sb.append('\n').append((String) entry.getKey()).append('=').append(entry.getValue())
                    .append('\n');
        }
        return sb.toString();
    }
    public static int cycleCounter;
    public static int cycleIndex;
    public int serverBlockControl;
    public int tooltipCounter;
    public int totalInterstitialDfpRequestCounter;

    public final String getLastUpdate3() {
        // deviceId3 is not assigned in this class, so this returns null unless set from outside.
        return this.deviceId3;
    }

    public final boolean isManualSearch() {
        return this.manualSearch;
    }

    public final boolean isBlockBackEnabled() {
        return this.blockBackEnabled;
    }

    public final boolean isAcAfterSearchFromWic() {
        return this.acAfterSearchFromWic;
    }

    public final boolean isSdkInitialized() {
        return this.sdkInitialized;
    }

    public final void setOptinReady(boolean optinReady) {
        this.optinReady = optinReady;
        commitValue("isOptinReady", optinReady);
    }

    public final HostAppDataConfig getTempHostAppConfig() {
        return this.tempHostAppConfig;
    }

    public final void setServerBlockControl(int serverBlockControl) {
        this.serverBlockControl = serverBlockControl;
        commitValue("serverBlockControl", serverBlockControl);
    }

    public final boolean isPermissionCheckRunning() {
        return this.permissionCheckRunning;
    }

    public final String getSyncTrigger() {
        return this.syncTrigger;
    }

    public final boolean isShowAds() {
        return this.showAds;
    }

    public final int getNewsPointer() {
        return this.newsPointer;
    }

    public final boolean isDebugConfig() {
        return this.debugConfig;
    }

    public final void setBlockHomeEnabled(boolean blockHomeEnabled) {
        this.blockHomeEnabled = blockHomeEnabled;
        commitValue("isBlockHomeEnabled", blockHomeEnabled);
    }

    public final int getPreviousVersion() {
        return this.previousVersion;
    }

    public final void setSleepTime(int cfgSleepTime) {
        this.cfgSleepTime = cfgSleepTime;
        commitValue("cfgSleepTime", cfgSleepTime);
    }

    public final void loadFromBundle(Bundle bundle) {
        // Without a store, or with a null bundle, nothing happens.
        if (preferences == null) {
            return;
        }
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            if (key == null) {
                CalldoradoLog.w(logTag, "Key or bundle obj null");
                continue;
            }
            if (bundle.get(key) != null) {
                // Each non-null value goes through commitValue, so types outside the five it
                // handles are skipped silently. Only the store changes; fields keep their old
                // values until a new instance reads the keys.
                commitValue(key, bundle.get(key));
                try {
                    CalldoradoLog.d(logTag, "Successfully inserted config=" + key + ", with value=" + bundle.get(key).toString());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                CalldoradoLog.w(logTag, "Key or bundle obj null");
            }
        }
    }

    public final Setting getSettings() {
        // Parsed once under lock and cached. Each of the twelve keys falls back to true, so an
        // empty store gives a Setting with every option on.
        synchronized (lock) {
            if (localSetting == null) {
                CalldoradoLog.d("ServerConfig", "getting Settings from shared preferences..");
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

    public final void markFirstTimeDialogShown() {
        this.firstTimeDialogShown = true;
        commitValue("first_time_dialog_shown", Boolean.TRUE);
    }

    public final boolean isFirstTimeDialogShown() {
        return this.firstTimeDialogShown;
    }

    public final boolean isContactImage() {
        return this.contactImage;
    }

    public final int getTooltipCounter() {
        return this.tooltipCounter;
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
        return this.postLoading;
    }

    public final void setInfoCardDisplay(int infoCardDisplay) {
        this.infoCardDisplay = infoCardDisplay;
        commitValue("infoCardDisplay", infoCardDisplay);
    }

    public final void setAskAutoRun(boolean askAutoRun) {
        this.askAutoRun = askAutoRun;
        // The key "ask-auto-run" is not read by the constructor, so isAskAutoRun returns true
        // after a restart whatever was stored.
        commitValue("ask-auto-run", askAutoRun);
    }

    public final boolean isAppVersionSent() {
        return this.appVersionSent;
    }

    public final boolean isWillBlockInternationals() {
        return this.willBlockInternationals;
    }

    public final String getCuebiqConditions() {
        return this.cuebiqConditions;
    }

    public final int getSearchThrottle() {
        return this.searchThrottle;
    }

    public final int getTotalInterstitialsShown() {
        return this.totalInterstitialsShown;
    }

    public final void setWsfEnabled(boolean wsfEnabled) {
        this.wsfEnabled = wsfEnabled;
        commitValue("wsf", wsfEnabled);
    }

    public final boolean isEnabled2() {
        return this.enabled2;
    }

    public final void setNewsPointer(int newsPointer) {
        this.newsPointer = newsPointer;
        commitValue("newsPointer", this.newsPointer);
    }

    public final String getExternalAdUnitId() {
        return this.externalAdUnitId;
    }

    public final String getCfgGuidInit() {
        return this.cfgGuidInit;
    }

    public final int getFavouriteCount() {
        return this.favouriteCount;
    }

    public final boolean isOptInShown() {
        return this.optInShown;
    }

    public final void setPostLoading(boolean postLoading) {
        this.postLoading = postLoading;
        // Written with applyValue, so the disk write happens in the background.
        applyValue("cfgPostLoading", postLoading);
    }

    public final void resetPendingCommFailed() {
        this.pendingCommFailed = 0;
        // Puts the failure count back to 0 in memory and in "pendingCommFailedNew".
        commitValue("pendingCommFailedNew", this.pendingCommFailed);
    }

    public final void setTotalInterstitialDfpRequestCounter(int totalInterstitialDfpRequestCounter) {
        // The key is "totalInterstitialDFPRequestCounter", matching the constructor.
        this.totalInterstitialDfpRequestCounter = totalInterstitialDfpRequestCounter;
        commitValue("totalInterstitialDFPRequestCounter", totalInterstitialDfpRequestCounter);
    }
  public int configLevel = 1;
  public String firstAppPackageName;
  public boolean hasShare;
  public boolean willBlockHidden;
  public boolean eeaTermsAccepted;
  public boolean tenjinEnabled;

  /**
   * Sets the field first, then persists it under "cfgQWCB". With opSeedA odd, step is even
   * (for example 1 + 63 = 64), and the first branch throws NullPointerException after the field
   * changes but before anything is committed. A null context skips the CalldoradoLog updates and
   * only commits.
   */
  public final void saveQwcbConfig(Context context, boolean value) {
    int step = opSeedA + 63;
    opSeedB = step % 128;
    // Under the usual counter state opSeedA is even, so step is odd, the ternary gives 15, and the
    // else branch runs.
    if ((step % 2 == 0 ? 29 : 15) != 15) {
      cfgQwcb = value;
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
      if (context == null) {
        commitValue("cfgQWCB", value);
        return;
      }
    } else {
      cfgQwcb = value;
      if (context == null) {
        commitValue("cfgQWCB", value);
        return;
      }
    }
    // opSeedA has not changed since the first check, and 51 has the same parity as 63. So a
    // call that gets here takes the non-throwing branch again.
    int nextStep = opSeedA + 51;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 42 : 93) != 93) {
      CalldoradoLog.updateContext(context);
      CalldoradoLog.updateQwcb(value);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      CalldoradoLog.updateContext(context);
      CalldoradoLog.updateQwcb(value);
    }
    commitValue("cfgQWCB", value);
  }

  /**
   * With opSeedB even (for example 0 + 31 = 31), this throws NullPointerException. With it
   * odd, opSeedA becomes even, and the second check (even + 39 is odd) always returns
   * normally.
   */
  public final boolean isKillStaging() {
    int step = opSeedB + 31;
    // opSeedB odd makes step even, so the first branch reads the field.
    opSeedA = step % 128;
    boolean killStaging;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      killStaging = this.killStaging;
    } else {
      killStaging = this.killStaging;
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = opSeedA + 39;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 86 : 90) != 86) {
      return killStaging;
    }
    try {
      int length = ((Object[]) null).length;
      return killStaging;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final int getStatBundleSize() {
    // statBundleSize is loaded from "statBundleSize" with a fallback of 30.
    int step = opSeedA + 91;
    opSeedB = step % 128;
    int parity = step % 2;
    int statBundleSize = this.statBundleSize;
    int nextStep = opSeedB + 89;
    opSeedA = nextStep % 128;
    int nextParity = nextStep % 2;
    return statBundleSize;
  }

  /**
   * Returns firstAppPackageName, which has no initializer and is null until assigned. Throws
   * NullPointerException when opSeedA + 23 is even, that is, when opSeedA is odd.
   * opSeedB is overwritten twice, and only the second value stays.
   */
  public final String getPendingAction() {
    int step = opSeedA + 77;
    // With opSeedA even, nextStep below is odd, the ternary gives 79, and the first return is
    // taken.
    opSeedB = step % 128;
    int parity = step % 2;
    String packageName = firstAppPackageName;
    int nextStep = opSeedA + 23;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 23 : 79) != 23) {
      return packageName;
    }
    try {
      ((ClientConfig) null).superHashCode();
      return packageName;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Throws ArithmeticException from the division by zero when opSeedB + 29 is odd, that is,
   * when opSeedB is even.
   */
  public final String getTenjinConditions() {
    int step = opSeedB + 29;
    // With opSeedB odd, step is even, the ternary gives 98, and the first branch returns the
    // conditions.
    opSeedA = step % 128;
    String conditions;
    if ((step % 2 != 0 ? 89 : 98) != 89) {
      conditions = tenjinConditions;
    } else {
      conditions = tenjinConditions;
      try {
        int trap = 59 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return conditions;
  }

  /**
   * The flag is committed before the parity check. So even when opSeedA + 31 is even and the
   * method throws, "14DaysRetentionFireStatSent" is already stored as true.
   */
  public final void markRetentionFireStatSent() {
    int step = opSeedA + 31;
    // With opSeedA even, step is odd, the ternary gives 12, and the else branch commits.
    opSeedB = step % 128;
    if ((step % 2 == 0 ? 33 : 12) != 12) {
      commitValue("14DaysRetentionFireStatSent", Boolean.TRUE);
      try {
        int trap = 90 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      commitValue("14DaysRetentionFireStatSent", Boolean.TRUE);
    }
    int nextStep = opSeedA + 1;
    opSeedB = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * The value is kept in inlineEnabled and persisted under the key "inline".
   */
  public final void setInlineEnabled(boolean inline) {
    int step = opSeedB + 5;
    // No branch depends on these steps.
    opSeedA = step % 128;
    int parity = step % 2;
    this.inlineEnabled = inline;
    commitValue("inline", inline);
    int nextStep = opSeedB + 125;
    opSeedA = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Returns noNetwork. Throws NullPointerException when opSeedA is odd, since opSeedA
   * + 97 is then even.
   */
  public final boolean isNoNetwork() {
    int step = opSeedA + 1;
    // With opSeedA even, nextStep below is odd, the ternary gives 91, and the last return is
    // taken.
    opSeedB = step % 128;
    int parity = step % 2;
    boolean result = noNetwork;
    int nextStep = opSeedA + 97;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 24 : 91) != 91) {
      try {
        ((ClientConfig) null).superHashCode();
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  public final void setFbClickZone(int fbClickZone) {
    // The zone is committed under "fbClickZone", the key the constructor reads.
    int step = opSeedB + 61;
    opSeedA = step % 128;
    int parity = step % 2;
    this.fbClickZone = fbClickZone;
    commitValue("fbClickZone", fbClickZone);
    int nextStep = opSeedA + 15;
    opSeedB = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Stores into lastCallCommitted under the key "lastCallCommited", which getLastCallCommitted reads
   * back. For example, opSeedA 0 gives opSeedB 55, and 55 + 89 = 144 is even, so the
   * method returns and opSeedA ends at 16. An odd sum throws ArithmeticException after the
   * commit.
   */
  public final void setLastCallCommitted(long lastCallCommitted) {
    // With opSeedA even, opSeedB becomes odd and nextStep below is even, so the method returns
    // after the commit.
    int step = opSeedA + 55;
    opSeedB = step % 128;
    int parity = step % 2;
    this.lastCallCommitted = lastCallCommitted;
    commitValue("lastCallCommited", this.lastCallCommitted);
    int nextStep = opSeedB + 89;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 21 : 66) != 21) {
      return;
    }
    try {
      int trap = 24 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The field and the commit both happen before any parity check, so a throw from either check
   * leaves the new value stored. Both checks use opSeedB plus an odd offset (31 and 93), so
   * they share a parity, and the second can only throw if the first already did.
   */
  public final void setLastKnownAftercallTime(long lastKnownAftercallTime) {
    int step = opSeedB + 31;
    // With opSeedB odd, step is even, the ternary gives 2, and the else branch commits; nextStep
    // is even as well, so the null-array read is skipped.
    opSeedA = step % 128;
    if ((step % 2 != 0 ? 92 : 2) != 2) {
      this.lastKnownAftercallTime = lastKnownAftercallTime;
      commitValue("lastKnownAftercallTime", lastKnownAftercallTime);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.lastKnownAftercallTime = lastKnownAftercallTime;
      commitValue("lastKnownAftercallTime", lastKnownAftercallTime);
    }
    int nextStep = opSeedB + 93;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setCfgCtx(int cfgCtx) {
    // The value is committed under "cfgCTX", the key getCallLogDelay's source field is loaded
    // from.
    int step = opSeedB + 93;
    opSeedA = step % 128;
    int parity = step % 2;
    this.cfgCtx = cfgCtx;
    commitValue("cfgCTX", cfgCtx);
    int nextStep = opSeedA + 97;
    opSeedB = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setBrandingEnabled(boolean brandingEnabled) {
    // opSeedB + 3 is even, the ternary gives 44, and the first branch commits under
    // "brandingEnabled".
    int step = opSeedB + 3;
    opSeedA = step % 128;
    if ((step % 2 != 0 ? 51 : 44) != 51) {
      this.brandingEnabled = brandingEnabled;
      commitValue("brandingEnabled", this.brandingEnabled);
    } else {
      this.brandingEnabled = brandingEnabled;
      commitValue("brandingEnabled", this.brandingEnabled);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setSearchOnWicEnabled(boolean searchOnWicEnabled) {
    // opSeedA + 45 and opSeedA + 31 are both odd, so the ternary gives 1 and the method ends after
    // the commit.
    int step = opSeedA + 45;
    opSeedB = step % 128;
    int parity = step % 2;
    this.searchOnWicEnabled = searchOnWicEnabled;
    commitValue("searchOnWicEnabled", this.searchOnWicEnabled);
    int nextStep = opSeedA + 31;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 6 : 1) != 1) {
      try {
        ((ClientConfig) null).superHashCode();
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Persists under "cfgCT". Throws NullPointerException after the commit when opSeedB is
   * even. The later check uses opSeedB + 37, which has the same parity, so its
   * ArithmeticException branch can only be reached when the first branch has already thrown.
   */
  public final void setCfgCtTimeout(int cfgCt) {
    // opSeedB + 49 is even, the ternary gives 1, and the else branch commits.
    int step = opSeedB + 49;
    opSeedA = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 1) {
      this.cfgCt = cfgCt;
      commitValue("cfgCT", cfgCt);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.cfgCt = cfgCt;
      commitValue("cfgCT", cfgCt);
    }
    int nextStep = opSeedB + 37;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 22 : 59) != 59) {
      try {
        int trap = 57 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setCuebiqConditions(String cuebiqConditions) {
    // step is odd, the ternary gives 15, and the first branch commits the conditions.
    int step = opSeedA + 69;
    opSeedB = step % 128;
    if ((step % 2 == 0 ? 83 : 15) != 83) {
      this.cuebiqConditions = cuebiqConditions;
      commitValue("cuebiqConditions", cuebiqConditions);
    } else {
      this.cuebiqConditions = cuebiqConditions;
      commitValue("cuebiqConditions", cuebiqConditions);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = opSeedB + 39;
    opSeedA = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Reads the same field that setLastCallCommitted writes. Throws NullPointerException when
   * opSeedB + 121 is odd, that is, when opSeedB is even.
   */
  public final long getLastCallCommitted() {
    // opSeedB + 121 is even, the ternary gives 98, and the first branch returns the field.
    int step = opSeedB + 121;
    opSeedA = step % 128;
    long lastCallCommitted;
    if ((step % 2 != 0 ? 77 : 98) != 77) {
      lastCallCommitted = this.lastCallCommitted;
    } else {
      lastCallCommitted = this.lastCallCommitted;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    return lastCallCommitted;
  }

  public final void setInterstitialInApp(boolean interstitialInApp) {
    // opSeedB + 49 and opSeedB + 57 are both even, so the ternary gives 10 and the method ends
    // after the commit.
    int step = opSeedB + 49;
    opSeedA = step % 128;
    int parity = step % 2;
    this.interstitialInApp = interstitialInApp;
    commitValue("interstitialInApp", interstitialInApp);
    int nextStep = opSeedB + 57;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 58 : 10) != 10) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setUseOverlayWic(boolean useOverlayWic) {
    // step is odd, the ternary gives 88, and the else branch commits; opSeedB + 47 is even, giving
    // 63, so the method ends.
    int step = opSeedA + 113;
    opSeedB = step % 128;
    if ((step % 2 == 0 ? 73 : 88) != 88) {
      this.useOverlayWic = useOverlayWic;
      commitValue("useOverlayWic", this.useOverlayWic);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.useOverlayWic = useOverlayWic;
      commitValue("useOverlayWic", this.useOverlayWic);
    }
    int nextStep = opSeedB + 47;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 78 : 63) != 63) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setP3Enabled(boolean p3Enabled) {
    // opSeedB + 89 is even; nextStep = opSeedB + 67 is even too, giving 1, so the null-array read
    // is skipped.
    int step = opSeedB + 89;
    opSeedA = step % 128;
    int parity = step % 2;
    this.p3Enabled = p3Enabled;
    commitValue("p3Enabled", p3Enabled);
    int nextStep = opSeedB + 67;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setTenjinEnabled(boolean tenjinEnabled) {
    // opSeedB + 43 is even, so the ternary gives 0 and the else branch commits under
    // "isTenjinEnabled".
    int step = opSeedB + 43;
    opSeedA = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 0) {
      this.tenjinEnabled = tenjinEnabled;
      commitValue("isTenjinEnabled", tenjinEnabled);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.tenjinEnabled = tenjinEnabled;
      commitValue("isTenjinEnabled", tenjinEnabled);
    }
  }

  /**
   * The campaign id is kept in tenjinCampaignId and persisted under "tenjinCampaignId".
   */
  public final void setTenjinCampaignId(String campaignId) {
    // No branch depends on these steps.
    int step = opSeedA + 39;
    opSeedB = step % 128;
    int parity = step % 2;
    tenjinCampaignId = campaignId;
    commitValue("tenjinCampaignId", campaignId);
    int nextStep = opSeedB + 109;
    opSeedA = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setFavoriteTimeout(boolean favoriteTimeout) {
    // The flag is committed under "favoriteTimeout", the key the constructor reads.
    int step = opSeedA + 101;
    opSeedB = step % 128;
    int parity = step % 2;
    this.favoriteTimeout = favoriteTimeout;
    commitValue("favoriteTimeout", favoriteTimeout);
    int nextStep = opSeedB + 45;
    opSeedA = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setNeverAskAgainTemp(String neverAskAgainTemp) {
    // nextStep = opSeedA + 121 is odd, the ternary gives 0, and the method returns after the
    // commit.
    int step = opSeedA + 91;
    opSeedB = step % 128;
    int parity = step % 2;
    this.neverAskAgainTemp = neverAskAgainTemp;
    commitValue("neverAskAgainTemp", neverAskAgainTemp);
    int nextStep = opSeedA + 121;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      int trap = 31 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setServerConfigForDebug(String serverConfigForDebug) {
    // The string is committed under "serverConfigForDebug", the key the constructor reads with an
    // empty fallback.
    int step = opSeedA + 45;
    opSeedB = step % 128;
    int parity = step % 2;
    this.serverConfigForDebug = serverConfigForDebug;
    commitValue("serverConfigForDebug", serverConfigForDebug);
    int nextStep = opSeedA + 123;
    opSeedB = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setEeaTermsAccepted(boolean eeaTermsAccepted) {
    // opSeedB + 61 is even, the ternary gives 40, and the else branch commits under
    // "isEEATermsAccepted".
    int step = opSeedB + 61;
    opSeedA = step % 128;
    if ((step % 2 != 0 ? 16 : 40) != 40) {
      this.eeaTermsAccepted = eeaTermsAccepted;
      commitValue("isEEATermsAccepted", eeaTermsAccepted);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.eeaTermsAccepted = eeaTermsAccepted;
      commitValue("isEEATermsAccepted", eeaTermsAccepted);
    }
  }

  /**
   * The argument is kept in staging and persisted under "staging".
   */
  public final void setStagingEnabled(boolean staging) {
    // step is odd, the ternary gives 89, and the else branch commits.
    int step = opSeedA + 125;
    opSeedB = step % 128;
    if ((step % 2 == 0 ? 18 : 89) != 89) {
      this.staging = staging;
      commitValue("staging", staging);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.staging = staging;
      commitValue("staging", staging);
    }
    int nextStep = opSeedA + 125;
    opSeedB = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * fallback only supplies the even case of the second check. With opSeedB + 19 even the
   * method returns; with it odd it throws NullPointerException after the value is committed.
   */
  public final void setAcAfterSearchFromWic(boolean acAfterSearchFromWic) {
    int counter = opSeedA;
    int fallback = 93;
    // With opSeedA even, step is odd, so the first branch commits; opSeedB is then odd and
    // nextStep even, so the method returns.
    int step = counter + 93;
    opSeedB = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      this.acAfterSearchFromWic = acAfterSearchFromWic;
      commitValue("acAfterSearchFromWic", this.acAfterSearchFromWic);
    } else {
      this.acAfterSearchFromWic = acAfterSearchFromWic;
      commitValue("acAfterSearchFromWic", this.acAfterSearchFromWic);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = opSeedB + 19;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 33 : fallback) != 33) {
      return;
    }
    try {
      ((ClientConfig) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setTutelaEnabled(boolean tutelaEnabled) {
    // opSeedB + 117 is even; nextStep = opSeedA + 67 is odd, giving 1, so the method returns after
    // the commit.
    int step = opSeedB + 117;
    opSeedA = step % 128;
    int parity = step % 2;
    this.tutelaEnabled = tutelaEnabled;
    commitValue("tutelaEnabled", tutelaEnabled);
    int nextStep = opSeedA + 67;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setKillStaging(boolean killStaging) {
    int step = opSeedA + 59;
    opSeedB = step % 128;
    int parity = step % 2;
    this.killStaging = killStaging;
    commitValue("killStaging", killStaging);
    // Changing this switch also marks a refresh as needed, persisted under "refreshNeeded".
    setRefreshNeeded(true);
    int nextStep = opSeedB + 99;
    opSeedA = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Throws NullPointerException when opSeedA + 119 is even, that is, when opSeedA is
   * odd. Otherwise returns askAutoRun, which is true unless changed.
   */
  public final boolean isAskAutoRun() {
    // step is odd, the ternary gives 1, and the else branch reads the field.
    int step = opSeedA + 119;
    opSeedB = step % 128;
    boolean askAutoRun;
    if ((step % 2 == 0 ? 0 : 1) != 1) {
      askAutoRun = this.askAutoRun;
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      askAutoRun = this.askAutoRun;
    }
    int nextStep = opSeedB + 41;
    opSeedA = nextStep % 128;
    int nextParity = nextStep % 2;
    return askAutoRun;
  }

  public final void setAftercallNotificationsSetup(String aftercallNotificationsSetup) {
    // opSeedB + 41 is even, the ternary gives 73, and the first branch commits the setup string.
    int step = opSeedB + 41;
    opSeedA = step % 128;
    if ((step % 2 != 0 ? 30 : 73) != 30) {
      this.aftercallNotificationsSetup = aftercallNotificationsSetup;
      commitValue("aftercallNotificationsSetup", aftercallNotificationsSetup);
    } else {
      this.aftercallNotificationsSetup = aftercallNotificationsSetup;
      commitValue("aftercallNotificationsSetup", aftercallNotificationsSetup);
      try {
        int trap = 56 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setAdid(String adid) {
    // opSeedB + 17 is even; nextStep = opSeedA + 89 is odd, giving 26, so the method returns after
    // the commit.
    int step = opSeedB + 17;
    opSeedA = step % 128;
    int parity = step % 2;
    this.adid = adid;
    commitValue("adidString", this.adid);
    int nextStep = opSeedA + 89;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 43 : 26) != 43) {
      return;
    }
    try {
      ((ClientConfig) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final long getLastKnownAftercallTime() {
    // No branch depends on these steps; the field was loaded from "lastKnownAftercallTime".
    int step = opSeedA + 97;
    opSeedB = step % 128;
    int parity = step % 2;
    long aftercallTime = lastKnownAftercallTime;
    int nextStep = opSeedA + 103;
    opSeedB = nextStep % 128;
    int nextParity = nextStep % 2;
    return aftercallTime;
  }

  public final void setLastSmsMessageSent(String lastSmsMessageSent) {
    // opSeedB + 65 is even, the ternary gives 1, and the division is skipped.
    int step = opSeedB + 5;
    opSeedA = step % 128;
    int parity = step % 2;
    this.lastSmsMessageSent = lastSmsMessageSent;
    commitValue("lastSmsMessageSent", lastSmsMessageSent);
    int nextStep = opSeedB + 65;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int trap = 74 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setAccountId(String accountId) {
    // The id goes to the "accountID" key with a capital D, the spelling the constructor reads.
    int step = opSeedA + 13;
    opSeedB = step % 128;
    int parity = step % 2;
    this.accountId = accountId;
    commitValue("accountID", accountId);
    int nextStep = opSeedA + 79;
    opSeedB = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setClientTimeout(long clientTimeout) {
    // nextStep = opSeedA + 51 is odd, the ternary gives 0, and the method returns after the
    // commit.
    int step = opSeedB + 43;
    opSeedA = step % 128;
    int parity = step % 2;
    this.clientTimeout = clientTimeout;
    commitValue("clientTimeout", clientTimeout);
    int nextStep = opSeedA + 51;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      ((ClientConfig) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setWaterfallRunning(boolean isWaterfallRunning) {
    // opSeedB + 51 is even, the ternary gives 1, and the null-array read is skipped.
    int step = opSeedB + 61;
    opSeedA = step % 128;
    int parity = step % 2;
    this.isWaterfallRunning = isWaterfallRunning;
    commitValue("isWaterfallRunning", this.isWaterfallRunning);
    int nextStep = opSeedB + 51;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setWaterfallLastStartInMillis(long waterfallLastStartInMillis) {
    // step is odd, so the first branch commits; nextStep = opSeedB + 93 is even, giving 32, so the
    // method returns.
    int step = opSeedA + 9;
    opSeedB = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      this.waterfallLastStartInMillis = waterfallLastStartInMillis;
      commitValue("waterfallLastStartInMillis", waterfallLastStartInMillis);
    } else {
      this.waterfallLastStartInMillis = waterfallLastStartInMillis;
      commitValue("waterfallLastStartInMillis", waterfallLastStartInMillis);
      try {
        int trap = 17 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = opSeedB + 93;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 16 : 32) != 16) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setWaterfallLastEndInMillis(long waterfallLastEndInMillis) {
    // opSeedB + 99 is even, so the first branch commits the end time.
    int step = opSeedB + 99;
    opSeedA = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      this.waterfallLastEndInMillis = waterfallLastEndInMillis;
      commitValue("waterfallLastEndInMillis", waterfallLastEndInMillis);
    } else {
      this.waterfallLastEndInMillis = waterfallLastEndInMillis;
      commitValue("waterfallLastEndInMillis", waterfallLastEndInMillis);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = opSeedB + 71;
    opSeedA = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setStatsEnabled(boolean statsEnabled) {
    // The flag is committed under "stats_enabled". nextStep = opSeedA + 109 is odd, giving 42, so
    // the method returns.
    int step = opSeedB + 71;
    opSeedA = step % 128;
    int parity = step % 2;
    this.statsEnabled = statsEnabled;
    commitValue("stats_enabled", statsEnabled);
    int nextStep = opSeedA + 109;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 11 : 42) != 11) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setWillBlockHidden(boolean willBlockHidden) {
    // opSeedB + 85 is even, the ternary gives 1, and the division is skipped.
    int step = opSeedA + 71;
    opSeedB = step % 128;
    int parity = step % 2;
    this.willBlockHidden = willBlockHidden;
    commitValue("willBlockHidden", willBlockHidden);
    int nextStep = opSeedB + 85;
    opSeedA = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int trap = 27 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setHasShare(boolean hasShare) {
    // opSeedB + 57 is even, the ternary gives 0, and the first branch commits under "hasshare";
    // firstRun is not updated here.
    int step = opSeedB + 57;
    opSeedA = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 1) {
      this.hasShare = hasShare;
      commitValue("hasshare", hasShare);
    } else {
      this.hasShare = hasShare;
      commitValue("hasshare", hasShare);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = opSeedA + 39;
    opSeedB = nextStep % 128;
    if ((nextStep % 2 == 0 ? 61 : 50) != 61) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }
    public static int flowCounter;
    public static int keyOffset;
    public static int flowStep;
    public String clientSecretHint;
    public int index;
    public String googlePlayReferral;
    public String historyFactCountries;

    /**
     * Sets value for interstitialLoadSuccess in ClientConfig
     */
    public final void setInterstitialLoadSuccess(boolean lua) {
        // The flag is committed under "interstitialLoadSuccess", the key the constructor reads.
        this.interstitialLoadSuccess = lua;
        commitValue("interstitialLoadSuccess", lua);
    }

    /**
     * Sets value for the aftercall notifications list in ClientConfig
     */
    public final void setAftercallNotificationsList(String list) {
        this.aftercallNotificationsList = list;
        commitValue("aftercallNotificationsList", list);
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
    public final void setWillBlockInternationals(boolean willBlockInternationals) {
        this.willBlockInternationals = willBlockInternationals;
        commitValue("willBlockInternationals", willBlockInternationals);
    }

    /**
     * Sets value for activeSubs in ClientConfig
     */
    public final void setActiveSubs(String activeSubs) {
        this.activeSubs = activeSubs;
        commitValue("activeSubs", activeSubs);
    }

    /**
     * Sets value for wasLastCallRecorded in ClientConfig
     */
    public final void setWasLastCallRecorded(boolean wasLastCallRecorded) {
        this.wasLastCallRecorded = wasLastCallRecorded;
        commitValue("wasLastCallRecorded", wasLastCallRecorded);
    }

    /**
     * Sets value for swipingEnabled in ClientConfig
     */
    public final void setSwipingEnabled(boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
        commitValue("swipingEnabled", swipingEnabled);
    }

    /**
     * Sets value for serverForceDefaultUI in ClientConfig
     */
    public final void setServerForceDefaultUI(boolean serverForceDefaultUI) {
        this.serverForceDefaultUI = serverForceDefaultUI;
        commitValue("serverForceDefaultUI", serverForceDefaultUI);
    }

    /**
     * Sets value for serverSearch in ClientConfig
     */
    public final void setServerSearch(Search search) {
        synchronized (cacheMonitor) {
            // Field and key change together under cacheMonitor; a null search stores "", which
            // getServerSearch treats as nothing stored.
            this.serverSearch = search;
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
        // The list is committed under "countryListforHistoryFact", the key the constructor reads.
        commitValue("countryListforHistoryFact", countries);
    }

    /**
     * Sets value for tutelaConditions in ClientConfig
     */
    public final void setTutelaConditions(String nwt) {
        tutelaConditions = nwt;
        commitValue("tutelaConditions", nwt);
    }

    /**
     * Sets value for clientGuideStatusString in ClientConfig
     */
    public final void setClientGuideStatusString(String clientGuideStatusString) {
        this.clientGuideStatusString = clientGuideStatusString;
        commitValue("clientGuideStatusString", clientGuideStatusString);
    }

    /**
     * Sets value for hostAppConfig in ClientConfig
     */
    public final void setTempHostAppConfig(HostAppDataConfig hostAppData) {
    	this.tempHostAppConfig = hostAppData;
    	// A null config stores "", which the constructor turns back into a null tempHostAppConfig.
    	String toSave = (hostAppData == null) ? "" : HostAppDataConfig.toJson(hostAppData).toString();
        commitValue("TempHostAppDataList", toSave);
    }

    /**
     * Sets value for cfgWindowLocation in ClientConfig
     */
    public final void setCfgWindowLocation(int cfgWindowLocation) {
        this.cfgWindowLocation = cfgWindowLocation;
        commitValue("cfgWindowLocation", cfgWindowLocation);
        // Besides the location, a separate flag "cfgWindowLocationSetByUser" is committed as true;
        // no field holds it.
        commitValue("cfgWindowLocationSetByUser", true);
    }

    /**
     *  Sets value for cfgGuid in ClientConfig
     */
    public final void setClid(String clid) {
    	// A null id is ignored, so cfgGuid and its stored value keep what they had.
    	if(clid != null) {
            this.cfgGuid = clid;
            commitValue("cfgGuid", this.cfgGuid);
        }
    }

    /**
     * Sets value for newsSettings in ClientConfig
     */
    public final void setClientSecretHint(String hint) {
        clientSecretHint = hint;
        // The hint is stored under the key "newsSettings", not under a key of its own name.
        commitValue("newsSettings", clientSecretHint);
    }

    /**
     * Sets value for lastKnownWaterfallStatus in ClientConfig
     */
    public final void setLastKnownWaterfallStatus(String cpd) {
        lastKnownWaterfallStatus = cpd;
        commitValue("lastKnownWaterfallStatus", lastKnownWaterfallStatus);
    }

    /**
     * Sets value for totalAdsLoaded in ClientConfig
     */
    public final void setTotalAdsLoaded(int totalAdsLoaded) {
        this.totalAdsLoaded = totalAdsLoaded;
        // Written with applyValue, so the disk write happens in the background.
        applyValue("totalAdsLoaded", totalAdsLoaded);
    }

    /**
     * Sets value for lastAdLoaded in ClientConfig
     */
    public final void setLastAdLoaded(String news) {
        lastAdLoaded = news;
        commitValue("lastAdLoaded", lastAdLoaded);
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
            // Field and key change together under callbackLock; a null search stores "".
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
        try {
            Object packageName;
            try {
                // The class and method come from decodeString over keyBytes, as in
                // migrateScreenConfig. The result is passed to commitValue as an Object, so it is
                // stored under "packageName" only if it is one of the five types commitValue
                // handles.
                Class<?> clazz = Class.forName(decodeString((byte) keyBytes[38], (byte) (keyBytes[38] + 1),
                        (byte) keyBytes[38]));
                packageName = clazz.getMethod(
                        decodeString((byte) (keyOffset & 1), (byte) keyBytes[38],
                                (byte) (keyBytes[38] + 1)), new Class[0]).invoke(context, new Object[0]);
            }
            catch (Throwable th) {
                // A throwable from the invoked method arrives wrapped, so its cause is rethrown;
                // the outer catch passes any throwable on through sneakyThrow.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }

            commitValue("packageName", packageName);
        }
        catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Applies display settings given as "key=1;key=0" pairs
     * @param settings
     */
    public final void applyDisplaySettings(String settings) {
        // Example: "showheaderview=1;shownoresult=0" sets isActive true and commits
        // "showHeaderView" true, then sets showNoResult false. Only "1" counts as true; pairs
        // without exactly one "=" and unknown or differently cased keys are skipped.
        if(settings != null && !settings.isEmpty()) {
            String[] parts = settings.split(";");
            for (int i = 0; i < parts.length; i++) {
                String[] KeyValue = parts[i].split("=");
                if(KeyValue.length == 2) {
                    String key = KeyValue[0];
                    boolean value = false;
                    if(KeyValue[1].equals("1")) {
                        value = true;
                    }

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
                            showNoResult = value;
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
        // A null value commits null, which commitValue writes nowhere, so the old "FollowUpLists"
        // JSON stays in the store.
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
    public final void setUseAb(int useAb) {
        this.useAb = useAb;
        commitValue("useAb", useAb);
    }

    /**
     * Sets value for hostSettings in ClientConfig
     */
    public final void setHostSettings(SearchServerAddress serverAddresses) {
        // Field and key change together under configLock, the lock getServerConfig parses under; a
        // null address stores "".
        synchronized (configLock) {
            this.hostSettings = serverAddresses;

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
    	// This overwrites the static CalldoradoApplication.sandboxServerUrl, so the address stays changed
    	// for every later call, including calls that pass false.
    	if (forceSandboxUrl) {
            CalldoradoApplication.sandboxServerUrl = "https://traffic.example";
    	}
        // The new address list holds only the sandbox URL, and the pointer is reset to 0 in memory
        // and under "serverAdressesPointer".
        ArrayList<String> list = new ArrayList<String>();
        list.add(CalldoradoApplication.sandboxServerUrl);
        setHostSettings(new SearchServerAddress("0", "0", list));
        serverAddressesPointer = 0;
        commitValue("serverAdressesPointer", serverAddressesPointer);
    }

	public final void setConfidence(float confidence) {
		// The value is held in memory only.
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

        // The analytics events fire on the reads of 49 and 99, just before the count becomes 50
        // and 100. The count is read from the store on each call, not from a field, and ctx is
        // used only for these events.
        if (adsShown == 49) {
            DeviceUtils.sendFirebaseEvent(ctx, "aftercall_ad_shown_50th", DeviceUtils.AnalyticsTarget.firebase, "ad shown # times for user");
        }
        if (!(adsShown != 99)) {
            DeviceUtils.sendFirebaseEvent(ctx, "aftercall_ad_shown_100th", DeviceUtils.AnalyticsTarget.firebase,
                    "ad shown # times for user");
        }

        adsShown++;

        // Committed after the increment, so a stored 49 becomes 50 on the call that sends the 50th
        // event.
        commitValue("adShownCounter", adsShown);

        CalldoradoLog.debug(logTag, "ad shown " + adsShown + " for current user");
    }

    /**
     * Sets latest Sku Data to cache, and ensures not two threads attempt to
     * simultaneously modify the cache
     */
    public final void setBillingInfo(SkuData sku) {
        synchronized (cacheLock) {
            // Field and key change together under cacheLock; a null value stores "".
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
            // Field and key change together under dataLock; a null value stores "".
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
            // Field and key change together under changeListLock; a null value stores "".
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
		// The log call runs before the lock and calls as.toString(), so a null argument throws
		// NullPointerException before anything changes. Under the lock, all twelve keys
		// getSettings reads are committed one by one.
		CalldoradoLog.debug(logTag, "Setting from "+from+", as = "+as.toString());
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
		synchronized (settingLock) {
			// Writes nine of the twelve setting keys; the location, tutorials and notifications
			// keys are not written. localSetting is left as it is, so getSettings keeps returning
			// its cached object until setLocalSetting replaces it.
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
        // The arguments fix where reading starts in keyBytes (26 minus 22 per offset unit), how
        // many chars come out (23 minus 9 per length unit) and the first char (6 per start unit
        // plus 97). Each next char is the previous one plus the table entry minus 8.
        int index = 26 - offsetKey * 22;
        int length = 23 - lengthKey * 9;
        int value = startKey * 6 + 97;
        byte[] table = keyBytes;
        byte[] chars = new byte[length];
        int count;
        int delta;
        // With no table the first char is not written and the first step uses the start index
        // itself instead of a table entry.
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
            value = value + delta - 8;
            chars[count++] = (byte) value;
            if (count == length) {
                break;
            }
            delta = table[index];
        }
        // Uses the deprecated String(byte[], int hibyte) constructor, which puts 0 in each char's
        // high byte, so each byte maps to one char.
        return new String(chars, 0);
    }

    public static void initKeys() {
        // Called once from the static initializer; keyOffset's low bit is used as a decodeString
        // argument.
        keyBytes = new byte[]{62, -12, 8, 63, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -15, 27, 20, 0};
        keyOffset = 111;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the unchecked type variable T lets a checked throwable leave a method that
        // does not declare it; the declared RuntimeException return is never produced, and callers
        // write throw only to end the flow.
        throw (T) thrown;
    }

    public boolean serverConfigAvailable = true;
    public boolean pendingCommDisabled;
    public boolean refreshNeeded;

    public final void setServerConfigAvailable(boolean available) {
        // The flag is persisted under "serverConfigAvailable"; the constructor sets it false when
        // no server address is stored.
        serverConfigAvailable = available;
        commitValue("serverConfigAvailable", available);
    }

    public final void setPendingCommDisabled(boolean disabled) {
        // Set to true by onPendingCommFailed after more than 10 failures.
        pendingCommDisabled = disabled;
        commitValue("pendingCommDisabled", disabled);
    }

    public final void setRefreshNeeded(boolean needed) {
        refreshNeeded = needed;
        commitValue("refreshNeeded", needed);
    }

    /** Called by the opaque-predicate traps on a null ClientConfig; it never returns normally there. */
    public final void superHashCode() {
        // Calls Object.hashCode directly; invoked on a null reference, the call throws
        // NullPointerException before this body runs.
        super.hashCode();
    }

    public final void super$hashCode() {
        // Same body as superHashCode; some methods call this spelling instead.
        super.hashCode();
    }

    /** The clid the server gave this client ("cfgGuid"). */
    public final String getClid() {
        return cfgGuid;
    }

    /** The index of the search server last used ("serverAdressesPointer"). */
    public final int getServerAddressesPointer() {
        return serverAddressesPointer;
    }

    /** The client state sent to the server ("cstid"). */
    public final int getClientStateId() {
        return clientStateId;
    }

    /** The count of the change list the server last received. */
    public final int getChangeListSent() {
        // Read straight from the store with a fallback of 0; no method here writes
        // "changeListSent".
        return preferences.getInt("changeListSent", 0);
    }

    public final String getDistributionPartnerId() {
        return distributionPartnerId;
    }

    public final boolean isEeaTermsAccepted() {
        return eeaTermsAccepted;
    }

    public final void markAppVersionSent() {
        // Sets the flag and commits TRUE under "appVersionSent", the key the constructor reads.
        appVersionSent = true;
        commitValue("appVersionSent", Boolean.TRUE);
    }

    public final void markCalldoradoStartCalled() {
        // Commits TRUE under a key the constructor does not read, so the in-memory flag alone
        // survives only for this instance.
        calldoradoStartCalled = true;
        commitValue("calldoradoStartCalled", Boolean.TRUE);
    }

    public final void markNewXmlLoaded() {
        // Sets the flag and commits TRUE under "newXmlLoaded".
        newXmlLoaded = true;
        commitValue("newXmlLoaded", Boolean.TRUE);
    }

    public final void setPendingAction(String pendingAction) {
        // Only the store key "pendingAction" is written; no field changes and the constructor does
        // not read this key.
        commitValue("pendingAction", pendingAction);
    }

    public final void setFirstAppPackageName(String firstAppPackageName) {
        // The name is committed under "firstAppPackageName", the key the constructor reads with an
        // empty fallback.
        this.firstAppPackageName = firstAppPackageName;
        commitValue("firstAppPackageName", firstAppPackageName);
    }

    /** The after-call notification setup ("aftercallNotificationsSetup"). */
    public final String getAftercallNotificationsSetup() {
        return aftercallNotificationsSetup;
    }

    /** The re-opt-in notification conditions ("reOptinNotificationConditions"). */
    public final String getReOptinNotificationConditions() {
        return reOptinNotificationConditions;
    }

    public final HostAppDataConfig getHostAppData() {
        return hostAppDataConfig;
    }

    public final void setNotAskWicPermissionAgain(boolean notAskWicPermissionAgain) {
        // The flag is committed under "cfgNotAskWicPermissionAgain", the key the constructor
        // reads.
        this.notAskWicPermissionAgain = notAskWicPermissionAgain;
        commitValue("cfgNotAskWicPermissionAgain", notAskWicPermissionAgain);
    }

    /** The badge's last raw Y on screen, -1 before it was moved. */
    public final float getConfidence() {
        return confidence;
    }

    /** The badge window's last Y. */
    public final int getDisplayMode() {
        return displayMode;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    /** The staging switch of the debug screen ("staging"). */
    public final boolean isStaging() {
        return staging;
    }

    /** Whether the config has been fetched from the server now chosen. */
    public final void setConfigFetched(boolean fetched) {
        // Written to the store only; no field holds this flag.
        commitValue("configFetched", fetched);
    }

    /** The conditions under which P3 runs ("p3Conditions"). */
    public final String getP3Conditions() {
        return p3Conditions;
    }

    public final boolean isQwcbActive() {
        return cfgQwcb;
    }

    /** The last weather report ("weatherCache"). */
    public final void setWeatherCache(String weather) {
        // The report is committed under "weatherCache", the key the constructor reads.
        weatherCache = weather;
        commitValue("weatherCache", weather);
    }

    public final String getTemperatureUnit() {
        // Returns weatherUnit, which the constructor loads with a fallback of "C" and
        // setWeatherUnit changes.
        return weatherUnit;
    }
}
