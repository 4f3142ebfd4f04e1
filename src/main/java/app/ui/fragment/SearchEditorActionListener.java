/*
 * Runs PhoneLocatorFragment.trackNumber when the editor action id matches either R.integer.track
 * or IME_ACTION_SEARCH.
 */
package app.ui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.autocallrecorder.R;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final PhoneLocatorFragment fragment;

    public SearchEditorActionListener(PhoneLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the action so the editor does not handle it further. Any other
        // action id returns false and is left to the default handling.
        if (actionId == R.integer.track || actionId == EditorInfo.IME_ACTION_SEARCH) {
            PhoneLocatorFragment.trackNumber(fragment);
            return true;
        }
        return false;
    }
}
