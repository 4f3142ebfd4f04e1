/*
 * Hosts the main dashboard screen: a bottom navigation bar swaps the Home, FAQ and More fragments
 * into one container and shows or hides a bottom banner for each tab. An incoming "type" extra can
 * pick the starting tab, and a notification flag decides whether the full-screen startup ad is
 * shown and whether file extras are passed on to ShowFragmentActivity. Session info, state
 * refreshes and bitmaps from the host are forwarded to adsController when it is set. In-app update
 * checks run on every resume, and request code 530 results from that flow are handled in
 * onActivityResult.
 */
package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.app.autocallrecorder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import core.update.UpdateCallback;
import app.inapp.ui.InAppUpdateManager;

import app.ui.callrecording.SettingsHostActivity;

import app.model.options.DrawerItem;
import app.ui.fragment.FaqFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.MorePageFragment;
import app.core.main.util.ActivityTracker;
import app.util.CallUtils;
import core.UserSessionActivity;

public class DashBoardActivity extends SettingsHostActivity implements UpdateCallback {
  /**
   * Set in onPause and read in onResume, where it clears fromNotification, so the notification
   * context lasts only until the first pause after launch.
   */
  public boolean wasPaused;
  public BottomNavigationView bottomNavigation;
  public InAppUpdateManager inAppUpdateManager;
  public boolean fromNotification;
  public LinearLayout adsBottomContainer;
  /**
   * Forwarding target for session info, refreshState and onBitmapReady; each tab change sets it to
   * null, so forwarding only happens while it is non-null.
   */
  public UserSessionActivity adsController;
  /**
   * Once FAQ or More sets this, nothing shown clears it, so every later tab change, Home included,
   * also calls maybeShowExitAd.
   */
  public boolean adsReloadPending = false;

  /**
   * Every selection first drops moreFragment and adsController, then loads the tab's fragment;
   * returning true tells the bar to mark the item as selected.
   */
  public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = item -> {
    moreFragment = null;
    adsController = null;

    switch (item.getItemId()) {
      case R.id.navigation_home:
        CallUtils.logEvent(this, "Recording_Fragments", "HomeFragment", "AN_Home_fragment");
        replaceFragment(HomeFragment.newInstance(), R.id.dashboard_container);

        // No banner on Home
        adsBottomContainer.setVisibility(View.GONE);
        break;

      case R.id.navigation_faqs:
        CallUtils.logEvent(this, "Click_On_Faq_Home", "FAQBUTTON", "AN_Click_on_Faq_frag");
        adsReloadPending = true;

        replaceFragment(FaqFragment.newInstance(0), R.id.dashboard_container);

        // Allow banner only for FAQ
        adsBottomContainer.removeAllViews();
        adsBottomContainer.addView(getConditionalAdView());
        adsBottomContainer.setVisibility(View.VISIBLE);

        break;

      case R.id.navigation_more_app:
        CallUtils.logEvent(this, "More_Fragments", "MoreFragment", "AN_More_fragment");
        adsReloadPending = true;

        moreFragment = MorePageFragment.newInstance();
        replaceFragment(moreFragment, R.id.dashboard_container);

        // Allow banner only for More
        adsBottomContainer.removeAllViews();
        adsBottomContainer.addView(getConditionalAdView());
        adsBottomContainer.setVisibility(View.VISIBLE);
        break;
    }

    if (adsReloadPending) {
      maybeShowExitAd();
    }
    return true;
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dash_board);
    adsBottomContainer = findViewById(R.id.adsbottom);
    bottomNavigation   = findViewById(R.id.navigation);

    // The listener is attached before the Home item is selected, so that selection runs through it
    // and loads HomeFragment with the banner hidden.
    bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
    bottomNavigation.setSelectedItemId(R.id.navigation_home);

    initCommonViews();

    // A "type" extra may move the bar off Home after the default Home selection above;
    // PARAM_FROM_NOTI defaults to false when absent.
    String selectedFragment = getIntent().getStringExtra("type");
    setFromNotification(getIntent().getBooleanExtra("PARAM_FROM_NOTI", false));
    wasPaused = false;

    if (selectedFragment != null) {
      System.out.println("DashBoardActivity.onCreate " + selectedFragment);
      selectInitialTab(selectedFragment);
    }

