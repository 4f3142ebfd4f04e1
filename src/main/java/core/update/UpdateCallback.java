package core.update;

import android.graphics.Bitmap;

/**
 * What the home screen is told: the in-app update check, the account session and the ads.
 */
public interface UpdateCallback {
    void onUpdateAvailable();

    void onUpdateNotAvailable();

    void onActionCompleted();

    void onBitmapReady(Bitmap bitmap);

    void onMoreItemSelected(int id);

    void onSessionInfoLoaded();

    void onSettingsRequested();

    void refreshState();

    void showStartupAd();
}
