/*
 * Calls SettingsFragment.openBackupScreenFor with false for its fragment, the same call
 * DisableToggleClickListener makes.
 */
package app.ui.fragment;

import android.view.View;

public class DisableSwitchClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public DisableSwitchClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SettingsFragment.openBackupScreenFor(fragment, false);
    }
}
