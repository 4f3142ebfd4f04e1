/*
 * Runs on the UI thread to turn loaded native ads into a view. The first ad is stored on the
 * provider, prepared, wrapped in a new LinearLayout, and delivered to the listener.
 */
package app.ads2;

import android.widget.LinearLayout;

import com.applovin.nativeAds.AppLovinNativeAd;

import app.model.AdNetwork;

import java.util.List;

public class NativeAdsLoadTask implements Runnable{
    public final List ads;
    public final NativeAdsLoadListener loadListener;

    public NativeAdsLoadTask(NativeAdsLoadListener loadListener, List ads) {
        this.loadListener = loadListener;
        this.ads = ads;
    }

    @Override
    public void run() {
        try {
            // Only the first loaded native ad is used
            AdsProvider.setNativeAd(loadListener.provider, (AppLovinNativeAd)ads.get(0));
            // prepareNativeAd and createNativeAdView receive only the provider and not the ad, so
            // the ad is set on the provider before either is called.
            AdsProvider.prepareNativeAd(loadListener.provider);
            LinearLayout linearLayout = new LinearLayout(loadListener.context);
            linearLayout.addView(AdsProvider.createNativeAdView(loadListener.provider, loadListener.context));
            loadListener.listener.onAdLoaded(linearLayout);
        } catch (Exception e) {
            // An empty list makes get(0) throw IndexOutOfBoundsException, which is reported here
            // like any other view-building failure.
            loadListener.listener.onAdFailed(AdNetwork.ADS_APPLOVIN, e.getMessage());
        }
    }
}
