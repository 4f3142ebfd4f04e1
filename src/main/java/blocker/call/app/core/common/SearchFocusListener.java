/*
 * Click handler that gives the tapped view focus and asks for the soft keyboard.
 */
package blocker.call.app.core.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

/**
 * A tap on the search field focuses it and opens the keyboard.
 */
public class SearchFocusListener implements View.OnClickListener {
    public final BlockListView activity;

    public SearchFocusListener(BlockListView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case only the focus change happens.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
