/*
 * Handles the outcome of an AppLovin full-screen ad load. A received ad is stored on the
 * AdsProvider, and the FullAdsListener is told it loaded only when autoNotify is set. SDK load
 * failures reach the listener only under autoNotify. Exceptions thrown while storing or notifying
 * are always reported.
 */
package app.ads2;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import app.listener.FullAdsListener;
import app.model.AdNetwork;

public class AppLovinAdLoadCallback implements AppLovinAdLoadListener {
    public final AdsProvider provider;
    public final boolean autoNotify;
    public final FullAdsListener listener;

    public AppLovinAdLoadCallback(AdsProvider provider, boolean autoNotify, FullAdsListener listener) {
        this.provider = provider;
        this.autoNotify = autoNotify;
        this.listener = listener;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        try {
            // If setFullAd throws, onAdLoaded is skipped and the exception goes to onAdFailed
            // instead.
            AdsProvider.setFullAd(provider, appLovinAd);
            if (autoNotify) {
                listener.onAdLoaded();
            }
            System.out.println("AppLovinAdsProvider.adReceived");
        } catch (Exception e) {
            // This report ignores autoNotify, so even a silent load can reach onAdFailed; an
            // exception thrown by onAdLoaded itself also lands here.
            listener.onAdFailed(AdNetwork.FULL_ADS_APPLOVIN, e.getMessage());
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        System.out.println("AppLovinAdsProvider.failedToReceiveAd");
        if (autoNotify) {
            // The numeric SDK code is passed as text, for example code 204 becomes "204".
            listener.onAdFailed(AdNetwork.FULL_ADS_APPLOVIN, String.valueOf(errorCode));
        }
    }
}
