/*
 * Install-state callback for the manager's update flow: logs every reported status and, once
 * installStatus() equals 11, unregisters itself through InAppUpdateManager so no further states
 * arrive.
 */
package app.inapp.ui;

public class InstallStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {

    private final InAppUpdateManager manager;

    public InstallStateListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStateUpdate(com.google.android.play.core.install.InstallState state) {
        System.out.println("InAppUpdateManager.onStateUpdate "+state.installStatus());

        if(state.installStatus()==11) {
            this.manager.unregisterInstallListener();
        }

        System.out.println("InAppUpdateManager.onStateUpdate InstallStatus.DOWNLOADED");
    }
}
