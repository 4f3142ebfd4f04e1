/*
 * Routes a tap on a recording-list row. Rows of type 1 do nothing. In selection mode the row is
 * passed to selectItemAt. While the list is loading, a "Please wait..." snackbar is shown.
 * Otherwise the fragment opens the recording at that index.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import app.model.Recording;
import app.util.CallUtils;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final RecordingFragment fragment;

    public ItemClickListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long rowId) {
        Recording listItem = (Recording) adapterView.getItemAtPosition(index);

        // type 1 rows are not recordings and ignore clicks
        if (listItem.getType() != 1) {
            // Selection handling needs both a live action mode and the select flag; if either is
            // missing, the tap falls through to the open path.
            if (fragment.actionMode != null && RecordingFragment.isSelectMode(fragment)) {
                RecordingFragment.selectItemAt(fragment, view, index);
            }
            else {
                if (RecordingFragment.isLoading(fragment)) {
                    CallUtils.showSnackbar(RecordingFragment.getRootView(fragment), "Please wait...");
                }
                else {
                    fragment.openRecording(listItem, index);
                }
            }
        }
    }
}
