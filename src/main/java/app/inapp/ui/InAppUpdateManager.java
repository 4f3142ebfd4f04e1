/*
 * Drives an in-app update through a Play Core AppUpdateManager bound to one activity.
 * initUpdateManager must run first: it sets appUpdateManager, builds the install-state listener
 * and requests update info, which UpdateInfoSuccessListener answers by starting one flow through
 * the static delegate methods. checkForUpdates repeats the query with UpdateCheckSuccessListener.
 * The install listener is registered only from UpdateInfoSuccessListener and removed through
 * unregisterInstallListener.
 */
package app.inapp.ui;

import android.app.Activity;
import android.content.IntentSender;

import core.update.UpdateCallback;

public class InAppUpdateManager {

    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public com.google.android.play.core.install.InstallStateUpdatedListener installStateListener;
    public Activity activity;
    /** The store's update manager; where the Play Store is not, a run hands its stand-in here. */
    public static com.google.android.play.core.appupdate.AppUpdateManager store;

    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
    }

    public static com.google.android.play.core.install.InstallStateUpdatedListener getInstallStateListener(InAppUpdateManager manager) {
        return manager.installStateListener;
    }

    public static com.google.android.play.core.appupdate.AppUpdateManager getAppUpdateManager(InAppUpdateManager manager) {
        return manager.appUpdateManager;
    }

    public final void startFlexibleUpdate(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        try {
            // Asks Play Core to show the update flow with type 0 and request code 530; the outcome
            // comes back to the activity's onActivityResult under that code.
            this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, this.activity, 530);
        } catch (IntentSender.SendIntentException e) {
            // If the flow cannot be sent, the install listener that UpdateInfoSuccessListener
            // registered just before this call is removed again.
            e.printStackTrace();
            this.unregisterInstallListener();
        }
    }

    public final void startImmediateUpdate(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        try {
            this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this.activity, 530);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    public void checkForUpdates() {
        this.appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(new UpdateCheckSuccessListener(this));
    }

    public void unregisterInstallListener() {
        // The null checks let this run before initUpdateManager, or before any listener exists,
        // without throwing.
        if (this.appUpdateManager != null && this.installStateListener != null) {
            this.appUpdateManager.unregisterListener(this.installStateListener);
        }
    }

    public static void delegateFlexibleUpdate(InAppUpdateManager manager, com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        manager.startFlexibleUpdate(appUpdateInfo);
    }

    public static void delegateImmediateUpdate(InAppUpdateManager manager, com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        manager.startImmediateUpdate(appUpdateInfo);
    }

    public void initUpdateManager(UpdateCallback callback) {
        // A non-null static store is used in place of a new manager from the factory.
        this.appUpdateManager = store != null ? store : com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this.activity);

        com.google.android.gms.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> appUpdateInfoTask = this.appUpdateManager.getAppUpdateInfo();
        // Created here but not registered; UpdateInfoSuccessListener registers it only on its
        // type-0 branch.
        this.installStateListener = new InstallStateListener(this);
        appUpdateInfoTask.addOnSuccessListener(new UpdateInfoSuccessListener(this, callback));
    }
}
