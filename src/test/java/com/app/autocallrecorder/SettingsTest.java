/*
 * Tests that changes made on the settings screen land in PrefsHelper and take effect where they
 * are read. shouldRecord follows the record switch and the contact mode. The audio format choice
 * relabels its button. Picking a folder moves existing recordings and stores the path, while an
 * unwritable path is refused. A picked contact is stored once, and choosing a language restarts
 * into translated screens.
 */
package com.app.autocallrecorder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.autocallrecorder.activities.DashBoardActivity;
import com.app.autocallrecorder.activities.SelectFolderActivity;
import com.app.autocallrecorder.activities.SelectedContactActivity;
import com.app.autocallrecorder.activities.ShowFragmentActivity;
import com.app.autocallrecorder.activities.SplashScreenActivity;
import com.app.autocallrecorder.services.CallRecordService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import app.ui.callrecording.LanguageSelectListener;
import app.ui.fragment.SettingsFragment;
import app.util.CallUtils;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final Application app = RuntimeEnvironment.getApplication();

    SettingsFragment openSettings() {
        ShowFragmentActivity activity = Robolectric.buildActivity(ShowFragmentActivity.class,
                new Intent().putExtra("type", "SETTING")).setup().get();
        // Type "SETTING" makes ShowFragmentActivity host the settings fragment.
        return (SettingsFragment) activity.fragment;
    }

    @Test
    public void settingsAreSavedAndReadByTheRecorder() {
        SettingsFragment settings = openSettings();
        // Default preferences record every number. One switch click stores false, and shouldRecord
        // follows at once, so it reads preferences on each call.
        assertTrue(CallRecordService.shouldRecord(app, "5551234"));
        settings.callRecordSwitch.performClick();
        assertFalse(PrefsHelper.getBoolean(app, "PREF_RECORD_CALLS", true));
        assertFalse(CallRecordService.shouldRecord(app, "5551234"));

        // The switch is turned back on and selected-contacts mode (id 1) chosen. With no contacts
        // selected, 5551234 is then not recorded.
        settings.callRecordSwitch.performClick();
        settings.recordSelectedRadio.performClick();
        assertEquals(1, PrefsHelper.getInt(app, "PREF_CONTACT_RECORD_ID", 0));
        assertFalse(CallRecordService.shouldRecord(app, "5551234"));

        settings.audioFormatButton.performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 of the format dialog stores 2 and relabels the button "MP4".
        shadowOf(dialog.getListView()).performItemClick(2);
        assertEquals(2, PrefsHelper.getInt(app, "PREF_AUDIO_FORMAT", 0));
        assertEquals("MP4", settings.audioFormatButton.getText().toString());
    }

    @Test
    public void chosenFolderTakesTheRecordings() throws Exception {
        SettingsFragment settings = openSettings();
        // A recording already in the current folder shows whether the change of folder moves it.
        File recording = new File(CallUtils.getRecordingsPath(app), "call-channel1-1-TP11000TP2TP3555TP4INCOMINGTP5TP60TP7.amr");
        assertTrue(recording.createNewFile());
        // Tapping the path row only queues SelectFolderActivity; the picker is built separately
        // because Robolectric does not launch started activities.
        settings.getView().findViewById(R.id.ll_recording_path).performClick();
        assertEquals(SelectFolderActivity.class.getName(),
                shadowOf(settings.getActivity()).getNextStartedActivity().getComponent().getClassName());

        File chosen = Files.createTempDirectory("chosen").toFile();
        SelectFolderActivity picker = Robolectric.buildActivity(SelectFolderActivity.class).setup().get();
        // Choosing a folder finishes the picker and moves recordings into its ".Recordings"
        // subfolder off the main path, hence the polling. The preference and the path text still
        // hold the chosen folder itself.
        picker.onSelectDirectory(chosen.getPath());
        assertTrue(picker.isFinishing());
        File moved = new File(chosen, ".Recordings/" + recording.getName());
        for (int i = 0; i < 100 && !moved.exists(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(moved.exists());
        assertFalse(recording.exists());
        assertEquals(chosen.getPath(), PrefsHelper.getString(app, "PREF_RECORDING_PATH"));
        assertEquals(chosen.getPath(), settings.recordingPathText.getText().toString());
        // The copy that the move falls back on when the file cannot be renamed across.
        File copied = new File(chosen, "copied.amr");
        // moveFile leaves only the target behind.
        CallUtils.moveFile(moved, copied);
        assertTrue(copied.exists());
        assertFalse(moved.exists());
    }

    @Test
    public void anUnwritableFolderIsRefused() {
        openSettings();
        String before = PrefsHelper.getString(app, "PREF_RECORDING_PATH");
        // The path arrives as a local broadcast, just as a picker would send it. "/proc/1" is
        // refused, so the stored path is unchanged.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("ACTION_SELECT_PATH").putExtra("path", "/proc/1"));
        ShadowLooper.idleMainLooper();
        assertEquals(before, PrefsHelper.getString(app, "PREF_RECORDING_PATH"));
    }

    /** The contacts picker's data: one contact with one number. */
    public static class Contacts extends ReadOnlyProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // These are the columns the contact lookup reads: id, has-number flag, number and
            // name. The one row has id 7, matching the picked URI.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            cursor.addRow(new Object[]{"7", "1", "+91 98765 43210", "Ann"});
            return cursor;
        }
    }

    @Test
    public void pickedContactIsSelectedOnceAndReadBack() {
        // Registering under the contacts authority makes the lookup of Contacts/7 reach this
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        SelectedContactActivity contacts = Robolectric.buildActivity(SelectedContactActivity.class).setup().get();
        Intent picked = new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"));
        contacts.onActivityResult(1, Activity.RESULT_OK, picked);
        // Picking the same contact twice stores it once, both in memory and in the saved list, and
        // its name becomes the summary text.
        contacts.onActivityResult(1, Activity.RESULT_OK, picked);
        assertEquals(1, contacts.selectedContacts.size());
        assertEquals(1, PrefsHelper.getContactList(app, "PREF_LIST_SELECTED").size());
        assertEquals("Ann", PrefsHelper.getString(app, "PREF_SELECTED_CONTACT_TXT", null));
    }

    @Test
    public void chosenLanguageRestartsTheApp() {
        Activity activity = Robolectric.buildActivity(ShowFragmentActivity.class, new Intent().putExtra("type", "FAQ")).setup().get();
        // Position 4 stores 4 and switches the locale to French. The app restarts through the
        // splash screen, and a freshly built dashboard shows French labels.
        new LanguageSelectListener(null, activity).onClick(null, 4);
        assertEquals(4, PrefsHelper.getInt(app, "PREF_LANGUAGE_POSTION", 0));
        assertEquals(new Locale("fr"), app.getResources().getConfiguration().locale);
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        assertEquals("Enregistrements", ((TextView) home.findViewById(R.id.btn_recordings)).getText().toString());
    }
}
