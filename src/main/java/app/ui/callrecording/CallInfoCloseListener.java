/*
 * Click listener that finishes the call-info screen it was given, whichever view was clicked.
 */
package app.ui.callrecording;

import android.view.View;

import com.app.autocallrecorder.activities.CallInfoDetails;

public class CallInfoCloseListener implements View.OnClickListener {

    public final CallInfoDetails activity;

    public CallInfoCloseListener(CallInfoDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
