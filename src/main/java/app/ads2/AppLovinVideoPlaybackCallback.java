/*
 * Logs the end of AppLovin video playback, including its boolean flag, and ignores the start of
 * playback.
 */
package app.ads2;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinVideoPlaybackCallback implements AppLovinAdVideoPlaybackListener {
    public final AdsProvider provider;

    public AppLovinVideoPlaybackCallback(AdsProvider adsProvider) {
        this.provider = adsProvider;
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {

    }

    /**
     * Only the boolean argument is printed; the double argument is not used.
     */
    @Override
    public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
        System.out.println("AppLovinAdsProvider.videoPlaybackEnded " + b);
    }
}
