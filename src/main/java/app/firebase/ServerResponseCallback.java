/*
 * Receives the server URL from the request that NotificationResponseCallback starts. A non-null
 * result is saved as a token through that callback's messaging service, and a null result is
 * ignored.
 */
package app.firebase;

import com.app.autocallrecorder.firebase.MyFirebaseMessagingService;

import lib.server.config.ServerApi;

public class ServerResponseCallback implements ServerApi.Listener {
    public final NotificationResponseCallback notificationCallback;

    public ServerResponseCallback(NotificationResponseCallback notificationCallback) {
        this.notificationCallback = notificationCallback;
    }

    @Override
    public void onResponse(String serverUrl) {
        if (serverUrl != null) {
            MyFirebaseMessagingService.saveToken(notificationCallback.service, serverUrl);
        }
    }
}
