/*
 * Lists the device call log newest first, each row showing the number and the cached name, and
 * returns the tapped row's number as the "number" extra with RESULT_OK. showCalls runs only while
 * READ_CALL_LOG is held, either straight from onCreate or after the prompt grants it. A refusal
 * finishes with no result set.
 */
package com.app.autocallrecorder.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.core.content.ContextCompat;

import com.app.autocallrecorder.R;

import app.ui.callrecording.BaseAppActivity;

/**
 * The device's recent calls to pick from: a tap returns the call's number ("number"). Without
 * READ_CALL_LOG it asks for it first and, refused, closes.
 */
public class CallLogActivity extends BaseAppActivity {
    public ListView callList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_log);
        setTitle(R.string.recent_calls);
        callList = findViewById(R.id.lv_call_log);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            showCalls();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, and an empty grantResults, as after an interrupted
        // request, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) showCalls();
        else finish();
    }

    public void showCalls() {
        // _ID is queried because SimpleCursorAdapter requires an _id column, even though it is not
        // displayed.
        Cursor calls = getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME}, null, null,
                CallLog.Calls.DATE + " DESC");
        callList.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, calls,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
        callList.setOnItemClickListener((list, row, position, id) -> {
            // The adapter's item is its cursor moved to the tapped position, so NUMBER is read
            // from that row.
            Cursor call = (Cursor) list.getItemAtPosition(position);
            setResult(Activity.RESULT_OK, new Intent().putExtra("number", call.getString(call.getColumnIndexOrThrow(CallLog.Calls.NUMBER))));
            finish();
        });
    }
}
