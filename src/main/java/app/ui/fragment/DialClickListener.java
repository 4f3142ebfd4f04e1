/*
 * Offers the fragment's exit ad, then opens the dialer with an empty ACTION_DIAL intent.
 * Exceptions are printed and swallowed, so if the ad call throws, the dialer is not opened.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

public class DialClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public DialClickListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            fragment.maybeShowExitAd();
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            fragment.startActivity(dialIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
