package com.calldorado.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.calldorado.CalldoradoEventsManager;
import app.ads.FabricEventSender;
import com.calldorado.analytics.StatsReceiver;
import com.calldorado.android.AdConfig;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoJobSchedulerService;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.XMLAttributes;
import com.calldorado.android.actionreceiver.chain.AdListRequester;
import com.calldorado.android.ad.AdLoadingJobService;
import com.calldorado.android.ad.AdLoadingService;
import com.calldorado.android.db.dao.ReidDao;
import com.calldorado.android.service.CalldoradoCommunicationService;
import com.calldorado.data.ChangeList;
import com.calldorado.data.NamelistItem;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.data.SettingsReport;
import com.calldorado.data.SkuData;
import com.calldorado.data.TargetingNamelist;
import com.calldorado.data.XmlConfigData;
import com.calldorado.permissions.CalldoradoPermissionHandler;

import core.OptinManager;
import core.PackageValidator;
import app.ads.SettingsWriter;
import core.UpgradeRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Helper class to schedule client upgrade request
 */
public class UpgradeHelper {
    /**
     * Tag for this helper's own debug lines; runUpgrade logs most lines under the caller's tag
     * instead.
     */
    public static final String logTag = UpgradeHelper.class.getSimpleName();
    /**
     * Sends the "config" command with a "from" extra naming the trigger: scheduleUpgrade passes
     * "update" and handleHandshake passes "install". createBundle runs outside the try, so its
     * failures reach the caller. A failure to start the service is printed and swallowed.
     */
    public static void sendConfigCommand(Context context, String from) {
        Intent i = new Intent();
        Bundle b = createBundle(context, "config");
        i.putExtras(b);
        i.putExtra("from", from);
        try {
            CalldoradoCommunicationService.start(context, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects every request field into one Bundle, and changes state as it goes. It advances the
     * stored server pointer and calls nextRequestSequence once. It may set the
     * packageRemovedOrCleared preference, and through putAppVersion it may mark the app version as
     * sent. Calling it twice therefore gives two different requests.
     */
    public static Bundle createBundle(Context context, String command) {
        Bundle bundle = new Bundle();
        ClientConfig cc = CalldoradoApplication.getInstance(context.getApplicationContext()).getClientConfig();
        // The stored pointer is the index of the server used last time; the code below moves it
        // one step before use.
        int requestCounter = cc.getServerAddressesPointer();
        SearchServerAddress searchServers = cc.getServerConfig();
        // A client with no server address list yet uses the default one.
        if (searchServers == null) {
            cc.resetServerAddress(false);
            searchServers = cc.getServerConfig();
        }
        List<String> urls = searchServers == null ? null : searchServers.getServers();
        // Round robin over the server list. With 3 servers and pointer 1 the next index is 2. With
        // pointer 2, 2+1 is not below 3, so it wraps to 0. The pointer is written back so the next
        // request moves on.
        if (requestCounter + 1 < urls.size()) {
            requestCounter++;
        } else {
            requestCounter = 0;
        }
        String said = urls.get(requestCounter);
        cc.setServerAddressesPointer(requestCounter);

        //host
        bundle.putString("host", said);

        // clid
        CalldoradoApplication cda = CalldoradoApplication.getInstance(context.getApplicationContext());
        ClientConfig config = cda.getClientConfig();
        String clid = config.getClid();
        // A null or "0" clid means the client has no assigned id yet. The guid from cfgGuidInit
        // stands in, and identity fields (package, am, av, diid, acid, name, api-level) are added
        // only on these requests.
        if (clid == null || "0".equals(clid)) {
            clid = config.getCfgGuidInit();
            CalldoradoLog.debug(logTag, "createBundle CLID (guid) = " + clid);
            String packageName;
            try {
                byte seed = (byte) (obfuscatedBytes[8] - 1);
                Class<?> decodedClass = Class.forName(decodeString(seed, seed, obfuscatedBytes[38]));
                byte methodSeed = obfuscatedBytes[38];
                byte methodSeed2 = methodSeed;
                packageName = (String) decodedClass.getMethod(decodeString(methodSeed, methodSeed2, (byte) (methodSeed2 + 1)), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            bundle.putString("package", packageName);
            bundle.putString("am", CalldoradoApplication.getAm());
            bundle.putString("av", CalldoradoApplication.getAv());
            bundle.putString("diid", ClientConfig.getAppId());
            bundle.putString("acid", cda.getClientConfig().getAccountId());
            bundle.putString("name", XMLAttributes.getInstance(context.getApplicationContext()).getName());
            bundle.putInt("api-level", CalldoradoApplication.getApiLevel());

        }
        // Always present: either the stored clid or the guid fallback chosen above.
        bundle.putString("clid", clid);


        // bnid
        bundle.putString("bnid", CalldoradoApplication.getBnid());

        // pkid
        if (cda.getClientConfig().getPackageInfo() != null)
            bundle.putString("pkid", cda.getClientConfig().getPackageInfo().getId());
        else
            bundle.putString("pkid", "0");

        bundle.putString("sdks", "com.google.android.gms:play-services-ads:17.1.1,com.facebook.android:audience-network-sdk:5.1.0,com.mopub:mopub-sdk-banner:5.4.1,com.smaato:soma:9.1.3,com.flurry.android:ads:8.2.0,com.mopub:mopub-sdk-native-video:5.4.1");

        // apid
        bundle.putString("apid", cda.getClientConfig().getApid());

        // rseq
        bundle.putString("rseq", cda.getClientConfig().nextRequestSequence());

        //adid
        bundle.putString("adid", cda.getAdId(context.getApplicationContext()));
        CalldoradoLog.debug(logTag, "sending to server adid or cdoid " + cda.getClientConfig().getAdid());

        bundle.putString("advid", cda.getAdvertisingId());

        // bpid
        bundle.putString("bpid", cda.getAdLoadingController().getBpid());

        // Carries the demo-mode flag as a boolean.
        bundle.putBoolean("addt", cda.getClientConfig().isDemoMode());

        // said
        SearchServerAddress searchServerAddress = cda.getClientConfig().getServerConfig();
        bundle.putString("said", (searchServerAddress == null) ? "0" : searchServerAddress.getId());

        // premium
        bundle.putBoolean("premium", !cda.getClientConfig().isShowAds());

        // suid
        SkuData sData = cda.getClientConfig().getBillingInfo();
        bundle.putString("suid", (sData == null) ? "0" : sData.getId());

        // fuid
        bundle.putString("fuid", cda.getClientConfig().getFollowUpLists().getId());

        // taid
        AdConfig adConfig = cda.getAdConfig();
        bundle.putString("taid", (adConfig.getTarget() == null) ? "0" : adConfig.getTarget().getId());

        // mcc
        bundle.putString("mcc", CalldoradoApplication.getMcc(context.getApplicationContext()));

        // mnc
        bundle.putString("mnc", cda.getMnc(context.getApplicationContext()));

        // command
        bundle.putString("command", command);

        // spid
        OptinManager optinManager = cda.getOptinManager();
        bundle.putString("spid", (optinManager.getSelection() == null) ? "0" : optinManager.getSelection().getId());

        // setting
        if (cda.getClientConfig().getClientStateId() != cda.getClientConfig().getSstid()
                && (clid != null && clid.length() > 3) && !clid.substring(0, 3).equals("bx-")) {
            SettingsReport setting = new SettingsReport();
            // The report carries the client state id through setErrorCount.
            setting.setErrorCount(cda.getClientConfig().getClientStateId());
            setting.setClid(clid);
            setting.updateTimestamp();
            setting.setSettings(cda.getClientConfig().getSettings());
            bundle.putString("setting", SettingsReport.toJson(setting).toString());
        }
        // changelist
        if( cda.getClientConfig().getChangeList() != null
                && cda.getClientConfig().getChangeList().getCount() !=  cda.getClientConfig().getChangeListSent()){
            bundle.putString("changelist", ChangeList.toJson(cda.getClientConfig().getChangeList()).toString());
            PreferenceManager.getDefaultSharedPreferences(context).edit().
                    putBoolean("packageRemovedOrCleared", true).apply();
        }
        // reid
        bundle.putString("reid", ReidDao.getInstance(context.getApplicationContext()).getReid());

        // xlid
        XMLAttributes xml = XMLAttributes.getInstance(context);
        bundle.putString("xlid", (xml == null) ? "0" : xml.getXmlId());

        // namelist names and versions
        ArrayList<String> listNames = new ArrayList<String>();
        ArrayList<String> listVers = new ArrayList<String>();
        TargetingNamelist na = cda.getAdConfig().getNamelist();
        if (na != null) {
            List<NamelistItem> nlArray = na.getItems();
            for (NamelistItem nl : nlArray) {
                listNames.add(nl.getName());
                listVers.add(nl.getVersion());
            }
        }
        bundle.putStringArrayList("list_names", listNames);
        bundle.putStringArrayList("list_vers", listVers);

        bundle.putString("store_id", cda.getClientConfig().getText());

        // With debugging off, the referral and the app version are added on every request.
        // Otherwise the app version goes only through the not-yet-sent check below.
        if (!cda.getClientConfig().isDebugEnabled()) {
            bundle.putString("google_referral", (cda.getClientConfig().getReferrer()));
            putAppVersion(bundle, context);
        }

        if (cda.getClientConfig().getExternalAdUnitId() != null) {
            bundle.putString("externalAdUnitId", cda.getClientConfig().getExternalAdUnitId());
        }
        if (cda.getClientConfig().getDistributionPartnerId() != null) {
            bundle.putString("distributionPartnerId", cda.getClientConfig().getDistributionPartnerId());
        }
        // Included until checkTenjinCampaign sees the id echoed in a response and marks it sent.
        if (cda.getClientConfig().getTenjinCampaignId() != null && !cda.getClientConfig().isTenjinCampaignIdSent()) {
            bundle.putString("tenjinCampaignId", cda.getClientConfig().getTenjinCampaignId());
        }

        if (!cda.getClientConfig().isAppVersionSent()) {
            putAppVersion(bundle, context);
        }

        return bundle;
    }

    /**
     * Looks up PackageInfo for the reflectively obtained package name and adds versionName and
     * versionCode. It marks the version sent only after both are in the bundle. Any Exception,
     * such as an unknown package, is printed and leaves the bundle without version fields; Errors
     * still propagate.
     */
    public static void putAppVersion(Bundle bundle, Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName;
            try {
                byte seed = (byte) (obfuscatedBytes[8] - 1);
                Class<?> decodedClass = Class.forName(decodeString(seed, seed, obfuscatedBytes[38]));
                byte methodSeed = obfuscatedBytes[38];
                byte methodSeed2 = methodSeed;
                packageName = (String) decodedClass.getMethod(decodeString(methodSeed, methodSeed2, (byte) (methodSeed2 + 1)), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            PackageInfo pi = pm
                    .getPackageInfo(packageName,
                            0);

            String appVersionName = pi.versionName;
            int appVersionCode = pi.versionCode;

            bundle.putString("appVersionName", appVersionName);
            bundle.putInt("appVersionCode", appVersionCode);
            CalldoradoApplication.getInstance(context).getClientConfig().markAppVersionSent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the presence of the "tenjin-campaign-id" key in the JSON matters; its value is not
     * read. Once marked, createBundle stops adding tenjinCampaignId.
     */
    public static void checkTenjinCampaign(Context context, JSONObject object) {
        if (object.has("tenjin-campaign-id")) {
            CalldoradoApplication.getInstance(context).getClientConfig().setTenjinCampaignIdSent();
        }
    }

    /**
     * Table that decodeString walks and the reflective lookups seed from. Public and static;
     * initTables assigns it.
     */
    public static byte[] obfuscatedBytes;
    public static int scheduledCount;
    static {
        // Runs on class initialization, so the table is set before the first call to any static
        // method here.
        initTables();
    }
    /**
     * Upgrade steps after a client update. setPreviousVersion is written last, so a run that
     * returns early at the first-run check leaves the stored value for the next run. The
     * getPreviousVersion checks below read it before it is replaced.
     */
    public static void runUpgrade(Context context, String tag) {
        String logtag = tag;
        CalldoradoApplication app = CalldoradoApplication.getInstance(context.getApplicationContext());
        ClientConfig conf = app.getClientConfig();
        CalldoradoLog.debug(logtag, "getCfgSrvHandshake " + conf.isHandshakeEx());
        CalldoradoLog.debug(logtag, "isCalldoradoAccepted " + DeviceUtils.isOptinRequired(context));

        // Returning here happens before any write, so every stored flag and the previous version
        // stay as they were.
        if (!conf.isSdkInitialized()) {
            CalldoradoLog.warn(logtag, "cdo not initialized yet, skipping upgrade");
            return;
        }

        // Clear the preferences cached by the Facebook Audience Network SDK
        SharedPreferences fbAdPrefs = context.getSharedPreferences("FBAdPrefs", Context.MODE_PRIVATE);
        if (fbAdPrefs != null) {
            if (fbAdPrefs.contains("deviceIdHash")) {
                CalldoradoLog.debug(logTag, "FB deviceIdHash: " + fbAdPrefs.getString("deviceIdHash", "Non existent"));
            }
            fbAdPrefs.edit().clear().commit();
        }
        SharedPreferences fbFeatureConfig = context.getSharedPreferences("com.facebook.ads.FEATURE_CONFIG", Context.MODE_PRIVATE);
        if (fbFeatureConfig != null) {
            if (fbFeatureConfig.contains("adnw_enable_exoplayer")) {
                CalldoradoLog.debug(logTag, "FB adnw_enable_exoplayer="
                        + fbFeatureConfig.getString("adnw_enable_exoplayer", "Non existent"));
            }
            if (fbFeatureConfig.contains("ios_load_app_store_in_background_enabled")) {
                CalldoradoLog.debug(logTag, "FB ios_load_app_store_in_background_enabled="
                        + fbFeatureConfig.getString("ios_load_app_store_in_background_enabled", "Non existent"));
            }
            if (fbFeatureConfig.contains("adnw_android_video_caching_enabled")) {
                CalldoradoLog.debug(logTag, "FB adnw_android_video_caching_enabled="
                        + fbFeatureConfig.getString("adnw_android_video_caching_enabled", "Non existent"));
            }
            fbFeatureConfig.edit().clear().commit();
        }

        // Strips the dots from the version string and parses the rest, so "5.9.1" becomes 591. A
        // non-numeric part would throw NumberFormatException here, which is not caught. The value
        // is stored as the previous version only at the very end.
        int dbVersion = Integer.parseInt(CalldoradoApplication.getCalldoradoVersion().replaceAll("\\.", ""));
        CalldoradoLog.debug(logtag, "currentCalldoradoVersion " + dbVersion);
        CalldoradoLog.debug(logtag, "conf.getPreviousVersion() " + conf.getPreviousVersion());
        CalldoradoLog.debug(logtag, "conf.isNewXMLLoaded() " + conf.isNewXmlLoaded());

        // Start is recorded as called only when a handshake has already completed.
        if (conf.isHandshakeEx()) {
            conf.markCalldoradoStartCalled();
        }

        try {
            // Runs once: the loaded flag is marked first, then the stored XML config version is
            // set to "0". If no config exists, an empty one with version "0" is created. Only
            // NumberFormatException is caught; other failures propagate.
            if (!conf.isNewXmlLoaded()) {
                conf.markNewXmlLoaded();
                XMLAttributes xml = XMLAttributes.getInstance(context);

                XmlConfigData oldXcd = xml.getXmlConfig();
                if (oldXcd != null) {
                    CalldoradoLog.debug(logtag, "xml != null");
                    oldXcd.setVersion("0");
                    xml.saveXmlConfig();
                } else {
                    CalldoradoLog.debug(logtag, "xml == null");

                    xml.setXmlConfig(new XmlConfigData("0",""));
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        boolean optinHasBeenShown = conf.isOptInShown();

        CalldoradoLog.debug(logtag, "optinHasBeenShown=" + optinHasBeenShown);

        // Opt-in shown but no stored accept key counts as declined, and settings are disabled.
        // Accepted clears the user opt-out. The last branch covers every remaining case and
        // disables settings.
        if (optinHasBeenShown) {
            if (!conf.getPreferences().contains("cfgIsOptInAccepted")) {
                conf.setOptInAccepted(false);
                DeviceUtils.enableSettings(context, false, false, logtag);
            } else if (conf.isOptInAccepted()) {
                conf.setCfgUserOptOut(false);
            } else if (!conf.isOptInAccepted()) {
                DeviceUtils.enableSettings(context, false, false, logtag);
            }
        } else {
            // Opt-in never shown and no bypassActionRec key stored: the client is marked as shown
            // and accepted with no opt-out.
            if (!conf.getPreferences().contains("bypassActionRec")) {
                // only if no value has been saved for this option
                conf.setOptInShown(true);
                app.getClientConfig().setOptInAccepted(true);
                app.getClientConfig().setCfgUserOptOut(false);

                CalldoradoLog.debug(logtag, "cia non-eea preferences or apps with old cdo");
            }
        }
        CalldoradoLog.debug(logtag, "isCountryInEEA " + DeviceUtils.isCountryInEEA(context));
        CalldoradoLog.debug(logtag, "isEEAModeEnabled " + DeviceUtils.isEeaModeEnabled(context));
        CalldoradoLog.debug(logtag, "isEEATermsAccepted " + conf.isEeaTermsAccepted());
        // An EEA user who has not accepted the terms has the opt-in choice applied as declined.
        if (app.isEeaUser()) {
            //if eea user
            if (!conf.isEeaTermsAccepted()) {
                //if he hasnt accepted term
                DeviceUtils.applyOptinChoice(context, false, false);
            }
        }

        // The activation date is set from whichever condition list matches the "update" trigger.
        // The reactivation conditions apply only when opt-in is required and activation is
        // enabled; otherwise the re-opt-in dialog conditions apply.
        if (DeviceUtils.isOptinRequired(context)) {
            if (app.getClientConfig().getSettings().isActivationEnabled()) {
                if (DeviceUtils.hasTriggerMatch(app.getClientConfig().getReActivateNotificationConditions(),"update")){
                    DeviceUtils.setActivationDate(context, app.getClientConfig().getReActivateNotificationConditions());
                }
            }
        } else {
            if (DeviceUtils.hasTriggerMatch(app.getClientConfig().getReOptinDialogConditions(), "update")) {
                DeviceUtils.setActivationDate(context, conf.getReOptinDialogConditions());
            }
        }
        conf.setPendingAction("");

        com.calldorado.util.OptinManager.initAftercallNotificationList(conf);

        // Same reflective lookup as in createBundle. onClientUpgraded runs only when
        // PackageValidator accepts the resulting name.
        String packageName;
        try {
            byte seed = (byte) (obfuscatedBytes[8] - 1);
            Class<?> decodedClass = Class.forName(decodeString(seed, seed, obfuscatedBytes[38]));
            byte methodSeed = obfuscatedBytes[38];
            byte methodSeed2 = methodSeed;
            packageName = (String) decodedClass.getMethod(decodeString(methodSeed, methodSeed2, (byte) (methodSeed2 + 1)), null).invoke(context, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        if (PackageValidator.isValid(packageName)) {
            app.onClientUpgraded(context);
        }

        // reset a stored call log permission status of "2" when upgrading from a version below 5900000
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            if (conf.getPreviousVersion() < 5900000) {
                if (PreferenceManager.getDefaultSharedPreferences(context).getString("newCallLogPermissionStatus", "1").equals("2")) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("newCallLogPermissionStatus", "1").commit();
                }
            }
        }

        conf.markNotNewUser();
        conf.setResumeSync(true);

        // On API 26+ with target 26+, job 2 is scheduled on the job scheduler. On API 26+ with a
        // lower target, only an UpgradeRunner is constructed. Below API 26, scheduleUpgrade runs
        // at once.
        if (Build.VERSION.SDK_INT >= 26) {
            int targetSdk = DeviceUtils.getTargetSdkVersion(context);
            if (targetSdk >= 26) {

                CalldoradoJobSchedulerService.scheduleJob(context, 2);
            } else {
                new UpgradeRunner(context, logtag, null);
            }
        } else {
            scheduleUpgrade(context);
        }

        // Compares the first three digits of the stored previous version with 4, 2, 0 in turn. 591
        // has major 5 > 4, so it is not lesser. 412 ties at 4, then 1 < 2, so it stays lesser.
        // 4205 ties on all three, so it stays lesser. A value with fewer than three digits, such
        // as 0, skips the comparison and counts as lesser.
        int storedCounter = conf.getPreviousVersion();
        boolean versionIsLesser = true;
        if (String.valueOf(storedCounter).length() >= 3) {

            int newClientMajor = Integer.parseInt(Integer.toString(storedCounter).substring(0, 1));
            int referenceMajor = Integer.parseInt(
                    Integer.toString(420).substring(0, 1));

            int newClientMinor = Integer.parseInt(Integer.toString(storedCounter).substring(1, 2));
            int referenceMinor = Integer.parseInt(
                    Integer.toString(420).substring(1, 2));

            int newClientPatch = Integer.parseInt(Integer.toString(storedCounter).substring(2, 3));
            int referencePatch = Integer.parseInt(
                    Integer.toString(420).substring(2, 3));

            if (newClientMajor > referenceMajor) {
                versionIsLesser = false;
            } else if (newClientMajor == referenceMajor) {
                if (newClientMinor > referenceMinor) {
                    versionIsLesser = false;
                } else if (newClientMinor == referenceMinor) {
                    if (newClientPatch > referencePatch) {
                        versionIsLesser = false;
                    }
                }
            }
        }

        CalldoradoLog.debug(logtag, "Version is lesser = " + versionIsLesser);


        // An older previous version clears the handshake flag and the bpid, then asks for a fresh
        // ad list.
        if (versionIsLesser) {
            conf.setHandshakeEx(false);
            CalldoradoLog.debug(logtag, "Requesting new ad list");
            app.getAdLoadingController().setBpid("");
            AdListRequester.requestAdList(context, logtag);
        }

        FabricEventSender.sendEvents(context);

        StatsReceiver.broadcastStats(context, "client_update", null);
        // Written last so every previous-version check above reads the value from before this
        // upgrade.
        conf.setPreviousVersion(dbVersion);
    }

    /***
     * Bumps the client state and sends the update config command
     *
     * @param context
     */
    public static void scheduleUpgrade(Context context) {
        // Raising the client state id makes it differ from sstid, which lets createBundle attach
        // the settings report.
        CalldoradoApplication app = CalldoradoApplication.getInstance(context.getApplicationContext());
        app.getClientConfig().setClientStateId(app.getClientConfig().getClientStateId() + 1);

        if(!PermissionUtils
                .isPermissionGranted(context,
                        "android.permission.READ_PHONE_STATE")) {
            // Without READ_PHONE_STATE, bypassActionRec is set to true before the config is sent.
            app.getClientConfig().setBypassActionRec(true);
        }

        sendConfigCommand(context, "update");

        // Ad loading starts only when pending loads is exactly 4. It uses the job service on API
        // 23+ and the plain service below that.
        if (app.getClientConfig().getPendingLoads() == 4) {
            if (Build.VERSION.SDK_INT >= 23) {
                AdLoadingJobService.start(context, "UPGRADE_INTENT");
            } else {
                AdLoadingService.start(context, "UPGRADE_INTENT");
            }
        }

    }

    /**
     * The logTag parameter only names the caller in the message; the log line itself uses the
     * class field. TextUtils.isEmpty treats a null clid and "" alike, and either one, or a missing
     * handshake, triggers a retry.
     */
    public static void tryHandshakeAgainIfMissing(Context context, String logTag) {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();

        if (TextUtils.isEmpty(config.getClid()) || !config.isHandshakeEx()) {
            CalldoradoLog.debug(UpgradeHelper.logTag, "tryHandshakeAgainIfMissing from " + logTag);

            CalldoradoPermissionHandler.retryHandshake(context);
        }
    }

    /**
     * Sends the install config command when no handshake has been made yet
     *
     * @param context
     * @param i
     */
    public static void handleHandshake(Context context, Intent i, boolean sendConfig) {
        // Each call made while no handshake exists resets the state id to 0, sends "install" and
        // fires the install event again. The settings step below runs regardless, but only for a
        // power-connected intent with sendConfig true. The null check guards intents without an
        // action.
        ClientConfig config = CalldoradoApplication.getInstance(context.getApplicationContext()).getClientConfig();

        if (!config.isHandshakeEx()) {
            config.setClientStateId(0);
            sendConfigCommand(context, "install");
            //Send install event
            CalldoradoEventsManager.getInstance().fireInstallEvent();
            CalldoradoLog.debug(logTag, "handshake is false");
        } else {
            CalldoradoLog.debug(logTag, "handshake is true");
        }

        if (i.getAction() != null && i.getAction().equals(Intent.ACTION_POWER_CONNECTED) && sendConfig) {
            StatsReceiver.broadcastSettings(context);
            SettingsWriter settingsWriter = new SettingsWriter();
            settingsWriter.writeSettings(context);
        }

    }

    // Decodes a string from the obfuscatedBytes table
    public static String decodeString(short valueSeed, byte indexSeed, short lengthSeed) {
        // Seeds map linearly to a start value, a length and a start index. A larger lengthSeed
        // shortens the output by 9 bytes per step. Each output byte is the running value truncated
        // to 8 bits. Before each further byte the index moves up one and table[index] - 8 is
        // added, so the first table entry read is one past the start index. The length must come
        // out positive.
        int value = 103 - valueSeed * 6;
        int length = 23 - lengthSeed * 9;
        int index = 25 - indexSeed * 22;
        byte[] table = UpgradeHelper.obfuscatedBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + value - 8;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                // The two-argument constructor with hibyte 0 turns each byte into a char in the
                // range 0 to 255.
                return new String(out, 0);
            }
            value = value + table[index] - 8;
            pos = next;
        }
    }

    /**
     * Fills the table and sets scheduledCount to 198; decodeString and the seed reads depend on
     * these exact bytes and their order.
     */
    public static void initTables() {
        byte[] FULL =
                new byte[]{111, 57, -38, 56, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14,
                        -7, 17, 14, -62, 29,
                        52, 7, 14, -7, 27,
                        4, 6, 23, -28, 25, 10,
                        16, -2, 14, 6, -15, 27, 20, 0};
        obfuscatedBytes = FULL;
        scheduledCount = 198;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged and
     * checked exceptions pass without a throws clause. The RuntimeException return type lets
     * callers write "throw sneakyThrow(e)" so the compiler sees the branch end; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
