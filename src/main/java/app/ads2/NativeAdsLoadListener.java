/*
 * Receives the result of an AppLovin native ad request. Failures go straight to the AdsListener. A
 * successful list is handed to NativeAdsLoadTask on the UI thread, which builds the ad view using
 * the provider, context and listener held here.
 */
package app.ads2;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdkUtils;

import app.listener.AdsListener;
import app.model.AdNetwork;

import java.util.List;

public class NativeAdsLoadListener implements AppLovinNativeAdLoadListener {
    public final AdsProvider provider;
    public final Context context;
    public final AdsListener listener;

    public NativeAdsLoadListener(AdsProvider provider, Context context, AdsListener listener) {
        this.provider = provider;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        // The error code becomes text, for example 204 as "204", tagged with the native AppLovin
        // network rather than the full-screen one.
        listener.onAdFailed(AdNetwork.ADS_APPLOVIN, String.valueOf(errorCode));
    }

    @Override
    public void onNativeAdsLoaded(List<AppLovinNativeAd> list) {
        // Android views must be built on the UI thread, so the list is posted there instead of
        // being used inside this callback.
        AppLovinSdkUtils.runOnUiThread(new NativeAdsLoadTask(this, list));
    }
}
