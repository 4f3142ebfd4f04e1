/*
 * Tests the SDK's broadcast receivers against one shared ClientConfig. Setup gives this app the
 * client id cl-1, lists a second client cl-2 with timestamp 0 in the package info, sets host
 * settings, and creates InitService before any broadcast is sent. Each test sends one broadcast
 * through broadcast(), which idles the main looper so receivers finish. The test then checks
 * config fields, started services or scheduled jobs.
 */
package com.app.autocallrecorder;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.GoogleSyncService;
import com.calldorado.android.XMLAttributes;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.android.service.CalldoradoCommunicationService;
import com.calldorado.data.PackageInfo2;
import com.calldorado.data.Search;
import com.calldorado.permissions.services.InitService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SdkChainTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the config the SDK itself returns, so changes the receivers make to it show up here.
     */
    ClientConfig config;

    @Before
    public void knownClient() throws Exception {
        config = CalldoradoApplication.getInstance(app).getClientConfig();
        config.setClid("cl-1");
        config.setPackageInfo(PackageInfo2.fromJson(new JSONObject(
                "{\"id\":\"1\",\"clients\":[{\"clid\":\"cl-2\",\"timestamp\":0}]}")));
        config.setHostSettings(new SearchServerAddress("1", "1", new ArrayList<>(Arrays.asList("http://127.0.0.1:1"))));
        Robolectric.buildService(InitService.class).create();
    }

    long timestampOfOtherClient() {
        // cl-2's timestamp is read straight from the package info JSON. optLong gives 0 if it is
        // missing, the same as its starting value.
        return config.getPackageInfo().json.optJSONArray("clients").optJSONObject(0).optLong("timestamp");
    }

    void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aHeartbeatUpdatesItsClientsTimestamp() {
        // A heartbeat naming cl-2 replaces that client's 0 timestamp.
        broadcast(new Intent("com.calldorado.android.intent.HEARTBEAT").putExtra("clid", "cl-2"));
        assertNotEquals(0, timestampOfOtherClient());
    }

    @Test
    public void theEndOfAScrapingStoresItsSearchForThisClientOnly() throws Exception {
        Search other = Search.fromJson(new JSONObject("{\"phone\":\"111\"}"));
        // A search sent by another client (cl-2) is not stored. Only one whose senderClidInit
        // equals this app's cl-1 lands in the config.
        broadcast(new Intent("com.calldorado.android.intent.SCRAPPING_COMM_END")
                .putExtra("senderClidInit", "cl-2").putExtra("search", other));
        assertNull(config.getServerSearch());
        Search own = Search.fromJson(new JSONObject("{\"phone\":\"222\"}"));
        broadcast(new Intent("com.calldorado.android.intent.SCRAPPING_COMM_END")
                .putExtra("senderClidInit", "cl-1").putExtra("search", own));
        assertEquals("222", config.getServerSearch().json.optString("phone"));
    }

    @Test
    public void aSendTriggerSendsTheConfigCommand() {
        // The trigger is passed on as a start of the communication service with command "config",
        // and the "from" extra is copied across.
        broadcast(new Intent("com.calldorado.android.intent.TRIGGER_SEND").putExtra("from", "test"));
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(CalldoradoCommunicationService.class.getName(), sent.getComponent().getClassName());
        assertEquals("config", sent.getStringExtra("command"));
        assertEquals("test", sent.getStringExtra("from"));
    }

    @Test
    public void aPremiumUpdateStartsTheSync() {
        broadcast(new Intent("com.calldorado.android.intent.PREMIUMUPDATE"));
        assertEquals(GoogleSyncService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aReplacedPackageRunsTheUpgradeOnceTheSdkIsStarted() {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Before markSdkInitialized, a replaced package schedules no job. Afterwards the same
        // broadcast schedules job id 2 and sets the XML id to "0".
        broadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        config.markSdkInitialized();
        broadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(2, jobs.getAllPendingJobs().get(0).getId());
        assertEquals("0", XMLAttributes.getInstance(app).getXmlId());
    }

    @Test
    public void aPacemakerUpdatesItsClientThenFailsOnItsHiddenKey() {
        // The test expects the broadcast to throw, yet cl-2's timestamp has already moved past 0.
        // So the client update runs before the step that fails.
        Intent pacemaker = new Intent("com.calldorado.android.intent.PACEMAKER")
                .putExtra("PACKAGES_EXTRA", new byte[16]).putExtra("PACKAGES_EXTRA_3", "cl-2");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> broadcast(pacemaker));
        assertTrue(timestampOfOtherClient() > 0);
    }
}
