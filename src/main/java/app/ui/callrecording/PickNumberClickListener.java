/*
 * A click listener that picks from the phone-number data rows rather than from whole contacts, so
 * the returned URI points at a single number. The request code marks the result for the activity.
 */
package app.ui.callrecording;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the phone-number picker; BaseAppActivity.onActivityResult (request 100) fills the
 * edit-number field from it.
 */
public class PickNumberClickListener implements View.OnClickListener {
    public final BaseAppActivity activity;

    public PickNumberClickListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(intent, 100);
    }
}
