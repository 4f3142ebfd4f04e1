/*
 * A click listener that starts an ACTION_PICK over the contacts provider for a result. The
 * activity tells this pick apart from its other results by the request code.
 */
package app.ui.callrecording;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.app.autocallrecorder.activities.SelectedContactActivity;

/**
 * The add button opens the contact picker (request 1, SelectedContactActivity.onActivityResult).
 */
public class FabClickListener implements View.OnClickListener {
    public final SelectedContactActivity activity;

    public FabClickListener(SelectedContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
    }
}
