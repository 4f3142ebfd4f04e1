package app.inapp.ui;

import android.app.Activity;
import android.content.IntentSender;

import core.update.UpdateCallback;

public class InAppUpdateManager {

    public e.f.b.c.a.a.b_2 appUpdateManager;
    public e.f.b.c.a.b.b_2 installStateListener;
    public Activity activity;

    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
    }

    public static e.f.b.c.a.b.b_2 getInstallStateListener(InAppUpdateManager manager) {
        return manager.installStateListener;
    }

    public static e.f.b.c.a.a.b_2 getAppUpdateManager(InAppUpdateManager manager) {
        return manager.appUpdateManager;
    }

    public final void startFlexibleUpdate(e.f.b.c.a.a.a_2 appUpdateInfo) {
        try {
            this.appUpdateManager.a(appUpdateInfo, 0, this.activity, 530);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            this.unregisterInstallListener();
        }
    }

    public final void startImmediateUpdate(e.f.b.c.a.a.a_2 appUpdateInfo) {
        try {
            this.appUpdateManager.a(appUpdateInfo, 1, this.activity, 530);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    public void checkForUpdates() {
        this.appUpdateManager
                .Qb()
                .a(new UpdateCheckSuccessListener(this));
    }

    public void unregisterInstallListener() {
        if (this.appUpdateManager != null && this.installStateListener != null) {
            this.appUpdateManager.b(this.installStateListener);
        }
    }

    public static void delegateFlexibleUpdate(InAppUpdateManager manager, e.f.b.c.a.a.a_2 appUpdateInfo) {
        manager.startFlexibleUpdate(appUpdateInfo);
    }

    public static void delegateImmediateUpdate(InAppUpdateManager manager, e.f.b.c.a.a.a_2 appUpdateInfo) {
        manager.startImmediateUpdate(appUpdateInfo);
    }

    public void initUpdateManager(UpdateCallback callback) {
        this.appUpdateManager = e.f.b.c.a.a.c_2.create(this.activity);

        e.f.b.c.a.e.b_2<e.f.b.c.a.a.a_2> appUpdateInfoTask = this.appUpdateManager.Qb();
        this.installStateListener = new InstallStateListener(this);
        appUpdateInfoTask.a(new UpdateInfoSuccessListener(this, callback));
    }
}
