package com.calldorado.permissions;

import android.content.DialogInterface;

/**
 * Dialog button that answers the page's question with false.
 */
public final class DynamicOptIn$4 implements DialogInterface.OnClickListener {
   public final DynamicOptIn activity;

   public DynamicOptIn$4(DynamicOptIn activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      final DynamicOptIn activity = this.activity;
      activity.runOnUiThread(new DynamicOptIn$3(activity,false));
   }
}
