/*
 * Watches broadcasts that close system dialogs and calls the listener only when their reason is
 * the home key. startWatch registers the receiver and stopWatch unregisters it. The watching flag
 * keeps stopWatch from unregistering a receiver that was never registered.
 */
package com.calldorado.android.search_dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calldorado.util.DeviceUtils;

/**
 * Tells its listener when the user presses the home key (the system closes its dialogs with the
 * reason "homekey").
 */
public class HomeKeyWatcher {
    public interface HomeKeyListener {
        void onHomePressed();
    }

    public final Context context;
    public HomeKeyListener listener;
    public boolean watching;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is read on each broadcast, so it can be set or cleared after
            // startWatch.
            if ("homekey".equals(intent.getStringExtra("reason")) && listener != null) listener.onHomePressed();
        }
    };

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void setHomeKeyListener(HomeKeyListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        watching = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        DeviceUtils.registerExportedReceiver(context, receiver, filter);
    }

    public void stopWatch() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, hence
        // the flag check.
        if (watching) context.unregisterReceiver(receiver);
        watching = false;
    }
}
