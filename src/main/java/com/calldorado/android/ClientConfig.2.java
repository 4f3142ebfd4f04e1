package com.calldorado.android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.ads.FollowUpData;
import app.ads.PreferenceStore;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;
import org.json.JSONObject;

/**
 * Holds the SDK settings as public fields. Most reads in the constructor pass the field's current
 * value as the fallback, so a field's initializer is the value it keeps when the store has no
 * entry for its key.
 */
public class ClientConfig {

    public static final String logTag;
    public String extraParams = "";
    public int frequencyRange = 0;
    public int blockTime = 1000;
    public boolean nativeAction = true;
    public boolean reviewDialog = false;
    public String adid = null;
    public int sstid = 0;
    public boolean showNoResultUserChoice = true;
    public boolean showHeaderView = true;
    public boolean debugMode = false;
    public boolean firstRunDone = false;
    public int clientStateId = 0;
    public int sclId = 0;
    public int pendingCommFailed = 0;
    public int maxRetentionDays = 30;
    public int maxUiDelay = 1000;
    public int fbClickZone = 0;
    public int searchThrottle = 4;
    public int communicationRetryCount = 2;
    public boolean askedPermission = false;
    public boolean consentGiven = false;
    public boolean statsEnabled = true;
    public String statsUrl = "https://stats.vendorsdk.example/r/Report.ashx";
    public boolean newXmlLoaded = false;
    public String accountId = "";
    public boolean locationEnabled = false;
    public String syncTrigger = "";
    public String reOptinDialogConditions = "";
    public String reOptinNotificationConditions = "";
    public String reActivateDialogConditions = "";
    public String reActivateNotificationConditions = "";
    /**
     * Starts at Long.MAX_VALUE, the largest long. The constructor also falls back to
     * Long.MAX_VALUE when the key is absent, whatever this initializer says.
     */
    public long reOptinActivationDate = Long.MAX_VALUE;
    public boolean reOptinEnable = false;
    public long deleteDataStatId = 0L;
    public String customColorJson = null;
    public String customIconJson = null;
    public boolean adsEnabled = false;
    public int cfgWindowLocation = 1;
    public int cfgWindowLastWICLocation = -1;
    public int cfgWindowLastWicLocationOnLockedScreen = 0;
    public boolean callEnabled = false;
    public boolean firstTimeWic = true;
    public boolean showSettingsNoteDialog = true;
    public boolean backFromAppSettings = false;
    public boolean notAskWicPermissionAgain = false;
    public boolean wicPermissionDeniedBefore = false;
    public boolean autoAnswerHint = true;
    public boolean userOptOut = true;
    public int dialCount = 0;
    public String cfgGuidInit = "0";
    public String cfgGuid = "0";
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
    public String appFolderName = "vendorsdk";
    public int previousVersion = 0;
    public boolean wicBlockPressedFlag = false;
    public boolean bypassActionRec = false;
    public int errorStreak = 0;
    public boolean hasPermissions = false;
    public boolean demoMode = false;
    public boolean killStaging = false;
    public int calltime = Integer.MAX_VALUE;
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
    public boolean activeFlag = false;
    public boolean startCalled = false;
    public String hostAppBlockActivity = null;
    public int ringerVolume = 0;
    public int statBundleSize = 30;
    public boolean enabledFlag = true;
    public boolean isDefaultDialer = false;
    public int lockThreshold = 150;
    public String tenjinConditions = "";
    public boolean hasTenjinRunOnce = false;
    public boolean preventAcIfBlocked = false;
    public long aftercallDelayThreshold = 3000L;
    public boolean interstitialLoadSuccess = false;
    public long animationDurationMs = 2000L;
    public boolean callBlockerCommonSpammers = false;
    public boolean callBlockerHiddenNumbers = false;
    public boolean callBlockerInternationalNumbers = false;
    public boolean blockTypeHangup = true;
    public String lastCountryCode = null;
    public boolean isGpsEnabled = false;
    public boolean sdkInitialized = false;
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
    public String userLogo = "";
    public boolean enabled = true;
    public String lastSmsMessageSent = "";
    public int cardType = 0;
    public boolean guideListAlreadyCreated = false;
    public long favouriteTimestamp = 0L;
    public int favouriteCount = 0;
    public boolean favoriteTimeout = false;
    public boolean interstitialInApp = true;
    public int fanNumber = 0;
    public boolean appVersionSent = false;
    public String serverConfigForDebug = "";
    public int cardMaxLines = 5;
    public int cardPosition = 0;
    public int infoCardDisplay = 0;
    public long latestDauReportedTimestamp = 0L;
    public boolean isWaterfallRunning = false;
    public long waterfallLastStartInMillis = 0L;
    public long waterfallLastEndInMillis = 0L;
    public String cachedPayload = "";
    public String cachedNews = "";
    public int cardIconRes = 0;
    public int aftercallsLoadedWithAd = 0;
    public long cardLastShownMs = 0L;
    public boolean hasMopubConsent = false;
    public String showConsent = "";
    public long lastKnownAftercallTime = 0L;
    public int autoStartRequestCounter = 0;
    public boolean isAdLoaded = false;
    public boolean useOverlayWic = false;
    public boolean searchOnWicEnabled = true;
    public boolean brandingEnabled = false;
    public int adErrorCode = -1;
    public String aftercallNotificationsSetup = "";
    public String adNetworkName = "";
    public boolean acAfterSearchFromWic = false;
    public boolean tryHandshakeAgain = true;
    /**
     * Holds "calltime", the same store key the constructor reads calltime from.
     */
    public final String calltimeKey;
    public long newsTimestamp;
    public int cacheEnabled;

