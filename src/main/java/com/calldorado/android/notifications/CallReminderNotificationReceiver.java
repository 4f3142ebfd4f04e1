/*
 * Turns a reminder broadcast into a notification. The text is the contact name, else the phone
 * number, and the tap opens CallerIdActivity with all of the broadcast's extras. The notification
 * is posted through show, which ReoptinNotificationReceiver also uses.
 */
package com.calldorado.android.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calldorado.android.R;
import com.calldorado.android.ui.CallerIdActivity;

/**
 * Shows the after-call reminder OptinManager scheduled: the number (or contact) of the call, and
 * a tap opens the caller screen with its search.
 */
public class CallReminderNotificationReceiver extends BroadcastReceiver {
    public static final String CHANNEL = "cdo_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        String name = intent.getStringExtra("contactViewName");
        // An empty or missing contact name falls back to the number; when both are missing the
        // text is null.
        if (name == null || name.isEmpty()) name = intent.getStringExtra("phoneNumber");
        Intent open = new Intent(context, CallerIdActivity.class)
                .putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification id is also the PendingIntent request code, so different ids keep
        // separate tap intents. A repeated id replaces both the notification and, through
        // FLAG_UPDATE_CURRENT, the extras of its tap intent.
        int id = intent.getIntExtra("notificationId", 0);
        show(context, id, context.getString(R.string.cdo_reminder_title), name,
                PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public static void show(Context context, int id, String title, String text, PendingIntent tap) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From API 26 a notification needs a channel. Creating an existing channel id again keeps
        // one channel and renames it to this title.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(id, builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(title)
                .setContentText(text).setContentIntent(tap).setAutoCancel(true).build());
    }
}
