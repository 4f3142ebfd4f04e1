/*
 * Schedules after-call reminder notifications and re-optin notifications as exact AlarmManager
 * broadcasts, using settings parsed from semicolon-separated config strings. After-call reminders
 * share a fixed number of slots, kept in the client config as a comma-separated "type:time" list.
 * reserveNotificationId fills a free "none:0" slot, or else overwrites a lower-priority one, and
 * that slot index becomes both the notification ID and the PendingIntent request code.
 * initAftercallNotificationList must pad the list first: with an empty list, reservation fails and
 * yields -1. Re-optin alarms use the ID day*11, so the cancel and remove methods can rebuild
 * matching IDs from the same day triggers.
 */
package com.calldorado.util;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.calldorado.Calldorado;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.notifications.CallReminderNotificationReceiver;
import com.calldorado.android.notifications.ReoptinNotificationReceiver;
import com.calldorado.data.Search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OptinManager {

	/**
	 * Log tag shared by every log call in this class.
	 */
	public static final String TAG = "xkA";

	/**
	 * Returns the number after "=" in the first ";"-separated segment containing "limit", made
	 * non-negative. For example, "delay=5;limit=-3" gives 3.
	 */
	public static int parseLimit(String config) {
		try {
			String[] spaces = config.split(";");
			for (String s : spaces) {
				if (s.contains("limit")) {
					String equal = s.split("=")[1];
					return Math.abs(Integer.parseInt(equal));
				}
			}
		} catch (Exception e) {
			// A null config, a segment without "=", or a non-numeric value all end here, and the
			// method returns 0.
			CalldoradoLog.error(TAG, e.getMessage());
		}
		return 0;
	}

	/**
	 * Works like parseLimit but keeps the sign, and returns -1 when no "delay" segment exists or
	 * parsing fails. Callers treat a negative result as "do not schedule".
	 */
	public static int parseDelay(String config) {
		try {
			String[] spaces = config.split(";");
			for (String s : spaces) {
				if (s.contains("delay")) {
					String equal = s.split("=")[1];
					return Integer.parseInt(equal);
				}
			}
		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}
		return -1;
	}

	/**
	 * Matches by substring only. With "types=missed,redial", type 3 ("missed") is enabled, but
	 * type 1 ("last") is not. A null config is caught and returns false.
	 */
	public static boolean isTypeEnabled(String config, int type) {
		try {
			String callType = getCallTypeName(type);
			String[] spaces = config.split(";");
			for (String s : spaces) {
				// Both checks apply to the same segment, so the type name must appear in the
				// segment that holds "types".
				if (s.contains("types") && s.contains(callType)) {
					return true;
				}
			}
		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}
		return false;
	}

	/**
	 * Maps 3 to "missed" and 4 to "redial"; every other value, including unknown ones, maps to
	 * "last".
	 */
	public static String getCallTypeName(int type) {
		String callType = "last";
		switch (type) {
			case 3:
				callType = "missed";
				break;
			case 4:
				callType = "redial";
				break;
			default:
				break;
		}
		return callType;
	}

	/**
	 * Reads the delay and enabled types from the after-call setup string, reserves a slot for the
	 * call, and sets an alarm that sends the call details to CallReminderNotificationReceiver. Any
	 * exception is logged and nothing is rethrown.
	 */
	public static void scheduleAfterCallNotification(final Context context,
													 Search search,
													 Bundle bundle) {
		try {
			ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
			int delay = parseDelay(config.getAftercallNotificationsSetup());

			Calendar calendar = Calendar.getInstance();
			// With a debug config the alarm is due immediately, but the delay >= 0 check below
			// still applies.
			if (!config.isDebugConfig()) {
				calendar.add(Calendar.MINUTE, delay);
			} else {
				calendar.add(Calendar.MILLISECOND, 0);
			}
			long when = calendar.getTimeInMillis();


			int screenType = bundle.getInt("screen_type");
			boolean enabled = isTypeEnabled(config.getAftercallNotificationsSetup(), screenType);
			String whenString = String.valueOf(bundle.getLong("aftercallTime"));

			// The slot is reserved, and the stored list rewritten, before the enabled and delay
			// checks, so the list changes even when no alarm is set.
			int notificationId = reserveNotificationId(context, screenType, whenString);

			Intent intent = new Intent(context, CallReminderNotificationReceiver.class);
			intent.putExtra("screen_type", screenType);
			intent.putExtra("notificationId", notificationId);
			intent.putExtra("search", Search.toJson(search).toString());
			intent.putExtra("screenName", bundle.getString("screenName"));
			intent.putExtra("aftercallTime", bundle.getLong("aftercallTime"));
			intent.putExtra("callDuration", bundle.getLong("callDuration"));
			intent.putExtra("phoneNumber", bundle.getString("phoneNumber"));
			intent.putExtra("contactViewName", bundle.getString("contactViewName"));
			intent.putExtra("isIncoming", bundle.getBoolean("isIncoming"));
			intent.putExtra("completedCall", bundle.getBoolean("completedCall"));

			intent.setAction("com.calldorado.android.intent.NOTIFICATION_SHOW");
			// The slot index is the request code, so a later reminder in the same slot replaces
			// this pending broadcast.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId,
					intent, PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager
					= (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			if (null != alarmManager && delay >= 0 && enabled) {
				// On API 23+ the alarm may fire in Doze. On API 19-22 it is exact but not
				// idle-exempt. Older versions use plain set.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
							when,
							pendingIntent);
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					alarmManager.setExact(AlarmManager.RTC_WAKEUP, when, pendingIntent);
				} else {
					alarmManager.set(AlarmManager.RTC_WAKEUP, when, pendingIntent);
				}
				CalldoradoLog.debug(TAG, "callDuration " + bundle.getLong("callDuration"));
				CalldoradoLog.debug(TAG, "screenType " + screenType + " " + bundle.getString("screenName"));
				CalldoradoLog.debug(TAG, "aftercallTime " + new Date(bundle.getLong("aftercallTime")).toString());
				CalldoradoLog.debug(TAG, "scheduleAfterCallNotification id = " + notificationId);
				CalldoradoLog.debug(TAG, "isCompleted: " + bundle.getBoolean("completedCall"));
			} else {
				CalldoradoLog.error(TAG, "Notification not scheduled -> alarmManager = " + alarmManager
						+ " delay = " + delay + " typeEnabled = " + enabled);
			}
		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}
	}

	public static void removeExistingNotification(Context context, int notificationId) {
		try {
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (null == notificationManager) return;
			notificationManager.cancel(notificationId);
			CalldoradoLog.debug(TAG, "removeExistingNotification id = " + notificationId);
		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}
	}
	/**
	 * Sets one exact wake-up alarm for ReoptinNotificationReceiver at the given epoch millis. Any
	 * earlier alarm whose PendingIntent has the same request code and an equal intent is replaced.
	 */
	public static void scheduleReoptinNotification(Context context, int notificationId, long when) {
		try {

			Intent intent = new Intent(context, ReoptinNotificationReceiver.class);
			intent.putExtra("notificationId", notificationId);
			// The component and action here must match the intent in
			// cancelAllScheduledReoptinNotifications, or cancelling will not find this alarm.
			// Extras do not take part in intent matching.
			intent.setAction("com.calldorado.android.intent.NOTIFICATION_SHOW");
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId,
					intent, PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager
					= (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			if (null == alarmManager) {
				return;
			}
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, when, pendingIntent);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
				alarmManager.setExact(AlarmManager.RTC_WAKEUP, when, pendingIntent);
			} else {
				alarmManager.set(AlarmManager.RTC_WAKEUP, when, pendingIntent);
			}
			CalldoradoLog.debug(TAG, "scheduleReoptinNotification id = " + notificationId);
		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}
	}

	/**
	 * Cancels the alarm for each day trigger by rebuilding an equal PendingIntent with request
	 * code day*11. IDs come only from the re-optin conditions.
	 */
	public static void cancelAllScheduledReoptinNotifications(Context context){
		try {
			ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
			List<Integer> days = ReoptinHelper.parseDayTriggers(clientConfig.getReOptinNotificationConditions());

			for (int day = 0; day < days.size(); day++) {
				int notificationId = days.get(day) * 11;

				// Per-item try, so one failure still lets the remaining days be cancelled.
				try {

					Intent intent = new Intent(context, ReoptinNotificationReceiver.class);
					intent.putExtra("notificationId", notificationId);
					intent.setAction("com.calldorado.android.intent.NOTIFICATION_SHOW");
					PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
					AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					if (null == alarmManager) {
						continue;
					}
					alarmManager.cancel(pendingIntent);
					CalldoradoLog.debug(TAG, "cancelScheduledReoptinNotification id = " + notificationId);
				} catch (Exception e) {
					CalldoradoLog.error(TAG, e.getMessage());
				}
			}
			CalldoradoLog.debug(TAG, "cancelAllScheduledReoptinNotifications");
		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}
	}

	/**
	 * Dismisses notifications already on screen, using the same day*11 IDs as the alarms. For
	 * example, day triggers [1, 3] remove IDs 11 and 33.
	 */
	public static void removeAllReoptinNotifications(Context context) {
		try {
			ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
			List<Integer> delays = ReoptinHelper.parseDayTriggers(clientConfig.getReOptinNotificationConditions());
			for (int delay = 0; delay < delays.size(); delay++) {
				int notificationId = delays.get(delay);
				removeExistingNotification(context, notificationId * 11);
			}
			CalldoradoLog.debug(TAG,"removeAllExistingReoptinNotifications");
		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}
	}

	/**
	 * Has no try/catch, so a null sync trigger or a parsing exception reaches the caller.
	 */
	public static void scheduleReoptinNotifications(Context context){
		ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
		if(clientConfig.isReOptinEnabled()) {


			// Triggers come from getReOptinNotificationConditions when opt-in is not required, and otherwise from
			// getReActivateNotificationConditions, but only once Calldorado is initialized.
			if (!DeviceUtils.isOptinRequired(context)) {
				// && binds tighter than ||, so this reads (install AND install-trigger) OR (update
				// AND update-trigger).
				if(clientConfig.getSyncTrigger().equals("install")
						&& DeviceUtils.hasTriggerMatch(clientConfig.getReOptinNotificationConditions(), "install")
						|| clientConfig.getSyncTrigger().equals("update")
						&& DeviceUtils.hasTriggerMatch(clientConfig.getReOptinNotificationConditions(), "update")){
					for(int hour : ReoptinHelper.parseHourTriggers(clientConfig.getReOptinNotificationConditions())) {
						for (int delay : ReoptinHelper.parseDayTriggers(clientConfig.getReOptinNotificationConditions())) {
							Calendar when = Calendar.getInstance();
							when.add(Calendar.DAY_OF_MONTH, delay);
							// Milliseconds are kept from the current time. A day-0 trigger whose
							// hour has already passed gets a time in the past, and AlarmManager
							// delivers that right away.
							when.set(Calendar.HOUR_OF_DAY, hour);
							when.set(Calendar.MINUTE, 0);
							when.set(Calendar.SECOND, 0);

							// The ID depends only on the day, so every hour for one day shares one
							// PendingIntent. The alarm left for that day is the one for the last
							// hour in the list; with hours [10, 18] and day 2, ID 22 ends up set
							// for 18:00.
							int notificationId = delay * 11;
							scheduleReoptinNotification(context, notificationId, when.getTimeInMillis());
							CalldoradoLog.info(TAG, "scheduleReoptinNotification id = " + notificationId
									+ " when = " + when.getTime().toString());
						}
					}
				}
			} else {
				if (Calldorado.getInstance(context).isInitialized()){
					if(clientConfig.getSyncTrigger().equals("settings")
							&& DeviceUtils.hasTriggerMatch(clientConfig.getReActivateNotificationConditions(), "settings")
							|| clientConfig.getSyncTrigger().equals("update")
									&& DeviceUtils.hasTriggerMatch(clientConfig.getReActivateNotificationConditions(), "update")){
						for(int hour : ReoptinHelper.parseHourTriggers(clientConfig.getReActivateNotificationConditions())) {
							for (int delay : ReoptinHelper.parseDayTriggers(clientConfig.getReActivateNotificationConditions())) {
								Calendar when = Calendar.getInstance();
								when.add(Calendar.DAY_OF_MONTH, delay);
								when.set(Calendar.HOUR_OF_DAY, hour);
								when.set(Calendar.MINUTE, 0);
								when.set(Calendar.SECOND, 0);

								int notificationId = delay * 11;
								scheduleReoptinNotification(context, notificationId, when.getTimeInMillis());
								CalldoradoLog.info(TAG, "scheduleReoptinNotification id = " + notificationId
										+ " when = " + when.getTime().toString());
							}
						}
					}

				}
			}
		}

	}

	/**
	 * Walks the values in ascending order and returns the list position of the first one tagged
	 * with the given type. That is the matching slot with the smallest value, or -1 if no slot
	 * matches.
	 */
	public static int findIndexOfType(String type, long[] sortedArray, ArrayList<Long> startArray, ArrayList<String> startTags) {

		for (int i = 0; i < sortedArray.length; i++) {
			// indexOf returns the first occurrence, so slots holding equal values all resolve to
			// the earliest position.
			int indexInStartArray = startArray.indexOf(sortedArray[i]);
			if (type.equals(startTags.get(indexInStartArray))) {
				return indexInStartArray;
			}
		}

		return -1;
	}

	/**
	 * Picks the slot a new reminder of type newType should overwrite. It parses each "type:value"
	 * entry and searches by priority, oldest value first within a type.
	 */
	public static int findPriorityIndex(String[] indexArray, String newType) {
		int notificationID = -1;
		ArrayList<String> noNotificationTypes = new ArrayList<>();
		ArrayList<Long> clientVersion = new ArrayList<>();

		// An entry without ":" or with a non-numeric value throws here. The exception reaches
		// reserveNotificationId, which catches it.
		long[] sortedArray = new long[indexArray.length];
		for (int i = 0; i < indexArray.length; i++) {
			String[] type = indexArray[i].split(":");
			noNotificationTypes.add(type[0]);
			clientVersion.add(i, Long.valueOf(type[1]));
			sortedArray[i] = Long.valueOf(type[1]);
		}
		Arrays.sort(sortedArray);
		// "redial" replaces a "last" slot, else a "redial" one. "last" replaces only a "last"
		// slot. "missed" tries last, then redial, then missed. Any other type leaves -1. For
		// example, with ["missed:500", "last:300", "last:100"] and "redial", the sorted values are
		// [100, 300, 500]; 100 is tagged "last", so the result is 2.
		switch (newType) {
			case "redial":
				if (noNotificationTypes.contains("last")){
					notificationID = findIndexOfType("last", sortedArray, clientVersion, noNotificationTypes);
				} else if (noNotificationTypes.contains("redial")) {
					notificationID = findIndexOfType("redial", sortedArray, clientVersion, noNotificationTypes);
				}
				break;
			case "last":
				if (noNotificationTypes.contains("last")){
					notificationID = findIndexOfType("last", sortedArray, clientVersion, noNotificationTypes);
				}
				break;
			case "missed":
				if (noNotificationTypes.contains("last")){
					notificationID = findIndexOfType("last", sortedArray, clientVersion, noNotificationTypes);
				} else if (noNotificationTypes.contains("redial")) {
					notificationID = findIndexOfType("redial", sortedArray, clientVersion, noNotificationTypes);
				} else if (noNotificationTypes.contains("missed")) {
					notificationID = findIndexOfType("missed", sortedArray, clientVersion, noNotificationTypes);
				}
				break;
		}

		return notificationID;
	}

	/**
	 * Returns the slot index that serves as the notification ID, and writes "type:tag" into that
	 * slot in the stored list. Example: with "last:100,none:0,none:0", type 3 and tag "250", it
	 * returns 1 and stores "last:100,missed:250,none:0".
	 */
	public static int reserveNotificationId(Context context, int callType, String customNotificationTag) {
		int replaceNotification = -1;
		try {
			ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
			String[] noNotificationSlot = clientConfig.getAftercallNotificationsList().split(",");

			String callTypeName = getCallTypeName(callType);

			ArrayList<String> availableSlots = new ArrayList<>();
			for (int i = 0; i < noNotificationSlot.length; i++) {
				availableSlots.add(noNotificationSlot[i]);
			}
			// A free slot always wins over replacing one, and the lowest free index is taken.
			if (availableSlots.contains("none:0")) {
				// Use the first free slot
				replaceNotification = availableSlots.indexOf("none:0");
			} else {
				replaceNotification = findPriorityIndex(noNotificationSlot, callTypeName);
			}
			CalldoradoLog.info(TAG, "notificationId with less priority = " + replaceNotification);
			// If the index is -1, no position matches, so the list is saved unchanged.
			updateNotificationList(context, callTypeName + ":" + customNotificationTag, replaceNotification);

		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}

		// On an exception before assignment this returns -1. Callers then use -1 as both
		// notification ID and request code.
		return replaceNotification * 1;
	}

	/**
	 * Rebuilds the comma-separated list with the entry at index replaced, then saves it. An index
	 * outside the list leaves every entry as it was. An empty stored list splits to one empty
	 * entry.
	 */
	public static void updateNotificationList(Context context, String replaceNotification, int index) {
		try {
			ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
			String oldList = clientConfig.getAftercallNotificationsList();
			String[] notificationSlots = oldList.split(",");

			ArrayList<String> newStatusArray = new ArrayList<>();
			for (int i = 0; i < notificationSlots.length; i++) {
				if(i == index){
					newStatusArray.add(replaceNotification);
				} else {
					newStatusArray.add(notificationSlots[i]);
				}
			}

			String newList = "";
			for (int i = 0; i < newStatusArray.size(); i++) {
				if (i == 0) newList = newList.concat(newStatusArray.get(i));
				else newList = newList.concat(",").concat(newStatusArray.get(i));
			}
			clientConfig.setAftercallNotificationsList(newList);
			CalldoradoLog.info(TAG, "updateNotificationList = " + newList);
		} catch (Exception e) {
			CalldoradoLog.error(TAG, e.getMessage());
		}
	}

	/**
	 * Pads the stored slot list with "none:0" entries until it has the configured limit of slots.
	 * A list already at or above the limit is left as is and never trimmed.
	 */
	public static void initAftercallNotificationList(ClientConfig config) {
		int limit = parseLimit(config.getAftercallNotificationsSetup());
		String oldList = config.getAftercallNotificationsList();
		boolean hasNotifications = true;
		String[] notificationSlots = oldList.split(",");
		// "".split(",") yields one element, so an empty list needs its own check.
		if (oldList.isEmpty() || notificationSlots.length < limit) {
			hasNotifications = false;
		}

		if (!hasNotifications) {
			String newList = oldList;
			// Counting starts at 0 for an empty list and at the current size otherwise. With limit
			// 3 and "last:100", two entries are added, giving "last:100,none:0,none:0".
			for (int i = oldList.isEmpty() ? 0 : notificationSlots.length; i < limit; i++) {
				if (newList.isEmpty()) newList = newList.concat("none:0");
				else newList = newList.concat(",").concat("none:0");
			}

			config.setAftercallNotificationsList(newList);
			CalldoradoLog.info(TAG, "initAftercallNotificationList = " + newList);
		}
	}

}
