/*
 * Maps a fixed DrawerItem order onto the pager's tabs. getItem builds a fresh fragment for a
 * position and getPageTitle gives its title. instantiateItem and destroyItem keep a
 * position-to-fragment map of the fragments that are currently live, so callers can reach a tab
 * through getFragmentAt or getFragmentForTab.
 */
package app.recorder.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.autocallrecorder.R;

import app.model.options.DrawerItem;
import app.ui.base.BackupFragment;
import app.ui.fragment.FaqFragment;
import app.ui.fragment.PhoneLocatorFragment;
import app.ui.fragment.RecordingFragment;
import app.ui.fragment.SettingsFragment;

/**
 * The tabs of TabbedActivity, one per DrawerItem except MORE, which is the drawer.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * An item's index here is both its tab position and the section number passed to its fragment.
     * An item added here without a case below falls to the FAQ branch in getItem and getPageTitle.
     */
    public static final DrawerItem[] TABS = {
            DrawerItem.RECORDING, DrawerItem.MOBILE_LOCATOR, DrawerItem.SETTING, DrawerItem.BACKUP, DrawerItem.FAQ};

    public final Context context;
    /**
     * Holds only fragments between instantiateItem and destroyItem, so a lookup returns null for a
     * tab not yet created or already destroyed.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return TABS.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (TABS[position]) {
            case RECORDING: return RecordingFragment.newInstance(position);
            case MOBILE_LOCATOR: return PhoneLocatorFragment.newInstance(position);
            case SETTING: return SettingsFragment.newInstance(position);
            case BACKUP: return BackupFragment.newInstance(position);
            default: return FaqFragment.newInstance(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment the FragmentManager already holds without calling
        // getItem, so recording the fragment here is what also tracks restored fragments.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before super runs, so the map never points at a fragment that is
        // being taken down.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (TABS[position]) {
            case RECORDING: return context.getString(R.string.recordings);
            case MOBILE_LOCATOR: return context.getString(R.string.location);
            case SETTING: return context.getString(R.string.settings);
            case BACKUP: return context.getString(R.string.backup_history);
            default: return context.getString(R.string.faq);
        }
    }

    public Fragment getFragmentAt(int position) {
        return fragments.get(position);
    }

    /** The tab's index, or -1 when the item has no tab. */
    public int getTabPosition(DrawerItem item) {
        // This is a linear search: SETTING gives 2, and MORE, which is not in TABS, gives -1.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == item) return i;
        }
        return -1;
    }

    public Fragment getFragmentForTab(DrawerItem item) {
        int position = getTabPosition(item);
        // The result is null both for an item without a tab and for a tab whose fragment is not
        // live at the moment.
        return position == -1 ? null : getFragmentAt(position);
    }
}
