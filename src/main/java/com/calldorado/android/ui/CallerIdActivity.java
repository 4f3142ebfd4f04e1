package com.calldorado.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.android.search_dialog.SearchBadge;
import com.calldorado.data.Search;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's caller screen: the name the server found for the number ("search", the search's JSON,
 * else the last search), or that none was found.
 */
public class CallerIdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cdo_activity_caller_id);
        JSONObject search;
        try {
            search = new JSONObject(String.valueOf(getIntent().getStringExtra("search")));
        } catch (JSONException e) {
            Search last = CalldoradoApplication.getInstance(this).getClientConfig().getServerSearch();
            search = last == null ? new JSONObject() : last.json;
        }
        String name = search.optString("name");
        ((TextView) findViewById(R.id.cdo_caller_name)).setText(TextUtils.isEmpty(name) ? getString(R.string.cdo_search_not_found) : name);
        String phone = search.optString("phone", getIntent().getStringExtra("phoneNumber"));
        ((TextView) findViewById(R.id.cdo_caller_number)).setText(phone);
    }

    /** Leaving with back shows the after-call badge. */
    @Override
    public void onBackPressed() {
        SearchBadge.showBadge(this);
        super.onBackPressed();
    }
}
