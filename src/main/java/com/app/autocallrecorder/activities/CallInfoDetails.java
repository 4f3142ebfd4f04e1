/*
 * Shows one recording's details in a single formatted string: name, number, date and time,
 * direction, duration, file size and path. The recording comes from the intent through
 * CallPlayerActivity.readRecording, and the screen closes at once when there is none.
 */
package com.app.autocallrecorder.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import app.model.Recording;
import app.ui.callrecording.BaseAppActivity;
import app.ui.callrecording.CallInfoCloseListener;
import app.util.CallUtils;

/**
 * The details of one recording ("call_data"): who, when, which way, how long, its file.
 */
public class CallInfoDetails extends BaseAppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_info);
        Recording recording = CallPlayerActivity.readRecording(getIntent());
        if (recording == null) {
            finish();
            return;
        }
        // With no contact name, the number fills the name slot as well; a null date adds no time
        // part, and a null duration shows "-".
        String name = TextUtils.isEmpty(recording.contactDisplayName) ? recording.number : recording.contactDisplayName;
        ((TextView) findViewById(R.id.tv_info_text)).setText(getString(R.string.call_info_text, name, recording.number,
                CallUtils.formatDate(recording.date) + (recording.date == null ? "" : " " + CallUtils.formatTime(recording.date)),
                getString(recording.isOutgoing ? R.string.outgoing_call : R.string.incoming_call),
                recording.duration == null ? "-" : recording.duration,
                CallUtils.formatFileSize(recording.file.length()), recording.file.getPath()));
        findViewById(R.id.btn_info_close).setOnClickListener(new CallInfoCloseListener(this));
    }
}
