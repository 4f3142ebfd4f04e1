/*
 * Click listener that starts the billing-detail screen from the settings fragment's activity
 * whenever its view is tapped.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import app.inapp.BillingDetailActivity;

/**
 * The settings' upgrade button opens the buy-pro screen.
 */
public class SettingsHdClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsHdClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Uses the fragment's activity as the Intent's context, so the fragment must be attached
        // when it is clicked.
        fragment.startActivity(new Intent(fragment.getActivity(), BillingDetailActivity.class));
    }
}
