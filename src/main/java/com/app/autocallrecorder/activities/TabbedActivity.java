/*
 * Hosts the main screen: a CustomViewPager fed by TabPagerAdapter and tied to a TabLayout, plus a
 * navigation drawer holding MorePageFragment. onCreate applies the saved language, inflates the
 * layout, then runs bindViews, setupTabsAndDrawer, initCommon and handleNotificationIntent in that
 * order; the later steps use fields bindViews sets. Callbacks overridden from SettingsHostActivity
 * switch pages through selectTab and pass account or profile data to fragments looked up by
 * DrawerItem. enableDrawerOnly and enablePagingLockDrawer set paging and the drawer lock in
 * opposite ways.
 */
package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.views.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import app.ui.callrecording.SettingsHostActivity;
import app.recorder.core.ui.DrawerToggle;
import app.recorder.core.adapter.TabPagerAdapter;
import app.ui.fragment.RecordingFragment;
import app.ui.fragment.SettingsFragment;
import app.ui.fragment.MorePageFragment;
import app.util.PrefsHelper;
import app.util.CallUtils;
import app.model.options.DrawerItem;
import app.ui.base.BackupFragment;

public class TabbedActivity extends SettingsHostActivity implements View.OnTouchListener {
    public Toolbar toolbar;
    public CustomViewPager viewPager;
    public DrawerLayout drawerLayout;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    /**
     * Holds the id from the latest onDrawerMenuClick, whichever branch it takes.
     */
    public int pendingMenuId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Language is applied before super.onCreate and setContentView so the inflated views use
        // it. The saved position defaults to 0.
        CallUtils.changeLanguage(this,PrefsHelper.getInt(this, "PREF_LANGUAGE_POSTION",0));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        bindViews();
        setupTabsAndDrawer();
        initCommon();

        handleNotificationIntent();
    }

    public final void bindViews() {
        viewPager = findViewById(R.id.container);
        tabLayout = findViewById(R.id.tab_layout);
        drawerLayout = findViewById(R.id.drawer_layout);
    }

    public final void setupTabsAndDrawer() {
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the number of DrawerItem values, so pages up to that count stay alive
        // when off screen.
        viewPager.setOffscreenPageLimit(DrawerItem.values().length);

        // Listen to swipe page change
        viewPager.addOnPageChangeListener(new PageSelectedListener(this , tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        tabLayout.setupWithViewPager(viewPager);

        ActionBarDrawerToggle actionBarDrawerToggle = new DrawerToggle(this, this,
                drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        actionBarDrawerToggle.syncState();

        setTabTouchListeners();

        morePageFragment = MorePageFragment.newInstance();
        // morePageFragment is an inherited field. It is placed in the drawer's nav_view container.
        loadFragment(morePageFragment, false, R.id.nav_view);
    }

    // Calls when swiped pager
    private static class PageSelectedListener extends TabLayout.TabLayoutOnPageChangeListener {
        public final TabbedActivity activity;
        public PageSelectedListener(TabbedActivity activity , TabLayout tabLayout) {
            super(tabLayout);
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            activity.refreshFragment(position);
        }
    }

    public final void setTabTouchListeners() {
        // Child 0 of the TabLayout is the strip with one view per tab. Each gets this activity as
        // touch listener; see onTouch.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(this);
        }
    }

    // Loads on selected tab
    public final void refreshFragment(int position) {
        CallUtils.changeLanguage(this,PrefsHelper.getInt(this, "PREF_LANGUAGE_POSTION",0));
        if(position != 0){
            Fragment fragment = pagerAdapter.getFragmentAt(position);
            if (fragment != null) {
                if (fragment instanceof SettingsFragment) {
                    ((SettingsFragment) fragment).showAdsBanner();
                }
                invalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(pagerAdapter != null && viewPager != null){
            Fragment fragment = pagerAdapter.getFragmentAt(viewPager.getCurrentItem());
            // The "query" extra goes only to a RecordingFragment on the current page and may be
            // null. setIntent is not called, so getIntent() keeps the launching intent.
            if (fragment instanceof RecordingFragment) {
                ((RecordingFragment) fragment).setSearchQuery(intent.getStringExtra("query"));
            }
        }
    }

    @Override public void setProfileImage(Bitmap bitmap) {
        super.setProfileImage(bitmap);
        // getFragmentForTab may give null, in which case only the base class gets the bitmap.
        Fragment fragment = pagerAdapter.getFragmentForTab(DrawerItem.BACKUP);
        if (fragment != null) {
            ((BackupFragment) fragment).setProfileImage(bitmap);
        }
    }

    @Override public void refreshAccount() {
        String token = getToken();
        String email = getEmail();
        Fragment fragment = pagerAdapter.getFragmentForTab(DrawerItem.BACKUP);
        if (fragment != null) {
            ((BackupFragment) fragment).setAccount(token, email);
        }
        // The base class receives the same token and email after the backup fragment does.
        super.updateAccount(token, email);
    }

    @Override public void onSignedOut() {
        super.onSignedOut();
        BackupFragment fragment = (BackupFragment) pagerAdapter.getFragmentForTab(DrawerItem.BACKUP);
        fragment.onSignedOut();
    }

    @Override public void showRecordCallSetting() {
        // Switches the page first, then refreshes the record-call switch if the settings fragment
        // exists.
        selectTab(DrawerItem.SETTING);
        SettingsFragment fragment = (SettingsFragment) pagerAdapter.getFragmentForTab(DrawerItem.SETTING);
        if (fragment != null) {
            fragment.refreshRecordCallSwitch();
        }
    }

    @Override
    public void onDrawerMenuClick(int menuId) {
        pendingMenuId = menuId;
        if (menuId == R.id.rl_login) {
            morePageFragment.onMoreItemSelected(pendingMenuId);
        } else {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    @Override public void openRecordings() {
        selectTab(DrawerItem.RECORDING);
    }

    @Override public void openMobileLocator() {
        selectTab(DrawerItem.MOBILE_LOCATOR);
    }

    @Override public void openSettings() {
        selectTab(DrawerItem.SETTING);
    }

    public void selectTab(DrawerItem item) {
        if(viewPager != null){
            // -1 means the adapter has no tab for this item, and the current page is left as is.
            int index = pagerAdapter.getTabPosition(item);
            if (index != -1) viewPager.setCurrentItem(index);
        }
    }

    @Override public void onBackPressed() {
        // Looks up the drawer again rather than relying on the field set in bindViews.
        drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    public final void handleNotificationIntent(){
        String filePath = getIntent().getStringExtra("PARAM_FILE_PATH");
        String fileType = getIntent().getStringExtra("PARAM_FILE_TYPE");
        boolean isFromNotification = getIntent().hasExtra("PARAM_FROM_NOTI");

        // Needs all three. PARAM_FROM_NOTI counts by presence alone, so a false value still
        // passes.
        if(isFromNotification && filePath != null && fileType != null){
            openRecordings();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch, which blocks tab taps only while
        // viewPager.isEnabled() is false.
        return !viewPager.isEnabled();
    }

    /**
     * Turns paging off and unlocks the drawer. enablePagingLockDrawer does the reverse, locking
     * the drawer closed.
     */
    public void enableDrawerOnly() {
        if(viewPager != null){
            viewPager.setPagingEnabled(false);
        }
        if(drawerLayout != null){
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void enablePagingLockDrawer() {
        if(viewPager != null) viewPager.setPagingEnabled(true);
        if(drawerLayout != null) drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
