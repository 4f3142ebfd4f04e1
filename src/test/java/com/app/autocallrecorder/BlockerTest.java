/*
 * Tests the call blocker list. pickAnn drives the add-contact flow by hand: it opens the menu,
 * answers permission requests, picks from dialogs and feeds back the contact picker's result.
 * Phones, registered under the contacts authority, answers the lookup of the picked contact. The
 * tests check the list, search, duplicate handling, unblocking and the history screen, as well as
 * BlockDatabase directly.
 */
package com.app.autocallrecorder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.autocallrecorder.callblocker.callblocking.BlockListHistory;
import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import blocker.call.app.core.db.BlockDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlockerTest {

    /** The phone picker's row: Ann's number. */
    public static class Phones extends ReadOnlyProvider {
        /**
         * Returns the same single row for every query, whatever the URI, projection or selection.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            cursor.addRow(new Object[]{"5551234", "Ann Lee"});
            return cursor;
        }
    }

    /**
     * Goes through the steps in the order the screen expects them. The fab opens the chooser,
     * permission is granted, and the first chooser item (from contacts) is picked. Permission is
     * granted again and the pick intent is checked. The result is then fed back with request code
     * 1001 and a contacts data URI, and the confirm dialog is accepted.
     */
    static void pickAnn(BlockListView view) {
        view.findViewById(R.id.openfab).performClick();
        // Two results, both 0, which is PackageManager.PERMISSION_GRANTED.
        view.onRequestPermissionsResult(1, new String[2], new int[]{0, 0});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        view.onRequestPermissionsResult(1, new String[2], new int[]{0, 0});
        Intent picker = shadowOf(view).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        view.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the confirm click finish before the caller checks the list.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void blockListSearchHistoryAndRemove() {
        // Registering under ContactsContract.AUTHORITY makes the picked data URI resolve through
        // Phones.
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        BlockListView view = Robolectric.buildActivity(BlockListView.class).setup().get();
        pickAnn(view);
        ListView list = view.findViewById(R.id.block_list);
        assertEquals(1, list.getAdapter().getCount());
        BlockDatabase database = new BlockDatabase(view);
        assertTrue(database.isBlocked("5551234", database));

        pickAnn(view);
        assertEquals("Contact Is Already Added", ShadowToast.getTextOfLatestToast());
        // Picking the same number a second time shows a toast and adds no second entry.
        assertEquals(1, view.contactItems.size());

        // Search filters the list by name. "zed" matches nothing, while "ann" matches the stored
        // name despite the different case.
        view.searchText.setText("zed");
        assertEquals(0, list.getAdapter().getCount());
        view.searchText.setText("ann");
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(view).getNextStartedActivity();
        assertEquals(BlockListHistory.class.getName(), opened.getComponent().getClassName());
        assertEquals("5551234", opened.getStringExtra("number"));
        // The list is measured and laid out so that its row views exist; before that, getChildAt
        // has no rows to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.row_unblock).performClick();
        // Clearing the search shows the full list, which is empty after the unblock.
        view.searchText.setText("");
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(database.isBlocked("5551234", database));
        assertEquals(0, database.getAllBlocked().size());

        BlockListHistory history = Robolectric.buildActivity(BlockListHistory.class,
                new Intent().putExtra("name", "Ann Lee").putExtra("number", "5551234")).setup().get();
        // The count of two covers the block and the unblock of this number. The badge shows the
        // initials of the two-word name.
        assertEquals("(2)", ((TextView) history.findViewById(R.id.blockcount)).getText().toString());
        assertEquals("AL", ((TextView) history.findViewById(R.id.immagNameknown)).getText().toString());
        assertTrue(history.listItems.get(1).date.endsWith("unblocked"));
    }

    @Test
    public void typedNumberIsBlockedFromTheForm() {
        BlockListView view = Robolectric.buildActivity(BlockListView.class).setup().get();
        view.findViewById(R.id.openfab).performClick();
        view.onRequestPermissionsResult(1, new String[2], new int[]{0, 0});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        view.onRequestPermissionsResult(1, new String[2], new int[]{0, 0});
        ShadowLooper.idleMainLooper();
        android.view.View form = view.findViewById(R.id.manual_number);
        ((TextView) form).setText("5550000");
        view.findViewById(R.id.manual_block).performClick();
        assertEquals(1, view.contactItems.size());
        // A typed number has no contact name, so it is stored as "Unknown".
        assertEquals("Unknown", view.contactItems.get(0).getName());
    }
}
