/*
 * Toggles the block list's search field between visible and hidden.
 */
package blocker.call.app.core.common;

import android.view.View;
import android.widget.EditText;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * The search icon shows the search field, or hides and clears it.
 */
public class SearchClickListener implements View.OnClickListener {
    public final BlockListView activity;

    public SearchClickListener(BlockListView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditText searchText = BlockListView.getSearchText(activity);
        if (searchText.getVisibility() == View.VISIBLE) {
            // The text is cleared before hiding, so no search text stays in the field after it is
            // closed.
            searchText.setText("");
            searchText.setVisibility(View.GONE);
        } else {
            searchText.setVisibility(View.VISIBLE);
            // Focus moves into the field as soon as it appears, ready for typing.
            searchText.requestFocus();
        }
    }
}
