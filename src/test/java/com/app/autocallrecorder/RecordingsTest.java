/*
 * Robolectric tests cover the recordings screens: the list, the player, favourites, deletion,
 * notes, the dashboard cards, and sorting, filtering and search. Before each test the recordings
 * folder is emptied and two files are created. They differ in call time, number and the INCOMING
 * or OUTGOING marker in their names. openList opens the list through ShowFragmentActivity and
 * polls with waitFor until background loading ends. endIcon and shownFiles read what the rows
 * show: the direction icon's resource, and the listed files without the extra rows.
 */
package com.app.autocallrecorder;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import com.app.autocallrecorder.activities.AddNoteActivity;
import com.app.autocallrecorder.activities.CallPlayerActivity;
import com.app.autocallrecorder.activities.DashBoardActivity;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.PurchaseManager;
import app.model.Recording;
import app.model.options.CallFilter;
import app.ui.fragment.RecordingFragment;
import app.util.CallUtils;
import app.util.EventBus;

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
        // listFiles is used without a null check, so the folder must already exist here.
        for (File file : folder.listFiles()) file.delete();
        // The number after TP1 is the call time, so newer (9000000) sorts ahead of older (5551111)
        // in the default order.
        older = new File(folder, "call-channel1-1-TP15551111TP2TP35551111TP4INCOMINGTP5TP60TP7.amr");
        newer = new File(folder, "call-channel1-1-TP19000000TP2TP35552222TP4OUTGOINGTP5TP60TP7.amr");
        assertTrue(older.createNewFile() && newer.createNewFile());
    }

    /**
     * The condition is polled up to 100 times, 20 ms apart (about 2 s). Main-looper tasks run
     * between checks, so results posted back from background work get delivered. The test fails if
     * the condition is still false after the last try.
     */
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
        // Waiting for rows and for loading to end means later assertions see the full list, not a
        // partial one.
        waitFor(() -> fragment.adapter.getCount() > 0 && !RecordingFragment.isLoading(fragment));
        return fragment;
    }

    @Test
    public void listsRecordingsAndPlaysOne() throws Exception {
        RecordingFragment fragment = openList();
        List<Recording> rows = fragment.adapter.getRecords();
        // Two files give three rows. Rows 0 and 1 are recordings, newest first, and row 2 has type
        // 1, which shownFiles leaves out.
        assertEquals(3, rows.size());
        assertEquals(newer, rows.get(0).file);
        assertEquals(1, rows.get(2).getType());
        assertEquals(older, rows.get(1).file);
        // Durations are set by hand before the rows bind; their text is not asserted.
        rows.get(0).duration = "01:05";
        rows.get(1).duration = "00:30";
        // A ListView creates no child views until it is measured and laid out; getChildAt would
        // return null otherwise.
        fragment.listView.measure(0, 0);
        fragment.listView.layout(0, 0, 480, 2000);
        // The end drawable of the duration text shows the direction: call-made for the outgoing
        // newer file, call-received for the incoming older one.
        assertEquals(R.drawable.ic_communication_call_made, endIcon(fragment.listView.getChildAt(0).findViewById(R.id.tv_duration)));
        assertEquals(R.drawable.ic_communication_call_received, endIcon(fragment.listView.getChildAt(1).findViewById(R.id.tv_duration)));

        ListView list = fragment.listView;
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CallPlayerActivity.class.getName(), open.getComponent().getClassName());

        // The shadow player needs media info registered for the exact path before it can prepare.
        // Its 65000 ms duration becomes the seek bar maximum.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(newer.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        CallPlayerActivity player = Robolectric.buildActivity(CallPlayerActivity.class, open).setup().get();
        assertEquals(65000, player.seekBar.getMax());
        player.findViewById(R.id.btn_player_toggle).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        // Advancing the clock 2100 ms during playback moves the time view to "00:02". A second tap
        // on the same button pauses.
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
        // Starring the first row (the newer file) renames the file. TP60TP7 becomes TP61TP7, and
        // isFlaggedName recognises the new name.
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
        // The long-click on row 1 (the older file) starts selection mode. confirmDelete opens the
        // dialog, and its delete button removes only the selected file. The list then shows the
        // newer file alone.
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
        // The player takes the recording's path straight from the intent extra.
        Intent intent = new Intent().putExtra("PARAM_FILE_PATH", older.getAbsolutePath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(older.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        CallPlayerActivity player = Robolectric.buildActivity(CallPlayerActivity.class, intent).setup().get();
        player.findViewById(R.id.btn_player_edit).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Registering NoRows under "norows" makes the picked URI resolve to an empty cursor. The
        // player answers with the invalid-number toast instead of renaming.
        Robolectric.setupContentProvider(NoRows.class, "norows");
        player.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://norows/data/1")));
        assertEquals(player.getString(R.string.number_not_valid), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etNumber)).setText("5559999");
        // Confirming the typed number renames the file: the part between TP3 and TP4 becomes
        // 5559999, and player.recording points at the renamed file.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(older.exists());
        assertEquals(older.getName().replace("TP35551111TP4", "TP35559999TP4"), player.recording.file.getName());
        assertTrue(player.recording.file.exists());
    }

    /** A contact picked from a source that has no rows for it. */
    public static class NoRows extends ReadOnlyProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor has the requested columns and no rows.
            return new MatrixCursor(projection);
        }
    }

    static int endIcon(TextView view) {
        // Index 2 of getCompoundDrawables is the end drawable; the shadow reports the resource id
        // it was loaded from.
        return shadowOf(view.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    @Test
    public void theHomeCardsShowEachTimeTheHomeOpensWithTheirDirection() throws Exception {
        // Both singletons are primed before the dashboard is built: an empty recordings list in
        // EventBus and the PurchaseManager context.
        EventBus.getInstance().recordings = new ArrayList<>();
        PurchaseManager.getInstance().context = app;
        // Opening the home screen twice checks that the cards are rebuilt on every open, not only
        // the first.
        for (int i = 0; i < 2; i++) {
            DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
            RecyclerView cards = home.findViewById(R.id.dashboard_recycler_view);
            // Two cards for the two files. The first card's date icon arrives later, hence the
            // second wait, and it is call-made because the newest file is outgoing.
            waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
            cards.measure(0, 0);
            cards.layout(0, 0, 480, 2000);
            TextView date = cards.getChildAt(0).findViewById(R.id.tv_date);
            waitFor(() -> date.getCompoundDrawables()[2] != null);
            assertEquals(R.drawable.ic_call_made, endIcon(date));
            // A card that is being replaced has no position: its tap is ignored.
            RecyclerView.ViewHolder loose = cards.getAdapter().onCreateViewHolder(cards, cards.getAdapter().getItemViewType(0));
            ((View.OnClickListener) loose).onClick(loose.itemView);
        }
    }

    @Test
    public void noteIsSavedBesideTheRecordings() {
        AddNoteActivity note = Robolectric.buildActivity(AddNoteActivity.class,
                new Intent().putExtra("PARAM_FILE_PATH", older.getAbsolutePath())).setup().get();
        note.noteText.setText("call the bank back");
        // Saving finishes the note screen.
        note.findViewById(R.id.btn_save_note).performClick();
        assertTrue(note.isFinishing());
        // findNoteFile needs only the recording's file name, not its folder, to locate the note.
        assertEquals("call the bank back", CallUtils.readFileText(CallUtils.findNoteFile(older.getName())));
    }

    /** The recordings the list shows now, without its ad rows. */
    static List<File> shownFiles(RecordingFragment fragment) {
        List<File> files = new ArrayList<>();
        // Rows of type 0 are recordings; other types, such as the type 1 row seen in
        // listsRecordingsAndPlaysOne, are skipped.
        for (Recording row : fragment.adapter.getRecords()) if (row.getType() == 0) files.add(row.file);
        return files;
    }

    @Test
    public void theListIsSortedFilteredAndSearchedFromItsScreen() throws Exception {
        RecordingFragment fragment = openList();
        // Each sort-menu tap opens a dialog whose list positions follow CallFilter's ordinal
        // order. OLDEST_CALL reverses the default newest-first order.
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
