/*
 * Receives search start, status and finish callbacks and holds the PhoneLocatorFragment it was
 * built with. Each callback body is empty, so these events change nothing.
 */
package app.ui.fragment;

import com.calldorado.manual_search.CDOSearchProcessListener;

public class SearchProcessListener implements CDOSearchProcessListener {

    public final PhoneLocatorFragment fragment;

    public SearchProcessListener(PhoneLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchStarted() {

    }

    @Override
    public void onSearchStatus(String statusText) {

    }

    @Override
    public void onSearchFinished() {

    }
}
