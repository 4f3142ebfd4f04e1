/*
 * Tests the floating search badge of the caller-ID SDK. Before each test the SDK's shared
 * ClientConfig enables the badge and Robolectric reports overlay permission as granted. A shown
 * badge adds two windows, the badge and its close target, and windowsOfTheBadge counts them
 * through the shadow window manager. SearchBadge is used through static methods and a static
 * badgeView field, so stop runs after each test to clear what the test left.
 */
package com.app.autocallrecorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.search_dialog.BadgeView;
import com.calldorado.android.search_dialog.CloseView;
import com.calldorado.android.search_dialog.SearchBadge;
import com.calldorado.android.ui.CallerIdActivity;
import com.calldorado.android.ui.wic.WicDialogActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest {
    Activity activity;
    ClientConfig config;

    @Before
    public void badgeOn() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        config = CalldoradoApplication.getInstance(activity).getClientConfig();
        config.setBadgeEnabled(true);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void removeBadge() {
        SearchBadge.stop();
    }

    /**
     * Returns 2 while the badge is shown and 0 once it is removed.
     */
    int windowsOfTheBadge() {
        int count = 0;
        WindowManager windows = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        for (Object view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof BadgeView || view instanceof CloseView) count++;
        }
        return count;
    }

    @Test
    public void theBadgeShowsAndItsTapIsReportedAndEndsTheBadge() {
        // Debug mode is on in the first three tests. The last test turns it off and expects the
        // caller dialog instead of a badge.
        config.debugMode = true;
        SearchBadge.showBadge(activity);
        assertEquals(2, windowsOfTheBadge());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form a tap rather than a drag.
        SearchBadge.getBadgeImage().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        SearchBadge.getBadgeImage().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        boolean clicked = false;
        // Scans the analytics events recorded so far for the badge-click event name.
        for (android.util.Pair<String, ?> event : FirebaseAnalytics.getInstance(activity).events) {
            clicked |= event.first.equals("aftercall_back_badge_click");
        }
        assertTrue(clicked);
        assertEquals(0, windowsOfTheBadge());
    }

    @Test
    public void theHomeKeyRemovesTheBadge() {
        config.debugMode = true;
        SearchBadge.showBadge(activity);
        // This broadcast with reason "homekey" is what a home key press sends. Idling for one
        // second lets the receiver run and remove the badge.
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The static reference must be cleared as well, not only the windows.
        assertNull(SearchBadge.badgeView);
        assertEquals(0, windowsOfTheBadge());
    }

    @Test
    public void aBadgeRemovedWhileItSlidesLeftStopsSliding() {
        config.debugMode = true;
        SearchBadge.showBadge(activity);
        // Released on the left half, the badge slides left; the home key or the lock screen then
        // removes it.
        SearchBadge.getBadgeParams().x = SearchBadge.getLeftEdge() + 3000;
        // A slide is started and the badge is stopped at once. Idling for a second then runs the
        // remaining animation frames, which must not bring the windows back.
        SearchBadge.animateToEdge(activity, true);
        SearchBadge.stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, windowsOfTheBadge());
    }

    @Test
    public void backOnTheCallerScreenWithoutDebugModeOpensTheCallerDialog() {
        config.debugMode = false;
        // activity is replaced here, so windowsOfTheBadge now reads this activity's window
        // service.
        activity = Robolectric.buildActivity(CallerIdActivity.class).setup().get();
        activity.onBackPressed();
        // No badge window appears on back. After a one-second idle, the caller dialog starts with
        // isBadge set.
        assertEquals(0, windowsOfTheBadge());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WicDialogActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isBadge", false));
    }
}
