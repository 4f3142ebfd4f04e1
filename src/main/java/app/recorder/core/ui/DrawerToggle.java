/*
 * Hooks two moments of the drawer. Opening it refreshes the host's state, and closing it takes the
 * host's pendingMenuId and hands it to the More page.
 */
package app.recorder.core.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.autocallrecorder.activities.TabbedActivity;

/**
 * TabbedActivity's drawer toggle: a More-page row picked in the drawer runs once the drawer has
 * closed (TabbedActivity.onDrawerMenuClick keeps it in pendingMenuId).
 */
public class DrawerToggle extends ActionBarDrawerToggle {
    public final TabbedActivity host;

    public DrawerToggle(Activity activity, TabbedActivity host, DrawerLayout drawerLayout, Toolbar toolbar,
                        int openRes, int closeRes) {
        super(activity, drawerLayout, toolbar, openRes, closeRes);
        this.host = host;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        host.refreshState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // The id is cleared before dispatch, so a later close with no new pick does nothing. A
        // value of 0 means no pending row, and the row is dropped if morePageFragment is null.
        int menuId = host.pendingMenuId;
        host.pendingMenuId = 0;
        if (menuId != 0 && host.morePageFragment != null) host.morePageFragment.onMoreItemSelected(menuId);
    }
}
