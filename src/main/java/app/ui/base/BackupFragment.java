/*
 * A backup tab that mirrors the host UserSessionActivity's sign-in state. On view creation and on
 * refreshContent it copies the host's token and email into its fields and redraws the name, email
 * and button. The sign button signs out or signs in through CloudDrive. Upload sends every local
 * recording to the email's store, and download places a DownloadFragment for the current email
 * into fl_download.
 */
package app.ui.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;

import java.io.File;
import java.io.IOException;

import app.recording.download.DownloadFragment;
import app.util.CallUtils;
import app.util.PrefsHelper;
import cloud.CloudDrive;
import core.UserSessionActivity;

/**
 * Backup of the recordings to the signed-in account's cloud store, and the list to download them
 * back (DownloadFragment). The host is the session's screen (UserSessionActivity).
 */
public class BackupFragment extends Fragment {
    public TextView nameText;
    public TextView emailText;
    public TextView statusText;
    public ImageView profileImage;
    public Button signButton;
    /**
     * account holds the host's token and email its address. A null email means signed out, which
     * backUp checks.
     */
    public String account;
    public String email;

    public static Fragment newInstance(int sectionNumber) {
        BackupFragment fragment = new BackupFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_backup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameText = view.findViewById(R.id.tv_backup_name);
        emailText = view.findViewById(R.id.tv_backup_email);
        statusText = view.findViewById(R.id.tv_backup_status);
        profileImage = view.findViewById(R.id.iv_backup_profile);
        signButton = view.findViewById(R.id.btn_backup_sign);
        signButton.setOnClickListener(v -> toggleSignIn());
        view.findViewById(R.id.btn_backup_upload).setOnClickListener(v -> backUp());
        // The DownloadFragment gets the email current at tap time, and each tap replaces the
        // previous one.
        view.findViewById(R.id.btn_backup_download).setOnClickListener(v -> getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_download, DownloadFragment.newInstance(email)).commit());
        // The cast fails unless the host activity is a UserSessionActivity.
        UserSessionActivity host = (UserSessionActivity) getActivity();
        setAccount(host.getAccessToken(), host.getUserEmail());
        updateText(host.getUserName(), host.getUserEmail());
    }

    public void toggleSignIn() {
        UserSessionActivity host = (UserSessionActivity) getActivity();
        if (host.isLoggedIn()) {
            host.onSignedOut();
            onSignedOut();
            return;
        }
        // Only the name is saved here, and the host is given the token and email. This method does
        // not set this fragment's fields or text itself.
        CloudDrive.Account signedIn = CloudDrive.signIn(host);
        PrefsHelper.putString(host, "PREF_USER_NAME", signedIn.name);
        host.updateAccount(signedIn.token, signedIn.email);
    }

    /** Uploads every recording of the recordings folder to the account's store. */
    public void backUp() {
        // With no email there is no store to upload to, so only the sign-in message is shown.
        if (email == null) {
            statusText.setText(R.string.sign_in_first);
            return;
        }
        File[] files = CallUtils.listRecordingFiles(getContext());
        int count = 0;
        CloudDrive drive = new CloudDrive(getContext());
        // A null file array uploads nothing and reports 0. A failed upload is logged and not
        // counted, so 5 files with 1 failure report 4.
        if (files != null) {
            for (File file : files) {
                try {
                    drive.upload(email, file);
                    count++;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        statusText.setText(getString(R.string.backed_up, count));
    }

    public void updateText(String primaryText, String secondaryText) {
        if (nameText == null) return;
        // Being signed in is judged by a non-empty second text, the email. For example, (null,
        // null) shows the login label in the name field and on the button.
        boolean signedIn = !TextUtils.isEmpty(secondaryText);
        nameText.setText(signedIn ? primaryText : getString(R.string.login));
        emailText.setText(secondaryText);
        signButton.setText(signedIn ? R.string.logout : R.string.login);
    }

    public void setAccount(String token, String email) {
        this.account = token;
        this.email = email;
    }

    /**
     * A null bitmap, or one that arrives before the view exists, is ignored and the current image
     * stays.
     */
    public void onImageReady(Bitmap bitmap) {
        if (profileImage != null && bitmap != null) profileImage.setImageBitmap(bitmap);
    }

    public void setProfileImage(Bitmap bitmap) {
        onImageReady(bitmap);
    }

    public void refreshContent() {
        UserSessionActivity host = (UserSessionActivity) getActivity();
        // Returns when the fragment is detached, because getActivity is then null.
        if (host == null) return;
        setAccount(host.getAccessToken(), host.getUserEmail());
        updateText(host.getUserName(), host.getUserEmail());
    }

    /**
     * Clears the fields and text, restores the default picture, and removes any DownloadFragment,
     * so the previous account's list does not stay on screen.
     */
    public void onSignedOut() {
        setAccount(null, null);
        updateText(null, null);
        if (profileImage != null) profileImage.setImageResource(R.drawable.ic_user_default);
        Fragment download = getChildFragmentManager().findFragmentById(R.id.fl_download);
        if (download != null) getChildFragmentManager().beginTransaction().remove(download).commit();
    }
}
