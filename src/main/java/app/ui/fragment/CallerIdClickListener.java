/*
 * Settings click handler for caller-ID management. It logs an event, refreshes the caller-ID views
 * under the fragment's root view, opens the imported SDK's settings screen, and then lets the
 * fragment offer its exit ad.
 */
package app.ui.fragment;

import android.view.View;

import com.calldorado.Calldorado;

import app.util.CallUtils;

public class CallerIdClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public CallerIdClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CallUtils.logEvent(fragment.getContext(),
                "Setting_Page_Manage_Caller_Id",
                "ManageCallerIdSettingPage",
                "AN_SettingPage_Manage_Caller_Id");
        fragment.updateCallerIdVisibility(SettingsFragment.getRootView(fragment));
        Calldorado.openSettings(fragment.getActivity());
        fragment.maybeShowExitAd();
    }
}
