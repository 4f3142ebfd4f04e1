package com.calldorado.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.PermissionChecker;

import com.calldorado.android.CalldoradoLog;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class PermissionUtils
{

	public static final String LOG_TAG = "vKr";

	/**
	 * This method checks if user has granted a specific permission on Android >= M.
	 *
	 * @param context    Android context for current session
	 * @param permission the permission which needs to be granted on Android >= M
	 * @return true if permission has been granted (always on Android < M), false if denied
	 */
	public static boolean isPermissionGranted(Context context, String permission)
	{
		boolean returnVal = false;
		// OLD Android version does not ask for permission, it is granted on install
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			returnVal = true;
		}
		else if (checkPermissionStatus(context, permission)
				== PackageManager.PERMISSION_GRANTED)
		{
			CalldoradoLog.info(LOG_TAG, "GRANTED " + permission);
			returnVal = true;

		}
		else
		{
			returnVal = false;
			CalldoradoLog.warn(LOG_TAG, "DENIED " + permission);

		}
		return returnVal;
	}

	/**
	 * Before M, overlay drawing is granted at install. Any exception from the settings check
	 * counts as not allowed.
	 */
	public static boolean canDrawOverlays(Context context)
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			return true;
		}
		else
		{
			try
			{
				return Settings.canDrawOverlays(context);
			}
			catch (Exception e)
			{
				return false;
			}
		}
	}

	/**
	 * This method will check for any relevant permissions that are dependent on each other
	 * and add them to the original permission list
	 *
	 * @param calldoradoPermission The permission List
	 */
	@SuppressWarnings("ConstantConditions")
	public static void addImpliedPermissions(ArrayList<String> calldoradoPermission)
	{

		if (calldoradoPermission.contains(Manifest.permission.READ_PHONE_STATE))
		{
			calldoradoPermission.add(Manifest.permission.CALL_PHONE);
			// ANSWER_PHONE_CALLS exists only from API 26 (O).
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
				calldoradoPermission.add(Manifest.permission.ANSWER_PHONE_CALLS);
			}
			if (!calldoradoPermission.contains(Manifest.permission.READ_CALL_LOG))
			{
				calldoradoPermission.add(Manifest.permission.READ_CALL_LOG);
			}
		}
		if (calldoradoPermission.contains(Manifest.permission.WRITE_CONTACTS))
		{
			calldoradoPermission.add(Manifest.permission.READ_CONTACTS);
		}
		if (calldoradoPermission.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
		{
			calldoradoPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);

		}
	}

	@SuppressWarnings("WeakerAccess")
	public static int checkPermissionStatus(Context context, String permissionStatus)
	{
		int returnvalue = 0;
		try
		{
			returnvalue = PermissionChecker.checkSelfPermission(context, permissionStatus);
		}
		catch (NoClassDefFoundError e)
		{
			returnvalue = PackageManager.PERMISSION_GRANTED;
		}
		return returnvalue;
	}
}
