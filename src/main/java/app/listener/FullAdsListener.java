package app.listener;

import app.model.AdNetwork;

/**
 * Result of loading a full-screen ad.
 */
public interface FullAdsListener {
    void onAdLoaded();

    void onAdFailed(AdNetwork network, String error);
}
