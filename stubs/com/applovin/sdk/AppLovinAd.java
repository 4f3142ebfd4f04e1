/*
 * Stand-in for the AppLovin ad SDK (not served here): a loaded full-screen ad.
 */
package com.applovin.sdk;

public class AppLovinAd {
    public final long id;

    public AppLovinAd(long id) {
        this.id = id;
    }
}
