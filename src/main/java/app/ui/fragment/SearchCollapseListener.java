/*
 * Lets the search action expand and collapse by returning true for both. Whenever search
 * collapses, the recording filter is reset to RECENT_CALL.
 */
package app.ui.fragment;

import android.view.MenuItem;

import app.model.options.CallFilter;

public class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final RecordingFragment fragment;

    public SearchCollapseListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        RecordingFragment.setFilter(fragment, CallFilter.RECENT_CALL);
        return true;
    }
}
