/*
 * Tests the SDK's debug screen against a local SdkServer, which is set as the only host before
 * each test. The screen's controls are found by type and leading text rather than by id. Each test
 * builds a fresh screen, works one control, and checks the result in a new ClientConfig, in the ad
 * cache or on the server.
 */
package com.app.autocallrecorder;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.service.CalldoradoCommunicationService;
import com.calldorado.android.ui.debugDialogItems.DebugActivity;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.util.UpgradeHelper;
import com.calldorado.util.cdfQWCBReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import cdoserver.SdkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ClientConfig config = CalldoradoApplication.getInstance(app).getClientConfig();
    SdkServer server;

    @Before
    public void startServer() throws Exception {
        server = new SdkServer();
        config.setHostSettings(new SearchServerAddress("1", "1", new ArrayList<>(Arrays.asList(server.url))));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Searches the tree depth-first and returns the first view of the given type that is a
     * TextView whose text starts with the prefix. Button, CheckBox and EditText are all TextViews.
     * An empty prefix matches any such view.
     */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds a new DebugActivity on each call and returns its decor view as the root for find.
     */
    View screen() {
        return Robolectric.buildActivity(DebugActivity.class).setup().get().getWindow().getDecorView();
    }

    /**
     * The buttons are awaited until their label is back to its starting text. This waits up to 250
     * passes of 20 ms and does not fail on timeout, so the assertions that follow decide the
     * outcome.
     */
    void waitFor(Button button, String text) throws Exception {
        for (int i = 0; i < 250 && !button.getText().toString().equals(text); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theDemoModeSwitchSavesItsSettingAndResizesTheAdCache() {
        CheckBox demo = find(screen(), CheckBox.class, "Demo mode");
        demo.performClick();
        assertTrue(new ClientConfig(app).isDemoMode());
        // Turning demo mode on also sets the ad cache's maximum to 99.
        assertEquals(99, CalldoradoApplication.getInstance(app).getAdCache().getMaxAds());
    }

    @Test
    public void theStagingSwitchNeedsTheDaysPassword() {
        CheckBox staging = find(screen(), CheckBox.class, "Switch to");
        staging.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, "")).setText("0101Mon00");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(staging.isChecked());
        assertFalse(new ClientConfig(app).isStaging());
    }

    @Test
    public void sendingAndFetchingTheConfigGoThroughTheServer() throws Exception {
        // The handshake runs first so that the config has client id "cl-1", which the sent config
        // is stored under on the server.
        UpgradeHelper.handleHandshake(app, new Intent(), false);
        CalldoradoCommunicationService.process(app, org.robolectric.Shadows.shadowOf(app).getNextStartedService());
        View screen = screen();
        Button send = find(screen, Button.class, "Send config");
        send.performClick();
        waitFor(send, "Send config");
        assertTrue(server.configs.containsKey("cl-1"));
        Button fetch = find(screen, Button.class, "Update config");
        fetch.performClick();
        waitFor(fetch, "Update config");
        assertNotNull(config.getHostAppData());
    }

    @Test
    public void theQwcbReceiverTogglesItsSettingAndStoresTheCode() {
        // debug=true turns the QWCB setting on and stores code 7 as dummyReturnCode. An intent
        // without extras turns the setting off again.
        new cdfQWCBReceiver().onReceive(app, new Intent("").putExtra("debug", true).putExtra("code", 7));
        assertTrue(config.isQwcbActive());
        assertEquals(7, new ClientConfig(app).dummyReturnCode);
        new cdfQWCBReceiver().onReceive(app, new Intent(""));
        assertFalse(config.isQwcbActive());
    }
}
