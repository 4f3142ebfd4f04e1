/*
 * Starts SelectFolderActivity from the settings fragment's context with no extras. No result is
 * read back here, because startActivity is used rather than startActivityForResult.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.autocallrecorder.activities.SelectFolderActivity;

public class FolderClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public FolderClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(
                new Intent(fragment.getContext(),
                SelectFolderActivity.class));
    }
}
