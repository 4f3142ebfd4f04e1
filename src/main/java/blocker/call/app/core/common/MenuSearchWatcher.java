package blocker.call.app.core.common;

import android.widget.EditText;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * The toolbar's search field: filters the list the same way as the list's own search field.
 */
public class MenuSearchWatcher extends SearchTextWatcher {
    public final EditText editText;

    public MenuSearchWatcher(BlockListView activity, EditText editText) {
        super(activity);
        this.editText = editText;
    }
}
