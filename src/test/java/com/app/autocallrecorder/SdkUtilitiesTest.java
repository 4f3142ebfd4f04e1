/*
 * Unit tests for standalone SDK helpers, each test on its own. They check how unanswered calls are
 * ranked, merged, expired and saved, how aftercall notification slots are padded, and how colours
 * mix per channel. They also check which permissions imply others, which intent dialing uses, how
 * the banner animates in and out, and how the SIM reader answers with and without permission.
 */
package com.app.autocallrecorder;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.util.BannerHelper;
import com.calldorado.util.ColorUtil;
import com.calldorado.util.IntentHelper;
import com.calldorado.util.OptinManager;
import com.calldorado.util.PermissionUtils;
import com.calldorado.util.SimInfoReader;
import com.calldorado.util.UnansweredCallsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilitiesTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void unansweredCallsRankByCountThenRecencyAndDropCompletedOrStaleOnes() {
        // Entries rank by count, then recency. 222 (500 ms ago) leads 111 (1000 ms ago) while each
        // was seen once. A second 111 merges into one entry with count "2" in field 3 and moves it
        // first.
        UnansweredCallsList calls = new UnansweredCallsList(app);
        long now = System.currentTimeMillis();
        calls.addItem("111", "Ann", now - 1000, true, false);
        calls.addItem("222", "Bob", now - 500, true, false);
        assertEquals("222", calls.getField(0, 0));
        calls.addItem("111", "Ann", now, true, false);
        assertEquals("111", calls.getField(0, 0));
        assertEquals("2", calls.getField(0, 3));
        assertEquals(2, calls.numberOfItems());

        // getNextCall("111") drops 111 and returns the remaining 222. Completing 222 then empties
        // the list.
        assertEquals("222", calls.getNextCall("111")[0]);
        assertEquals(1, calls.numberOfItems());
        calls.notifyCallCompleted("222");
        assertEquals(0, calls.numberOfItems());

        // An entry two days old, added with its fourth argument false, is not returned. A fresh
        // instance reads an empty store, so the drop is saved.
        calls.addItem("333", "Old", now - 2 * 86400000L, false, false);
        assertNull(calls.getNextCall(null));
        assertEquals(0, new UnansweredCallsList(app).numberOfItems());
        // A number that is part of another one is a caller of its own.
        calls.addItem("444", "Dan", now, true, false);
        // 44 is part of 444 yet counts as a separate caller, so entries match on the whole number.
        calls.addItem("44", "Eve", now, true, false);
        assertEquals(2, calls.numberOfItems());
    }

    @Test
    public void theAftercallSlotsGrowToTheirLimitAndNoFurther() {
        ClientConfig config = CalldoradoApplication.getInstance(app).getClientConfig();
        // "limit=3" sets three slots. An empty list becomes three "none:0" entries, and an
        // existing "call:2" stays first with the rest padded.
        config.setAftercallNotificationsSetup("limit=3;delay=1");
        config.setAftercallNotificationsList("");
        OptinManager.initAftercallNotificationList(config);
        assertEquals("none:0,none:0,none:0", config.getAftercallNotificationsList());
        config.setAftercallNotificationsList("call:2");
        OptinManager.initAftercallNotificationList(config);
        assertEquals("call:2,none:0,none:0", config.getAftercallNotificationsList());
    }

    @Test
    public void colorsMixPerChannelAndKeepTheirEnds() {
        // Channels mix separately: halfway from (0,0,0) to (255,128,0) gives (128,64,0), with
        // 127.5 coming out as 128. Fractions 0 and 1 return the end colours exactly.
        assertEquals(Color.argb(255, 128, 64, 0), ColorUtil.interpolateColor(Color.argb(255, 0, 0, 0), Color.argb(255, 255, 128, 0), 0.5f));
        assertEquals(Color.RED, ColorUtil.interpolateColor(Color.RED, Color.BLUE, 0));
        assertEquals(Color.BLUE, ColorUtil.interpolateColor(Color.RED, Color.BLUE, 1));
    }

    @Test
    public void permissionsBringTheOnesTheyImply() {
        ArrayList<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_CONTACTS));
        // READ_PHONE_STATE and WRITE_CONTACTS together bring CALL_PHONE, ANSWER_PHONE_CALLS,
        // READ_CALL_LOG and READ_CONTACTS. Nothing location-related is added.
        PermissionUtils.addImpliedPermissions(permissions);
        assertTrue(permissions.containsAll(Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)));
        assertFalse(permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void dialingCallsWithThePermissionAndOpensTheDialerWithout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without CALL_PHONE the helper opens the dialer. With it, the padded " 12345678 " gets
        // ACTION_CALL, while an empty number still falls back to the dialer.
        IntentHelper.dialNumber(activity, "12345678");
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        IntentHelper.dialNumber(activity, " 12345678 ");
        assertEquals(Intent.ACTION_CALL, shadowOf(activity).getNextStartedActivity().getAction());
        IntentHelper.dialNumber(activity, "");
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void theBannerSlidesInAndItsButtonCallsBackAndTakesItAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        boolean[] clicked = {false};
        // The banner is the container's first child, and its button is the banner's second child.
        // The button reads "Learn more", not the passed text "Saved".
        BannerHelper.showBannerWithButton(activity, container, "Saved", () -> clicked[0] = true);
        LinearLayout banner = (LinearLayout) container.getChildAt(0);
        Button button = (Button) banner.getChildAt(1);
        assertEquals("Learn more", button.getText().toString());
        // After 300 ms the slide-in is done and the top margin is 0. The click runs the callback,
        // and another 300 ms removes the banner.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0, ((FrameLayout.LayoutParams) banner.getLayoutParams()).topMargin);
        button.performClick();
        assertTrue(clicked[0]);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theSimReaderReadsTheActiveSimAndFollowsItsChanges() {
        ShadowSubscriptionManager subscriptions = shadowOf((SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE));
        // The active SIM has MCC 238, MNC "01" and ISO "dk". Field 1 comes back as "1", without
        // the leading zero.
        SubscriptionInfo sim = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setMcc("238").setMnc("01").setCountryIso("dk").buildSubscriptionInfo();
        subscriptions.setActiveSubscriptionInfos(sim);
        SimInfoReader reader = new SimInfoReader();
        // Reads need both the subscription shadow's flag and the app permission. With the flag
        // off, the reader returns null.
        subscriptions.setReadPhoneStatePermission(false);
        assertNull(reader.getSimField(app, 0));
        subscriptions.setReadPhoneStatePermission(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("238", reader.getSimField(app, 0));
        assertEquals("1", reader.getSimField(app, 1));
        assertEquals("dk", reader.getSimField(app, 2));
        // Fields 0, 1 and 2 are MCC, MNC and country; field 3 returns null.
        assertNull(reader.getSimField(app, 3));
        reader.subscribe(app);
        assertTrue(reader.isSubscribed());
    }
}
