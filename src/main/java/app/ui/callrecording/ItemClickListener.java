/*
 * A list-row click listener that passes the position on to handleItemSelection only while the
 * activity's actionMode is non-null. Outside selection mode, a tap does nothing here.
 */
package app.ui.callrecording;

import android.view.View;
import android.widget.AdapterView;

import com.app.autocallrecorder.activities.SelectedContactActivity;

/**
 * While contacts are being selected, a tap toggles the row.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectedContactActivity activity;

    public ItemClickListener(SelectedContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.actionMode != null) activity.handleItemSelection(position);
    }
}
