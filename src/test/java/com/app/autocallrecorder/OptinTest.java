/*
 * Exercises the consent flow of the caller id SDK the app embeds. DynamicOptIn hosts a WebView
 * whose page calls back through the JavaScript interface registered as "Android". The tests call
 * that interface directly through page(). They read results back from ClientConfig, from shared
 * preferences, or from the last JavaScript evaluated in the WebView. The later tests check alarms
 * and notifications whose tap intents reopen the SDK's screens.
 */
package com.app.autocallrecorder;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.app.autocallrecorder.activities.DashBoardActivity;
import com.calldorado.Calldorado;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.notifications.CallReminderNotificationReceiver;
import com.calldorado.android.notifications.ReoptinNotificationReceiver;
import com.calldorado.android.ui.CallerIdActivity;
import com.calldorado.data.Search;
import com.calldorado.permissions.DynamicOptIn;
import com.calldorado.permissions.OptinJavascriptInterface;
import com.calldorado.permissions.services.InitService;
import com.calldorado.util.OptinManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptinTest {
    /**
     * JUnit makes a new instance for each test, so these fields follow the fresh application
     * Robolectric sets up per test.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final ClientConfig config = CalldoradoApplication.getInstance(app).getClientConfig();

    DynamicOptIn optin() {
        return Robolectric.buildActivity(DynamicOptIn.class).setup().get();
    }

    static OptinJavascriptInterface page(DynamicOptIn optin) {
        WebView web = DynamicOptIn.getWebView(optin);
        // This is the object the page sees as window.Android, so calling its methods acts like the
        // page's own script.
        return (OptinJavascriptInterface) shadowOf(web).getJavascriptInterface("Android");
    }

    @Test
    public void theHomeScreensStartStartsTheSdkAndOnAFirstStartItsOptin() {
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        android.app.AlertDialog overlay = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Dismissing the overlay dialog with its negative button lets startup go on to the SDK
        // init service and the optin launch.
        overlay.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(InitService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(DynamicOptIn.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // On the second start the optin is marked shown and overlay drawing is allowed, and the
        // loop drains every recorded launch to prove that none is DynamicOptIn.
        config.setOptInShown(true);
        ShadowSettings.setCanDrawOverlays(true);
        DashBoardActivity again = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent().getClassName().equals(DynamicOptIn.class.getName()));
        }
    }

    @Test
    public void acceptingOnThePageRecordsTheChoiceAndThePermissionAnswers() {
        DynamicOptIn optin = optin();
        assertEquals("file:///android_asset/optin16-cdo50/index.html", shadowOf(DynamicOptIn.getWebView(optin)).getLastLoadedUrl());
        // The flag is cleared first so that the true value asserted below comes from eulaResult.
        config.setOptInAccepted(false);
        page(optin).eulaResult(true);
        // Permissions are passed as one comma-separated string; the second entry becomes index 1
        // of the system request.
        page(optin).requestPermissions(Manifest.permission.READ_PHONE_STATE + "," + Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(optin).getLastRequestedPermission().requestedPermissions[1]);
        // Results 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, so phone state is granted
        // and coarse location is refused.
        optin.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{0, -1});
        assertTrue(config.isOptInAccepted());
        assertTrue(config.isEeaTermsAccepted());
        assertEquals("002", PreferenceManager.getDefaultSharedPreferences(app).getString("permissionDeniedDoNotAskAgainStatus", ""));
        // The last callback sent to the page concerns the refused location permission.
        assertEquals("permissionCallback('" + Manifest.permission.ACCESS_COARSE_LOCATION + "', '2')",
                shadowOf(DynamicOptIn.getWebView(optin)).getLastEvaluatedJavascript());
        page(optin).finish();
        // finish called from the page closes the hosting activity.
        assertTrue(optin.isFinishing());
    }

    @Test
    public void decliningAsksFirstAndTheAnswerGoesBackToThePage() {
        DynamicOptIn optin = optin();
        page(optin).showDialog("Decline?", "Decline", "Back");
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button's answer comes back to the page as dialogResponse(false).
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("dialogResponse(false)", shadowOf(DynamicOptIn.getWebView(optin)).getLastEvaluatedJavascript());
        page(optin).eulaResult(false);
        assertFalse(config.isOptInAccepted());
        // Declining also leaves the SDK's isWic setting off.
        assertFalse(config.getSettings().isWic());
    }

    @Test
    public void eeaModeLoadsTheEeaPage() {
        // commit, not apply, writes the flag before optin() builds the activity that picks the
        // page to load.
        config.getPreferences().edit().putBoolean("eeaMode", true).commit();
        assertEquals("file:///android_asset/optin16-cdo50/index_eea.html", shadowOf(DynamicOptIn.getWebView(optin())).getLastLoadedUrl());
    }

    @Test
    public void aScheduledReminderFiresItsNotificationWhichOpensTheCallerScreen() throws Exception {
        config.setAftercallNotificationsSetup("limit=2;delay=0;types=missed");
        // The setup string has to be parsed into the notification list before scheduling can use
        // it.
        OptinManager.initAftercallNotificationList(config);
        Bundle call = new Bundle();
        call.putInt("screen_type", 3);
        call.putString("phoneNumber", "4512345678");
        call.putLong("aftercallTime", 1000);
        OptinManager.scheduleAfterCallNotification(app, Search.fromJson(new JSONObject("{\"phone\":\"4512345678\",\"name\":\"Jane\"}")), call);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm's PendingIntent holds the broadcast that would fire; the test delivers it by
        // hand below instead of advancing time.
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(CallReminderNotificationReceiver.class.getName(), fired.getComponent().getClassName());
        // The stored entry begins with the call type and the aftercallTime of 1000 taken from the
        // bundle.
        assertTrue(config.getAftercallNotificationsList().startsWith("missed:1000"));

        new CallReminderNotificationReceiver().onReceive(app, fired);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The notification text is the phone number of the scheduled call.
        assertEquals("4512345678", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CallerIdActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void theReoptinNotificationLeadsBackToTheOptin() {
        // 33 is both the extra and the id the notification is then looked up under.
        new ReoptinNotificationReceiver().onReceive(app, new Intent().putExtra("notificationId", 33));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getNotification(33).contentIntent).getSavedIntent();
        assertEquals(DynamicOptIn.class.getName(), tap.getComponent().getClassName());
        // origin carries the optin source as its enum ordinal; the -1 default makes a missing
        // extra fail.
        assertEquals(Calldorado.OptinSource.RE_OPTIN_NOTIFICATION.ordinal(), tap.getIntExtra("origin", -1));
    }
}
