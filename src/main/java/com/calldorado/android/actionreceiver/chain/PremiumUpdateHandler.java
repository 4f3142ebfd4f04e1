/*
 * Starts GoogleSyncService when an enabled link receives a premium update intent; any other intent
 * goes to the next link if there is one.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.GoogleSyncService;

/**
 * Starts the Google sync service on a premium update intent.
 */
public class PremiumUpdateHandler extends IntentChainLink {
	public static final String TAG = "";

	public PremiumUpdateHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		if(intent.getAction().equals("com.calldorado.android.intent.PREMIUMUPDATE") && enabled) {
			CalldoradoLog.debug(TAG, " processing intent ...");
			currentIntent = intent;

			intent.getExtras();
			Intent googleSyncIntent = new Intent(context, GoogleSyncService.class);
			
			try {
				// A failure to start the service is printed and swallowed, so handleIntent returns
				// normally and the intent is not forwarded.
				context.startService(googleSyncIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if(nextLink != null) {
			nextLink.handleIntent(intent);
		}
	}

}
