/*
 * Handles the two buttons of the personalized ads dialog. Accepting just closes the dialog, while
 * declining closes it and opens the Google ads privacy settings screen through the activity field,
 * which must be set first.
 */
package com.calldorado.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calldorado.android.CalldoradoLog;

public final class PersonalizedAdsDialogListener implements DeviceUtils.OptinListener
{
	public Activity activity;
	
	@Override
	public final void onAccept(Dialog dialog)
	{
		if(dialog.isShowing())
		{
			dialog.dismiss();
		}
		
		CalldoradoLog.d(DeviceUtils.logTag, "callback no on personalized ads dialog = 'Keep on'");
	}
	
	@Override
	public final void onDecline(Dialog dialog)
	{
		CalldoradoLog.d(DeviceUtils.logTag, "callback yes on personalized ads dialog  = disable");
		dialog.dismiss();
		Intent intent = null;
		try
		{
			intent = new Intent("com.google.android.gms.settings.ADS_PRIVACY");
			activity.startActivity(intent);
		}
		catch (Exception e)
		{
			// A failing startActivity, for instance when no screen handles the action, is logged
			// and swallowed so declining does not throw to the caller.
			CalldoradoLog.e(DeviceUtils.logTag, "Failed to take user to Device/Settings/Google/Ads");
		}
	}
}
