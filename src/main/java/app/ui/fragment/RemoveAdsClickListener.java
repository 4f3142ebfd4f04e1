/*
 * Click listener that has the given settings fragment show its interstitial ad whenever its view
 * is tapped.
 */
package app.ui.fragment;

import android.view.View;

public class RemoveAdsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public RemoveAdsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Shows the host's interstitial ad.
        fragment.showInterstitialAd();
    }
}
