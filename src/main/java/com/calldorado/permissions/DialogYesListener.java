/*
 * Handles a dialog's positive button by posting DialogResponseRunnable with true to the activity's
 * UI thread, so the page gets dialogResponse(true).
 */
package com.calldorado.permissions;

import android.content.DialogInterface;

public final class DialogYesListener implements DialogInterface.OnClickListener {
   public final DynamicOptIn activity;

   public DialogYesListener(DynamicOptIn activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      activity.runOnUiThread(new DialogResponseRunnable(activity, true));
   }
}
