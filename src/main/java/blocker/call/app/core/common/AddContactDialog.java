/*
 * Confirmation dialog for blocking a contact, titled with the contact's name. On confirm it passes
 * the number and name to BlockListView.addContactToBlockList together with the list view and items
 * it was given. In editable mode the number sits in a text field; otherwise it is shown as the
 * message.
 */
package blocker.call.app.core.common;

import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

import java.util.List;

/**
 * Asks before blocking a picked contact; with editable set the number can be corrected first.
 */
public class AddContactDialog {
    public final BlockListView activity;
    public final boolean editable;
    public final String name;
    public final String number;
    public final ListView listView;
    public final List<ContactItem> items;

    public AddContactDialog(BlockListView activity, boolean editable, String name, String number,
                            ListView listView, List<ContactItem> items) {
        this.activity = activity;
        this.editable = editable;
        this.name = name;
        this.number = number;
        this.listView = listView;
        this.items = items;
    }

    public void show() {
        // The field is always created and filled in, but it is only placed in the dialog when
        // editable is true.
        EditText numberField = new EditText(activity);
        numberField.setText(number);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.block_contact_title, name))
                .setPositiveButton(R.string.block, (dialog, which) -> {
                    // When editable, the edited text is trimmed and used, so the user's correction
                    // replaces the original number; otherwise the original number is used as
                    // given.
                    String blocked = editable ? numberField.getText().toString().trim() : number;
                    BlockListView.addContactToBlockList(blocked, name, listView, items, activity);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> BlockListView.hideBlockPanel());
        // The two modes differ only in the body: an input field or a read-only message.
        if (editable) builder.setView(numberField);
        else builder.setMessage(number);
        builder.show();
    }
}
