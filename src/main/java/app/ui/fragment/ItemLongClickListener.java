/*
 * A long press on a recording row enters selection mode. It sets the select flag, starts the
 * action mode, selects the pressed row and redraws the adapter. The return value tells the list
 * whether the press was consumed.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import app.model.ListItem;
import app.model.Recording;

public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final RecordingFragment fragment;

    public ItemLongClickListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int index, long rowId) {
        ListItem listItem = (Recording) adapterView.getItemAtPosition(index);

        boolean consumed = false;

        if (listItem != null) {
            // Rows of type 1, or any row while loading, return false, so the press is left
            // unconsumed.
            if (listItem.getType() != 1 && !RecordingFragment.isLoading(fragment)) {
                // If selection mode is already on, a long press changes nothing but is still
                // consumed.
                if (!RecordingFragment.isSelectMode(fragment)) {
                    RecordingFragment.setSelectMode(fragment, true);
                    RecordingFragment.startActionMode(fragment);
                    RecordingFragment.selectItemAt(fragment, view, index);
                    fragment.adapter.notifyDataSetChanged();
                }
                consumed = true;
            }
        } else {
            consumed = true;
        }
        return consumed;
    }
}
