/*
 * Receives the update-info result requested by InAppUpdateManager.initUpdateManager and tells the
 * UpdateCallback whether updateAvailability() is 2. On 2 it notifies the callback first, then
 * starts at most one flow: type 0 is preferred and registers the install listener before starting,
 * otherwise type 1 is tried; with neither allowed only the callback hears of it.
 */
package app.inapp.ui;

import core.update.UpdateCallback;

public class UpdateInfoSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.android.play.core.appupdate.AppUpdateInfo> {

    private final InAppUpdateManager manager;
    private final UpdateCallback callback;

    public UpdateInfoSuccessListener(InAppUpdateManager manager, UpdateCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        System.out.println("InAppUpdateManager.onSuccess "+appUpdateInfo.updateAvailability());

        // Any value other than 2 counts as not available.
        if(appUpdateInfo.updateAvailability()== 2) {

            this.callback.onUpdateAvailable();

            if(appUpdateInfo.isUpdateTypeAllowed(0)) {
                InAppUpdateManager.getAppUpdateManager(this.manager).registerListener(InAppUpdateManager.getInstallStateListener(this.manager));
                InAppUpdateManager.delegateFlexibleUpdate(this.manager, appUpdateInfo);
            } else if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                InAppUpdateManager.delegateImmediateUpdate(this.manager, appUpdateInfo);
            }

        } else {
            // No update is available.
            this.callback.onUpdateNotAvailable();

        }
    }
}
