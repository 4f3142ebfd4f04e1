package app.ui.fragment;

import android.view.View;

public class RefreshAdsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public RefreshAdsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Same action as RemoveAdsClickListener: shows the host's interstitial ad.
        fragment.showInterstitialAd();
    }
}
