/*
 * Shows the block history of one phone number, taken from the launching Intent's "name" and
 * "number" extras. onCreate builds the whole screen in one pass. It sets up the toolbar and an ad
 * view, turns the BlockDatabase.getHistory records into HistoryItem rows for HistoryAdapter, and
 * fills a "(n)" count. The avatar comes last: lookupContactId finds a contact id,
 * getContactPhotoUri turns it into a photo Uri, and setInitialsOrDefault is the fallback when no
 * photo results.
 */
package com.app.autocallrecorder.callblocker.callblocking;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.views.CircleImageView;

import app.ads.AdViewProvider;
import app.config.AppConfig2;

import blocker.call.app.core.db.BlockDatabase;
import blocker.call.app.core.adapter.HistoryAdapter;
import blocker.call.app.core.common.BlockRecord;
import blocker.call.app.core.common.HistoryItem;
import blocker.call.app.core.common.HistoryBackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BlockListHistory extends AppCompatActivity {

    public ListView blockListView;
    public ImageView backButton;
    public String phoneNumber = null;
    public String contactName = null;
    public long contactId;
    public TextView nameView;
    public TextView numberView;
    public TextView noDataView;
    public TextView countView;
    public HistoryAdapter historyAdapter;
    public List<HistoryItem> listItems = null;
    public List<BlockRecord> historyRecords = null;
    public CircleImageView userImage;
    public TextView initialsView;
    public BlockDatabase blockManager;
    public AdViewProvider adHelper;

    /**
     * Checks that the contact has a photo by querying ContactsContract.Data for rows with a
     * matching contact id and the photo MIME type. On a hit it appends the id to the Contacts Uri
     * and adds the photo directory segment, so id 42 gives a Uri ending in contacts/42/photo. It
     * returns null when the query gives no cursor or no matching row, or when it throws.
     */
    public static Uri getContactPhotoUri(Context context, String phone, long contactId) {
        try {
            Cursor cursor = context.getContentResolver()
                    .query(
                            ContactsContract.Data.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId + " AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
                            null, null);
            if (cursor == null)
                return null;

            if (cursor.moveToFirst()) {
                cursor.close();
                Uri personUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
                return Uri.withAppendedPath(personUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
            }
            cursor.close();
            return null;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blocker_block_unblock_history);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setTitle(getApplicationContext().getResources().getString(R.string.block_deatils));
        toolbar.setTitleTextColor(Color.WHITE);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        blockManager = new BlockDatabase(this);
        adHelper = AdViewProvider.getInstance();
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.linearadsbottom);
        // A config value of "1", compared without case, adds a banner; any other value adds a
        // native ad view.
        if (AppConfig2.adViewType.equalsIgnoreCase("1")) {
            adContainer.addView(adHelper.getBannerView(BlockListHistory.this));
        } else {
            adContainer.addView(adHelper.getNativeView(BlockListHistory.this));
        }


        userImage = findViewById(R.id.immagviewuser);
        initialsView = findViewById(R.id.immagNameknown);
        countView = (TextView) findViewById(R.id.blockcount);
        nameView = (TextView) findViewById(R.id.block_name);
        numberView = (TextView) findViewById(R.id.block_number);
        blockListView = (ListView) findViewById(R.id.block_list);
        backButton = (ImageView) findViewById(R.id.blockback);
        noDataView = (TextView) findViewById(R.id.nodata);

        noDataView.setVisibility(View.GONE);
        // The name extra must be present, because setInitialsOrDefault calls equalsIgnoreCase on
        // it.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String number = intent.getStringExtra("number");

        ////backbtn
        backButton.setOnClickListener(new HistoryBackListener(this));

        listItems = new ArrayList();
        historyRecords = new ArrayList();
        // getHistory's result replaces the empty list made just before, so the loop and the count
        // both read whatever the database returns for this number.
        historyRecords = blockManager.getHistory(number);

        System.out.println("BlockListHistory.onCreate...." + historyRecords.size());
        if (historyRecords.size() > 0) {
            for (int i = 0; i < historyRecords.size(); i++) {
                // Each row shows only the record's date text, so three records give three rows and
                // a count of "(3)".
                listItems.add(new HistoryItem(historyRecords.get(i).getDate().toString()));
            }

            historyAdapter = new HistoryAdapter(BlockListHistory.this, listItems);
            blockListView.setAdapter(historyAdapter);

        } else {
            noDataView.setVisibility(View.VISIBLE);
        }

        String count = String.valueOf(historyRecords.size());
        nameView.setText(name);
        numberView.setText(number);

        // An empty history leaves the count blank rather than showing "(0)"; the nodata label made
        // visible above marks that case.
        if (historyRecords.size() > 0) {
            countView.setText("(" + count + ")");
        } else {
            countView.setText("");
        }
        // The id comes from a phone lookup on the raw number and goes straight into the photo
        // query.
        contactId = lookupContactId(number);
        Uri uri = getContactPhotoUri(BlockListHistory.this, number, contactId);
        if (uri != null) {
            initialsView.setVisibility(View.GONE);
            userImage.setImageURI(uri);
            userImage.setVisibility(View.VISIBLE);
            // setImageURI can leave the drawable null when the Uri cannot be loaded, so a null
            // drawable also falls back to initials.
            Drawable drawable = userImage.getDrawable();
            if (drawable == null) {
                setInitialsOrDefault(name);
            }
        } else {
            setInitialsOrDefault(name);
        }

    }


    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Any name other than "Unknown" (compared without case) becomes initials. Runs of spaces
     * collapse, the name splits on spaces, and the first letters of at most two words are
     * uppercased. For example, "john   ronald smith" becomes three words and shows "JR", and
     * "alice" shows "A". For "Unknown", the photo view shows a bundled drawable instead.
     */
    public void setInitialsOrDefault(String name) {

        if (!name.equalsIgnoreCase("Unknown"))
        {
            userImage.setVisibility(View.GONE);
            String data = name.replaceAll("( +)", " ").trim();
            String[] separated = data.split(" ");
            String initialas = null;
            int len = 2;
            if (separated.length <= 2) {
                len = separated.length;
            }
            for (int i = 0; i < len; i++) {
                if (initialas == null) {
                    initialas = String.valueOf(separated[i].charAt(0));
                } else {
                    initialas += separated[i].charAt(0);
                }
            }
            initialsView.setText(initialas.toUpperCase());
            initialsView.setVisibility(View.VISIBLE);
        } else {
            initialsView.setVisibility(View.GONE);
            userImage.setImageDrawable(getResources().getDrawable(R.drawable.blocker_ic_cloud_login_blockunblock));
            userImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Queries PhoneLookup's filter Uri with the URL-encoded number. When several contacts share
     * the number, it keeps the _ID of the last row. Any exception from the query or the column
     * lookup is swallowed, and whatever result holds at that point is returned.
     */
    public long lookupContactId(String number) {
        long result = 0;
        try {
            String enocodeNUmber = Uri.encode(number);
            result = new Random().nextInt();
            Cursor cursor = null;
            cursor = this.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, enocodeNUmber),
                    new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID},
                    null,
                    null,
                    null);
            while (cursor.moveToNext()) {
                result = cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
            }
            cursor.close();
        } catch (Exception ie) {
        }
        return result;
    }

}
