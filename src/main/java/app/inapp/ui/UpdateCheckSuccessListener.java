package app.inapp.ui;

public class UpdateCheckSuccessListener implements e.f.b.c.a.e.a_2<e.f.b.c.a.a.a_2> {

    private final InAppUpdateManager manager;

    public UpdateCheckSuccessListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(e.f.b.c.a.a.a_2 appUpdateInfo) {
        // If the update is downloaded, stop listening for install state changes.
        if (appUpdateInfo.zN() == 11){
            this.manager.unregisterInstallListener();
        }

        if (appUpdateInfo.BN() == 3) {

            // If an in-app update is already running, resume the update.
            InAppUpdateManager.delegateImmediateUpdate(this.manager, appUpdateInfo);
        }
    }
}
