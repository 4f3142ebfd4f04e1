/*
 * Tests push token registration and notification routing against a local AppServer that is started
 * before each test and stopped after it. Token work runs off the main thread, so that test polls
 * the preferences. notifiedIntent feeds a RemoteMessage to the messaging service and returns the
 * intent behind the posted notification's tap. That intent is then replayed through
 * MapperActivity, the splash and the dashboard.
 */
package com.app.autocallrecorder;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.app.autocallrecorder.activities.DashBoardActivity;
import com.app.autocallrecorder.activities.MapperActivity;
import com.app.autocallrecorder.activities.SplashScreenActivity;
import com.app.autocallrecorder.firebase.MyFirebaseMessagingService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.PrefsHelper;
import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    final Application app = RuntimeEnvironment.getApplication();
    AppServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppServer();
        // The server URL is stored before any service is built, so the app's requests go to this
        // local server.
        PrefsHelper.putString(app, "PREF_SERVER_URL", server.url);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNewTokenReachesTheServer() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-1");
        // Waits up to 200 rounds of 20 ms, about 4 seconds, until both keys are written; if time
        // runs out, the asserts below report the failure.
        for (int i = 0; i < 200 && (PrefsHelper.getString(app, "PREF_TOKEN_SERVER", null) == null
                || PrefsHelper.getString(app, "PREF_GCM_TOKEN", null) == null); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(server.tokens.contains("token-1"));
        assertEquals(server.url, PrefsHelper.getString(app, "PREF_TOKEN_SERVER", null));
        // The server must receive exactly one GCM token, and the app must save that same value.
        assertEquals(1, server.gcmTokens.size());
        assertEquals(server.gcmTokens.get(0), PrefsHelper.getString(app, "PREF_GCM_TOKEN", null));
    }

    static Intent notifiedIntent(Application app, Map<String, String> data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every message posts under the same fixed id, so a later call reads the newest
        // notification.
        Notification notification = shadowOf(manager).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageOpensItsScreenThroughMapperActivity() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "New");
        data.put("click_type", "deeplink");
        data.put("click_value", "more");
        Intent tap = notifiedIntent(app, data);
        assertEquals(MapperActivity.class.getName(), tap.getComponent().getClassName());

        MapperActivity mapper = Robolectric.buildActivity(MapperActivity.class, tap).setup().get();
        Intent splashIntent = shadowOf(mapper).getNextStartedActivity();
        // The mapper turns click_value into the splash intent's "type" extra.
        assertEquals("more", splashIntent.getStringExtra("type"));

        shadowOf(app).grantPermissions(new SplashScreenActivity().PERMISSIONS);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, splashIntent).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent homeIntent = shadowOf(splash).getNextStartedActivity();
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, homeIntent).setup().get();
        // The "more" value ends on the dashboard's More tab.
        assertEquals(R.id.navigation_more_app, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());

        // gcm_applaunch skips the splash and goes straight to the dashboard, after which the
        // mapper finishes.
        data.put("click_value", "gcm_applaunch");
        mapper = Robolectric.buildActivity(MapperActivity.class, notifiedIntent(app, data)).setup().get();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(mapper).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mapper.isFinishing());
    }
}
