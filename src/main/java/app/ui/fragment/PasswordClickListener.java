package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.autocallrecorder.activities.ChangePasswordActivity;

public class PasswordClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public PasswordClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(
                new Intent(fragment.getContext(),
                ChangePasswordActivity.class));
        // The exit ad is offered right after starting the password screen, not when it returns.
        fragment.maybeShowExitAd();
    }
}
