/*
 * Answers the page's question dialog with false through DialogResponseRunnable.
 */
package com.calldorado.permissions;

import android.content.DialogInterface;

/**
 * Dialog button that answers the page's question with false.
 */
public final class DialogNoListener implements DialogInterface.OnClickListener {
   public final DynamicOptIn activity;

   public DialogNoListener(DynamicOptIn activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      // Posted to the UI thread, where the WebView call must run.
      activity.runOnUiThread(new DialogResponseRunnable(activity,false));
   }
}
