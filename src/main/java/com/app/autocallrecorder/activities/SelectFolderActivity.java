/*
 * Shows a directory chooser dialog and reports the chosen folder through a local broadcast with
 * action "ACTION_SELECT_PATH" and the path in the "path" extra. The dialog suggests a new folder
 * named "Call Recording", lets the user rename it and accepts read-only folders. Cancelling closes
 * the activity without sending a broadcast.
 */
package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.autocallrecorder.R;

import app.ui.callrecording.BaseAppActivity;

import net.rdrei.android.dirchooser.DirectoryChooserConfig;
import net.rdrei.android.dirchooser.DirectoryChooserFragment;

public class SelectFolderActivity extends BaseAppActivity implements DirectoryChooserFragment.OnFragmentInteractionListener {
    public DirectoryChooserFragment mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activtity_select_directory);

        final DirectoryChooserConfig.Builder builder = DirectoryChooserConfig.builder();
        builder.newDirectoryName("Call Recording");
        builder.allowReadOnlyDirectory(true);
        builder.allowNewDirectoryNameModification(true);

        mDialog = DirectoryChooserFragment.newInstance(builder.build());
        mDialog.show(getFragmentManager(), null);
        // With the dialog not cancellable, only a selection or the chooser's cancel action closes
        // it and ends this activity.
        mDialog.setCancelable(false);
    }

    @Override
    public void onSelectDirectory(String pPath) {
        mDialog.dismiss();
        Intent intent = new Intent("ACTION_SELECT_PATH");
        intent.putExtra("path", pPath);
        // The broadcast is local, so only receivers in this app that are registered for
        // "ACTION_SELECT_PATH" get the path.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void onCancelChooser() {
        mDialog.dismiss();
        finish();
    }
}
