/*
 * Logs each subscription change reported by the system and passes it on to the callback supplied
 * at construction.
 */
package com.calldorado.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.SubscriptionManager;

import com.calldorado.android.CalldoradoLog;

@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class SubscriptionChangeListener extends SubscriptionManager.OnSubscriptionsChangedListener
{
	public static final String TAG = "";
	public SubscriptionCallback callback;


	public SubscriptionChangeListener(SubscriptionCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void onSubscriptionsChanged()
	{
		// The superclass call comes before the log and the callback.
		super.onSubscriptionsChanged();
		CalldoradoLog.log(TAG, "onSubscriptionsChanged");
		// The constructor does not check the callback, so a null one makes this line throw on the
		// first change.
		callback.onChanged();
	}

	public interface SubscriptionCallback
	{
		void onChanged();
	}
}
