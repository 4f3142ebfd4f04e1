/*
 * Dialog item listener that saves the chosen index and applies the language through CallUtils.
 */
package app.ui.callrecording;

import android.content.Context;
import android.content.DialogInterface;

import app.util.CallUtils;
import app.util.PrefsHelper;

public class LanguageSelectListener implements DialogInterface.OnClickListener {

    public final SettingsHostActivity activity;
    public final Context context;

    public LanguageSelectListener(SettingsHostActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The raw item index is stored under PREF_LANGUAGE_POSTION, so the dialog's item order
        // must match what changeLanguage expects.
        PrefsHelper.setInt(context, "PREF_LANGUAGE_POSTION", item);
        CallUtils.changeLanguage(context, item);
        // Runs last, after the preference and the language have been set, so the splash screen
        // starts with the new choice in place.
        CallUtils.openSplashScreen(context);
    }
}
