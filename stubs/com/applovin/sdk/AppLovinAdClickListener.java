/*
 * Stand-in for the AppLovin ad SDK (not served here).
 */
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
