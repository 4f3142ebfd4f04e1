package app.inapp.ui;

public class InstallStateListener implements e.f.b.c.a.b.b_2 {

    private final InAppUpdateManager manager;

    public InstallStateListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void j(e.f.b.c.a.b.a_2 state) {
        System.out.println("InAppUpdateManager.onStateUpdate "+state.zN());

        if(state.zN()==11) {
            this.manager.unregisterInstallListener();
        }

        System.out.println("InAppUpdateManager.onStateUpdate InstallStatus.DOWNLOADED");
    }
}
