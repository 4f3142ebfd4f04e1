package app.ui.callrecording;

import android.widget.CompoundButton;

import com.app.autocallrecorder.activities.SelectedContactActivity;

/**
 * The select-all box of the delete mode; changes made by the activity itself are ignored.
 */
public class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectedContactActivity.ContactActionCallback callback;

    public SelectAllCheckedListener(SelectedContactActivity.ContactActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!callback.ignoreCheckChange) callback.activity.selectAll(isChecked);
    }
}
