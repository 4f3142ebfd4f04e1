/*
 * Reacts to AppLovin full-screen ad display events. Showing an ad is only logged, while hiding one
 * chains straight into loading the next full ad through the AdsProvider. The context and listener
 * are kept only so they can be passed on to that reload.
 */
package app.ads2;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import app.listener.FullAdsListener;

public class AppLovinAdDisplayCallback implements AppLovinAdDisplayListener {
    public final Context context;
    public final FullAdsListener listener;
    public final AdsProvider provider;

    public AppLovinAdDisplayCallback(AdsProvider provider, Context context, FullAdsListener listener) {
        this.provider = provider;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        System.out.println("AppLovinAdsProvider.adDisplayed");
    }

    /**
     * Runs on every dismissal, so each hidden ad triggers one reload through the provider, using
     * the context and listener captured at construction.
     */
    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        System.out.println("AppLovinAdsProvider.adHidden");
        // Load the next ad without notifying the listener
        this.provider.loadFullAd(this.context, this.listener, false);
    }
}
