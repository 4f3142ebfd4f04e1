/*
 * On click, logs the mobile number track analytics event with the clicked view's context, then
 * runs PhoneLocatorFragment.trackNumber for the stored fragment.
 */
package app.ui.fragment;

import android.view.View;

import app.util.CallUtils;

public class TrackClickListener implements View.OnClickListener {

    public final PhoneLocatorFragment fragment;

    public TrackClickListener(PhoneLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        CallUtils.logEvent(v.getContext(), "Track_Mobile_Locator", "MobileNumberTrack", "AN_CLick_on_Mobile_number_Track_Button");

        PhoneLocatorFragment.trackNumber(fragment);
    }
}
