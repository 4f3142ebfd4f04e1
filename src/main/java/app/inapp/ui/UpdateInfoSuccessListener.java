package app.inapp.ui;

import core.update.UpdateCallback;

public class UpdateInfoSuccessListener implements e.f.b.c.a.e.a_2<e.f.b.c.a.a.a_2> {

    private final InAppUpdateManager manager;
    private final UpdateCallback callback;

    public UpdateInfoSuccessListener(InAppUpdateManager manager, UpdateCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(e.f.b.c.a.a.a_2 appUpdateInfo) {
        System.out.println("InAppUpdateManager.onSuccess "+appUpdateInfo.BN());

        if(appUpdateInfo.BN()== 2) {

            this.callback.onUpdateAvailable();

            if(appUpdateInfo.wh(0)) {
                InAppUpdateManager.getAppUpdateManager(this.manager).a(InAppUpdateManager.getInstallStateListener(this.manager));
                InAppUpdateManager.delegateFlexibleUpdate(this.manager, appUpdateInfo);
            } else if (appUpdateInfo.wh(1)) {
                InAppUpdateManager.delegateImmediateUpdate(this.manager, appUpdateInfo);
            }

        } else {
            // No update is available.
            this.callback.onUpdateNotAvailable();

        }
    }
}