    // Reads the stored preferences into the configuration fields.
    public ClientConfig(Context context) {
        // When context is null, only these few fields are set. No store is opened and every other
        // field keeps its initializer.
        calltimeKey = "calltime";
        newsTimestamp = 0L;
        clientVersionIndex = 0;
        lastStatus = "";
        firstStart = true;
        startCount = 0;
        this.context = context;
        if (context != null) {
            preferences = new PreferenceStore(context);
            preferences.init();

            // The migrations run before any read so that the reads below see the migrated keys.
            // Each one is skipped once its flag reads true in the store.
            if (!preferences.getBoolean("hasMigrated", false)) {
                migratePreferences();
            }
            if (!preferences.getBoolean("hasMigratedScreenConf", false)) {
                migrateScreenConfig();
            }
            // Store keys often differ from the field they fill: "cfgIsOptInAccepted" fills
            // autoAnswerHint, "willWaitForSms" fills errorStreak, and "howToBlock" fills
            // countryCode. Existing saved data is found under the key, so changing a key string
            // loses the stored value, while renaming a field does not.
            clientStateId = preferences.getInt("cstid", clientStateId);
            sstid = preferences.getInt("sstid", sstid);


            // getTime gives the current moment only as a starting object. It is replaced at once
            // by the stored "delay" value. With nothing stored, the date becomes Long.MAX_VALUE
            // milliseconds after the epoch.
            clientExpiryDate = Calendar.getInstance(TimeZone.getDefault()).getTime();
            if (clientExpiryDate != null) {
                clientExpiryDate.setTime(preferences.getLong("delay", Long.MAX_VALUE));
            }
            previousVersion = preferences.getInt("previousVersion", previousVersion);
            // A value of 0 means no version was stored. The fallback strips the dots and reads the
            // digits as one number, so "5.9.47.2094" gives 59472094, well inside the int range.
            // The result is committed so later starts read it instead of computing it again. If
            // parsing throws, the value stays 0 and the next construction tries again.
            if (previousVersion == 0) {
                try {
                    previousVersion =
                            Integer.parseInt("5.9.47.2094".replaceAll("\\.", ""));
                    commitValue("previousVersion", previousVersion);
                } catch (NumberFormatException e) {
                }
            }
            SdkLog.debug(logTag, "previousVersion = " + previousVersion);
            cfgWindowLocation =
                    preferences.getInt("cfgWindowLocation", cfgWindowLocation);
            cfgWindowLastWICLocation = preferences.getInt("cfgWindowLastWICLocation",
                    cfgWindowLastWICLocation);
            cfgWindowLastWicLocationOnLockedScreen =
                    preferences.getInt("cfgWindowLastWICLocationOnLockedScreen",
                            cfgWindowLastWicLocationOnLockedScreen);
            // Here and in several reads below, a literal default is passed instead of the field.
            // For those keys, changing the field initializer has no effect when nothing is stored.
            callEnabled = preferences.getBoolean("cfgWindowLastLocationSetFromWIC",
                    false);
            firstTimeWic =
                    preferences.getBoolean("firstTimeWic", firstTimeWic);
            showSettingsNoteDialog = preferences.getBoolean("cfgShowSettingsNoteDialog", true);
            backFromAppSettings = preferences.getBoolean("cfgBackFromAppSettings", false);
            wicPermissionDeniedBefore = preferences.getBoolean("cfgWicPermissionDeniedBefore", false);
            notAskWicPermissionAgain =
                    preferences.getBoolean("cfgNotAskWicPermissionAgain", false);
            autoAnswerHint = preferences.getBoolean("cfgIsOptInAccepted", true);
            userOptOut = preferences.getBoolean("cfgUserOptOut", true);
            refreshAfterCallView = preferences.getBoolean("refreshAfterCallView", false);
            wicBlockPressedFlag = preferences.getBoolean("wicBlockPressed", false);
            clientSyncOn = preferences.getBoolean("manualSearch", false);
            clientStateCode = preferences.getInt("dummyReturnCode", 0);
            apiReferrerDelay = preferences.getLong("apiReferrerDelay", 0);
            clientLinked = preferences.getBoolean("debugConfig", false);
            wicMinimized = preferences.getBoolean("wicMinimized", false);
            startCalled = preferences.getBoolean("hasCalldoradoStartBeenCalled", startCalled);
            animationDurationMs = preferences.getLong("interstitialMinimumDelay", animationDurationMs);
            clientAuthorized = preferences.getBoolean("wsf", false);
            syncTrigger = preferences.getString("syncTrigger", "");
            reOptinEnable = preferences.getBoolean("reOptinEnable", false);
            reOptinDialogConditions = preferences.getString("reOptinDialogConditions", "");
            reOptinNotificationConditions = preferences.getString("reOptinNotificationConditions", "");
            reActivateDialogConditions = preferences.getString("reActivateDialogConditions", "");
            reActivateNotificationConditions = preferences.getString("reActivateNotificationConditions", "");
            // An absent activation date becomes Long.MAX_VALUE regardless of the field's current
            // value.
            reOptinActivationDate = preferences.getLong("reOptinActivationDate",
                    Long.MAX_VALUE);
            customColorJson = preferences.getString("customColorJson", null);
            customIconJson = preferences.getString("customIconJson", null);
            clientLastSeenMs = preferences.getLong("debugAdTimeout", 0);
            cacheEnabled = preferences.getInt("enableCache", 0);
            errorStreak = preferences.getInt("willWaitForSms", 0);
            apiReferrerTimestamp = preferences.getLong("apiReferrerTimestamp", 0);

            callerIdCreatedTime = preferences.getString("callerIdCreatedTime", "0");
            phoneNumber = preferences.getString("activeSubs", "");
            ownedItems = preferences.getString("ownedItems", "");
            skuId = preferences.getString("skuID", "");
            useLanguage =
                    preferences.getString("useLanguage", null);
            activeFlag = preferences.getBoolean("isBlockingActivated", false);
            hostAppBlockActivity = preferences.getString("hostAppBlockActivity", null);
            storeId = preferences.getString("storeId", "");
            externalAdUnitId = preferences.getString("externalAdUnitId",
                    null);
            distributionPartnerId = preferences.getString("distributionPartnerId", null);
            googlePlayReferral = preferences.getString("googlePlayReferral", null);
            googlePlayReferralSent = preferences.getBoolean("googlePlayReferralSent", false);
            hasPermissions = preferences.getBoolean("staging", false);
            demoMode = preferences.getBoolean("demoMode", demoMode);
            killStaging = preferences.getBoolean("killStaging", false);
            ringerVolume = preferences.getInt("ringerVolume", ringerVolume);
            wicType = preferences.getString("wicType", "");
            serverBlockControl = preferences.getInt("serverBlockControl", 1);
            blockIsMuteEnabled = preferences.getBoolean("blockIsMuteEnabled", true);
            aftercallScrollType = preferences.getString("aftercallScrollType", "");
            batchSize = preferences.getInt("startAnimationCounter", 0);
            adsEnabled = preferences.getBoolean("cfgSrvHandshakeEX", adsEnabled);
            showNoResultUserChoice = preferences.getBoolean("showNoResultUserChoice", true);
            showHeaderView = preferences.getBoolean("showHeaderView", true);
            debugMode = preferences.getBoolean("showActionBar", false);
            firstRunDone = preferences.getBoolean("showNoResult", false);
            // An absent timestamp reads as the current time, not 0, so the first run gets "now" as
            // its last search time.
            lastSearchTime = preferences.getLong("lastSearch", System.currentTimeMillis());
            searchCount = preferences.getInt("searchCount", 0);
            bypassActionRec = preferences.getBoolean("bypassActionRec", false);
            loadType = preferences.getInt("loadType", 3);
            dialogType = preferences.getString("dialogType", "Dialog");
            preventAcIfBlocked = preferences.getBoolean("preventAcIfBlocked", false);
            maxRetentionDays =
                    preferences.getInt("wicDisplayTime", maxRetentionDays);
            launchCount = preferences.getInt("useAb", launchCount);
            cfgGuid = preferences.getString("cfgGuid", cfgGuid);
            adid = preferences.getString("adidString", adid);
            extraParams = preferences.getString("logLevelString", extraParams);
            frequencyRange = preferences.getInt("frequencyRangeString", frequencyRange);
            blockTime = preferences.getInt("blockTimeString", blockTime);
            nativeAction = preferences.getBoolean("nativeActionString", nativeAction);
            reviewDialog = preferences.getBoolean("reviewDialogString", reviewDialog);

            SdkLog.debug(logTag, "cfgGuid = " + cfgGuid);

            // An init id is only looked up while cfgGuid still holds its "0" default. A stored
            // init id is reused. A new one, "bx-" followed by a 36-character random UUID, is made
            // only when none exists and is committed at once, so the same id survives later
            // starts.
            if ("0".equals(cfgGuid)) {
                cfgGuidInit = preferences.getString("cfgGuidInit", cfgGuidInit);
                if ("0".equals(cfgGuidInit)) {
                    cfgGuidInit = "bx-" + UUID.randomUUID().toString();
                    commitValue("cfgGuidInit", cfgGuidInit);
                }
            }

            accountId = preferences.getString("accountID", accountId);
            calltime = preferences.getInt("calltime", calltime);
            cfgCt = preferences.getInt("cfgCT", cfgCt);
            cfgCtx = preferences.getInt("cfgCTx", cfgCtx);
            cfgRt = preferences.getInt("cfgRT", cfgRt);
            cfgPt = preferences.getInt("cfgPT", cfgPt);
            cfgTt = preferences.getInt("cfgTT", cfgTt);
            sclId = preferences.getInt("SCLID", sclId);
            clientTimeout = preferences.getLong("clientTimeout", clientTimeout);
            // As with lastSearch, an absent lastRun reads as the current time.
            lastRun = preferences.getLong("lastRun", System.currentTimeMillis());
            packageNameText = preferences.getString("packageName", "App");
            firstAppPackageName = preferences.getString("firstAppPackageName","");
            deleteDataStatId = preferences.getLong("deleteDataStatId", 0);
            cfgQwcb = preferences.getBoolean("cfgQWCB", cfgQwcb);
            cfgIifb = preferences.getBoolean("cfgIIFB", cfgIifb);
            // SdkLog.init runs before each flag is passed to it. When both flags are true, init is
            // called once for each flag.
            if (cfgIifb) {
                SdkLog.init(this.context);
                SdkLog.setIifbEnabled(cfgIifb);
            }
            if (cfgQwcb) {
                SdkLog.init(this.context);
                SdkLog.setQwcbEnabled(cfgQwcb);
            }
            killSwitch = preferences.getBoolean("killSwitch", false);
            cfgSleepCount = preferences.getInt("cfgSleepCount", cfgSleepCount);
            cfgSleepTime = preferences.getInt("cfgSleepTime", cfgSleepTime);
            cfgRetryCount = preferences.getInt("cfgRetryCount", cfgRetryCount);
            cfgRetryTime = preferences.getInt("cfgRetryTime", cfgRetryTime);
            statsEnabled = preferences.getBoolean("stats_enabled", statsEnabled);
            consentGiven = preferences.getBoolean("inline", consentGiven);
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
            dialCount = preferences.getInt("serverAdressePointer", dialCount);

            // Only the missing case is recorded here. A non-null config leaves the availability
            // flag as it was.
            if (getServerConfig() == null) {
                setServerConfigAvailable(false);
            }
            pendingCommFailed = preferences.getInt("pendingCommFailedNew", pendingCommFailed);
            firstTimeDeclinedForeignNumber = preferences.getBoolean("firstTimeDeclinedForeignNumber", true);
            firstTimeHiddenNumber = preferences.getBoolean("firstTimeHiddenNmber", true);
            showOptInDialog = preferences.getBoolean("showOptInDialog", false);
            retryDelay = preferences.getInt("tooltipCounter", 4);
            currentTooltipCount = preferences.getInt("currentTooltipCount", 0);
            analyticsEnabled = preferences.getBoolean("cfgPostLoading", analyticsEnabled);

            SdkLog.debug(logTag, "Stored appName = " + appFolderName);
            // The raw stored JSON is logged at debug level before parsing. A missing key gives an
            // empty FollowUpData. Malformed JSON, or any exception thrown from fromJson, also
            // falls back to an empty one, so followUpList is not left null when a context was
            // given.
            final String followUpListString = preferences.getString("FollowUpLists", null);
            SdkLog.debug(logTag, "followup json = " + followUpListString);
            try {
                if (followUpListString == null) {
                    followUpList = new FollowUpData();
                } else {
                    JSONObject j = new JSONObject(followUpListString);
                    followUpList = FollowUpData.fromJson(j);
                }
            } catch (java.lang.Exception e) {
                followUpList = new FollowUpData();
            }

            // Same fallback rule as the follow-up list: a missing key, bad JSON or any exception
            // from fromJson leaves an empty CardListStore rather than null.
            final String cardListJ = preferences.getString("CardLists", null);
            SdkLog.debug(logTag, "card json = " + cardListJ);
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
            firstRun = preferences.getBoolean("hasShare", true);
            adPrioManagerEnabled = preferences.getBoolean("adPrioManagerEnabled", false);
            p3Enabled = preferences.getBoolean("p3Enabled", false);
            cuebiqEnabled =
                    preferences.getBoolean("cuebiqEnabled", false);
            autoStart = preferences.getBoolean("isBlockHomeEnabled", false);
            active = preferences.getBoolean("isBlockBackEnabled", false);
            locationEnabled =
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
            appVersion = preferences.getString("weatherCache", "");
            weatherLocation = preferences.getString("weatherLocation", "");
            weatherCacheLast = preferences.getLong("weatherCacheLast", 0);
            weatherCacheTime = preferences.getLong("weatherCacheTime", 0);
            callInfoCache = preferences.getString("callInfoCache", "");
            factsCache = preferences.getString("factsCache", "");
            adOverlayConfig = preferences.getString("adOverlayConfig", adOverlayConfig);
            countryCode = preferences.getString("howToBlock", "HangUp");
            willBlockHidden = preferences.getBoolean("willBlockHidden", false);
            adsReady = preferences.getBoolean("willBlockInternationals", false);
            eeaTermsAccepted = preferences.getBoolean("isEEATermsAccepted", false);
            enabledFlag = preferences.getBoolean("isNewUser", true);
            isDefaultDialer = preferences.getBoolean("isOptinReady", false);

            // Colors are stored as packed ARGB ints. Color.parseColor on a six-digit hex string
            // sets full alpha, so the defaults are 0xFF000000 and 0xFFE4EAF1.
            wicTextAndIconColor = preferences.getInt("wicTextAndIconColor", Color.parseColor("#000000"));
            wicBgColor = preferences.getInt("wicBgColor", Color.parseColor("#e4eaf1"));
            carouselItems = preferences.getString("carouselItens", "");
            deviceId = preferences.getString("clientGuideStatusString", "");
            countryListForHistoryFact = preferences.getString("countryListforHistoryFact", "");
            newsTimestamp = preferences.getLong("newsTimestamp", 0);
            clientVersionIndex = preferences.getInt("newsPointer", 0);
            tutelaEnabled = preferences.getBoolean("tutelaEnabled", tutelaEnabled);
            networkTypeText = preferences.getString("tutelaConditions", networkTypeText);
            swipingEnabled = preferences.getBoolean("swipingEnabled", false);
            aftercallDelayThreshold = preferences.getLong("aftercallDelayThreshold", aftercallDelayThreshold);
            interstitialLoadSuccess = preferences.getBoolean("interstitialLoadSuccess", interstitialLoadSuccess);
            // The literal fallback 150 equals the field initializer, so keep the two in step if
            // either changes.
            lockThreshold = preferences.getInt("sendStatsLimit", 150);
            callBlockerCommonSpammers = preferences.getBoolean("callBlockerCommonSpammers", callBlockerCommonSpammers);
            callBlockerHiddenNumbers = preferences.getBoolean("callBlockerHiddenNumbers", callBlockerHiddenNumbers);
            callBlockerInternationalNumbers = preferences.getBoolean("callBlockerInternationalNumbers", callBlockerInternationalNumbers);
            blockTypeHangup = preferences.getBoolean("blockTypeHangup", blockTypeHangup);
            lastCountryCode = preferences.getString("ownCountryPrefix", lastCountryCode);
            isGpsEnabled = preferences.getBoolean("optInHasBeenShown", isGpsEnabled);
            sdkInitialized = preferences.getBoolean("sdkIsInitialized", sdkInitialized);
            lastLocationTime = preferences.getLong("startTiming", lastLocationTime);
            inAppEnabled = preferences.getBoolean("isPermissionCheckRunning", inAppEnabled);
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
            enabled = preferences.getBoolean("onAdLeftApplication", enabled);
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
            cardMaxLines = preferences.getInt("interstitialMaxTries", cardMaxLines);
            totalAftercallCounter = preferences.getInt("totalAftercallCounter", totalAftercallCounter);
            totalInterstitialControllerRequestCounter = preferences.getInt("totalInterstitialControllerRequestCounter", totalInterstitialControllerRequestCounter);
            totalInterstitialDfpRequestCounter = preferences.getInt("totalInterstitialDFPRequestCounter", totalInterstitialDfpRequestCounter);
            totalInterstitialFailed = preferences.getInt("totalInterstitialFailed", totalInterstitialFailed);
            totalInterstitialSuccess = preferences.getInt("totalInterstitialSuccess", totalInterstitialSuccess);
            totalLoadscreenStarted = preferences.getInt("totalLoadscreenStarted", totalLoadscreenStarted);
            maxRetries = preferences.getInt("totalTimeouts", maxRetries);
            cardPosition = preferences.getInt("totalInterstitialsShown", cardPosition);
            latestDauReportedTimestamp = preferences.getLong("latestDauReportedtimestamp", latestDauReportedTimestamp);
            isWaterfallRunning = preferences.getBoolean("isWaterfallRunning", false);
            waterfallLastStartInMillis = preferences.getLong("waterfallLastStartInMillis", 0);
            waterfallLastEndInMillis = preferences.getLong("waterfallLastEndInMillis", 0);
            cachedPayload = preferences.getString("lastKnownWaterfallStatus", "");
            cachedNews = preferences.getString("lastAdLoaded", "");
            cardIconRes = preferences.getInt("totalAdsLoaded", 0);
            aftercallsLoadedWithAd = preferences.getInt("aftercallsLoadedWithAd", 0);
            cardLastShownMs = preferences.getLong("lastCallCommited", 0);
            hasMopubConsent = preferences.getBoolean("hasMopubConsent", false);
            showConsent = preferences.getString("showConsent", "");
            isAdLoaded = preferences.getBoolean("serverForceDefaultUI", isAdLoaded);
            lastKnownAftercallTime = preferences.getLong("lastKnownAftercallTime", 0);
            autoStartRequestCounter = preferences.getInt("autoStartRequestCounter", 0);
            useOverlayWic = preferences.getBoolean("useOverlayWic", useOverlayWic);
            brandingEnabled = preferences.getBoolean("brandingEnabled", brandingEnabled);
            searchOnWicEnabled = preferences.getBoolean("searchOnWicEnabled", searchOnWicEnabled);
            adErrorCode = preferences.getInt("aftercallBrand", adErrorCode);
            acAfterSearchFromWic =  preferences.getBoolean("acAfterSearchFromWic", acAfterSearchFromWic);
            adErrorCode = preferences.getInt("aftercallBrand", adErrorCode);
            aftercallNotificationsSetup = preferences.getString("aftercallNotificationsSetup", aftercallNotificationsSetup);
            adNetworkName = preferences.getString("aftercallNotificationsList", adNetworkName);
            tryHandshakeAgain = preferences.getBoolean("tryHandshakeAgain", tryHandshakeAgain);

            // Unlike the two lists above, TextUtils.isEmpty treats both a missing and an empty
            // stored string as absent. Either case gives a default HostAppDataConfig, and a parse
            // failure does too.
            final String fromStore = preferences.getString("HostAppDataConfig", "");
            SdkLog.debug(logTag, "hostAppDataConfig = " + fromStore);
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

            // tempHostAppConfig is null when nothing is stored, when the stored string is empty,
            // or when parsing fails. Readers must handle null here, unlike hostAppConfig.
            final String fromStore2 = preferences.getString("TempHostAppDataList", "");
            SdkLog.debug(logTag, "tempHostAppDataConfig = " + fromStore2);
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
}
