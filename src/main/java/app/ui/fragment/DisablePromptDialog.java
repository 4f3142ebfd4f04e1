package app.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.autocallrecorder.R;

/**
 * Asks the user to turn off other recorder apps, which take the microphone during calls; "OK"
 * opens the list of them (OtherAppsFragment).
 */
public class DisablePromptDialog extends DialogFragment {

    public static DisablePromptDialog newInstance() {
        return new DisablePromptDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.disable_other_apps_title)
                .setMessage(R.string.disable_other_apps_msg)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        OtherAppsFragment.newInstance().show(getFragmentManager(), OtherAppsFragment.class.getName()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
