/*
 * Runs one end-to-end pass through the backup screen. A three-byte recording is written and the
 * user signs in to upload it. The local copy is then deleted and restored from the download list,
 * and finally the user signs out.
 */
package com.app.autocallrecorder;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.app.autocallrecorder.activities.ShowFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.recording.download.DownloadFragment;
import app.ui.base.BackupFragment;
import app.util.CallUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void backUpDeleteAndDownloadBack() throws Exception {
        File folder = new File(CallUtils.getRecordingsPath(app));
        // The folder is emptied first so that the backup count checked below is exactly one.
        for (File file : folder.listFiles()) file.delete();
        // The file name is kept exactly as written. The upload count and the restore below are
        // checked against this file.
        File recording = new File(folder, "call-channel1-1-TP11500000000000TP2TP35557777TP4INCOMINGTP5TP60TP7.amr");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[]{1, 2, 3});
        }

        // The "type" extra chooses which fragment ShowFragmentActivity shows.
        ShowFragmentActivity activity = Robolectric.buildActivity(ShowFragmentActivity.class,
                new Intent().putExtra("type", "BACKUP")).setup().get();
        BackupFragment backup = (BackupFragment) activity.fragment;
        activity.findViewById(R.id.btn_backup_upload).performClick();
        // Uploading before signing in only shows the sign-in-first message.
        assertEquals(app.getString(R.string.sign_in_first), backup.statusText.getText().toString());

        // The same button signs in here and signs out at the end of the test.
        activity.findViewById(R.id.btn_backup_sign).performClick();
        assertTrue(activity.isLoggedIn());
        assertEquals("user@example.com", ((TextView) activity.findViewById(R.id.tv_backup_email)).getText().toString());
        activity.findViewById(R.id.btn_backup_upload).performClick();
        assertEquals(app.getString(R.string.backed_up, 1), backup.statusText.getText().toString());

        // The local copy is deleted so that the download can be seen to restore it.
        assertTrue(recording.delete());
        activity.findViewById(R.id.btn_backup_download).performClick();
        // Idling lets the download fragment be committed into fl_download before it is looked up.
        ShadowLooper.idleMainLooper();
        DownloadFragment download = (DownloadFragment) backup.getChildFragmentManager().findFragmentById(R.id.fl_download);
        assertEquals(1, DownloadFragment.getItemCount(download));
        download.listView.performItemClick(null, 0, 0);
        assertTrue(recording.exists());
        // Three bytes match what was written above, so the file came back whole.
        assertEquals(3, recording.length());

        activity.findViewById(R.id.btn_backup_sign).performClick();
        assertFalse(activity.isLoggedIn());
    }
}
