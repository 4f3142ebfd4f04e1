/*
 * Turns the editor's submit actions on the recovery answer field into PasswordRecoveryFragment's
 * submit path, and consumes those actions so the editor does not handle them as well.
 */
package app.ui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.autocallrecorder.R;

public class AnswerSubmitListener implements TextView.OnEditorActionListener {
    public final PasswordRecoveryFragment owner;

    public AnswerSubmitListener(PasswordRecoveryFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Three action ids count as submit. Any other id returns false, so the default editor
        // handling still runs.
        if (actionId == R.integer.track ||
                actionId == EditorInfo.IME_NULL ||
                actionId == EditorInfo.IME_ACTION_DONE) {
            PasswordRecoveryFragment.onSubmitClick(owner);
            return true;
        }
        return false;
    }
}
