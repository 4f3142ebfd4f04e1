package app.ui.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Backup and download of recordings for the signed-in account.
 */
public class BackupFragment extends Fragment {
    public String account;
    public String email;
    public Bitmap profileImage;

    public static Fragment newInstance(int sectionNumber) {
        BackupFragment fragment = new BackupFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public void updateText(String primaryText, String secondaryText) {
        account = primaryText;
        email = secondaryText;
    }

    public void setAccount(String token, String email) {
        this.account = token;
        this.email = email;
    }

    public void onImageReady(Bitmap bitmap) {
        profileImage = bitmap;
    }

    public void setProfileImage(Bitmap bitmap) {
        onImageReady(bitmap);
    }

    public void refreshContent() {
    }

    public void onSignedOut() {
        account = null;
        email = null;
        profileImage = null;
    }
}
