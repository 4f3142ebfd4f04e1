/*
 * Starts SelectedContactActivity with the boolean extra "isIgnored" set to true. That extra is
 * what separates this entry from ContactClickListener, which opens the same activity without it.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.autocallrecorder.activities.SelectedContactActivity;

public class IgnoredContactClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public IgnoredContactClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(
                new Intent(fragment.getContext(),
                        SelectedContactActivity.class).
                        putExtra("isIgnored", true));
    }
}
