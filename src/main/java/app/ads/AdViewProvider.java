package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AppConfig2;
import app.recorder.core.ui.SplashAdCallback;

/**
 * Stand-in for the ad networks (they are not rebuilt here): every slot gets a plain labelled
 * placeholder view, and no slot shows anything for an ad-free user. Full-screen ads are only
 * counted.
 */
public class AdViewProvider {
    public static final AdViewProvider INSTANCE = new AdViewProvider();

    public int fullAdsShown = 0;
    public boolean initialized = false;

    public static AdViewProvider getInstance() {
        return INSTANCE;
    }

    public void initialize(Activity activity) {
        initialized = true;
    }

    public void loadAds(Activity activity, SplashAdCallback callback) {
        initialize(activity);
        callback.onAdsLoaded();
    }

    public LinearLayout createAdView(Context context, String label, int height) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        if (AppConfig2.isAdFree(context)) {
            layout.setVisibility(View.GONE);
            return layout;
        }
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.parseColor("#607D8B"));
        float density = context.getResources().getDisplayMetrics().density;
        layout.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (height * density)));
        return layout;
    }

    public View createAdView(Activity activity) {
        return createAdView(activity, "Ad", 250);
    }

    public LinearLayout getBannerView(Activity activity) {
        return createAdView(activity, "Ad banner", 50);
    }

    public LinearLayout getAlternateBannerView(Activity activity) {
        return createAdView(activity, "Ad banner", 60);
    }

    public LinearLayout getNativeView(Activity activity) {
        return createAdView(activity, "Ad", 120);
    }

    public View getAdView(Activity activity) {
        return getBannerView(activity);
    }

    public LinearLayout getPrimaryAdView(Activity activity) {
        return getBannerView(activity);
    }

    public LinearLayout getSecondaryAdView(Activity activity) {
        return getAlternateBannerView(activity);
    }

    public View getBottomAdView(Activity activity) {
        return getBannerView(activity);
    }

    public View getSideAdView(Activity activity) {
        return getNativeView(activity);
    }

    public void showBannerAd(Activity activity) {
    }

    public void showAdsForActivity(Activity activity) {
        showFullAds(activity, false);
    }

    public void showInterstitialAd(Activity activity) {
        showFullAds(activity, false);
    }

    public void showAd(Activity activity, boolean force) {
        showFullAds(activity, force);
    }

    public void showFullAds(Activity activity) {
        showFullAds(activity, false);
    }

    public void showFullAds(Activity activity, boolean force) {
        if (!AppConfig2.isAdFree(activity)) fullAdsShown++;
    }
}
