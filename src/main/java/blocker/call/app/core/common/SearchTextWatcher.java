package blocker.call.app.core.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * The list's search field: the list shows the numbers or names that contain the text.
 */
public class SearchTextWatcher implements TextWatcher {
    public final BlockListView activity;

    public SearchTextWatcher(BlockListView activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        BlockListView.filterContactsFrom(activity, 0, s.toString());
    }
}
