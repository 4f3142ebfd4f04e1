package app.inapp;

import app.ui.callrecording.BaseAppActivity;

/**
 * The upgrade (buy pro) screen.
 */
public class BillingDetailActivity extends BaseAppActivity {
}
