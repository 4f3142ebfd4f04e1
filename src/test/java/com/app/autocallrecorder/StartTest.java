/*
 * Checks where the splash screen leads under Robolectric. Each test sets preferences or static
 * config, builds the splash through startSplash, advances the main looper's clock and reads the
 * started intent from the splash's shadow. The covered paths are the default home, the tabbed home
 * when navigation is "2", and a start button and PIN page when terms were accepted and a password
 * is set. The last two tests cover the permissions dialog, which either opens the app's settings
 * page or, when cancelled, finishes the splash.
 */
package com.app.autocallrecorder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.autocallrecorder.activities.DashBoardActivity;
import com.app.autocallrecorder.activities.PasswordPageActivity;
import com.app.autocallrecorder.activities.SplashScreenActivity;
import com.app.autocallrecorder.activities.TabbedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.ui.fragment.HomeFragment;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Granting must come before build, since setup runs the splash's create and resume; without it
     * the splash requests its permissions with request code 100.
     */
    static SplashScreenActivity startSplash(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new SplashScreenActivity().PERMISSIONS);
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    @Test
    public void startReachesHomeWithItsFragment() {
        SplashScreenActivity splash = startSplash(true);
        // Nothing is started right away; the move to the home screen waits on the looper, and six
        // idle seconds are enough for it.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the intent the splash sent, so whatever that intent carried reaches the
        // dashboard.
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof HomeFragment);
    }

    @Test
    public void aConfiguredHomeScreenTypeTwoOpensTheTabbedHome() {
        AppConfig.get(RuntimeEnvironment.getApplication()).navigation = "2";
        try {
            SplashScreenActivity splash = startSplash(true);
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            assertEquals(TabbedActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Runs even when the assertion fails, clearing the static config that the navigation
            // change was made on.
            AppConfig.instance = null;
        }
    }

    @Test
    public void acceptedTermsWaitForStartAndPinLockComesFirst() {
        PrefsHelper.setBoolean(RuntimeEnvironment.getApplication(), "PREF_TERMS_ACCEPTED", true);
        PrefsHelper.setBoolean(RuntimeEnvironment.getApplication(), "PREF_SHOW_PASSWORD", true);
        SplashScreenActivity splash = startSplash(true);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // With terms already accepted, the splash does not move on by itself; the start view must
        // be clicked.
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.layoutStart).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PasswordPageActivity.class.getName(), next.getComponent().getClassName());
        // The home activity is still recorded under PREF_HOME_PAGE_ACTIVITY, although the password
        // page is the one opened.
        assertEquals(DashBoardActivity.class.getName(), PrefsHelper.getString(splash, "PREF_HOME_PAGE_ACTIVITY", null));
    }

    @Test
    public void refusedPermissionShowsTheRequiredPermissionsDialog() {
        SplashScreenActivity splash = startSplash(false);
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Drains any intent started so far, so the check after the dialog click sees only the
        // settings intent.
        shadowOf(splash).getNextStartedActivity();

        // Delivers the denial by calling the callback directly, as the system would after the
        // request above.
        splash.onRequestPermissionsResult(100, splash.PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("enable all PERMISSIONS"));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before the started intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.pendingPermissionCheck);
    }

    @Test
    public void cancellingTheDialogLeaves() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SplashScreenActivity splash = controller.get();
        splash.onRequestPermissionsResult(100, splash.PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        // Cancelling the dialog, rather than pressing a button, makes the splash finish.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }
}
