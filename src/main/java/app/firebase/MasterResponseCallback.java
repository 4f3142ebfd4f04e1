/*
 * Handles the reply to a master-server request made for the messaging service. On success the
 * response text is passed to sendToken. On failure a server URL is passed to sendToken instead.
 * Every sendToken call receives the context held here, not the service's own application context.
 */
package app.firebase;

import android.content.Context;

import com.app.autocallrecorder.firebase.MyFirebaseMessagingService;

import com.calldorado.android.CalldoradoLog;
import app.network.ResponseListener;
import lib.server.config.DefaultServerInfo;

public class MasterResponseCallback implements ResponseListener {
    public final MyFirebaseMessagingService service;
    public final Context context;

    public MasterResponseCallback(MyFirebaseMessagingService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void onResponse(Object obj, int requestId, boolean success) {
        CalldoradoLog.print("response master OK from firebase " + obj.toString() + " :" + requestId);
        MyFirebaseMessagingService.getServerApi(service).sendToken(context, obj.toString());
    }

    @Override
    public void onError(String error, int type) {
        CalldoradoLog.print("response master Failed  from firebase " + error + " :type " + type);

        // Fallback order: a stored server URL that differs, ignoring case, from DEFAULT_SERVER is
        // used. Otherwise the server from a new DefaultServerInfo built on the same context is
        // used.
        if (!MyFirebaseMessagingService.getSettings(service).getServerUrl().equalsIgnoreCase(DefaultServerInfo.DEFAULT_SERVER))
            MyFirebaseMessagingService.getServerApi(service).sendToken(context, MyFirebaseMessagingService.getSettings(service).getServerUrl());
        else
            MyFirebaseMessagingService.getServerApi(service).sendToken(context, new DefaultServerInfo(context).getServer());
    }
}
