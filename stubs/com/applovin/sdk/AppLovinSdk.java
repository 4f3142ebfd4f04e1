/*
 * Stand-in for the AppLovin ad SDK (not served here): loads plain placeholder ads while the device is online
 * and fails with NO_NETWORK when it is not; "showing" a full-screen ad reports it displayed and
 * closed.
 */
package com.applovin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.nativeAds.AppLovinNativeAdPrecacheListener;

import java.util.Collections;

/**
 * Answers loads from connectivity alone, calling listeners at once on the caller's thread, unlike
 * the AppLovin SDK, which fetches ads over the network.
 */
public class AppLovinSdk {
    public static final int NO_NETWORK = -103;

    public static long nextId = 1;

    public static boolean online(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void loadNextAd(Context context, AppLovinAdLoadListener listener) {
        if (online(context)) listener.adReceived(new AppLovinAd(nextId++));
        else listener.failedToReceiveAd(NO_NETWORK);
    }

    public static void loadNativeAds(Context context, AppLovinNativeAdLoadListener listener) {
        if (online(context)) {
            listener.onNativeAdsLoaded(Collections.singletonList(
                    new AppLovinNativeAd("Sponsored", "https://www.applovin.com/")));
        } else {
            listener.onNativeAdsFailedToLoad(NO_NETWORK);
        }
    }

    public static void precacheResources(AppLovinNativeAd ad, AppLovinNativeAdPrecacheListener listener) {
        listener.onNativeAdImagesPrecached(ad);
    }

    /**
     * Shows nothing on screen and reports a full view and close straight away.
     */
    public static void showAd(Context context, AppLovinAd ad, AppLovinAdDisplayListener display,
                              AppLovinAdClickListener click, AppLovinAdVideoPlaybackListener video) {
        display.adDisplayed(ad);
        video.videoPlaybackBegan(ad);
        video.videoPlaybackEnded(ad, 100, true);
        display.adHidden(ad);
    }
}
