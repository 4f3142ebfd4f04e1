package app.listener;

import android.widget.LinearLayout;

import app.model.AdNetwork;

/**
 * Result of loading an ad view.
 */
public interface AdsListener {
    void onAdLoaded(LinearLayout adView);

    void onAdFailed(AdNetwork network, String error);
}
