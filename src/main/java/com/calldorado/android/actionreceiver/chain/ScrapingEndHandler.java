/*
 * Stores the search result carried by a scraping-end broadcast into the client config, but only
 * when the sender's client id equals this client's own. Unlike the enabled-checked links, this one
 * handles the action even while disabled. Any other action goes to the next link.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.data.Search;

/**
 * This intent receiver handles intents with the com.calldorado.android.intent.SCRAPPING_COMM_END
 * action.
 */
public class ScrapingEndHandler extends IntentChainLink {
	public static final String TAG = "";

	public ScrapingEndHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		if(intent.getAction().equals("com.calldorado.android.intent.SCRAPPING_COMM_END")) {
			CalldoradoLog.debug(TAG, " processing intent ...");
			currentIntent = intent;
			
			String pid = null;
			try {
				// An absent extra returns null, which skips all processing below, the same as a
				// sender with a different id.
				pid = intent.getStringExtra("senderClidInit");
			} catch (Exception e) {
				CalldoradoLog.debug(TAG, "No senderPid - old client");
			}

			if (pid != null && pid.equals(application.getClientConfig().getClid())) {
				String errors = intent.getStringExtra("errorString");
				Search search = (Search) intent.getSerializableExtra("search");

				CalldoradoLog.debug(TAG, "search = "+ search +": errors = " + errors);
				
				// The config update happens while holding searchLock's monitor. A null search
				// leaves the stored server search as it was.
				synchronized (searchLock) {
					CalldoradoLog.debug(TAG, "Lock held by processSearch: " + searchLock.isHeldByCurrentThread());
					if(search != null) {
						application.getClientConfig().setServerSearch(search);
					}
				}
			}
		} else if(nextLink != null) {
			nextLink.handleIntent(intent);
		}
	}

}
