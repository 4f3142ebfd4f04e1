/*
 * Sends a named event as an intent with action fabricReportEvents and an event extra. It goes
 * through FabricEventSender on Android 8.0 (O) and later, and as a plain broadcast before that.
 */
package com.calldorado.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ads.FabricEventSender;
import com.calldorado.android.CalldoradoLog;

public class FabricReporter {

	public static void sendEvent(Context context, String event){
		CalldoradoLog.d("FabricReporter","casting event for app! "+event.toString());

		Intent i=new Intent();
		i.setAction("fabricReportEvents");
		i.putExtra("event", event);
		if (android.os.Build.VERSION.SDK_INT >=
				Build.VERSION_CODES.O) {
			FabricEventSender.send(context, i);
		}else {
			context.sendBroadcast(i);
		}

	}
}
