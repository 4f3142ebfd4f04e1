/*
 * Shows a CountryCodeTables dialog built from the activity and URL, then sets the dialog window to
 * the default display's full width and height. The window is sized after show() is called.
 */
package com.calldorado.permissions;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.calldorado.android.ui.CountryCodeTables;

public final class CountryDialogRunnable implements Runnable {
   public final DynamicOptIn activity;
   public final String url;

   public CountryDialogRunnable(DynamicOptIn activity, String url) {
      this.activity = activity;
      this.url = url;
   }

   public final void run() {
      Dialog countryDialog = new CountryCodeTables(activity, url);
      countryDialog.show();
      Display display = ((WindowManager)activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      int width = display.getWidth();
      int height =  display.getHeight();
      // Both values come from the display's width and height, so the dialog fills the screen
      // rather than wrapping its content.
      countryDialog.getWindow().setLayout(width, height);
   }
}
