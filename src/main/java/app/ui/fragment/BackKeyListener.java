package app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * Sends Back pressed in the answer field to the owner's goBack.
 */
public class BackKeyListener implements View.OnKeyListener {
    public final PasswordRecoveryFragment owner;

    public BackKeyListener(PasswordRecoveryFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true keeps the activity's own Back handling from also running. One press is
        // a down and an up event; goBack runs on the up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) PasswordRecoveryFragment.onBackClick(owner);
            return true;
        }
        return false;
    }
}
