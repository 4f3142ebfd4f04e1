/*
 * Forwards every click on the view it is set on to PhoneLocatorFragment.onCallLogClick, passing
 * the fragment given at construction.
 */
package app.ui.fragment;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final PhoneLocatorFragment fragment;

    public ActionClickListener(PhoneLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PhoneLocatorFragment.onCallLogClick(fragment);
    }
}
