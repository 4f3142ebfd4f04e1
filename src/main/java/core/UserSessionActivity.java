/*
 * Keeps the signed-in account in the app's settings through PrefsHelper, so every screen built on
 * this class reads the same session. Only the profile picture lives in this instance. Being logged
 * in depends only on a stored e-mail. updateAccount and onSignedOut write the settings first and
 * then call refreshContent, which reaches the refreshState hook, so the refresh sees the new
 * values. The other getters and setters delegate to these.
 */
package core;

import android.graphics.Bitmap;

import app.ui.callrecording.BaseAppActivity;
import app.util.PrefsHelper;

/**
 * A screen that knows the signed-in account (name, e-mail, token, plan, picture), kept in the
 * app's settings so every screen sees the same session.
 */
public class UserSessionActivity extends BaseAppActivity {
    /**
     * Held only in this instance, not in the settings; onSignedOut sets it back to null.
     */
    public Bitmap profileBitmap;

    public boolean isLoggedIn() {
        // A stored token or name alone does not count; onSignedOut clears the e-mail, which turns
        // this false.
        return getUserEmail() != null;
    }

    public String getUserName() {
        return PrefsHelper.getString(this, "PREF_USER_NAME", null);
    }

    public String getUserEmail() {
        return PrefsHelper.getString(this, "PREF_USER_EMAIL", null);
    }

    public Bitmap getProfileBitmap() {
        return profileBitmap;
    }

    public String getPrimaryText() {
        return getUserName();
    }

    public String getSecondaryText() {
        return getUserEmail();
    }

    public String getAccessToken() {
        return PrefsHelper.getString(this, "PREF_ACCESS_TOKEN", null);
    }

    public String getToken() {
        return getAccessToken();
    }

    public String getEmail() {
        return getUserEmail();
    }

    public String getUserPlan() {
        return PrefsHelper.getString(this, "PREF_USER_PLAN", null);
    }

    /**
     * Writes no e-mail and calls no refresh, so isLoggedIn is unchanged and the screen is not
     * redrawn.
     */
    public void storeSessionInfo(String accessToken, String userPlan) {
        PrefsHelper.putString(this, "PREF_ACCESS_TOKEN", accessToken);
        PrefsHelper.putString(this, "PREF_USER_PLAN", userPlan);
    }

    public void updateSessionInfo(String accessToken, String userPlan) {
        storeSessionInfo(accessToken, userPlan);
    }

    public void updateAccount(String token, String email) {
        PrefsHelper.putString(this, "PREF_ACCESS_TOKEN", token);
        PrefsHelper.putString(this, "PREF_USER_EMAIL", email);
        // Runs after both writes, so the refresh sees the new token and e-mail together.
        refreshContent();
    }

    public void onSignedOut() {
        // Clears the token, e-mail, name and picture before refreshing; the stored plan is left as
        // it was.
        PrefsHelper.putString(this, "PREF_ACCESS_TOKEN", null);
        PrefsHelper.putString(this, "PREF_USER_EMAIL", null);
        PrefsHelper.putString(this, "PREF_USER_NAME", null);
        profileBitmap = null;
        refreshContent();
    }

    public void onBitmapReady(Bitmap bitmap) {
        profileBitmap = bitmap;
    }

    public void onImageReady(Bitmap bitmap) {
        onBitmapReady(bitmap);
    }

    public void setProfileImage(Bitmap bitmap) {
        onBitmapReady(bitmap);
    }

    /** Called when the session changed. */
    public void refreshState() {
    }

    public void refreshContent() {
        // refreshState is empty here, so nothing is redrawn unless a subclass overrides it.
        refreshState();
    }

    public void onPrimaryAction() {
    }

    public void updateFragmentText() {
    }
}
