package com.calldorado.permissions;

import android.content.DialogInterface;

/**
 * Dialog button that answers the page's question with true.
 */
public final class DynamicOptIn$1 implements DialogInterface.OnClickListener {
   public final DynamicOptIn activity;

   public DynamicOptIn$1(DynamicOptIn activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      final DynamicOptIn activity = this.activity;
      // WebView calls must run on the UI thread.
      activity.runOnUiThread(new DynamicOptIn$3(activity, true));
   }
}
