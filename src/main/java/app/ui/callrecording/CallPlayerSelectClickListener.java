/*
 * Click listener that passes the negation of the clicked view's selected state to
 * CallPlayerActivity.setSelectedState. The view itself is not changed here.
 */
package app.ui.callrecording;

import android.view.View;

import com.app.autocallrecorder.activities.CallPlayerActivity;

public class CallPlayerSelectClickListener implements View.OnClickListener {

    public final CallPlayerActivity activity;

    public CallPlayerSelectClickListener(CallPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CallPlayerActivity.setSelectedState(activity, !view.isSelected());
    }
}
