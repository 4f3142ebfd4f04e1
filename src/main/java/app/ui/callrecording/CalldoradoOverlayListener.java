/*
 * Calldorado overlay callback that keeps the activity and bundle it was built with. When the
 * overlay check reports back, it starts Calldorado with that same bundle.
 */
package app.ui.callrecording;

import android.os.Bundle;

import com.calldorado.Calldorado;

public class CalldoradoOverlayListener implements Calldorado.CalldoradoOverlayCallback {

    public final SettingsHostActivity activity;
    public final Bundle overlayBundle;

    public CalldoradoOverlayListener(SettingsHostActivity activity, Bundle bundle) {
        this.activity = activity;
        this.overlayBundle = bundle;
    }

    @Override
    public void onOverlayChecked(boolean success) {
        // Runs Calldorado.start with the stored bundle whatever the success flag says.
        Calldorado.start(activity, overlayBundle);
    }
}
