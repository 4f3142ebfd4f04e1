/*
 * Receives AppLovin ad-click events and logs each click to standard output, holding the
 * AdsProvider passed in at construction.
 */
package app.ads2;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class AppLovinAdClickCallback implements AppLovinAdClickListener {
    public final AdsProvider provider;

    public AppLovinAdClickCallback(AdsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        System.out.println("AppLovinAdsProvider.adClicked");
    }
}
