/*
 * Robolectric tests drive the call recorder end to end. They broadcast phone-state changes so the
 * receiver starts CallRecordService, run that service by hand, and read back the files it leaves
 * in the recordings folder. Other tests start the service directly with an intent carrying the
 * number, call type and maximum duration. Preferences are set first through PrefsHelper, to check
 * that recording can be switched off, filtered by contact lists, and refused when the folder is a
 * plain file, and that old files are deleted by age. The @Before method empties the folder, so
 * file counts in each test are exact.
 */
package com.app.autocallrecorder;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.app.autocallrecorder.receiver.OutgoingReceiver;
import com.app.autocallrecorder.services.CallRecordService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.Contact;
import app.util.CallUtils;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** The recordings folder (under CallUtils.rootDirectory, set once per run) starts empty. */
    @Before
    public void emptyRecordingsFolder() {
        // listRecordingFiles may yield null, and then there is nothing to delete.
        File[] files = CallUtils.listRecordingFiles(app);
        if (files != null) for (File file : files) file.delete();
    }

    /**
     * Idling the main looper after the broadcast lets the registered receiver run before this
     * returns, so callers can check started services right away. The incoming number is always
     * 5551234.
     */
    void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5551234"));
        ShadowLooper.idleMainLooper();
    }

    /** Does the host's part: runs the service the receiver started, until the call ends. */
    ServiceController<CallRecordService> runStartedService() {
        // getNextStartedService pops the oldest queued start intent, so each call consumes one
        // start. Null here would mean the receiver started nothing.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        // The service is built from the receiver's own intent, so the extras the receiver put
        // there reach onStartCommand.
        ServiceController<CallRecordService> service = Robolectric.buildService(CallRecordService.class, started).create().startCommand(0, 1);
        // Advancing the clock by one second lets work that the service posted with delays of up to
        // a second run before any assertion.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return service;
    }

    List<String> recordings() {
        List<String> names = new ArrayList<>();
        File[] files = CallUtils.listRecordingFiles(app);
        // The result is an empty list when the listing is null, so callers can use isEmpty and
        // size directly.
        if (files != null) for (File f : files) names.add(f.getName());
        return names;
    }

    @Test
    public void answeredAndPlacedCallsAreRecordedIntoNamedFiles() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // Ringing alone must not start the service; recording begins only once the call goes
        // off-hook.
        assertNull(shadowOf(app).getNextStartedService());
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        ServiceController<CallRecordService> incoming = runStartedService();
        assertTrue(incoming.get().processing.getStarted());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // Going idle makes the receiver stop the service; the test then destroys it, which a real
        // host would do itself.
        assertEquals(CallRecordService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        incoming.destroy();

        // Off-hook with no ringing before it is the placed call, which the loop below counts as
        // the single outgoing name.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        runStartedService().destroy();

        List<String> names = recordings();
        assertEquals(2, names.size());
        int outgoing = 0;
        for (String name : names) {
            // Both names share the fixed prefix and suffix, and the number part reads back as
            // "Private Number" even though the broadcast carried 5551234.
            assertTrue(name, name.startsWith("call-channel1-1-TP1") && name.endsWith("TP5TP60TP7.amr"));
            assertNotNull(CallUtils.getDate(name));
            assertEquals("Private Number", CallUtils.extractNumber(name));
            if (CallUtils.isOutgoingName(name)) outgoing++;
        }
        assertEquals(1, outgoing);
    }

    ServiceController<CallRecordService> startService(String number) {
        // The service is started the way the receiver would start it, bypassing phone-state
        // broadcasts, with an incoming call type and a maximum duration of -1.
        Intent intent = new Intent(app, CallRecordService.class).putExtra("PHONE_NUMBER", number)
                .putExtra("TYPE_CALL", CallRecordService.TYPE_INCOMING).putExtra("MAX_AUDIO_DURATION", -1);
        ServiceController<CallRecordService> service = Robolectric.buildService(CallRecordService.class, intent).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return service;
    }

    @Test
    public void recordCallsOffRecordsNothing() {
        // With recording switched off, the service stops itself and writes no file.
        PrefsHelper.setBoolean(app, "PREF_RECORD_CALLS", false);
        ServiceController<CallRecordService> service = startService("5551234");
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(recordings().isEmpty());
    }

    @Test
    public void selectedAndIgnoredContactModes() {
        // One contact goes into both the selected list and the ignored list, so the mode
        // preference alone decides the outcome.
        Contact contact = new Contact();
        contact.name = "Ann";
        contact.number = "+91 98765 43210";
        ArrayList<Contact> list = new ArrayList<>();
        list.add(contact);
        PrefsHelper.putContactList(app, "PREF_LIST_SELECTED", list);
        PrefsHelper.putContactList(app, "PREF_LIST_IGNORED", list);

        // Mode 1 records only selected contacts. The stored "+91 98765 43210" matches
        // "9876543210", so spaces and the +91 prefix don't block a match.
        PrefsHelper.setInt(app, "PREF_CONTACT_RECORD_ID", 1);
        assertTrue(CallRecordService.shouldRecord(app, "9876543210"));
        assertFalse(CallRecordService.shouldRecord(app, "5551234"));
        // Mode 2 skips ignored contacts. "09876543210", with a leading zero, still matches the
        // ignored contact, while an unlisted number is recorded.
        PrefsHelper.setInt(app, "PREF_CONTACT_RECORD_ID", 2);
        assertFalse(CallRecordService.shouldRecord(app, "09876543210"));
        assertTrue(CallRecordService.shouldRecord(app, "5551234"));
        // Still in mode 2, the service started for an ignored number never starts the recorder.
        assertFalse(startService("9876543210").get().processing.getStarted());
    }

    @Test
    public void aRecorderThatCannotStartReportsFailure() throws Exception {
        // An empty number also leaves the recorder unstarted and writes no file.
        assertFalse(startService("").get().processing.getStarted());
        assertTrue(recordings().isEmpty());
        // A regular temp file set as the recordings path cannot hold recordings. The recorder
        // fails, no file path is kept and the service stops itself.
        File notAFolder = File.createTempFile("recordings", "");
        PrefsHelper.putString(app, "PREF_RECORDING_PATH", notAFolder.getPath());
        ServiceController<CallRecordService> service = startService("5551234");
        assertFalse(service.get().processing.getStarted());
        assertNull(service.get().filePath);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void oldRecordingsAreDeletedAsSet() throws Exception {
        File folder = new File(CallUtils.getRecordingsPath(app));
        // One day is 86,400,000 ms. The long literal keeps 365 * day, which is 31,536,000,000,
        // from overflowing int.
        long day = 24 * 3600 * 1000L;
        // The call time in milliseconds follows the TP1 marker: 10 days ago, now, and 365 days ago
        // for the three files.
        File old = new File(folder, "call-channel1-1-TP1" + (System.currentTimeMillis() - 10 * day) + "TP2TP3111TP4INCOMINGTP5TP60TP7.amr");
        File recent = new File(folder, "call-channel1-1-TP1" + System.currentTimeMillis() + "TP2TP3222TP4INCOMINGTP5TP60TP7.amr");
        File yearOld = new File(folder, "call-channel1-1-TP1" + (System.currentTimeMillis() - 365 * day) + "TP2TP3333TP4INCOMINGTP5TP60TP7.amr");
        assertTrue(old.createNewFile() && recent.createNewFile() && yearOld.createNewFile());
        // With the delete setting left at its default, nothing is removed, not even the
        // ten-day-old file.
        CallRecordService.deleteOldRecordings(app);
        assertTrue(old.exists());
        // Setting 2 removes the 10-day and 365-day files but keeps the one stamped now, so its age
        // limit is under ten days.
        PrefsHelper.setInt(app, "PREF_RECORD_DELETE", 2);
        CallRecordService.deleteOldRecordings(app);
        assertFalse(old.exists());
        assertFalse(yearOld.exists());
        assertTrue(recent.exists());
    }
}
