/*
 * Shared base for the app's home screens. It answers the HomeNavigator calls by opening other
 * screens, a language dialog or the subclass's own pages, and it keeps the More page's sign-in
 * view and profile picture in line with the session state. Subclasses supply the recordings,
 * settings and locator pages. Two MorePageFragment fields are kept: the refresh paths use
 * whichever is set, preferring moreFragment, while item clicks go only to morePageFragment.
 * initCommon runs at start-up: it checks the overlay permission, then acts on the launch intent's
 * extras.
 */
package app.ui.callrecording;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.ShowFragmentActivity;
import com.calldorado.Calldorado;

import ads.AppRater;
import app.ads2.AdDialogHost;
import app.callback.HomeNavigator;
import app.config.AppConfig;
import app.inapp.BillingDetailActivity;
import app.model.options.DrawerItem;
import app.recording.adapter.LanguageAdapter;
import app.ui.fragment.MorePageFragment;
import app.util.PrefsHelper;
import core.UserSessionActivity;

/**
 * Base of the two home screens (DashBoardActivity, TabbedActivity). The HomeNavigator calls of
 * the home and More pages are routed here: openBackup signs in, onDrawerMenuClick hands a More-page
 * row back to its page.
 */
public abstract class SettingsHostActivity extends UserSessionActivity implements HomeNavigator {
    /**
     * Preferred target for refreshState and onBitmapReady; when null they fall back to
     * morePageFragment.
     */
    public MorePageFragment moreFragment;
    /**
     * The only target of onMoreItemSelected, and the fallback for the refresh paths.
     */
    public MorePageFragment morePageFragment;

    public abstract void openRecordings();

    public abstract void openSettings();

    public abstract void openMobileLocator();

    /**
     * Caller ID has no screen of its own here; it shares the subclass's mobile-locator page.
     */
    @Override
    public void openCallerId() {
        openMobileLocator();
    }

    /**
     * Opens ShowFragmentActivity with the "type" extra set to the BACKUP drawer item's enum name,
     * so that activity picks the page by name.
     */
    @Override
    public void openBackup() {
        Intent intent = new Intent(this, ShowFragmentActivity.class);
        intent.putExtra("type", DrawerItem.BACKUP.name());
        startActivity(intent);
    }

    @Override
    public void showLanguageDialog() {
        // The stored index, 0 when never set, is passed both to the adapter and as the checked
        // item, so the list and its check mark agree.
        int position = PrefsHelper.getInt(this, "PREF_LANGUAGE_POSTION", 0);
        new AlertDialog.Builder(this)
                .setTitle(R.string.language)
                .setSingleChoiceItems(new LanguageAdapter(this, position), position,
                        new LanguageSelectListener(this, this))
                .show();
    }

    public void showRecordCallSetting() {
        openSettings();
    }

    public void onDrawerMenuClick(int menuId) {
        onMoreItemSelected(menuId);
    }

    public void onMoreItemSelected(int id) {
        if (morePageFragment != null) morePageFragment.onMoreItemSelected(id);
    }

    public void onSettingsRequested() {
        openSettings();
    }

    public void onActionCompleted() {
    }

    public void onSessionInfoLoaded() {
        storeSessionInfo(getAccessToken(), getUserPlan());
    }

    public void refreshAccount() {
        updateAccount(getToken(), getEmail());
    }

    @Override
    public void refreshState() {
        // Takes the first fragment field that is set; both null means there is nothing to update.
        MorePageFragment more = moreFragment != null ? moreFragment : morePageFragment;
        // A fragment without a view has not built its layout yet or has already torn it down, so
        // its login views cannot be touched.
        if (more == null || more.getView() == null) return;
        if (isLoggedIn()) more.showLoginInfo(getUserEmail(), getUserName());
        else more.resetLoginView();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The base class handles the bitmap first; the More page is updated only if it has a view
        // and the bitmap is non-null.
        super.onBitmapReady(bitmap);
        MorePageFragment more = moreFragment != null ? moreFragment : morePageFragment;
        if (more != null && more.getView() != null && bitmap != null) more.setProfileBitmap(bitmap);
    }

    public void onUpdateAvailable() {
    }

    /** No update to install: the start-up ad may show. */
    public void onUpdateNotAvailable() {
        showStartupAd();
    }

    public void showStartupAd() {
        // Skipped when the screen was opened from a call, so no full-screen ad covers that flow.
        if (!isFromCall()) getAdManager().showFullAds(this);
    }

    /**
     * Starts the caller-ID SDK after its overlay check. A home screen opened with
     * PARAM_OPEN_SETTING (CallUtils.openHomeScreen) shows the settings; one opened from a push
     * message's click_value (through the splash) does what it names.
     */
    public void initCommon() {
        // The listener gets a new empty Bundle, and this runs before the intent extras are read.
        Calldorado.checkOverlayPermission(this, new CalldoradoOverlayListener(this, new Bundle()));
        // Settings are opened before the click_value check, so an intent carrying both extras does
        // both.
        if (getIntent().getBooleanExtra("PARAM_OPEN_SETTING", false)) showRecordCallSetting();
        String click = getIntent().getStringExtra("click_value");
        // Most launches carry no click_value and stop here.
        if (click == null) return;
        // Unknown values fall to default and do nothing; the force-update case opens the
        // configured app URL as an ACTION_VIEW intent.
        switch (click) {
            case "gcm_moreapp": new AdDialogHost().showMoreApps(this); break;
            case "gcm_feedback": new AdDialogHost().showFeedback(this); break;
            case "gcm_rateapp": new AppRater().showRateDialog(this); break;
            case "gcm_shareapp": new AdDialogHost().showShare(this); break;
            case "gcm_removeads": startActivity(new Intent(this, BillingDetailActivity.class)); break;
            case "gcm_force_appUpdate":
                AdDialogHost.open(this, new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.get(this).appUrl)));
                break;
            default: break;
        }
    }

    public void initCommonViews() {
        initCommon();
    }

    public void loadFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        addFragmentToBackStack(fragment, addToBackStack, containerId);
    }
}
