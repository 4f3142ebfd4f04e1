package com.calldorado.android;

import android.content.Context;

import app.ads.PreferenceStore;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.ActiveSettings;
import com.calldorado.data.ChangeList;
import com.calldorado.data.PackageInfo2;
import com.calldorado.data.Search;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.data.Setting;
import java.util.Date;

/**
 * Holds client settings and runtime state as public mutable fields, guarded by several separate
 * lock objects. Fields without an initializer take Java defaults: null, 0 or false.
 */
public class ClientConfig {
	public static int opSeedA;
	/**
	 * Final and set to null once in the static block, so it always stays null.
	 */
	public static final byte[] keyBytes;
	public static int opSeedC;
	public static final String logTag;
	public static int opSeedB;
	public Search contactSearch;
	public Search primarySearch;
	public String extraParams = "";
	public int sstid = 0;
	public int blockTime = 1000;
	public boolean enableFlagA = true;
	public boolean reviewDialog = false;
	/**
	 * Unlike the empty-string defaults around it, adid, apid, customColorJson, customIconJson,
	 * adConfigJson and lastCountryCode start as null. Readers must handle null before the first
	 * assignment.
	 */
	public String adid = null;
	public int frequencyRange = 0;
	/**
	 * configLock, cacheLock and stateLock are final, so their monitors can never be swapped.
	 * Threads synchronizing on them always share one object.
	 */
	public final Object configLock = new Object();
	public final Object cacheLock = new Object();
	public boolean autoStartEnabled = true;
	public boolean isActive = true;
	public boolean debugMode = false;
	public boolean firstRunDone = false;
	public int clientStateId = 0;
	public int sclId = 0;
	public int pendingCommFailed = 0;
	public int maxRetentionDays = 30;
	public String deviceId = "";
	public int maxUiDelay = 1000;
	public int fbClickZone = 0;
	public int searchThrottle = 4;
	public String countryCodeHint = "";
	public int communicationRetryCount = 2;
	public boolean askedPermission = false;
	public boolean consentGiven = false;
	public boolean statsEnabled = true;
	public String statsUrl = "https://stats.callerapp.example/r/Report.ashx";
	public boolean newXmlLoaded = false;
	public String accountId = "";
	public String proxyUser = "";
	public boolean locationEnabled = false;
	public String syncTrigger = "";
	public String reOptinDialogConditions = "";
	public String reOptinNotificationConditions = "";
	public String reActivateDialogConditions = "";
	public String reActivateNotificationConditions = "";
	/**
	 * No long is greater than Long.MAX_VALUE, so this default sorts after any real
	 * epoch-millisecond time until it is assigned.
	 */
	public long reOptinActivationDate = Long.MAX_VALUE;
	public boolean reOptinEnable = false;
	public long deleteDataStatId = 0L;
	public String customColorJson = null;
	public String customIconJson = null;
	public ActiveSettings activeSettings = null;
	public final Object stateLock = new Object();
	public boolean adsEnabled = false;
	public int cfgWindowLocation = 1;
	public int cfgWindowLastWICLocation = -1;
	public int cfgWindowLastWicLocationOnLockedScreen = 0;
	public boolean callEnabled = false;
	public boolean firstTimeWic = true;
	public boolean enabled2 = true;
	public boolean backFromAppSettings = false;
	public boolean notAskWicPermissionAgain = false;
	public boolean wicPermissionDeniedBefore = false;
	public boolean autoAnswerHint = true;
	public boolean adsEnabled2 = true;
	public int dialCount = 0;
	public String cfgGuidInit = "0";
	public String appVersion2 = "0";
	public int cfgCtx = 10000;
	public int cfgCt = 34000;
	public int cfgRt = 11000;
	public int cfgPt = -1;
	public int cfgTt = 4000;
	public boolean cfgBannerTesting = true;
	public boolean cfgQwcb = false;
	public boolean cfgIifb = false;
	public String apid = null;
	public int requestSequence = 0;
	/**
	 * Unlike the final locks, cacheMonitor, callbackLock, dataLock and changeListLock can be
	 * reassigned. A thread that syncs on an old instance then stops excluding threads that use the
	 * new one.
	 */
	public Object cacheMonitor = new Object();
	public Object callbackLock = new Object();
	public int cfgSleepTime = 0;
	public int cfgSleepCount = 0;
	public long clientTimeout = 0L;
	public long lastRun = 0L;
	public int cfgRetryTime = 0;
	public int cfgRetryCount = 2;
	public int launchCount = 1;
	public boolean noNetwork = false;
	public boolean analyticsEnabled = true;
	public Context context = null;
	public boolean showAds = true;
	public String appFolderName = "callerapp";
	public int previousVersion = 0;
	public SearchServerAddress hostSettings = null;
	public com.calldorado.data.BillingInfo billingInfo = null;
	public Object dataLock = new Object();
	public PackageInfo2 packageInfo = null;
	public Object changeListLock = new Object();
	public ChangeList changeList = null;
	public final Object lock = new Object();
	public Setting localSetting = null;
	public final Object settingLock = new Object();
	public Setting remoteSetting = null;
	public boolean isRegistered = false;
	public boolean bypassActionRec = false;
	public int errorStreak = 0;
	public boolean hasPermissions = false;
	public boolean demoMode = false;
	public boolean killStaging = false;
	/**
	 * No int exceeds Integer.MAX_VALUE, so a count compared with this default can never be greater
	 * than it.
	 */
	public int maxAllowedCount = Integer.MAX_VALUE;
	public boolean p3Enabled = false;
	public boolean cuebiqEnabled = false;
	public boolean tutelaEnabled = false;
	public boolean autoStart = false;
	public boolean active = false;
	public boolean googlePlayReferralSent = false;
	public String acceptedConditions = "";
	public String cuebiqConditions = "";
	public String p3Conditions = "";
	public String networkTypeText = "";
	public String wicType = "";
	public boolean wicMinimized = false;
	public long apiReferrerTimestamp = 0L;
	public long apiReferrerDelay = 0L;
	public long sessionStartMs = 0L;
	public long sessionEndMs = 0L;
	public boolean activeFlag = false;
	public boolean sdkStartCalled = false;
	public String hostAppBlockActivity = null;
	public int ringerVolume = 0;
	public int statBundleSize = 30;
	public boolean enabledFlag = true;
	public boolean isDefaultDialer = false;
	public long installTimeMs = 0L;
	public int lockThreshold = 150;
	public String adConfigJson = null;
	public boolean isFirstLaunch = false;
	public String tenjinConditions = "";
	public boolean hasTenjinRunOnce = false;
	public boolean preventAcIfBlocked = false;
	public long aftercallDelayThreshold = 3000L;
	public boolean interstitialLoadSuccess = false;
	public int callState = -1;
	public float confidence = -1.0F;
	public int displayMode = 1;
	public long animationDurationMs = 2000L;
	public boolean callBlockerCommonSpammers = false;
	public boolean callBlockerHiddenNumbers = false;
	public boolean callBlockerInternationalNumbers = false;
	public boolean blockTypeHangup = true;
	public String lastCountryCode = null;
	public boolean isGpsEnabled = false;
	public boolean firstRun2 = false;
	public boolean inAppEnabled = false;
	public long lastLocationTime = 0L;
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
	public boolean adsReady = true;
	public String adOverlayConfig = "";
	public int cardMaxLines = 0;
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
	public int cardIconRes = 0;
	public long cardLastShownMs = 0L;
	public boolean newsLoaded = false;
	public String cachedNews = "";
	public long lastKnownAftercallTime = 0L;
	public int autoStartRequestCounter = 0;
	public boolean adsAllowed = true;
	public boolean isAdLoaded = false;
	public boolean useOverlayWic = false;
	public boolean searchOnWicEnabled = true;
	public boolean brandingEnabled = false;
	public int adErrorCode = -1;
	public String callInfoCache = "";
	public String factsCache = "";
	public boolean acAfterSearchFromWic = false;
	public boolean tryHandshakeAgain = true;
	/**
	 * Final with no initializer, so every constructor must assign it exactly once.
	 */
	public final String configName;
	public long lastUpdateTime;
	public int updateCount;
	public String lastResponse;
	public boolean updatePending;
	public int responseCode;
	public PreferenceStore preferences;
	public Date clientExpiryDate;
	public boolean clientAuthorized;
	public boolean clientVerified;
	public int clientVersionIndex;
	public boolean clientLinked;
	public boolean clientSyncOn;
	public long clientLastSeenMs;
	public int clientStateCode;
	public String deviceId2;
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
	public app.ads.FollowUpData followUpData;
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
	public HostAppDataConfig hostAppConfig;
	public HostAppDataConfig hostAppConfig2;

	static {
		opSeedB = 1;
		keyBytes = null;
		// opSeedB is already 1 and keyBytes already null when this runs. logTag is not assigned
		// yet.
		initStaticData();
		// This runs after initStaticData(). logTag is not a compile-time constant, so code reached
		// from initStaticData() sees it as null.
		logTag = ClientConfig.class.getSimpleName();
		// Counter update with an opaque branch
		int i = opSeedA + 51;
		// For example, if opSeedA is 0 here, i is 51 and opSeedB becomes 51. The result stays in
		// 0..127 only while opSeedA + 51 is non-negative. A sum that overflows makes the remainder
		// negative.
		opSeedB = i % 128;
		// Even i selects 41 and enters the block. Odd i selects 52 and skips it, so with i = 51
		// nothing below runs.
		if ((i % 2 == 0 ? 41 : 52) == 41) {
			try {
				// Taking the length of a null array always throws NullPointerException. It is
				// rethrown, so it escapes the static initializer, class initialization fails and
				// the class stays unusable.
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
	}
}
