/*
 * Dialog that asks whether to add a number from the contacts or by typing it in. The chosen item
 * is mapped to a position and passed to FabClickListener.request, which first asks for the phone
 * permissions.
 */
package blocker.call.app.core.common;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

import java.util.List;

import blocker.call.app.core.db.BlockDatabase;

/**
 * How to add a number: from the contacts (position 1) or typed in (position 2, BlockFragment).
 */
public class BlockOptionsDialog {
    public final BlockListView activity;
    public final BlockDatabase database;
    public final ListView listView;
    public final List<ContactItem> items;

    public BlockOptionsDialog(BlockListView activity, BlockDatabase database, ListView listView, List<ContactItem> items) {
        this.activity = activity;
        this.database = database;
        this.listView = listView;
        this.items = items;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.block_number)
                .setItems(new CharSequence[]{activity.getString(R.string.from_contacts), activity.getString(R.string.enter_number)},
                        (dialog, which) -> FabClickListener.request(activity, which == 0 ? 1 : 2))
                .show();
    }
}
