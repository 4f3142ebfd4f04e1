/*
 * Wraps the AppLovin SDK calls. fullAd and nativeAd hold the stored ads. The static setters and
 * helpers take the provider as an argument, for the callback objects built with it. showFullAd and
 * createNativeAdView use what is stored.
 */
package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

import app.listener.AdsListener;
import app.listener.FullAdsListener;

/**
 * The AppLovin ads: one full-screen ad kept loaded (a new one loads when it closes) and native
 * ads shown as a tappable view.
 */
public class AdsProvider {
    public AppLovinAd fullAd;
    public AppLovinNativeAd nativeAd;

    public void loadFullAd(Context context, FullAdsListener listener, boolean autoNotify) {
        // autoNotify and the listener are handed to the load callback, which receives this
        // provider too.
        AppLovinSdk.loadNextAd(context, new AppLovinAdLoadCallback(this, autoNotify, listener));
    }

    /** Shows the loaded full-screen ad, if one is; true when it showed. */
    public boolean showFullAd(Context context, FullAdsListener listener) {
        // Clearing fullAd before showing means a stored ad is shown at most once. Repeat calls
        // return false until fullAd is set again.
        if (fullAd == null) return false;
        AppLovinAd ad = fullAd;
        fullAd = null;
        AppLovinSdk.showAd(context, ad, new AppLovinAdDisplayCallback(this, context, listener),
                new AppLovinAdClickCallback(this), new AppLovinVideoPlaybackCallback(this));
        return true;
    }

    public void loadNativeAd(Context context, AdsListener listener) {
        AppLovinSdk.loadNativeAds(context, new NativeAdsLoadListener(this, context, listener));
    }

    public static void setFullAd(AdsProvider provider, AppLovinAd ad) {
        provider.fullAd = ad;
    }

    public static void setNativeAd(AdsProvider provider, AppLovinNativeAd ad) {
        provider.nativeAd = ad;
    }

    public static void prepareNativeAd(AdsProvider provider) {
        AppLovinSdk.precacheResources(provider.nativeAd, new NativeAdPrecacheListener(provider));
    }

    public static View createNativeAdView(AdsProvider provider, Context context) {
        TextView view = new TextView(context);
        view.setText(provider.nativeAd.title);
        view.setGravity(Gravity.CENTER);
        // The minimum height is 60 density-independent pixels, e.g. 120 pixels at density 2.0.
        // This needs nativeAd to be set, since its title is read.
        view.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(new NativeAdClickListener(provider, provider.nativeAd, context));
        return view;
    }
}
