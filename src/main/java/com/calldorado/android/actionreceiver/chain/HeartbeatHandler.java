/*
 * Handles heartbeat broadcasts in an intent chain. When this link is enabled and the intent
 * carries a client id, it stamps the current time on that client's entry in the stored package
 * info and saves it. Any other intent, or a heartbeat while the link is disabled, goes to the next
 * link if there is one.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.data.ClientEntry;
import com.calldorado.data.PackageInfo2;

/**
 * Handles HeartBeat intents. When the HeartBeat intent is received, the timestamp of the
 * sending client's entry in the stored package info is updated.
 */
public class HeartbeatHandler extends IntentChainLink {
	public static final String TAG = "";

	public HeartbeatHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		// A disabled link does not swallow heartbeats; they fall through to the next link like any
		// other action.
		if(intent.getAction().equals("com.calldorado.android.intent.HEARTBEAT") && enabled) {
			CalldoradoLog.debug(TAG, " processing intent ...");
			currentIntent = intent;
			
			String clid = currentIntent.getStringExtra("clid");
			if(clid != null) {
				ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
				PackageInfo2 pi = config.getPackageInfo();
				if(pi != null) {
					ClientEntry entry = pi.getEntry(clid);
					if(entry != null) {
						CalldoradoLog.info(TAG, "updating timestamp for clid = " + clid);
						entry.setTimestamp(System.currentTimeMillis());
						// The changed package info is written back through the config so the new
						// timestamp is kept. Nothing is saved when the client id, the package info
						// or the entry is missing.
						config.setPackageInfo(pi);
					}
				}
			}
		} else if(nextLink != null) {
			nextLink.handleIntent(intent);
		}
	}

}
