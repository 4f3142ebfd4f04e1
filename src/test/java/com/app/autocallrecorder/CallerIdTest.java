/*
 * Tests the mobile locator screen, which looks numbers up through the caller-ID SDK. Before each
 * test the SDK's shared ClientConfig is pointed at a local SdkServer that knows one number. track
 * types a number, taps track and polls until an activity starts. shownName builds that intent as
 * CallerIdActivity and reads the name it shows. Other tests cover the call-log picker, an
 * unreachable server, the install and update handshakes, and the settings menu.
 */
package com.app.autocallrecorder;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.widget.EditText;
import android.widget.TextView;

import com.app.autocallrecorder.activities.CallLogActivity;
import com.app.autocallrecorder.activities.ShowFragmentActivity;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.service.CalldoradoCommunicationService;
import com.calldorado.android.ui.CallerIdActivity;
import com.calldorado.android.ui.SettingsActivity;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.util.ServerCommands;
import com.calldorado.util.UpgradeHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import cdoserver.SdkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {
    final Application app = RuntimeEnvironment.getApplication();
    SdkServer server;
    ClientConfig config;

    @Before
    public void startServer() throws Exception {
        server = new SdkServer();
        // The number is stored with a plus and spaces, while the tests type plain digits, so the
        // lookup must match across that formatting.
        server.addNumber("+45 1234 5678", "Jane Doe");
        config = CalldoradoApplication.getInstance(app).getClientConfig();
        point(server.url);
    }

    void point(String url) {
        // The server list is given as a mutable ArrayList holding just the one URL.
        config.setHostSettings(new SearchServerAddress("1", "1", new ArrayList<>(Arrays.asList(url))));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    ShowFragmentActivity locator() {
        return Robolectric.buildActivity(ShowFragmentActivity.class,
                new Intent().putExtra("type", "MOBILE_LOCATOR")).setup().get();
    }

    Intent track(ShowFragmentActivity locator, String number) throws Exception {
        ((EditText) locator.findViewById(R.id.et_number)).setText(number);
        locator.findViewById(R.id.btn_track).performClick();
        // Polls up to 250 times, 20 ms apart, idling the main looper each pass. It returns null if
        // nothing started, which the unreachable-server test relies on.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(locator).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    String shownName(Intent opened) {
        // Checks that the intent targets the caller screen before building it.
        assertEquals(CallerIdActivity.class.getName(), opened.getComponent().getClassName());
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, opened).setup().get();
        return ((TextView) screen.findViewById(com.calldorado.android.R.id.cdo_caller_name)).getText().toString();
    }

    @Test
    public void aNumberTheServerKnowsShowsItsName() throws Exception {
        assertEquals("Jane Doe", shownName(track(locator(), "4512345678")));
    }

    @Test
    public void anUnknownNumberShowsNotFound() throws Exception {
        // An unknown number still opens the caller screen, showing the not-found text as the name.
        assertEquals(app.getString(com.calldorado.android.R.string.cdo_search_not_found), shownName(track(locator(), "4599999999")));
    }

    @Test
    public void blankInputShowsItsErrorAndSearchesNothing() throws Exception {
        ShowFragmentActivity locator = locator();
        EditText input = locator.findViewById(R.id.et_number);
        // Input that is only spaces counts as blank. The sleep and idle that follow give any
        // background search time to start an activity, and none may start.
        input.setText("  ");
        locator.findViewById(R.id.btn_track).performClick();
        assertEquals(app.getString(R.string.error_valid_number_blank), input.getError().toString());
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(locator).getNextStartedActivity());
    }

    /** The device's call log: two calls. */
    public static class Calls extends ReadOnlyProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The rows follow the projection the screen asks for, so each row must hold one value
            // per requested column, three here, in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "112", null});
            cursor.addRow(new Object[]{2, "4512345678", "Jane Doe"});
            return cursor;
        }
    }

    @Test
    public void aCallPickedFromTheCallLogFillsTheNumber() {
        Robolectric.setupContentProvider(Calls.class, CallLog.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        ShowFragmentActivity locator = locator();
        locator.findViewById(R.id.img_btn_call_log).performClick();
        Intent pick = shadowOf(locator).getNextStartedActivityForResult().intent;
        CallLogActivity calls = Robolectric.buildActivity(CallLogActivity.class, pick).setup().get();
        // Position 1 picks the second row, the call that has a name.
        calls.callList.performItemClick(null, 1, 2);
        assertTrue(calls.isFinishing());
        // The picker's result is handed back to the locator by hand, taken from the finished
        // call-log activity.
        shadowOf(locator).receiveResult(pick, shadowOf(calls).getResultCode(), shadowOf(calls).getResultIntent());
        assertEquals("4512345678", ((EditText) locator.findViewById(R.id.et_number)).getText().toString());
    }

    @Test
    public void theServerUnreachableLeavesTheAppWorking() throws Exception {
        server.stop();
        ShowFragmentActivity locator = locator();
        // With the server stopped, track times out with null and the locator stays open.
        assertNull(track(locator, "4512345678"));
        assertFalse(locator.isFinishing());
    }

    @Test
    public void theInstallHandshakeStoresTheServersReply() throws Exception {
        // The handshake only queues a service start marked "install". process then runs that
        // request directly and returns non-null on success. The server's reply supplies the client
        // id "cl-1", the server list and a package entry.
        UpgradeHelper.handleHandshake(app, new Intent(), false);
        Intent request = shadowOf(app).getNextStartedService();
        assertEquals("install", request.getStringExtra("from"));
        assertTrue(CalldoradoCommunicationService.process(app, request) != null);
        assertEquals("cl-1", config.getClid());
        assertTrue(config.isHandshakeEx());
        assertEquals(Arrays.asList(server.url), config.getServerConfig().getServers());
        assertTrue(config.getPackageInfo().getEntry("cl-1") != null);

        // An upgrade queues an "update" request; by this point the client state id is 1.
        UpgradeHelper.scheduleUpgrade(app);
        Intent update = shadowOf(app).getNextStartedService();
        assertEquals("update", update.getStringExtra("from"));
        assertEquals(1, config.getClientStateId());
        assertTrue(CalldoradoCommunicationService.process(app, update) != null);
        // After switching to a client id the server does not know, processing the update returns
        // null.
        config.setClid("cl-9");
        UpgradeHelper.scheduleUpgrade(app);
        assertNull(CalldoradoCommunicationService.process(app, shadowOf(app).getNextStartedService()));
        // A reply without its command object gives nothing to store.
        assertNull(ServerCommands.parseCommands(app, new JSONObject("{\"status\":\"ok\"}")));
    }

    @Test
    public void theSettingsItemOpensTheSdksSettings() {
        ShowFragmentActivity locator = locator();
        shadowOf(locator).clickMenuItem(R.id.action_setting);
        Intent opened = shadowOf(locator).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        // Index 4 is the missed-call box. Unchecking it is saved at once, as a freshly built
        // ClientConfig reads it back.
        settings.boxes[4].setChecked(false);
        assertFalse(new ClientConfig(app).getSettings().isMissedCall());
    }
}
