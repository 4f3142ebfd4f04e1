package com.app.autocallrecorder.activities;

import app.ui.callrecording.BaseAppActivity;

public class AddNoteActivity extends BaseAppActivity {
}
