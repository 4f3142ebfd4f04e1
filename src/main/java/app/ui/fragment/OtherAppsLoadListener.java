/*
 * Receives AppListLoader's result for OtherAppsFragment. It stores the list and attaches a new
 * adapter over it. If the list is null or empty, it shows a toast and closes the dialog; otherwise
 * it shows the container and hides the progress bar.
 */
package app.ui.fragment;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.Toast;

import com.app.autocallrecorder.R;

import java.util.List;

import app.util.AppListLoader;

public class OtherAppsLoadListener implements AppListLoader.AppListListener {
    public final OtherAppsFragment owner;

    public OtherAppsLoadListener(OtherAppsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAppsLoaded(List<ApplicationInfo> appList) {
        owner.installedApps = appList;

        OtherAppsFragment.getAppRecyclerView(owner).setAdapter(
                new OtherAppsFragment.AppListAdapter(owner, owner.installedApps));

        // The toast and dismiss are wrapped because getContext is null once the fragment is
        // detached, and dismiss can throw after state is saved. Any such error is only printed.
        if (owner.installedApps == null || owner.installedApps.size() == 0) {
            try {
                Toast.makeText(owner.getContext(), owner.getContext().getResources().getString(R.string.scan_complete_toast), Toast.LENGTH_LONG).show();
                owner.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (OtherAppsFragment.getEmptyContainer(owner) != null) {
                OtherAppsFragment.getEmptyContainer(owner).setVisibility(View.VISIBLE);
            }
            if (OtherAppsFragment.getProgressBar(owner) != null) {
                OtherAppsFragment.getProgressBar(owner).setVisibility(View.GONE);
            }
        }
    }
}
