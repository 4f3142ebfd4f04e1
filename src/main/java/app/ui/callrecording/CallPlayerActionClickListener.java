/*
 * Click listener that passes every click to CallPlayerActivity's static onActionClick, together
 * with the activity it was built with.
 */
package app.ui.callrecording;

import android.view.View;

import com.app.autocallrecorder.activities.CallPlayerActivity;

public class CallPlayerActionClickListener implements View.OnClickListener {

    public final CallPlayerActivity activity;

    public CallPlayerActionClickListener(CallPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CallPlayerActivity.onActionClick(activity);
    }
}
