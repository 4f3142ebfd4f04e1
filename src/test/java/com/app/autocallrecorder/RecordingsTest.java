package com.app.autocallrecorder;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;


import com.app.autocallrecorder.activities.AddNoteActivity;
import com.app.autocallrecorder.activities.CallPlayerActivity;
import com.app.autocallrecorder.activities.ShowFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.Recording;
import app.model.options.CallFilter;
import app.ui.fragment.RecordingFragment;
import app.util.CallUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {
    final Application app = RuntimeEnvironment.getApplication();
    File folder;
    File older;
    File newer;

    @Before
    public void twoRecordings() throws Exception {
        folder = new File(CallUtils.getRecordingsPath(app));
        for (File file : folder.listFiles()) file.delete();
        older = new File(folder, "call-channel1-1-TP11000000TP2TP35551111TP4INCOMINGTP5TP60TP7.amr");
        newer = new File(folder, "call-channel1-1-TP12000000TP2TP35552222TP4OUTGOINGTP5TP60TP7.amr");
        assertTrue(older.createNewFile() && newer.createNewFile());
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    RecordingFragment openList() throws Exception {
        ShowFragmentActivity activity = Robolectric.buildActivity(ShowFragmentActivity.class,
                new Intent().putExtra("type", "RECORDING")).setup().get();
        RecordingFragment fragment = (RecordingFragment) activity.fragment;
        waitFor(() -> fragment.adapter.getCount() > 0 && !RecordingFragment.isLoading(fragment));
        return fragment;
    }

    @Test
    public void listsRecordingsAndPlaysOne() throws Exception {
        RecordingFragment fragment = openList();
        List<Recording> rows = fragment.adapter.getRecords();
        assertEquals(3, rows.size());
        assertEquals(newer, rows.get(0).file);
        assertEquals(1, rows.get(2).getType());
        assertEquals(older, rows.get(1).file);

        ListView list = fragment.listView;
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CallPlayerActivity.class.getName(), open.getComponent().getClassName());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(newer.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        CallPlayerActivity player = Robolectric.buildActivity(CallPlayerActivity.class, open).setup().get();
        assertEquals(65000, player.seekBar.getMax());
        player.findViewById(R.id.btn_player_toggle).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("00:02", player.timeView.getText().toString());
        player.findViewById(R.id.btn_player_toggle).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
    }

    @Test
    public void favouriteRenamesTheFile() throws Exception {
        RecordingFragment fragment = openList();
        fragment.listView.measure(0, 0);
        fragment.listView.layout(0, 0, 480, 2000);
        fragment.listView.getChildAt(0).findViewById(R.id.fav).performClick();
        assertFalse(newer.exists());
        File flagged = new File(folder, newer.getName().replace("TP60TP7", "TP61TP7"));
        assertTrue(flagged.exists());
        assertTrue(CallUtils.isFlaggedName(flagged.getName()));
    }

    @Test
    public void selectedRecordingsAreDeletedAfterConfirmation() throws Exception {
        RecordingFragment fragment = openList();
        fragment.listView.measure(0, 0);
        fragment.listView.layout(0, 0, 480, 2000);
        fragment.listView.getOnItemLongClickListener().onItemLongClick(fragment.listView, fragment.listView.getChildAt(1), 1, 1);
        assertNotNull(fragment.actionMode);
        fragment.confirmDelete();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(Arrays.asList(newer), shownFiles(fragment));
    }

    @Test
    public void editedNumberRenamesTheRecording() throws Exception {
        Intent intent = new Intent().putExtra("PARAM_FILE_PATH", older.getAbsolutePath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(older.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        CallPlayerActivity player = Robolectric.buildActivity(CallPlayerActivity.class, intent).setup().get();
        player.findViewById(R.id.btn_player_edit).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNumber)).setText("5559999");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(older.exists());
        assertEquals("5559999", CallUtils.extractNumber(player.recording.file.getName()));
        assertTrue(player.recording.file.exists());
    }

    @Test
    public void noteIsSavedBesideTheRecordings() {
        AddNoteActivity note = Robolectric.buildActivity(AddNoteActivity.class,
                new Intent().putExtra("PARAM_FILE_PATH", older.getAbsolutePath())).setup().get();
        note.noteText.setText("call the bank back");
        note.findViewById(R.id.btn_save_note).performClick();
        assertTrue(note.isFinishing());
        assertEquals("call the bank back", CallUtils.readFileText(CallUtils.findNoteFile(older.getName())));
    }

    /** The recordings the list shows now, without its ad rows. */
    static List<File> shownFiles(RecordingFragment fragment) {
        List<File> files = new ArrayList<>();
        for (Recording row : fragment.adapter.getRecords()) if (row.getType() == 0) files.add(row.file);
        return files;
    }

    @Test
    public void theListIsSortedFilteredAndSearchedFromItsScreen() throws Exception {
        RecordingFragment fragment = openList();
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_sort));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, CallFilter.OLDEST_CALL.ordinal(), 0);
        assertEquals(Arrays.asList(older, newer), shownFiles(fragment));
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_sort));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, CallFilter.ONLY_DIALED_CALL.ordinal(), 0);
        assertEquals(Arrays.asList(newer), shownFiles(fragment));
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_sort));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, CallFilter.RECENT_CALL.ordinal(), 0);
        fragment.setSearchQuery(" 1111");
        assertEquals(Arrays.asList(older), shownFiles(fragment));
    }
}
