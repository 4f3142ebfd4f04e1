package app.ui.fragment;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public DialogDismissListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button shows the host's interstitial ad; the button index is ignored.
        fragment.showInterstitialAd();
    }
}
