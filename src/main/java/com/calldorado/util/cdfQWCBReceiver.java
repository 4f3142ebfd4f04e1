/*
 * Handles a broadcast by setting or toggling a flag in the client configuration and optionally
 * storing a return code. It then shows and logs the resulting flag.
 */
package com.calldorado.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;

public class cdfQWCBReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// A null intent, or any action other than the one checked here, is ignored.
		if (intent != null && "".equalsIgnoreCase(intent.getAction()))
		{
			ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
			// Without a debug extra the flag flips, because the default is the negation of the
			// current value.
			boolean newState = intent.getBooleanExtra("debug", !config.isQwcbActive());
			config.saveQwcbConfig(context, newState);
			if (intent.hasExtra("code"))
			{
				// The code is stored only when the extra is present. A value that is not an int
				// reads as 0.
				config.setDummyReturnCode(intent.getIntExtra("code", 0));
			}
			Toast.makeText(context, config.isQwcbActive() + "", Toast.LENGTH_SHORT).show();
			Log.d("", config.isQwcbActive() + " - Intent extras=" + intent.hasExtra("code") + ", intent extras value=" + intent.getIntExtra("code", 0));
		}
	}
}
