package com.calldorado.android.ui.wic;

import com.calldorado.android.ui.CallerIdActivity;

/**
 * The caller screen as a dialog over the current app, where the badge cannot be drawn.
 */
public class WicDialogActivity extends CallerIdActivity {
}