    // onResume calls checkForUpdates on this instance, so it has to be created here in onCreate,
    // which always runs before the first resume.
    inAppUpdateManager = new InAppUpdateManager(this);
    inAppUpdateManager.initUpdateManager(this);
  }

  public boolean isFromNotification() {
    return fromNotification;
  }

  /**
   * Map incoming key -> initial tab.
   */
  public final void selectInitialTab(String selectedFragment) {
    Log.d("DashBoardActivity", "DashBoardActivity.onCreate 1111..." + selectedFragment);
    // Example: type "BACKUP" matches case-insensitively, opens the FAQ tab and forces
    // fromNotification to true; "more" opens the More tab; any other value leaves Home selected.
    if (selectedFragment.equalsIgnoreCase("backup")) {
      setFromNotification(true);
      bottomNavigation.setSelectedItemId(R.id.navigation_faqs);
    } else if (selectedFragment.equalsIgnoreCase("more")) {
      bottomNavigation.setSelectedItemId(R.id.navigation_more_app);
    }
  }

  @Override
  public void onSessionInfoLoaded() {
    // The token and plan are stored on this activity first and then copied to adsController when
    // one is attached.
    String accessToken = getAccessToken();
    String userPlan = getUserPlan();

    // store on this host
    storeSessionInfo(accessToken, userPlan);

    // also inform the controller
    if (adsController != null) {
      adsController.updateSessionInfo(accessToken, userPlan);
    }
  }

  @Override
  public void refreshState() {
    super.refreshState();
    if (adsController != null) {
      adsController.refreshState();
    }
  }

  @Override
  public void onRestart() {
    super.onRestart();
    ActivityTracker.getInstance().onActivityRestarted(this);
  }

  @Override
  public void showStartupAd() {
    Log.d("DashBoardActivity", "DashBoardActivity.onCreate 2222" + isFromNotification() + "  " + isFromCall());

    // The full-screen ad is skipped when the screen was opened from a call or from a notification;
    // both flags must be false.
    if (isFromCall() == false && isFromNotification() == false) {
      getAdManager().showFullAds(this);
    }
  }

  @Override
  public void openMobileLocator() {
    openShowFragment(DrawerItem.MOBILE_LOCATOR);
  }

  @Override
  public void onSettingsRequested() {
    openSettings();
  }

  @Override
  public void openSettings() {
    openShowFragment(DrawerItem.SETTING);
  }

  @Override
  public void onActionCompleted() {
  }

  @Override
  public void onMoreItemSelected(int p_Pos) {
    // Passes the position to the fragment that the More tab created and stored in moreFragment.
    moreFragment.onMoreItemSelected(p_Pos);
  }

  @Override
  public void onPause() {
    super.onPause();
    wasPaused = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    inAppUpdateManager.checkForUpdates();
    // Only a resume that follows a pause clears fromNotification; the first resume after onCreate
    // keeps it.
    if (wasPaused) {
      fromNotification = false;
      wasPaused = false;
    }
  }

  /**
   * The drawer item's enum name goes into "type"; the file path, file type and notification flag
   * from this activity's launch intent are forwarded only while fromNotification is still true.
   */
  public final void openShowFragment(DrawerItem drawerItem) {
    String paraFilePath = getIntent().getStringExtra("PARAM_FILE_PATH");
    String paraFileType = getIntent().getStringExtra("PARAM_FILE_TYPE");
    System.out.println("Check Logs Dashboard 001 :: " + fromNotification);
    Intent intent = new Intent(this, ShowFragmentActivity.class);
    intent.putExtra("type", drawerItem.name());

    if (fromNotification) {
      intent.putExtra("PARAM_FILE_TYPE", paraFileType);
      intent.putExtra("PARAM_FILE_PATH", paraFilePath);
      intent.putExtra("PARAM_FROM_NOTI", fromNotification);
    }
    startActivity(intent);
  }

  public void setFromNotification(boolean fromNotification) {
    this.fromNotification = fromNotification;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 530) {
      // Any result other than RESULT_OK for request 530 unregisters the install listener and falls
      // back to showStartupAd.
      if (resultCode != RESULT_OK) {
        inAppUpdateManager.unregisterInstallListener();
        showStartupAd();
        System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_CANCELED " + resultCode);
      } else {
        System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_OK " + resultCode);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back from FAQ or More returns to Home first; only back on Home runs the default behaviour.
    if (bottomNavigation.getSelectedItemId() != R.id.navigation_home) {
      bottomNavigation.setSelectedItemId(R.id.navigation_home);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onBitmapReady(Bitmap p_Bitmap) {
    super.onBitmapReady(p_Bitmap);
    if (adsController != null) {
      adsController.onBitmapReady(p_Bitmap);
    }
  }

  @Override
  public void openRecordings() {
    openShowFragment(DrawerItem.RECORDING);
  }
}
