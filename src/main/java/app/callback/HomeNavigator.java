package app.callback;

/**
 * What the home and More pages ask of their host activity: the screens and dialogs they open.
 */
public interface HomeNavigator {
    void openBackup();
    void showRecordCallSetting();
    void onDrawerMenuClick(int id);
    void showLanguageDialog();
    void openRecordings();
    void openSettings();
    void openCallerId();
}
