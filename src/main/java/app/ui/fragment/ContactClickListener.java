/*
 * Starts SelectedContactActivity from the settings fragment with no extras;
 * IgnoredContactClickListener starts the same screen with "isIgnored" set.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.autocallrecorder.activities.SelectedContactActivity;

public class ContactClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ContactClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), SelectedContactActivity.class));
    }
}
