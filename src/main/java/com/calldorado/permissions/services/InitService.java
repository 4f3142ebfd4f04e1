/*
 * Runs as a started Android service whose creation kicks off initialization. onCreate sets the
 * client config's bypass-action-receiver flag, installs a loading-event callback, then starts the
 * action chain tagged with this service's name. A loading error is answered by sending empty
 * permission results, so the permission flow still gets a reply when loading fails. Later start
 * commands only record their id, and binding returns an empty local binder.
 */
package com.calldorado.permissions.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.calldorado.CalldoradoEventsManager;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.NetworkStateListener;
import com.calldorado.android.actionreceiver.chain.ActionChain;
import com.calldorado.permissions.CalldoradoPermissionHandler;

public class InitService extends Service implements NetworkStateListener
{
	public static final String TAG = "InitService";

	public final IBinder binder = new LocalBinder();
	public int startId = 0;

	/**
	 * Starts the service or delivers a new start command to it; onCreate runs only when the
	 * service is not already running.
	 */
	public static void start(Context context, String action)
	{
		Intent intent = new Intent(context, InitService.class);
		intent.setAction(action);
		context.startService(intent);
	}

	public InitService()
	{
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		CalldoradoLog.d(TAG, "onCreate: we startin' alright!");
		CalldoradoApplication.getInstance(this).getClientConfig().setBypassActionRec(true);
		CalldoradoEventsManager.getInstance().setEventCallback(new CalldoradoEventsManager.CalldoradoEventCallback()
		{
			@Override
			public void onLoadingStarted()
			{
				CalldoradoLog.i(TAG, "onLoadingStarted");
			}

			@Override
			public void onLoadingFinished()
			{
				CalldoradoLog.i(TAG, "onLoadingFinished");
			}

			@Override
			public void onLoadingError(String error)
			{
				CalldoradoLog.e(TAG, "onLoadingError = " + error);
				// Empty arrays report no permissions and no grant results to the handler.
				CalldoradoPermissionHandler.sendPermissionResults(InitService.this, new String[0], new int[0]);
			}
		});
		// Runs after the callback is set, so loading events the chain raises reach it.
		ActionChain.start(this, TAG);
	}


	@Override
	public void onDestroy()
	{
		CalldoradoLog.i(TAG, "onDestroy");
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		CalldoradoLog.d(TAG, "onStartCommand - Start id=" + startId + ", flags=" + flags);
		this.startId = startId;
		// After killing the service, the system does not recreate it to redeliver a start.
		return START_NOT_STICKY;
	}

	@Override
	public final void onNetworkStateChanged(boolean connected)
	{
		if (connected)
		{
			CalldoradoLog.i(TAG, "Network restored!");
		}
	}

	public final class LocalBinder extends Binder
	{
	}
}
