/*
 * Shows and edits one stored contact list, either the selected list or the ignored list depending
 * on the "isIgnored" intent extra. Contacts are read from preferences into selectedContacts, and
 * the list adapter displays that list. A contact picked through a result with request code 1 is
 * appended to it. Clicking or long-pressing rows marks them and opens a contextual action mode,
 * whose action removes the marked contacts. Each change made after loading goes through
 * updateContactSummary, which sorts the list, refreshes the adapter, stores a summary text and
 * saves the list back under the same preference key.
 */
package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.autocallrecorder.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.Contact;
import app.recording.adapter.ContactsListAdapter;
import app.ui.callrecording.BaseAppActivity;
import app.ui.callrecording.CallListFragment;
import app.ui.callrecording.FabClickListener;
import app.ui.callrecording.ItemClickListener;
import app.ui.callrecording.ItemLongClickListener;
import app.ui.callrecording.SelectAllCheckedListener;
import app.ui.fragment.SettingsFragment;
import app.util.CallUtils;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.Collections;

public class SelectedContactActivity extends BaseAppActivity {
    public LinearLayout adsContainer;
    public FloatingActionButton fab;
    public TextView emptyView;
    /**
     * The list shared with the adapter and with ContactActionCallback. It is changed in place with
     * clear and addAll rather than replaced, so every holder keeps the same reference.
     */
    public ArrayList<Contact> selectedContacts = new ArrayList<>();
    public ListView listView;
    public ContactsListAdapter adapter;
    public ActionMode actionMode;
    public ContactActionCallback actionModeCallback;
    /**
     * Chooses the preference keys and summary texts used everywhere in this activity. It is read
     * once from the intent and defaults to false, which means the selected list.
     */
    public boolean showIgnored = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_selected_contact);
        showIgnored = getIntent().getBooleanExtra("isIgnored", false);
        adsContainer = findViewById(R.id.adsbanner);
        adsContainer.addView(getConditionalAdView());
        setupToolbar(findViewById(R.id.toolbar));
        getActionBarCompat().setDisplayHomeAsUpEnabled(true);
        if (showIgnored)
            SelectedContactActivity.this.setTitle("Ignored Contacts");
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this));
        listView = findViewById(R.id.ls_view);
        emptyView = findViewById(R.id.tv_no_data);
        adapter = new ContactsListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        listView.setOnItemClickListener(new ItemClickListener(this));
        loadContacts();
    }

    /**
     * A null or empty stored list leaves selectedContacts untouched. On the first load it
     * therefore stays empty and the empty view is shown instead of the adapter being filled.
     */
    public final void loadContacts() {
        ArrayList<Contact> arrayList = PrefsHelper.getContactList(this, showIgnored ? "PREF_LIST_IGNORED" : "PREF_LIST_SELECTED");
        if (arrayList != null && arrayList.size() > 0) {
            selectedContacts.clear();
            selectedContacts.addAll(arrayList);
        }
        if (selectedContacts.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else adapter.setContacts(selectedContacts);
    }

    public final void updateContactSummary() {
        // Sorting happens before the adapter refresh and before the save, so the stored order
        // matches the order on screen.
        Collections.sort(selectedContacts, new CallListFragment(this));
        if (selectedContacts.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            if (showIgnored)
                PrefsHelper.putString(this, "PREF_IGNORED_CONTACT_TXT", "0 Contacts Ignored");
            else
                PrefsHelper.putString(this, "PREF_SELECTED_CONTACT_TXT", "0 Contacts Selected");
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setContacts(selectedContacts);
            // The summary starts with the first contact after sorting. For example, three contacts
            // sorted as Ann, Bob, Cy give "Ann + 2 " followed by the selected or ignored message
            // string. A single contact gives just its name.
            StringBuilder sb = new StringBuilder(selectedContacts.get(0).name);
            if (selectedContacts.size() > 1)
                sb.append(" + " + (selectedContacts.size() - 1) + " " + (showIgnored ? getResources().getString(R.string.ignore_contacts_msg) : getResources().getString(R.string.selected_contacts_msg)));

            if (showIgnored)
                PrefsHelper.putString(this, "PREF_IGNORED_CONTACT_TXT", sb.toString());
            else
                PrefsHelper.putString(this, "PREF_SELECTED_CONTACT_TXT", sb.toString());
        }
        SettingsFragment.contactsChanged = true;
        // The whole list, including an empty one, is written back under the same key that
        // loadContacts reads.
        PrefsHelper.putContactList(this, showIgnored ? "PREF_LIST_IGNORED" : "PREF_LIST_SELECTED", selectedContacts);
    }

    public final void handlePickedContact(Intent intent) {
        // Only the first row of the picked contact is read. If the cursor is empty, nothing
        // happens.
        Cursor contactCursor = managedQuery(intent.getData(), null, null, null, null);
        if (contactCursor.moveToFirst()) {
            String contactId = contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
            // Only the string "1" in HAS_PHONE_NUMBER continues. Any other value falls through to
            // the invalid-number message below.
            if (contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) {
                String selection = "contact_id = " + contactId;
                // The phone table is filtered by the contact id taken from the picked row. Only
                // the first returned number is used, so for a contact with several numbers just
                // one is stored.
                Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, null, null);
                phoneCursor.moveToFirst();
                String number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                if (TextUtils.isEmpty(number)) {
                    CallUtils.showSnackbar(emptyView, R.string.number_not_valid);
                    return;
                }
                // A contact without a real name reports its number as display name
                if (name.equalsIgnoreCase(number)) {
                    name = "";
                }
                Contact contact = new Contact();
                contact.number = number;
                contact.name = name;
                // Duplicates are judged by Contact's equality. A duplicate only shows a message
                // and leaves the list and preferences unchanged.
                if (selectedContacts.contains(contact)) {
                    CallUtils.showSnackbar(emptyView, R.string.number_exits);
                    return;
                }
                selectedContacts.add(contact);
                updateContactSummary();
                return;
            }
            CallUtils.showSnackbar(emptyView, R.string.number_not_valid);
        }
    }

    /**
     * The count is set before the title is written, so the title shows the new total. For example,
     * five rows with selected true give "5 selected". This must only be called while an action
     * mode is open, because actionMode is dereferenced.
     */
    public final void selectAll(boolean selected) {
        if (selected)
            adapter.setSelectedCount(adapter.getCount());
        else adapter.setSelectedCount(0);
        actionMode.setTitle(String.valueOf(adapter.getSelectedCount()) + " selected");
        adapter.selectAll(selected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 with RESULT_OK. Cancelled picks and missing data are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) handlePickedContact(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) return super.onOptionsItemSelected(menuItem);
        finish();
        return true;
    }

    /**
     * The first marked row starts the action mode and hides the fab. Unmarking the last row
     * finishes the mode.
     */
    public final void handleItemSelection(int position) {
        ContactsListAdapter contactsListAdapter = (ContactsListAdapter) listView.getAdapter();
        contactsListAdapter.toggleSelection(position);
        boolean anySelected = contactsListAdapter.getSelectedCount() > 0;
        if (anySelected && actionMode == null) {
            actionModeCallback = new ContactActionCallback(this);
            actionMode = startActionMode(actionModeCallback);
            fab.setVisibility(View.GONE);
        } else if (!anySelected && actionMode != null) {
            // Finishing the mode runs onDestroyActionMode, which clears the selection and resets
            // actionMode.
            actionMode.finish();
            fab.setVisibility(View.VISIBLE);
        }
        if (actionMode != null && actionModeCallback != null && actionModeCallback.selectAllCheckBox != null) {
            // Keep the checkbox listener from reacting to this programmatic change
            actionModeCallback.ignoreCheckChange = true;
            // The checkbox is checked when every row is marked. For example, with three rows,
            // marking the third gives a count of 3, which is at least 3, so it is checked.
            actionModeCallback.selectAllCheckBox.setChecked(contactsListAdapter.getSelectedCount() >= contactsListAdapter.getCount());
            actionModeCallback.ignoreCheckChange = false;
        }
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(contactsListAdapter.getSelectedCount()) + " selected");
        }
    }

    /**
     * Drives the contextual bar for marked contacts. It keeps the select-all checkbox taken from
     * the menu, and a flag that handleItemSelection sets while it changes that checkbox itself.
     */
    public static class ContactActionCallback implements ActionMode.Callback {
        public CheckBox selectAllCheckBox;
        public boolean ignoreCheckChange = false;
        public SelectedContactActivity activity;

        public ContactActionCallback(SelectedContactActivity selectedContactActivity) {
            this.activity = selectedContactActivity;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.contextual_list_view, menu);
            menu.findItem(R.id.action_share).setVisible(false);
            MenuItem findItem = menu.findItem(R.id.select_all);
            // The select-all checkbox is the action view of the select_all menu item. It exists
            // only after onCreateActionMode has run.
            this.selectAllCheckBox = (CheckBox) findItem.getActionView();
            this.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckedListener(this));
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            // Select-all is left to the checkbox listener. Any other item removes the marked
            // contacts.
            if (menuItem.getItemId() == R.id.select_all) return false;
            // Keep only the contacts that are not marked for deletion
            ArrayList<Contact> arrayList = new ArrayList<>();
            for (int i = 0; i < this.activity.selectedContacts.size(); i++) {
                if (!this.activity.selectedContacts.get(i).isSelected) {
                    arrayList.add(this.activity.selectedContacts.get(i));
                }
            }
            // The kept contacts are copied back into the same list object, then
            // updateContactSummary re-sorts and saves them.
            this.activity.selectedContacts.clear();
            this.activity.selectedContacts.addAll(arrayList);
            this.activity.updateContactSummary();
            CallUtils.showSnackbar(this.activity.emptyView, R.string.item_deleted);
            actionMode.finish();
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            ((ContactsListAdapter) this.activity.listView.getAdapter()).clearSelection();
            this.activity.actionMode = null;
            this.activity.fab.setVisibility(View.VISIBLE);
        }
    }
}
