/*
 * Posts the re-opt-in notification through CallReminderNotificationReceiver.show with fixed title
 * and text. Its tap opens DynamicOptIn, marked as coming from this notification.
 */
package com.calldorado.android.notifications;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calldorado.Calldorado;
import com.calldorado.android.R;
import com.calldorado.permissions.DynamicOptIn;

/**
 * Shows the re-opt-in notification OptinManager scheduled; a tap leads back to the opt-in page.
 */
public class ReoptinNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("notificationId", 0);
        // The origin is sent as the enum's ordinal, so reordering OptinSource changes the number
        // this notification sends.
        Intent open = new Intent(context, DynamicOptIn.class)
                .putExtra("origin", Calldorado.OptinSource.RE_OPTIN_NOTIFICATION.ordinal()).putExtra("from", "notification").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CallReminderNotificationReceiver.show(context, id, context.getString(R.string.cdo_reoptin_title),
                context.getString(R.string.cdo_reoptin_text),
                PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
