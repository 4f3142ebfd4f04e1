/*
 * Forwards taps on a native ad view to the AppLovin native ad, so that it opens its click target
 * in the given context.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAd;

public class NativeAdClickListener implements View.OnClickListener {
    public final AdsProvider provider;

    public NativeAdClickListener(AdsProvider provider, AppLovinNativeAd ad, Context context) {
        this.provider = provider;
        this.ad = ad;
        this.context = context;
    }

    public final AppLovinNativeAd ad;
    public final Context context;
    @Override
    public void onClick(View view) {
        // The ad and context are fixed at construction, so every tap opens the same ad's target.
        ad.launchClickTarget(context);
    }
}
