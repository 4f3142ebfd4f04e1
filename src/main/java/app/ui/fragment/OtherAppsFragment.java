/*
 * Shows a full-screen dialog that lists installed apps, with one row button to uninstall an app
 * and another to launch it. onViewCreated binds the views and gives the recycler its layout
 * manager and spacing. Each onResume asks AppListLoader to load the list again, so coming back
 * from the system uninstall screen refreshes it. OtherAppsLoadListener stores the result in
 * installedApps and attaches a new AppListAdapter. Row buttons go through the adapter's
 * uninstallItem and launchItem to the static helpers, then to uninstallApp and launchApp, which
 * check the position against installedApps. The static getters give that listener access to the
 * views.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;

import java.util.List;

import app.util.AppListLoader;

public class OtherAppsFragment extends DialogFragment {
    public RecyclerView appRecyclerView;
    public ProgressBar progressBar;
    public LinearLayout emptyContainer;
    /**
     * Filled by OtherAppsLoadListener and null until the first load finishes. The adapter receives
     * this same list, so adapter positions index it directly.
     */
    public List<ApplicationInfo> installedApps;

    public OtherAppsFragment() {
    }

    public static OtherAppsFragment newInstance() {
        return new OtherAppsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_app, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after the dialog exists. A match-parent, transparent window lets the inflated
        // layout fill the screen without the default dialog frame behind it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("OtherAppFragment", "Test onResume recording..");
        // Reloads on every resume, not only the first, so apps removed while another screen was
        // open drop out of the list.
        loadInstalledApps();
    }

    public final void bindViews(View view) {
        appRecyclerView = view.findViewById(R.id.other_app_recycler_view);
        // This progress bar id comes from the com.calldorado.android R class, not the app's own.
        progressBar = (ProgressBar) view.findViewById(com.calldorado.android.R.id.progress_bar);
        emptyContainer = (LinearLayout) view.findViewById(R.id.ll_container);
    }

    public final void loadInstalledApps() {
        // The listener keeps this fragment and updates its fields and views when the load
        // completes.
        AppListLoader.load(getContext(), new OtherAppsLoadListener(this));
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        appRecyclerView.setLayoutManager(layoutManager);
        // Adds the spacing decoration once per view creation. Adding it again to the same recycler
        // would double the gaps.
        appRecyclerView.addItemDecoration(new DashboardRecordingFragment.SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dashboard_item_spacing)));
    }

    public final void launchApp(int pos) {
        // A null list or a position outside 0 to size minus one is ignored, including NO_POSITION
        // (-1) from a holder that is being removed.
        if (installedApps != null && pos >= 0 && pos < installedApps.size()) {
            Context context = getContext();
            if (context == null)
                return;

            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null)
                return;

            // An app without a launcher entry gives a null intent, and nothing starts.
            Intent intent = packageManager.getLaunchIntentForPackage(installedApps.get(pos).packageName);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    public final void uninstallApp(int pos) {
        if (installedApps != null && pos >= 0 && pos < installedApps.size()) {
            Context context = getContext();
            if (context == null)
                return;

            // Opens the system uninstall prompt for that package. The list changes only through
            // the reload on the next onResume.
            Uri uri = Uri.parse("package:" + installedApps.get(pos).packageName);
            context.startActivity(new Intent(Intent.ACTION_DELETE, uri));
        }
    }

    /**
     * Adapter over the list given at construction, with a single view type. Button clicks are sent
     * back to the fragment.
     */
    static class AppListAdapter extends RecyclerView.Adapter {
        public final List<ApplicationInfo> apps;
        public LayoutInflater inflater;
        public final OtherAppsFragment fragment;

        public AppListAdapter(OtherAppsFragment fragment, List<ApplicationInfo> apps) {
            this.apps = apps;
            this.fragment = fragment;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is created from the first parent's context and reused for later rows.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View itemView = inflater.inflate(R.layout.view_other_app_list_item, parent, false);
            return new AppViewHolder(this, itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only AppViewHolder is ever created, so this check just guards the cast.
            if (holder instanceof AppViewHolder) {
                ApplicationInfo item = apps.get(position);
                ((AppViewHolder) holder).bindApp(item);
            }
        }

        @Override
        public int getItemCount() {
            // A null list shows zero rows instead of throwing.
            return apps == null ? 0 : apps.size();
        }

        /**
         * Listeners are set once in the constructor. The position is read when a button is
         * clicked, not when the row is bound, so it stays correct after the list changes.
         */
        static class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView app_icon;
            public TextView app_name;
            public Button uninstallButton;
            public Button disableButton;

            public final AppListAdapter adapter;

            public AppViewHolder(AppListAdapter adapter, View itemView) {
                super(itemView);

                app_icon = (ImageView) itemView.findViewById(R.id.app_icon);
                app_name = (TextView) itemView.findViewById(R.id.app_name);
                uninstallButton = (Button) itemView.findViewById(R.id.btn_uninstall);
                disableButton = (Button) itemView.findViewById(R.id.btn_disable);

                uninstallButton.setOnClickListener(this);
                disableButton.setOnClickListener(this);

                this.adapter = adapter;
            }

            /**
             * The label and icon are loaded from the PackageManager on every bind, on the thread
             * that binds the row.
             */
            public void bindApp(ApplicationInfo item) {
                Context context = app_icon.getContext();
                PackageManager packageManager = context.getPackageManager();
                String name = item.loadLabel(packageManager).toString();
                Drawable iconDrawable = item.loadIcon(packageManager);
                app_icon.setImageDrawable(iconDrawable);
                app_name.setText(name);
            }

            @Override
            public void onClick(View view) {
                // The button id picks the action. The button named disable launches the app
                // through launchItem.
                switch (view.getId()) {
                    case R.id.btn_uninstall:
                        if (adapter != null) {
                            adapter.uninstallItem(getAdapterPosition());
                        }
                        break;
                    case R.id.btn_disable:
                        if (adapter != null) {
                            adapter.launchItem(getAdapterPosition());
                        }
                        break;
                }
            }
        }

        /**
         * Does nothing when the fragment is null; otherwise forwards through the fragment's static
         * helper.
         */
        public final void uninstallItem(int position) {
            if (fragment != null) {
                uninstallAppAt(fragment, position);
            }
        }

        public final void launchItem(int position) {
            if (fragment != null) {
                launchAppAt(fragment, position);
            }
        }
    }

    /**
     * These static pass-throughs let the nested adapter reach the fragment's instance methods.
     */
    public static void uninstallAppAt(OtherAppsFragment owner, int position) {
        owner.uninstallApp(position);
    }

    public static void launchAppAt(OtherAppsFragment owner, int position) {
        owner.launchApp(position);
    }

    /**
     * Accessors that OtherAppsLoadListener uses to reach the fragment's views.
     */
    public static RecyclerView getAppRecyclerView(OtherAppsFragment owner) {
        return owner.appRecyclerView;
    }

    public static ProgressBar getProgressBar(OtherAppsFragment owner) {
        return owner.progressBar;
    }

    public static LinearLayout getEmptyContainer(OtherAppsFragment owner) {
        return owner.emptyContainer;
    }
}
