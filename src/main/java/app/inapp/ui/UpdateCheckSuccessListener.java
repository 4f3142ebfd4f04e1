package app.inapp.ui;

public class UpdateCheckSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.android.play.core.appupdate.AppUpdateInfo> {

    private final InAppUpdateManager manager;

    public UpdateCheckSuccessListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        // If the update is downloaded, stop listening for install state changes.
        if (appUpdateInfo.installStatus() == 11){
            this.manager.unregisterInstallListener();
        }

        if (appUpdateInfo.updateAvailability() == 3) {

            // If an in-app update is already running, resume the update.
            InAppUpdateManager.delegateImmediateUpdate(this.manager, appUpdateInfo);
        }
    }
}
