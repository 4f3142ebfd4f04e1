/*
 * Manages the list of blocked numbers. onCreate loads every record from
 * BlockDatabase.getAllBlocked into ContactItem rows for ContactAdapter. It also wires the search
 * box, the add button and item clicks to listener classes that call back into this activity.
 * Numbers come in through the system contact picker (pickContact, then onActivityResult opening
 * AddContactDialog) or through the action picked by the position field once permissions are
 * granted. The database and several views sit in static fields, so the static helpers such as
 * addContactToBlockList and hideBlockPanel only work after onCreate has run. filterContacts
 * rebuilds the adapter from contactItems on each search.
 */
package com.app.autocallrecorder.callblocker.callblocking;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.autocallrecorder.R;
import com.google.android.material.snackbar.Snackbar;

import app.ads.AdViewProvider;
import app.config.AppConfig2;

import blocker.call.app.core.db.BlockDatabase;
import blocker.call.app.core.adapter.ContactAdapter;
import blocker.call.app.core.common.ActionHelper;
import blocker.call.app.core.common.AddContactDialog;
import blocker.call.app.core.common.BlockFragment;
import blocker.call.app.core.common.BlockOptionsDialog;
import blocker.call.app.core.common.BlockRecord;
import blocker.call.app.core.common.CancelClickListener;
import blocker.call.app.core.common.ContactItem;
import blocker.call.app.core.common.BackClickListener;
import blocker.call.app.core.common.FabClickListener;
import blocker.call.app.core.common.SearchFocusListener;
import blocker.call.app.core.common.SearchTextWatcher;
import blocker.call.app.core.common.SearchClickListener;
import blocker.call.app.core.common.ItemClickListener;
import blocker.call.app.core.common.MenuSearchWatcher;
import blocker.call.app.core.common.RationaleClickListener;
import blocker.call.app.core.common.SnackbarActionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class BlockListView extends AppCompatActivity {

    /**
     * These static fields are assigned in onCreate and read by the static helpers, so the helpers
     * touch the views of the most recently created instance.
     */
    public static RelativeLayout noContactsView;
    public static RelativeLayout emptyView;
    public static BlockDatabase blockDatabase;
    public static LinearLayout blockPanel;
    public static LinearLayout dialogColorLayout;
    /**
     * onCreate resets this to false; the position 2 branch of onRequestPermissionsResult sets it
     * to true when BlockFragment opens.
     */
    public static boolean isFragmentOpen;
    /**
     * Picks what onRequestPermissionsResult does for request code 1: 1 opens the contact picker, 2
     * shows BlockFragment, 3 shows BlockOptionsDialog. No method shown here assigns it.
     */
    public int position;
    public String phoneNumber = null;
    public String contactName = null;
    public ListView blockListView;
    public ImageView backButton;
    /**
     * Backs both the adapter and the search. onActivityResult passes this list to
     * AddContactDialog, and addContactToBlockList appends to whatever list it is given.
     */
    public List<ContactItem> contactItems = null;
    public List<BlockRecord> blockedHistory = null;
    public ContactAdapter contactAdapter;
    ///search
    public ImageView searchButton;
    public boolean permissionPending;

    public EditText searchText;
    public ImageView fabButton;

    public LinearLayout adContainer;
    public AdViewProvider adHelper;
    public ActionHelper actionHelper;

    public Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blocker_contact_block);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setTitle(getApplicationContext().getResources().getString(R.string.block_list));
        toolbar.setTitleTextColor(Color.WHITE);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        blockListView = (ListView) findViewById(R.id.block_list);
        emptyView = (RelativeLayout) findViewById(R.id.emptytxt);
        noContactsView = (RelativeLayout) findViewById(R.id.nocntcts);

        noContactsView.setVisibility(View.GONE);
        adHelper = AdViewProvider.getInstance();

        actionHelper = new ActionHelper(this);
        blockDatabase = new BlockDatabase(this);
        adContainer = (LinearLayout) findViewById(R.id.linearadsbottom);
        // A config value of "1", compared without case, adds a banner; any other value adds a
        // native ad view.
        if (AppConfig2.adViewType.equalsIgnoreCase("1")) {
            adContainer.addView(adHelper.getBannerView(BlockListView.this));
        } else {
            adContainer.addView(adHelper.getNativeView(BlockListView.this));
        }

        dialogColorLayout = (LinearLayout) findViewById(R.id.dialogcolorlayout);
        blockPanel = (LinearLayout) findViewById(R.id.blckview);
        // Stays hidden until a picked contact opens AddContactDialog in onActivityResult;
        // hideBlockPanel hides it again.
        blockPanel.setVisibility(View.GONE);
        permissionPending = false;

        contactItems = new ArrayList();
        blockedHistory = new ArrayList();
        // getAllBlocked's result replaces the empty list just created; it only seeds contactItems
        // once here.
        blockedHistory = blockDatabase.getAllBlocked();
        isFragmentOpen = false;

        ///search  init
        searchText = findViewById(R.id.search_text);
        searchButton = findViewById(R.id.search);
        backButton = (ImageView) findViewById(R.id.blockback);
        backButton.setOnClickListener(new BackClickListener(this));

        handler = new Handler();

        fabButton = findViewById(R.id.openfab);
        fabButton.setOnClickListener(new FabClickListener(this));

        // With no blocked records, no adapter is set and emptyView keeps its layout visibility.
        if (blockedHistory.size() > 0) {
            for (int i = 0; i < blockedHistory.size(); i++) {
                contactItems.add(new ContactItem(blockedHistory.get(i).getNumber(), blockedHistory.get(i).getUserName()));
            }
            contactAdapter = new ContactAdapter(BlockListView.this, contactItems);
            blockListView.setAdapter(contactAdapter);
            emptyView.setVisibility(View.GONE);
        }
        searchText.setOnClickListener(new SearchFocusListener(this));
        searchText.addTextChangedListener(new SearchTextWatcher(this));

        searchButton.setOnClickListener(new SearchClickListener(this));
        blockListView.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Styles the SearchView's inner text field in white (-1 is opaque white as an ARGB int) and
     * asks for the soft keyboard. MenuSearchWatcher gets that same field; returning true lets the
     * menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.search_block, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(-1);
        searchEditText.setHintTextColor(this.getResources().getColor(R.color.white));
        searchEditText.setCursorVisible(true);
        ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        searchEditText.addTextChangedListener(new MenuSearchWatcher(this, searchEditText));
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * If READ_CONTACTS is not granted (any result other than 0, the granted value), it goes to
     * requestPermission. Otherwise it opens a picker over Phone.CONTENT_URI with request code
     * 1001, and the result arrives in onActivityResult.
     */
    public final void pickContact() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") != 0) {
            requestPermission("android.permission.READ_CONTACTS", "Allows an application to read the user's contacts data.");
        } else {
            Intent numberPickerIntent = new Intent("android.intent.action.PICK");
            numberPickerIntent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(numberPickerIntent, 1001);

        }

    }


    /**
     * Requests the  permissions.
     * If the permission has been denied previously, a Snackbar will prompt the user to grant the
     * permission, otherwise it is requested directly.
     */
    public final void requestPermission(final String permission, String rationale) {

        // Request code 100 matches the branch in onRequestPermissionsResult that opens the picker
        // once the permission is granted.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // Provide additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            Snackbar.make(findViewById(R.id.app_icon), rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Ok", new SnackbarActionListener(this, permission))
                    .show();
        } else {
            // Permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 100);
        }
    }

    /**
     * Only acts on RESULT_OK for request 1001. The returned Uri is queried, and its first row
     * supplies the number and display name.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("BlockListView.onActivityRequestttcode...." + requestCode + "  " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    Cursor cur = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                    cur.moveToFirst();
                    try {
                        Uri result = data.getData();
                        cur = getContentResolver().query(result, null, null, null, null);
                        if (cur.moveToFirst()) {
                            int column = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            int columnName = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                            phoneNumber = cur.getString(column);
                            contactName = cur.getString(columnName);
                            // An empty display name is passed as "Unknown", the placeholder that
                            // BlockListHistory's setInitialsOrDefault handles separately.
                            // blockPanel is shown before the dialog opens.
                            AddContactDialog dialog = new AddContactDialog(BlockListView.this, false, contactName.length() > 0 ? contactName : "Unknown", phoneNumber, blockListView, contactItems);
                            blockPanel.setVisibility(View.VISIBLE);
                            dialog.show();
                        } else {
                            // A picked Uri with no rows gives this toast; exceptions from the
                            // queries are printed and swallowed.
                            Toast.makeText(this, " Sorry!! unable to add, please enter name and numner for block this contact ", Toast.LENGTH_SHORT).show();
                        }
                        cur.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Code 100 comes from requestPermission. When its first result is granted, a picker limited to
     * the phone_v2 item type opens with code 1001, so onActivityResult handles it like a
     * pickContact result. Code 1 needs both of its first two results granted; it then shows an ad
     * and runs the action chosen by position. Other request codes do nothing.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 100) {
            if (requestCode == 1) {
                if (grantResults.length > 0) {
                    boolean firstGranted = grantResults[0] == 0;
                    boolean secondGranted = grantResults[1] == 0;
                    // If either result is denied, the code runs on API 23 or later, and a
                    // rationale would be shown for READ_PHONE_STATE or CALL_PHONE, a Yes/NO dialog
                    // asks again through RationaleClickListener. Otherwise the denial is silent.
                    if (firstGranted && secondGranted) {
                        if (this.position == 1) {
                            this.adHelper.showAd(this, false);
                            this.pickContact();
                        } else if (position == 2) {
                            adHelper.showAd(this, false);
                            // The flags are set before the commit. The fragment replaces
                            // content_main and joins the back stack, so Back returns to the list.
                            isFragmentOpen = true;
                            actionHelper.setOpen(true);
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            BlockFragment fragment = new BlockFragment();
                            fragment.setup(this, contactItems, blockListView);
                            fragmentTransaction.replace(R.id.content_main, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else if (position == 3) {
                            adHelper.showAd(this, false);

                            BlockOptionsDialog blockDialog = new BlockOptionsDialog(this, blockDatabase, blockListView, contactItems);
                            blockDialog.show();

                        }
                    } else if (Build.VERSION.SDK_INT >= 23 && (this.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE") || this.shouldShowRequestPermissionRationale("android.permission.CALL_PHONE"))) {
                        this.showConfirmDialog(this.getResources().getString(R.string.pindi_open_permission_msg), new RationaleClickListener(this));
                    }
                }
            }
        } else if (grantResults.length > 0 && grantResults[0] == 0) {
            Intent pickIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
            pickIntent.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(pickIntent, 1001);
        }

    }

    /**
     * Keeps items whose number is at least minLength characters long and whose number or name
     * contains the query, ignoring case. An empty query matches every item, so with minLength 0
     * and three items all three are shown. When nothing matches and the query is empty, emptyView
     * shows if contactItems is empty; otherwise the full list shows even if minLength filtered
     * every item out. A non-empty query such as "555" with no hits binds an empty adapter and
     * shows noContactsView.
     */
    public final void filterContacts(int minLength, String query) {
        List<ContactItem> filteredValues = new ArrayList();
        query = query.toLowerCase();
        Iterator iterator = this.contactItems.iterator();

        while (iterator.hasNext()) {
            // This local contactItems is a single item and hides the field of the same name inside
            // the loop.
            ContactItem contactItems = (ContactItem) iterator.next();
            if (minLength <= contactItems.getNumber().length() && (contactItems.getNumber().toLowerCase().contains(query) || contactItems.getName().toLowerCase().contains(query))) {
                filteredValues.add(contactItems);
            }
        }

        if (filteredValues.size() != 0) {
            contactAdapter = new ContactAdapter(this, filteredValues);
            this.blockListView.setAdapter(contactAdapter);
            this.noContactsView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.GONE);
        } else if (this.contactItems.size() == 0 && query.length() <= 0) {
            this.noContactsView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        } else if (this.contactItems.size() > 0 && query.length() <= 0) {
            contactAdapter = new ContactAdapter(this, this.contactItems);
            this.blockListView.setAdapter(contactAdapter);
            this.noContactsView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.GONE);
        } else if (filteredValues.size() == 0 && query.length() > 0) {
            contactAdapter = new ContactAdapter(this, filteredValues);
            this.blockListView.setAdapter(contactAdapter);
            this.noContactsView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        } else {
            this.noContactsView.setVisibility(View.VISIBLE);
            if (emptyView.getVisibility() == View.VISIBLE) {
                this.emptyView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Uses the static blockPanel, so it needs an instance whose onCreate has run.
     */
    public static void hideBlockPanel() {
        blockPanel.setVisibility(View.GONE);
    }

    public static void openContactPicker(BlockListView context) {
        context.pickContact();
    }

    public static void filterContactsFrom(BlockListView view, int minLength, String query) {
        view.filterContacts(minLength, query);
    }

    /**
     * If isBlocked reports the number as already stored, it only shows a toast; the check is by
     * number alone, so a different name does not matter. Otherwise it appends to the given list
     * and saves a BlockRecord stamped with the current time as day/month/year on a 24-hour clock.
     * It then rebinds contactsList to a new adapter over that list and hides emptyView. It relies
     * on the static blockDatabase and emptyView set in onCreate.
     */
    public static void addContactToBlockList(String contactNumber, String contactName, ListView contactsList, List<ContactItem> contacts, Activity activity) {

        if (!blockDatabase.isBlocked(contactNumber, blockDatabase)) {
            contacts.add(new ContactItem(contactNumber, contactName));
            Calendar calender = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String strDateTime = dateFormat.format(calender.getTime());
            BlockRecord record = new BlockRecord(contactName, contactNumber, strDateTime);
            blockDatabase.insertRecord(record);
            System.out.println("BlockListView.onActivityResult  " + blockDatabase + "  " + contactNumber);
            if (contacts.size() > 0) {
                contactsList.setAdapter(new ContactAdapter(activity, contacts));
                emptyView.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(activity, "Contact Is Already Added", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The Yes button runs the given listener; NO goes to CancelClickListener.
     */
    public final void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        String ok = "Yes";
        final AlertDialog dialog;
        builder.setMessage(message);
        builder.setPositiveButton(ok, listener);
        builder.setNegativeButton("NO", new CancelClickListener(this));
        dialog = builder.create();
        dialog.show();
    }

    /**
     * These static accessors let the listener classes reach this instance's fields.
     */
    public static ListView getListView(BlockListView g) {
        return g.blockListView;
    }

    public static List getContactItems(BlockListView n) {
        return n.contactItems;
    }

    /**
     * Assigns the list to blockedHistory and returns the same reference.
     */
    public static List setBlockedHistory(BlockListView list, List listItem) {
        return list.blockedHistory = listItem;
    }

    public static EditText getSearchText(BlockListView edit) {
        return edit.searchText;
    }

    public static List getBlockedHistory(BlockListView list) {
        return list.blockedHistory;
    }

    public static ImageView getSearchButton(BlockListView n) {
        return n.searchButton;
    }


}
