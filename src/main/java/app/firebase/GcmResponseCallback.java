/*
 * Relays the result of a token request made for the messaging service: a successful response's
 * text goes to the server API as the GCM token, and a failure turns the service's GCM helper off.
 */
package app.firebase;

import com.app.autocallrecorder.firebase.MyFirebaseMessagingService;

import app.network.ResponseListener;

public class GcmResponseCallback implements ResponseListener {
    public final MyFirebaseMessagingService service;

    public GcmResponseCallback(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Object obj, int requestId, boolean success) {
        // obj must be non-null, since its toString() result is the token that is sent.
        MyFirebaseMessagingService.getServerApi(service).sendGcmToken(service.getApplicationContext(), obj.toString());
    }

    @Override
    public void onError(String error, int type) {
        System.out.println("response GCM Failed receiver " + error);

        MyFirebaseMessagingService.getGcmHelper(service).setEnabled(false);
    }
}
