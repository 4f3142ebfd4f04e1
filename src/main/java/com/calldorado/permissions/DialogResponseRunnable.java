/*
 * Calls the page's JavaScript dialogResponse function in the activity's WebView, writing the
 * boolean into the script as the literal text true or false.
 */
package com.calldorado.permissions;

public final class DialogResponseRunnable implements Runnable {
   public final DynamicOptIn activity;
   public final boolean accepted;

   public DialogResponseRunnable(DynamicOptIn activity, boolean accepted) {
      this.activity = activity;
      this.accepted = accepted;
   }

   public final void run() {
      DynamicOptIn.getWebView(activity).evaluateJavascript("dialogResponse(" + accepted + ")", null);
   }
}
