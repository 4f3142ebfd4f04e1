package app.ui.fragment;

import android.view.View;

public class RecordingSettingClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public RecordingSettingClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only refreshes the host's ads; no recording setting changes here.
        fragment.showInterstitialAd();
    }
}
