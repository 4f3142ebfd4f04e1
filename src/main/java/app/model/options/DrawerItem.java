/*
 * Named entries of the app's navigation drawer; the enum carries no data or behavior.
 */
package app.model.options;

public enum DrawerItem {
    RECORDING,
    SETTING,
    MOBILE_LOCATOR,
    BACKUP,
    MORE,
    FAQ
}
