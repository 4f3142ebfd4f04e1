/*
 * Drives the app's navigation screens under Robolectric and checks which screen each control leads
 * to. Most checks pass the activity to openedType, which reads the next launch the shadow recorded
 * and returns its "type" extra. Other checks look up the fragment now sitting in a container view.
 * Tab selection and launch handling post work to the main looper, so the tests idle it before
 * asserting. The last test recreates the activity to check that a launch extra is acted on only
 * once.
 */
package com.app.autocallrecorder;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.activities.DashBoardActivity;
import com.app.autocallrecorder.activities.ShowFragmentActivity;
import com.app.autocallrecorder.activities.TabbedActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.model.options.DrawerItem;
import app.ui.base.BackupFragment;
import app.ui.fragment.FaqFragment;
import app.ui.fragment.MorePageFragment;
import app.ui.fragment.PhoneLocatorFragment;
import app.ui.fragment.RecordingFragment;
import app.ui.fragment.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Takes the oldest launch not yet read from the shadow, so successive calls walk the launches
     * in order. It fails unless that launch targets ShowFragmentActivity, and it throws if nothing
     * was started.
     */
    static String openedType(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowFragmentActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("type");
    }

    @Test
    public void homeButtonsAndTabsOpenTheirScreens() {
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        home.findViewById(R.id.btn_recordings).performClick();
        assertEquals("RECORDING", openedType(home));
        home.findViewById(R.id.btn_caller_id).performClick();
        assertEquals("MOBILE_LOCATOR", openedType(home));
        home.findViewById(R.id.btn_settings).performClick();
        assertEquals("SETTING", openedType(home));
        home.findViewById(R.id.btn_callblocker).performClick();
        // The call blocker button opens an AlertDialog instead of a screen, so no recorded launch
        // is consumed here.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_faqs);
        // The tab's fragment transaction runs on the main looper; without idling, the container
        // could still hold the previous fragment.
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof FaqFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.adsbottom).getVisibility());
        navigation.setSelectedItemId(R.id.navigation_more_app);
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof MorePageFragment);
        home.findViewById(R.id.ll_setting).performClick();
        assertEquals("SETTING", openedType(home));
        home.findViewById(R.id.ll_mobile_locator).performClick();
        assertEquals("MOBILE_LOCATOR", openedType(home));

        // Back from a non-home tab is expected to move the selection back to the home tab.
        home.onBackPressed();
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
    }

    @Test
    public void showFragmentActivityShowsTheTypesFragment() {
        // Each row pairs a DrawerItem with the fragment class that ShowFragmentActivity must show
        // when the item's enum name is passed as "type".
        Object[][] cases = {{DrawerItem.RECORDING, RecordingFragment.class}, {DrawerItem.SETTING, SettingsFragment.class},
                {DrawerItem.MOBILE_LOCATOR, PhoneLocatorFragment.class}, {DrawerItem.BACKUP, BackupFragment.class},
                {DrawerItem.FAQ, FaqFragment.class}};
        for (Object[] c : cases) {
            Intent intent = new Intent().putExtra("type", ((DrawerItem) c[0]).name());
            ShowFragmentActivity activity = Robolectric.buildActivity(ShowFragmentActivity.class, intent).setup().get();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            // The classes are compared exactly, so a subclass of the expected fragment would fail.
            assertEquals(c[1], fragment.getClass());
        }
    }

    @Test
    public void tabbedHomeSelectsTabsAndKeepsMoreInTheDrawer() {
        TabbedActivity home = Robolectric.buildActivity(TabbedActivity.class).setup().get();
        // In the tabbed layout the MorePageFragment sits in the nav_view container rather than in
        // the pager.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.nav_view) instanceof MorePageFragment);
        home.openSettings();
        // Pager indices checked by this test are recordings 0, mobile locator 1 and settings 2.
        assertEquals(2, home.viewPager.getCurrentItem());
        // The page switch is allowed to settle before the adapter is asked for the settings tab's
        // fragment.
        ShadowLooper.idleMainLooper();
        assertTrue(home.pagerAdapter.getFragmentForTab(DrawerItem.SETTING) instanceof SettingsFragment);
        home.openRecordings();
        assertEquals(0, home.viewPager.getCurrentItem());
        home.openMobileLocator();
        assertEquals(1, home.viewPager.getCurrentItem());
    }

    @Test
    public void aBackupNotificationOpensTheBackupOnceAcrossRecreation() {
        // The launch extra is the lowercase string "backup", while the screen it leads to is
        // checked against DrawerItem.BACKUP.name().
        ActivityController<TabbedActivity> controller = Robolectric.buildActivity(TabbedActivity.class,
                new Intent().putExtra("type", "backup")).setup();
        controller.get().openSettings();
        ShadowLooper.idleMainLooper();
        assertEquals(DrawerItem.BACKUP.name(), openedType(controller.get()));
        // The recreated activity runs again with the same launch intent, and the null check below
        // shows the backup screen is not opened a second time.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
