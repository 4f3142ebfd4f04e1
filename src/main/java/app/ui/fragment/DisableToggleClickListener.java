/*
 * Calls SettingsFragment.openBackupScreenFor with false for its fragment; clicks are handled
 * exactly as in DisableSwitchClickListener.
 */
package app.ui.fragment;

import android.view.View;

public class DisableToggleClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public DisableToggleClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SettingsFragment.openBackupScreenFor(fragment, false);
    }
}
