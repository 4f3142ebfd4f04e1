/*
 * A long-press listener that always passes the position to handleItemSelection, whether or not
 * selection mode is on. It returns true, so the press is consumed and no ordinary click follows.
 */
package app.ui.callrecording;

import android.view.View;
import android.widget.AdapterView;

import com.app.autocallrecorder.activities.SelectedContactActivity;

/**
 * A long press selects the row, which starts the delete mode.
 */
public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SelectedContactActivity activity;

    public ItemLongClickListener(SelectedContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.handleItemSelection(position);
        return true;
    }
}
