/*
 * Sends a request to the server either as a started service (start, then onStartCommand) or
 * through request, which reports back to a listener. Both paths run process on a new thread.
 * process builds a JSON body from the bundle UpgradeHelper.createBundle filled, posts it to the
 * bundle's host and parses the answer into typed parts. If the first part reports success, apply
 * stores each part in the client config, ad config, XML attributes or opt-in manager. Success and
 * failure are also announced through CalldoradoEventsManager.
 */
package com.calldorado.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.calldorado.CalldoradoEventsManager;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.XMLAttributes;
import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.ConfigData;
import com.calldorado.data.PackageInfo2;
import com.calldorado.data.ScreenPriorityData;
import com.calldorado.data.Search;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.data.SkuData;
import com.calldorado.data.TargetingCurrent;
import com.calldorado.data.TargetingNamelist;
import com.calldorado.data.XmlConfigData;
import com.calldorado.util.ServerCommands;
import com.calldorado.util.UpgradeHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.ads.FollowUpData;
import lib.server.config.ServerApi;

/**
 * Talks to the SDK's server: sends the request a bundle of UpgradeHelper.createBundle describes
 * (its "command": install, update, config, search) to the bundle's "host", and stores each part of
 * the reply in the client configuration. The work runs off the main thread.
 */
public class CalldoradoCommunicationService extends Service {
    public static final String TAG = "CalldoradoCommunicationService";

    /** Told on the main thread how a request ended: the parts of the reply, or null when it failed. */
    public interface ReplyListener {
        void onReply(ArrayList<Object> reply);
    }

    /**
     * Sends the command, with the caller's extras beside the client's details, off the main
     * thread; the listener hears how it ended.
     */
    public static void request(Context context, String command, Bundle extras, ReplyListener listener) {
        // The handler is bound to the main looper, so the listener runs on the main thread
        // whichever thread called request.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<Object> reply = null;
            try {
                Bundle bundle = UpgradeHelper.createBundle(context, command);
                // Caller extras are added after the client's details, so a key present in both
                // takes the caller's value.
                bundle.putAll(extras);
                reply = process(context, new Intent().putExtras(bundle));
            } catch (RuntimeException e) {
                CalldoradoLog.e(TAG, command + " failed: " + e);
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            ArrayList<Object> result = reply;
            main.post(() -> listener.onReply(result));
        }).start();
    }

    public static void start(Context context, Intent intent) {
        intent.setClass(context, CalldoradoCommunicationService.class);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        new Thread(() -> {
            process(this, intent);
            // stopSelf with a start id is ignored when a newer start has arrived since, so an
            // older request that finishes later does not stop the service under a newer one.
            stopSelf(startId);
        }).start();
        // Not sticky: a killed process does not restart the service with a null intent, which
        // process needs.
        return START_NOT_STICKY;
    }

    /** Sends the intent's request and applies the reply: its parts, or null when it failed. */
    public static ArrayList<Object> process(Context context, Intent intent) {
        // Every request field is read from these extras; a missing string key gives null, a
        // missing int gives 0 and a missing boolean gives false.
        Bundle b = intent.getExtras();
        ArrayList<Object> reply = null;
        try {
            JSONObject body = new JSONObject();
            body.put("request", ServerCommands.buildRequest(b.getString("name"), b.getString("pkid"), b.getString("fuid"),
                    b.getString("diid"), b.getString("acid"), b.getString("bnid"), b.getString("apid"), b.getString("suid"),
                    b.getString("clid"), b.getString("mcc"), b.getString("mnc"), b.getString("adid"), b.getString("advid"),
                    b.getString("bpid"), b.getString("spid"), b.getString("said"), b.getString("taid"), b.getString("package"),
                    b.getBoolean("addt"), b.getString("reid"), b.getInt("cstid"), b.getBoolean("premium"), b.getString("am"),
                    b.getString("av"), b.getString("xlid"), b.getString("sdks"), b.getString("google_referral"),
                    b.getString("store_id"), b.getString("externalAdUnitId"), b.getString("distributionPartnerId"),
                    b.getString("tenjinCampaignId"), b.getString("appVersionName"), b.getInt("appVersionCode"),
                    b.getInt("api-level")));
            body.put("command", b.getString("command"));
            body.put("from", intent.getStringExtra("from"));
            // The config extra arrives as a JSON string (DebugConfigHelper.sendConfig sends one);
            // text that does not parse ends the request as a failure.
            if (b.containsKey("config")) body.put("config", new JSONObject(b.getString("config")));
            if (b.containsKey("phone")) {
                body.put("params", ServerCommands.buildPhoneParams(b.getString("phone"), false, true));
            }
            String answer = ServerApi.call(b.getString("host"), body.toString());
            // A null answer leaves reply null, which the check below treats as a failure, the same
            // as a parse error.
            if (answer != null) reply = ServerCommands.parseCommands(context, new JSONObject(answer));
        } catch (JSONException | RuntimeException e) {
            CalldoradoLog.e(TAG, "request failed: " + e);
        }
        // The first parsed part is taken as ConfigData. The reply is applied only when it reports
        // ok, and any failure returns null, so callers see a single failure value.
        if (reply != null && ((ConfigData) reply.get(0)).isOk()) {
            apply(context, reply);
            CalldoradoEventsManager.getInstance().fireLoadingFinished();
        } else {
            CalldoradoLog.e(TAG, "no answer from " + b.getString("host"));
            CalldoradoEventsManager.getInstance().fireLoadingError("no answer from the server");
            reply = null;
        }
        return reply;
    }

    /** Stores each part of a server reply where the SDK reads it. */
    public static void apply(Context context, ArrayList<Object> reply) {
        CalldoradoApplication app = CalldoradoApplication.getInstance(context);
        ClientConfig config = app.getClientConfig();
        // Parts are matched by type in list order, and a type not listed here is skipped.
        for (Object part : reply) {
            if (part instanceof ConfigData) {
                String clid = ((ConfigData) part).getClid();
                // A reply without a clid keeps the stored one and leaves the handshake flag
                // unchanged.
                if (clid != null) {
                    config.setClid(clid);
                    config.setHandshakeEx(true);
                }
            } else if (part instanceof XmlConfigData) {
                XMLAttributes.getInstance(context).setXmlConfig((XmlConfigData) part);
            } else if (part instanceof Search) {
                config.setServerSearch((Search) part);
            } else if (part instanceof PackageInfo2) {
                config.setPackageInfo((PackageInfo2) part);
            } else if (part instanceof FollowUpData) {
                config.setFollowUpData((FollowUpData) part);
            } else if (part instanceof SkuData) {
                config.setBillingInfo((SkuData) part);
            } else if (part instanceof SearchServerAddress) {
                config.setHostSettings((SearchServerAddress) part);
            } else if (part instanceof HostAppDataConfig) {
                config.setHostAppDataConfig((HostAppDataConfig) part);
            } else if (part instanceof TargetingCurrent) {
                // Targeting goes straight into the ad config's fields rather than into the client
                // config.
                app.getAdConfig().target = (TargetingCurrent) part;
            } else if (part instanceof TargetingNamelist) {
                app.getAdConfig().namelist = (TargetingNamelist) part;
            } else if (part instanceof ScreenPriorityData) {
                app.getOptinManager().setScreenPriorityData((ScreenPriorityData) part);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
