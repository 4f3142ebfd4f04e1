package app.ui.fragment;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final ManualSearchFragment fragment;

    public ActionClickListener(ManualSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Delegates to the fragment's call-log handler.
     */
    @Override
    public void onClick(View v) {
        ManualSearchFragment.onCallLogClick(fragment);
    }
}
