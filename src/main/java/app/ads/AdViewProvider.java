/*
 * Decides, through one shared instance, which ad each place in the app gets. slotView builds a
 * container per slot and, unless the user is ad-free, fills it from InhouseAdLoader or falls back
 * to an AppLovin native ad. The named getters only map screens to slot numbers. Full-screen ads
 * are loaded by initialize or loadAds and shown by showFullAds, which tries AppLovin first and
 * Vungle second.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ads2.AdsProvider;
import app.ads2.InhouseAdLoader;
import app.ads2.VungleProvider;
import app.config.AppConfig2;
import app.listener.AdsListener;
import app.listener.FullAdsListener;
import app.model.AdNetwork;
import app.recorder.core.ui.SplashAdCallback;

/**
 * Every ad of the app. A slot shows the app's own ad of that slot (InhouseAdLoader), else an
 * AppLovin native ad, else nothing; full-screen ads come from AppLovin, else Vungle. An ad-free
 * user gets no ad at all.
 */
public class AdViewProvider {
    /**
     * Eager singleton, so every caller of getInstance shares the same providers and their loaded
     * ads.
     */
    public static final AdViewProvider INSTANCE = new AdViewProvider();

    public final AdsProvider adsProvider = new AdsProvider();
    public final VungleProvider vungleProvider = new VungleProvider();
    public final InhouseAdLoader inhouseAdLoader = new InhouseAdLoader();
    /**
     * Set by initialize and loadAds even for an ad-free user, so a later showBannerAd does not
     * start a second load.
     */
    public boolean initialized = false;

    public static AdViewProvider getInstance() {
        return INSTANCE;
    }

    /** Loads the full-screen ads. */
    public void initialize(Activity activity) {
        initialized = true;
        if (AppConfig2.isAdFree(activity)) return;
        // AppLovin and Vungle load side by side, each with a listener that ignores the outcome.
        adsProvider.loadFullAd(activity, fullAdListener(), false);
        vungleProvider.load(activity, fullAdListener(), false);
    }

    /**
     * Splash load: callback.onAdsLoaded runs only when the AppLovin ad loads. An ad-free user
     * returns first, and a failure only starts a Vungle load, so in both cases the callback is not
     * called here.
     */
    public void loadAds(Activity activity, SplashAdCallback callback) {
        initialized = true;
        if (AppConfig2.isAdFree(activity)) return;
        adsProvider.loadFullAd(activity, new FullAdsListener() {
            @Override
            public void onAdLoaded() {
                callback.onAdsLoaded();
            }

            @Override
            public void onAdFailed(AdNetwork network, String error) {
                vungleProvider.load(activity, fullAdListener(), false);
            }
        }, true);
    }

    /**
     * A fresh listener whose callbacks do nothing, for loads and shows whose result needs no
     * reaction.
     */
    public FullAdsListener fullAdListener() {
        return new FullAdsListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed(AdNetwork network, String error) {
            }
        };
    }

    /** The view of an in-house slot (0 for a native ad only), which fills when its ad loads. */
    public LinearLayout slotView(Activity activity, int slot) {
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        // As wide as where it is put: the slot's ad is asked for once it has a width.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An ad-free user gets the container hidden with GONE, so it takes no space, and no
        // request is made.
        if (AppConfig2.isAdFree(activity)) {
            container.setVisibility(View.GONE);
            return container;
        }
        AdsListener nativeListener = new AdsListener() {
            @Override
            public void onAdLoaded(LinearLayout adView) {
                container.addView(adView);
            }

            @Override
            public void onAdFailed(AdNetwork network, String error) {
                container.setVisibility(View.GONE);
            }
        };
        // Slot 0 asks AppLovin directly. Any other number, e.g. 4 from getPrimaryAdView, goes to
        // InhouseAdLoader with that slot.
        if (slot == 0) {
            adsProvider.loadNativeAd(activity, nativeListener);
        } else {
            inhouseAdLoader.load(activity, slot, container, new AdsListener() {
                @Override
                public void onAdLoaded(LinearLayout adView) {
                }

                @Override
                public void onAdFailed(AdNetwork network, String error) {
                    // Clears whatever the in-house attempt left, such as an image view added
                    // before a missing src was found, so the native ad becomes the only child.
                    container.removeAllViews();
                    adsProvider.loadNativeAd(activity, nativeListener);
                }
            });
        }
        return container;
    }

    /**
     * The getters below only pick a slot: 3 is the header banner, 1 and 2 banners, 4 and 5 primary
     * and secondary, 6 bottom and 0 native. getAdView and getSideAdView reuse slots 1 and 0.
     */
    public View createAdView(Activity activity) {
        return slotView(activity, 3);
    }

    public LinearLayout getBannerView(Activity activity) {
        return slotView(activity, 1);
    }

    public LinearLayout getAlternateBannerView(Activity activity) {
        return slotView(activity, 2);
    }

    public LinearLayout getNativeView(Activity activity) {
        return slotView(activity, 0);
    }

    public View getAdView(Activity activity) {
        return getBannerView(activity);
    }

    public LinearLayout getPrimaryAdView(Activity activity) {
        return slotView(activity, 4);
    }

    public LinearLayout getSecondaryAdView(Activity activity) {
        return slotView(activity, 5);
    }

    public View getBottomAdView(Activity activity) {
        return slotView(activity, 6);
    }

    public View getSideAdView(Activity activity) {
        return getNativeView(activity);
    }

    /** Makes sure a full-screen ad is loading for the next show. */
    public void showBannerAd(Activity activity) {
        // Loads only on the first call; it displays nothing itself.
        if (!initialized) initialize(activity);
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

    /** Shows a loaded full-screen ad (AppLovin, else Vungle), then loads the next one. */
    public void showFullAds(Context context, boolean force) {
        if (AppConfig2.isAdFree(context)) return;
        // The || short-circuits, so Vungle's show is tried only when AppLovin had no loaded ad.
        // When neither shows, nothing is loaded.
        if (adsProvider.showFullAd(context, fullAdListener()) || vungleProvider.show(fullAdListener())) {
            // After either network shows, a Vungle load starts so that an ad is ready for the next
            // call.
            vungleProvider.load(context, fullAdListener(), false);
        }
    }
}
