/*
 * Click listener that passes every click to CallPlayerActivity's static onModeClick for the
 * activity it was built with.
 */
package app.ui.callrecording;

import android.view.View;

import com.app.autocallrecorder.activities.CallPlayerActivity;

public class CallPlayerModeClickListener implements View.OnClickListener {

    public final CallPlayerActivity activity;

    public CallPlayerModeClickListener(CallPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CallPlayerActivity.onModeClick(activity);
    }
}
