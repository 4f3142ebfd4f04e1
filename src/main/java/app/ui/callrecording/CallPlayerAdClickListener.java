/*
 * Click listener that calls showInterstitialAd on the stored player activity each time the view is
 * clicked.
 */
package app.ui.callrecording;

import android.view.View;

import com.app.autocallrecorder.activities.CallPlayerActivity;

public class CallPlayerAdClickListener implements View.OnClickListener {

    public final CallPlayerActivity activity;

    public CallPlayerAdClickListener(CallPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd();
    }
}
