/*
 * Shows the filter options only when the list is neither in selection mode nor loading; in either
 * of those states the click does nothing.
 */
package app.ui.fragment;

import android.view.View;

public class SelectModeClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public SelectModeClickListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!RecordingFragment.isSelectMode(fragment) && !RecordingFragment.isLoading(fragment)) {
            RecordingFragment.showFilterOptions(fragment);
        }
    }
}
