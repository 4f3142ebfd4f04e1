package com.calldorado;

import android.app.Activity;
import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.R;
import com.calldorado.android.service.CalldoradoCommunicationService;
import com.calldorado.android.ui.CallerIdActivity;
import com.calldorado.android.ui.SettingsActivity;
import com.calldorado.data.Search;
import com.calldorado.manual_search.CDOPhoneNumber;
import com.calldorado.manual_search.CDOSearchProcessListener;
import com.calldorado.permissions.DynamicOptIn;
import com.calldorado.permissions.services.InitService;
import com.calldorado.util.DontAskAgainListener;
import com.calldorado.util.PermissionUtils;
import com.calldorado.util.UpgradeHelper;

import app.ads.OptinTexts;

/**
 * The caller-ID SDK's entry points used by the app.
 */
public class Calldorado {
    public final Context context;

    public Calldorado(Context context) {
        this.context = context;
    }

    public static Calldorado getInstance(Context context) {
        return new Calldorado(context.getApplicationContext());
    }

    /** The SDK has been started in this app (its start marks the client configuration). */
    public boolean isInitialized() {
        return CalldoradoApplication.getInstance(context).getClientConfig().isSdkInitialized();
    }

    public interface CalldoradoOverlayCallback {
        void onOverlayChecked(boolean success);
    }

    /** Where the opt-in page was opened from. */
    public enum OptinSource {
        APP_OPEN, RE_OPTIN_DIALOG, RE_OPTIN_NOTIFICATION, SETTINGS
    }

    /** The host app asks for a white opt-in page ("optinWhiteBackground" in the SDK's store). */
    public static boolean useWhiteBackground(Activity activity) {
        return CalldoradoApplication.getInstance(activity).getClientConfig().getPreferences().getBoolean("optinWhiteBackground", false);
    }

    /**
     * Opens the SDK's caller-ID settings.
     */
    public static void openSettings(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    /**
     * Starts a manual search for the number: the search command goes to the SDK's server, and the
     * caller screen shows what it found. The listener hears the search start, its status and its end.
     */
    public static void search(Activity activity, CDOPhoneNumber number, CDOSearchProcessListener listener) {
        listener.onSearchStarted();
        listener.onSearchStatus(activity.getString(R.string.cdo_searching));
        Bundle extras = new Bundle();
        extras.putString("phone", number.getNumber());
        CalldoradoCommunicationService.request(activity.getApplicationContext(), "search", extras, reply -> {
            Search search = null;
            if (reply != null) for (Object part : reply) if (part instanceof Search) search = (Search) part;
            if (search == null) {
                listener.onSearchStatus(activity.getString(R.string.cdo_search_failed));
            } else {
                activity.startActivity(new Intent(activity, CallerIdActivity.class)
                        .putExtra("search", Search.toJson(search).toString()));
            }
            listener.onSearchFinished();
        });
    }

    /**
     * Starts the SDK in the app: marks it initialized, starts its service, before the first
     * handshake sends the install command and, until the user has answered it, opens the opt-in.
     */
    public static void start(Activity activity, Bundle bundle) {
        ClientConfig config = CalldoradoApplication.getInstance(activity).getClientConfig();
        config.markSdkInitialized();
        InitService.start(activity, "start");
        UpgradeHelper.handleHandshake(activity, new Intent().putExtras(bundle == null ? new Bundle() : bundle), false);
        if (!config.isOptInShown()) activity.startActivity(new Intent(activity, DynamicOptIn.class));
    }

    /**
     * The overlay check before the SDK starts: without the draw-over-other-apps permission, and
     * unless the user ticked "don't ask again", a dialog asks for it first; then the callback hears
     * whether the permission is there.
     */
    public static void checkOverlayPermission(Activity activity, CalldoradoOverlayCallback callback) {
        boolean canDraw = PermissionUtils.canDrawOverlays(activity);
        if (canDraw || CalldoradoApplication.getInstance(activity).getClientConfig().notAskWicPermissionAgain) {
            callback.onOverlayChecked(canDraw);
            return;
        }
        OptinTexts.Texts texts = OptinTexts.getTexts(activity);
        DontAskAgainListener dontAsk = new DontAskAgainListener();
        dontAsk.context = activity;
        CheckBox box = new CheckBox(activity);
        box.setText(texts.dontAskAgain);
        box.setOnCheckedChangeListener(dontAsk);
        new AlertDialog.Builder(activity).setTitle(texts.overlayPermissionTitle).setMessage(texts.overlayPermissionBody)
                .setView(box)
                .setPositiveButton(texts.settingsLabel, (dialog, which) -> activity.startActivity(new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()))))
                .setNegativeButton(texts.cancelLabel, null)
                .setOnDismissListener(dialog -> callback.onOverlayChecked(PermissionUtils.canDrawOverlays(activity)))
                .show();
    }
}
