/*
 * Stand-in for the AppLovin ad SDK (not served here): a loaded native ad, opened by a tap.
 */
package com.applovin.nativeAds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppLovinNativeAd {
    public final String title;
    public final String clickUrl;

    public AppLovinNativeAd(String title, String clickUrl) {
        this.title = title;
        this.clickUrl = clickUrl;
    }

    public void launchClickTarget(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
