package com.app.autocallrecorder.activities;

import app.ui.callrecording.BaseAppActivity;

public class ChangePasswordActivity extends BaseAppActivity {
}
