/*
 * Opens BlockListHistory for the tapped block-list row. It passes the row's name and number as
 * extras under "name" and "number".
 */
package blocker.call.app.core.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.autocallrecorder.callblocker.callblocking.BlockListHistory;
import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * A row of the block list opens that number's block history.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final BlockListView activity;

    public ItemClickListener(BlockListView activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the list's current adapter rather than a stored list, so while a
        // search filter is active the position still matches the visible row.
        ContactItem item = (ContactItem) parent.getAdapter().getItem(position);
        Intent intent = new Intent(activity, BlockListHistory.class);
        intent.putExtra("name", item.getName());
        intent.putExtra("number", item.getNumber());
        activity.startActivity(intent);
    }
}
