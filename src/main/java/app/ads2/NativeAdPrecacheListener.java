/*
 * Implements the AppLovin native ad precache listener with empty handlers, so image and video
 * precache success and failure have no effect. The provider passed in is only stored.
 */
package app.ads2;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdPrecacheListener;

public class NativeAdPrecacheListener implements AppLovinNativeAdPrecacheListener {
    public final AdsProvider provider;

    public NativeAdPrecacheListener(AdsProvider provider) {
        this.provider = provider;
    }

    /**
     * Error codes from failed image or video precaching are received here but not passed to any
     * listener.
     */
    @Override
    public void onNativeAdImagePrecachingFailed(AppLovinNativeAd appLovinNativeAd, int errorCode) {

    }

    @Override
    public void onNativeAdImagesPrecached(AppLovinNativeAd appLovinNativeAd) {

    }

    @Override
    public void onNativeAdVideoPrecachingFailed(AppLovinNativeAd appLovinNativeAd, int errorCode) {

    }

    @Override
    public void onNativeAdVideoPreceached(AppLovinNativeAd appLovinNativeAd) {

    }
}
