package com.calldorado.android.actionreceiver.chain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.util.DeviceUtils;

/**
 * Receives the SDK's broadcasts and passes each through the chain of handlers: heartbeat,
 * pacemaker, package replaced, premium update, scraping end, send trigger. Declared in the
 * manifest for the package replaced broadcasts, and registered by the running SDK (start) for its
 * own, which a manifest receiver no longer gets.
 */
public class ActionChain extends BroadcastReceiver {
    public static final String TAG = "ActionChain";
    public static final String[] ACTIONS = {"com.calldorado.android.intent.HEARTBEAT",
            "com.calldorado.android.intent.PACEMAKER", "PACEMAKER", "com.calldorado.android.intent.PREMIUMUPDATE",
            "com.calldorado.android.intent.SCRAPPING_COMM_END", "com.calldorado.android.intent.TRIGGER_SEND"};

    public static void start(Context context, String from) {
        CalldoradoLog.debug(TAG, "start from " + from);
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) filter.addAction(action);
        DeviceUtils.registerExportedReceiver(context, new ActionChain(), filter);
    }

    public static IntentChainLink build(Context context) {
        IntentChainLink[] links = {new HeartbeatHandler(context), new PacemakerHandler(context),
                new PackageReplacedHandler(context), new PremiumUpdateHandler(context),
                new ScrapingEndHandler(context), new SendTriggerHandler(context)};
        for (int i = 0; i + 1 < links.length; i++) links[i].nextLink = links[i + 1];
        return links[0];
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) build(context).handleIntent(intent);
    }
}
