/*
 * Fills the ad cache up to the smaller of the cache's capacity and the number of ad zones. It runs
 * either as a started service or through loadAds, which AdLoadingJobService calls directly. Each
 * run adds one filled result for each missing rank, starting at the cache's current size.
 */
package com.calldorado.android.ad;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;

import app.ads.AdQueue;

/**
 * Fills the SDK's ad cache from its ad list: one result for each ad zone, up to the cache's size.
 */
public class AdLoadingService extends Service {
    public static final String TAG = "AdLoadingService";

    public static void start(Context context, String from) {
        context.startService(new Intent(context, AdLoadingService.class).putExtra("from", from));
    }

    public static void loadAds(Context context) {
        CalldoradoApplication app = CalldoradoApplication.getInstance(context);
        AdQueue cache = app.getAdCache();
        int zones = app.getAdContainer().adZoneList.zones.size();
        // Example: 1 ad cached, capacity 3 and 5 zones gives a bound of 3, so ranks 1 and 2 are
        // added. When the cache already holds the bound or more, the loop does not run.
        for (int rank = cache.size(); rank < Math.min(cache.getMaxAds(), zones); rank++) {
            cache.addAd(context, new AdResultSet(rank, true, System.currentTimeMillis()));
        }
        CalldoradoLog.debug(TAG, "ads in cache " + cache.size());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        loadAds(this);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
