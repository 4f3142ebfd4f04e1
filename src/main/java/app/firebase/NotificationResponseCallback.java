/*
 * On success, uses the response text as the request for a new ServerApi call, handled by
 * ServerResponseCallback, which reaches the service through this object's field. Errors are only
 * printed.
 */
package app.firebase;

import com.app.autocallrecorder.firebase.MyFirebaseMessagingService;

import app.network.ResponseListener;
import lib.server.config.ServerApi;

public class NotificationResponseCallback implements ResponseListener {
    public final MyFirebaseMessagingService service;

    public NotificationResponseCallback(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Object obj, int requestId, boolean success) {
        new ServerApi().request(obj.toString(), new ServerResponseCallback(this));
    }

    @Override
    public void onError(String error, int type) {
        System.out.println("response on notification ERROR " + error);
    }
}
