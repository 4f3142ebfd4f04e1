package com.calldorado.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.calldorado.util.UpgradeHelper;

/**
 * After a premium update, tells the server the client's premium state with a config command
 * ("premium" in its request), then stops.
 */
public class GoogleSyncService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UpgradeHelper.sendConfigCommand(this, "premium");
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
