/*
 * Handles push messaging. onCreate builds the server client, settings and GCM helper. onNewToken
 * stores the token, queries the server's /master endpoint through MasterResponseCallback and, when
 * GCM is enabled, sends the token to /gcm-token. onMessageReceived turns each data message into
 * one notification: a "prompt" key opens InAppPrompt with title, prompt and action, and any other
 * message opens MapperActivity with click_type and click_value. The static accessors expose the
 * service's objects, and saveToken stores PREF_TOKEN_SERVER.
 */
package com.app.autocallrecorder.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.MapperActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.firebase.GcmResponseCallback;
import app.firebase.MasterResponseCallback;
import app.firebase.NotificationResponseCallback;
import app.util.PrefsHelper;
import lib.server.config.GcmHelper;
import lib.server.config.ServerApi;
import lib.server.config.ServerSettings;

/**
 * Push messages. A new token is registered with the app's server (its address comes from the
 * server's master answer) and with its GCM endpoint; a message becomes a notification that opens
 * MapperActivity with its click_type / click_value, or, with a "prompt" text, InAppPrompt.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Every message posts under this id, so a new push replaces the previous notification instead
     * of stacking.
     */
    public static final int NOTIFICATION_ID = 2001;

    public ServerApi serverApi;
    public ServerSettings settings;
    public GcmHelper gcmHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        serverApi = new ServerApi();
        serverApi.tokenListener = new NotificationResponseCallback(this);
        settings = new ServerSettings(this);
        gcmHelper = new GcmHelper(this);
    }

    @Override
    public void onNewToken(String token) {
        PrefsHelper.putString(this, "PREF_PUSH_TOKEN", token);
        // Both requests use the server URL read at the moment the token arrives.
        String server = settings.getServerUrl();
        serverApi.get(server + "/master", null, 1, new MasterResponseCallback(this, this));
        if (gcmHelper.isEnabled()) {
            serverApi.get(server + "/gcm-token?token=" + ServerApi.encode(token), null, 3, new GcmResponseCallback(this));
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        Intent open;
        // Only the presence of "prompt" decides the target; a missing title, action, click_type or
        // click_value is simply passed as a null extra.
        if (data.containsKey("prompt")) {
            open = new Intent(this, InAppPrompt.class)
                    .putExtra("title", data.get("title"))
                    .putExtra("prompt", data.get("prompt"))
                    .putExtra("action", data.get("action"));
        } else {
            open = new Intent(this, MapperActivity.class)
                    .putExtra("click_type", data.get("click_type"))
                    .putExtra("click_value", data.get("click_value"));
        }
        // NEW_TASK is needed because the activity is launched from a notification, outside any
        // activity task.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist from API 26; creating an existing channel again leaves it in place, so
        // this runs on every message.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("push-channel", getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // For the same target activity, request code 0 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent and overwrites its extras with this message's. FLAG_IMMUTABLE is required
        // from API 31.
        PendingIntent pending = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The notification text comes from "title" and "body" in the data; the prompt text reaches
        // only InAppPrompt.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, "push-channel")
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build());
    }

    /** The server the token is registered with. */
    public static void saveToken(MyFirebaseMessagingService service, String serverUrl) {
        PrefsHelper.putString(service, "PREF_TOKEN_SERVER", serverUrl);
    }

    public static ServerApi getServerApi(MyFirebaseMessagingService service) {
        return service.serverApi;
    }

    public static ServerSettings getSettings(MyFirebaseMessagingService service) {
        return service.settings;
    }

    public static GcmHelper getGcmHelper(MyFirebaseMessagingService service) {
        return service.gcmHelper;
    }
}
