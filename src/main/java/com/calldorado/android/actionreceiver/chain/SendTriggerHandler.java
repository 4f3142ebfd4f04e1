/*
 * Passes the "from" extra of a trigger-send intent to the inherited triggerSend when this link is
 * enabled; any other intent goes to the next link.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoLog;

/**
 * This intent receiver handles intents with the com.calldorado.android.intent.TRIGGER_SEND action
 */
public class SendTriggerHandler extends IntentChainLink {
	public static final String TAG = "";

	public SendTriggerHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		if(intent.getAction().equals("com.calldorado.android.intent.TRIGGER_SEND") && enabled) {
			CalldoradoLog.debug(TAG, " processing intent ...");
			currentIntent = intent;
			// A missing "from" extra reaches triggerSend as null.
			triggerSend(intent.getStringExtra("from"));
		} else if(nextLink != null) {
			nextLink.handleIntent(intent);
		}
	}
}
