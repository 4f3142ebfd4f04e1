/*
 * Hosts a single screen chosen by the "type" extra, which holds the name of a DrawerItem constant.
 * Settings, recording, phone locator, backup and FAQ each get their own fragment and title, and
 * several of them log an analytics event. Session callbacks inherited from UserSessionActivity are
 * passed on to the hosted fragment only when it is a BackupFragment. A new intent passes its
 * "query" extra to a hosted RecordingFragment, and an intent without "type" closes the activity at
 * once.
 */
package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;

import app.model.options.DrawerItem;
import app.ui.base.BackupFragment;
import core.UserSessionActivity;
import app.ui.fragment.FaqFragment;
import app.ui.fragment.PhoneLocatorFragment;
import app.ui.fragment.RecordingFragment;
import app.ui.fragment.SettingsFragment;
import app.util.CallUtils;

public class ShowFragmentActivity extends UserSessionActivity {
    /**
     * The one hosted fragment, set in onCreate. Each forwarding method checks its type before
     * casting.
     */
    public Fragment fragment;

    @Override
    public void updateFragmentText() {
        // The texts come from the base class and are pushed only to a BackupFragment.
        String primaryText = getPrimaryText();
        String secondaryText = getSecondaryText();
        if (fragment instanceof BackupFragment)
            ((BackupFragment) fragment).updateText(primaryText, secondaryText);
    }

    @Override
    public void onPrimaryAction() {
        // The primary action is handled as a full refresh of the base class and of a hosted
        // BackupFragment.
        refreshContent();
    }

    @Override
    public void refreshContent() {
        super.refreshContent();
        if (fragment instanceof BackupFragment)
            ((BackupFragment) fragment).refreshContent();
    }

    @Override
    public void onImageReady(Bitmap bitmap) {
        // The base class handles the bitmap first, then a BackupFragment receives the same bitmap.
        super.onImageReady(bitmap);
        if (fragment instanceof BackupFragment)
            ((BackupFragment) fragment).onImageReady(bitmap);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        boolean isRecording = fragment instanceof RecordingFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("Check Logs ShowFAc 006 :: ");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_fragment);
        getActionBarCompat().setDisplayHomeAsUpEnabled(true);
        System.out.println("Check Logs ShowFAc 005 :: "+getIntent().hasExtra("type"));
        if (getIntent().hasExtra("type")) {
            // Enum.valueOf throws when the string matches no DrawerItem constant, or when the
            // extra is null.
            DrawerItem drawerItem = DrawerItem.valueOf(getIntent().getStringExtra("type"));
            String title = null;
            fragment = null;
            Log.d("ShowFragmentActivity", "Check Logs ShowFAc 005...."+getIntent().hasExtra("type")+"    "+drawerItem);
            // Any DrawerItem not listed here leaves both fragment and title null.
            switch (drawerItem) {
                case SETTING:
                    fragment = SettingsFragment.newInstance(0);
                    title = getString(R.string.settings);
                    break;
                case RECORDING:
                    CallUtils.logEvent(this, "Click_On_Recording_Home", "RECORDINGFragment", "AN_Click_on_Recording_frag");
                    fragment = RecordingFragment.newInstance(0);
                    title = getString(R.string.recording);
                    break;
                case MOBILE_LOCATOR:
                    CallUtils.logEvent(this, "Click_On_MobileLocator_Home", "MOBILE_LOCATOR", "AN_Click_on_Mobile_Locator_frag");
                    fragment = PhoneLocatorFragment.newInstance(0);
                    title = getString(R.string.location);
                    break;
                case BACKUP:
                    CallUtils.logEvent(this, "Drive_Click", "SettingPageDrive", "AN_Click_On_Drive_From_SettingPage");
                    fragment = BackupFragment.newInstance(0);
                    title = getString(R.string.backup_history);
                    break;
                case FAQ:
                    CallUtils.logEvent(this, "Click_On_Faq_Home", "FAQBUTTON", "AN_Click_on_Faq_frag");
                    fragment = FaqFragment.newInstance(0);
                    title = getString(R.string.faq);
                    break;
            }
            // The title is set before the fragment is added into the fl_container layout.
            setTitle(title);
            addFragmentToBackStack(fragment, false, R.id.fl_container);
        } else {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("ShowFragmentActivity", "Test onNewIntent..." + intent.getStringExtra("query"));
        // This runs when an intent reaches the existing instance. Only a RecordingFragment
        // receives the query, which may be null if the extra is absent.
        if (fragment instanceof RecordingFragment)
            ((RecordingFragment) fragment).setSearchQuery(intent.getStringExtra("query"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home closes the activity instead of popping fragments.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
