/*
 * Edits the text note of the recording whose path arrives as PARAM_FILE_PATH. A note that
 * CallUtils.findNoteFile finds is loaded into the field. Save writes the field to
 * CallUtils.notesDirectory, named as the recording's name without extension plus ".txt". A
 * successful write closes the screen; a failed one keeps it open and shows the cannot_write toast.
 */
package com.app.autocallrecorder.activities;

import android.os.Bundle;
import android.widget.EditText;

import com.app.autocallrecorder.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.callrecording.BaseAppActivity;
import app.util.CallUtils;

/**
 * The note of a recording (PARAM_FILE_PATH), kept as a text file in CallUtils.notesDirectory.
 */
public class AddNoteActivity extends BaseAppActivity {
    public File recordingFile;
    public EditText noteText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        // new File(null) throws NullPointerException, so callers must pass PARAM_FILE_PATH.
        recordingFile = new File(getIntent().getStringExtra("PARAM_FILE_PATH"));
        noteText = findViewById(R.id.et_note);
        File note = CallUtils.findNoteFile(recordingFile.getName());
        if (note != null) noteText.setText(CallUtils.readFileText(note));
        findViewById(R.id.btn_save_note).setOnClickListener(v -> {
            if (saveNote(recordingFile, noteText.getText().toString())) finish();
            else showToastResourceId(R.string.cannot_write);
        });
    }

    public static boolean saveNote(File recording, String text) {
        CallUtils.notesDirectory.mkdirs();
        File note = new File(CallUtils.notesDirectory, CallUtils.stripExtension(recording.getName()) + ".txt");
        // Overwrites any earlier note of that name; if the folder could not be made, opening fails
        // and false is returned.
        try (FileOutputStream out = new FileOutputStream(note)) {
            out.write(text.getBytes());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
