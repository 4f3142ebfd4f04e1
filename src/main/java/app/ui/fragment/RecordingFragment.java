/*
 * Shows the saved call recordings in a list. Loading goes through EventBus; when the list arrives,
 * applyFilter builds the visible rows from the current CallFilter and search text and gives them
 * to the adapter. The loading flag blocks a second load from pull-to-refresh and keeps the sort
 * dialog closed while a load runs. Selection is an ActionMode whose state is held in the adapter's
 * selectedItems array, indexed by visible row. The static helpers let the listener classes reach
 * the fragment's state.
 */
package app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.CallPlayerActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.callback.RecordingChangeListener;
import app.config.AppConfig2;
import app.model.Recording;
import app.model.options.CallFilter;
import app.recording.adapter.RecordingListAdapter;
import app.util.CallUtils;
import app.util.EventBus;
import app.util.PrefsHelper;

/**
 * The recordings list: loaded through EventBus (ListLoadListener), filtered and sorted by a
 * CallFilter and the search text, with ad rows between them when ADS_MODE is "1". A long press
 * starts selecting; the selection can be shared or deleted.
 */
public class RecordingFragment extends BaseFragment implements RecordingChangeListener {
    /**
     * Indexed by CallFilter ordinal, both in applyFilter and in applySortOption, so this order
     * must match the enum's declaration order.
     */
    public static final String[] FILTER_LABELS = {"Recent calls", "Oldest calls", "Received calls", "Dialed calls", "Favourite calls"};

    /** The loaded list, with its ad rows. */
    public final List<Recording> recordings = new ArrayList<>();
    public RecordingListAdapter adapter;
    public ActionMode actionMode;
    public SwipeRefreshLayout swipeRefresh;
    public ListView listView;
    public View rootView;
    public TextView filterButton;
    public View emptyView;
    /**
     * Newest-first is the starting filter.
     */
    public CallFilter filter = CallFilter.RECENT_CALL;
    /**
     * Null or blank means no text filter.
     */
    public String searchText;
    /**
     * Set by loadRecordings and cleared by setFullyLoaded.
     */
    public boolean loading;
    public boolean fullyLoaded;
    public boolean selectMode;
    /**
     * Last count passed to setItemCount; zero with recording turned off triggers the prompt there.
     */
    public int itemCount;
    /**
     * A single holder, reused for whichever recording is the lone selection.
     */
    public final RowHolder favouriteRow = new RowHolder();

    /** The favourite box of the selection bar and the recording it stands for. */
    public static class RowHolder {
        /**
         * Set in onPrepareActionMode when exactly one recording is selected.
         */
        public Recording recording;
        /**
         * True when the next setChecked call from onPrepareActionMode will flip the box, so the
         * change comes from this code and not from the user.
         */
        public boolean ignoreChange;
    }

    /** Lets posted refresh tasks reach the fragment without keeping it alive. */
    public static class RefreshHolder {
        /**
         * Weak, so a posted task finds null once the fragment has been collected.
         */
        public final WeakReference<RecordingFragment> fragmentRef;

        public RefreshHolder(RecordingFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        public static WeakReference<RecordingFragment> getFragmentRef(RefreshHolder holder) {
            return holder.fragmentRef;
        }
    }

    /**
     * Stores section_number in the arguments; this class does not read it back.
     */
    public static Fragment newInstance(int sectionNumber) {
        RecordingFragment fragment = new RecordingFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called and search and sort would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recording, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        listView = view.findViewById(R.id.recording_list);
        filterButton = view.findViewById(R.id.tv_filter);
        emptyView = view.findViewById(R.id.rl_no_data);
        // The list and its listeners are set up before the first load, so the result has an
        // adapter to go into.
        adapter = new RecordingListAdapter(this, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        filterButton.setOnClickListener(new SelectModeClickListener(this));
        view.findViewById(R.id.dial).setOnClickListener(new DialClickListener(this));
        // A pull during a running load is ignored; the running load will end the spinner.
        swipeRefresh.setOnRefreshListener(() -> {
            if (!loading) loadRecordings();
        });
        // Posted so the spinner starts after the layout is attached.
        swipeRefresh.post(new ShowRefreshRunnable(this));
        loadRecordings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The new-recording badges have been seen.
        if (getContext() != null) PrefsHelper.setInt(getContext(), "PREF_NOTICICATION_COUNT", 0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_recordings, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Collapsing the search view is handled by SearchCollapseListener.
        searchItem.setOnActionExpandListener(new SearchCollapseListener(this));
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Submit and every keystroke both go to setSearchQuery, so the list filters as the user
        // types.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setSearchQuery(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                setSearchQuery(query);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sort) {
            // The item is consumed even when the dialog is held back during selection or loading.
            if (!selectMode && !loading) showFilterOptions(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadRecordings() {
        loading = true;
        // A new listener object is registered on each call; the bus answers on the main thread
        // once the files have been read.
        EventBus.getInstance().register(new ListLoadListener(this));
        EventBus.getInstance().loadRecordings(getContext());
    }

    public void reloadRecordings() {
        // Goes through the weak holder so the posted task does not keep the fragment alive.
        if (swipeRefresh != null) swipeRefresh.post(new RefreshStartTask(new RefreshHolder(this)));
        loadRecordings();
    }

    public void setSearchQuery(String query) {
        setSearchText(this, query);
    }

    /**
     * The recordings the filter and the search text let through, in the filter's order.
     */
    public static List<Recording> filterRecordings(List<Recording> all, CallFilter filter, String search) {
        List<Recording> shown = new ArrayList<>();
        // Trimmed and lower-cased once here; an empty result turns the text test off. For example,
        // " Ann " becomes "ann" and matches a contact named "Joanna".
        String query = search == null ? "" : search.trim().toLowerCase(Locale.getDefault());
        for (Recording recording : all) {
            // Rows whose type is not 0 are dropped; applyFilter adds ad rows back after filtering.
            if (recording.getType() != 0) continue;
            if (filter == CallFilter.ONLY_RECEIVED_CALL && recording.isOutgoing) continue;
            if (filter == CallFilter.ONLY_DIALED_CALL && !recording.isOutgoing) continue;
            if (filter == CallFilter.ONLY_FAVORITE_CALL && !recording.isFlagged) continue;
            // Matches either the number or the contact name; a null field never matches.
            if (!query.isEmpty() && !contains(recording.number, query) && !contains(recording.contactDisplayName, query)) continue;
            shown.add(recording);
        }
        // Sorted newest first, so each date must be non-null; OLDEST_CALL then reverses that order
        // instead of sorting a second time.
        Collections.sort(shown, (a, b) -> b.date.compareTo(a.date));
        if (filter == CallFilter.OLDEST_CALL) Collections.reverse(shown);
        return shown;
    }

    public static boolean contains(String text, String query) {
        // Lower-cases with the same default locale as the query, so both sides compare alike.
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }

    /** Shows the loaded list as the filter and the search text say. */
    public void applyFilter() {
        // Returns early when the view has not been built yet; the load result is applied again
        // once it has.
        if (adapter == null) return;
        List<Recording> filtered = filterRecordings(recordings, filter, searchText);
        List<Recording> shown = new ArrayList<>();
        // Ads are inserted only into a non-empty result, so an empty list shows only the empty
        // view.
        if (AppConfig2.ADS_MODE.equals("1") && !filtered.isEmpty()) {
            CallUtils.insertAds(filtered, shown, Recording.class);
        } else {
            shown.addAll(filtered);
        }
        adapter.replaceRecords(shown);
        // Decided by the filtered recordings, not by the shown rows that include ads.
        emptyView.setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
        filterButton.setText(FILTER_LABELS[filter.ordinal()]);
    }

    @Override
    public void onRecordingChanged(Recording recording) {
        // Picks up a rename by reading the name again from the file.
        recording.fileName = recording.file.getName();
        adapter.notifyDataSetChanged();
    }

    public void openRecording(Recording recording, int index) {
        Intent intent = new Intent(getActivity(), CallPlayerActivity.class);
        intent.putExtra("call_data", recording);
        // pos is the row index the caller passes, which counts ad rows.
        intent.putExtra("pos", index);
        startActivity(intent);
        // Runs right after the player is started.
        maybeShowExitAd();
    }

    /** The recordings picked in the selection. */
    public List<Recording> selectedRecordings() {
        List<Recording> selected = new ArrayList<>();
        List<Recording> shown = adapter.getRecords();
        for (int i = 0; i < shown.size(); i++) {
            // selectedItems is indexed by position in the shown list, ads included; ad rows are
            // skipped even if marked.
            if (adapter.selectedItems[i] && shown.get(i).getType() == 0) selected.add(shown.get(i));
        }
        return selected;
    }

    public void updateSelectionTitle() {
        if (actionMode == null) return;
        List<Recording> selected = selectedRecordings();
        actionMode.setTitle(selected.size() + " selected");
        // invalidate makes onPrepareActionMode run again, which shows or hides the favourite box
        // for the new count.
        actionMode.invalidate();
    }

    public void confirmDelete() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        // Both buttons get the dialog so they can dismiss it.
        view.findViewById(R.id.btn_delete).setOnClickListener(new DialogConfirmListener(this, dialog));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.show();
    }

    /** Selection bar: select all, favourite (one recording), share, delete. */
    public final ActionMode.Callback selectionCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.contextual_list_view, menu);
            ((CheckBox) menu.findItem(R.id.select_all).getActionView()).setOnCheckedChangeListener((box, checked) -> {
                adapter.setAllSelected(checked);
                if (checked) updateSelectionTitle();
                else cancelSelection(RecordingFragment.this);
            });
            ((CheckBox) menu.findItem(R.id.action_favourite).getActionView())
                    .setOnCheckedChangeListener(new CheckedChangeListener(favouriteRow));
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            List<Recording> selected = selectedRecordings();
            MenuItem favourite = menu.findItem(R.id.action_favourite);
            // The favourite toggle is shown only when exactly one recording is selected; with 0 or
            // 2 or more it is hidden.
            favourite.setVisible(selected.size() == 1);
            if (selected.size() == 1) {
                CheckBox box = (CheckBox) favourite.getActionView();
                favouriteRow.recording = selected.get(0);
                // For example, a checked box and an unflagged recording gives true, because
                // setChecked(false) will fire a change that the user did not make.
                favouriteRow.ignoreChange = box.isChecked() != favouriteRow.recording.isFlagged;
                box.setChecked(favouriteRow.recording.isFlagged);
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_share) {
                ArrayList<Uri> uris = new ArrayList<>();
                // Each selected recording's file is shared as a file Uri.
                for (Recording recording : selectedRecordings()) uris.add(Uri.fromFile(recording.file));
                CallUtils.shareRecordings(getActivity(), uris);
                return true;
            }
            if (item.getItemId() == R.id.action_delete) {
                confirmDelete();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Ending the mode by any route resets the flag and clears the selection marks.
            actionMode = null;
            selectMode = false;
            adapter.setSelectionMode(false);
            adapter.setAllSelected(false);
        }
    };

    public static void startActionMode(RecordingFragment fragment) {
        // The host activity must be an AppCompatActivity, or the cast fails.
        fragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.selectionCallback);
    }

    public static void selectItemAt(RecordingFragment fragment, View view, int index) {
        // Toggles the row; removing the last selected recording ends the action mode, and
        // otherwise the title count is updated.
        fragment.adapter.selectedItems[index] = !fragment.adapter.selectedItems[index];
        fragment.adapter.notifyDataSetChanged();
        if (fragment.selectedRecordings().isEmpty()) cancelSelection(fragment);
        else fragment.updateSelectionTitle();
    }

    public static void cancelSelection(RecordingFragment fragment) {
        if (fragment.actionMode != null) fragment.actionMode.finish();
    }

    /** Deletes the selected recordings' files and takes them off the list. */
    public static void deleteSelected(RecordingFragment fragment) {
        for (Recording recording : fragment.selectedRecordings()) {
            // A recording leaves the list only when its file was deleted; a failed delete leaves
            // it listed.
            if (CallUtils.deleteFile(recording.file)) fragment.recordings.remove(recording);
        }
        // The selection ends before the list is rebuilt, so the old marks are not applied to
        // shifted rows.
        cancelSelection(fragment);
        fragment.applyFilter();
        CallUtils.showSnackbar(fragment.rootView, R.string.item_deleted);
    }

    public static void showFilterOptions(RecordingFragment fragment) {
        new AlertDialog.Builder(fragment.getActivity())
                .setSingleChoiceItems(FILTER_LABELS, fragment.filter.ordinal(), new DialogChoiceListener(fragment))
                .show();
    }

    public static void applySortOption(RecordingFragment fragment, int which) {
        // The chosen index is mapped straight to a CallFilter by ordinal, which relies on
        // FILTER_LABELS having the enum's order.
        setFilter(fragment, CallFilter.values()[which]);
    }

    public static void setFilter(RecordingFragment fragment, CallFilter filter) {
        fragment.filter = filter;
        fragment.applyFilter();
    }

    public static boolean setFlagged(Recording recording, boolean flagged) {
        return CallUtils.setFlagged(recording, flagged);
    }

    public static void setSearchText(RecordingFragment fragment, String text) {
        fragment.searchText = text;
        fragment.applyFilter();
    }

    /**
     * Called once a load has finished: with no recordings while recording is off, the user is
     * offered the setting or another try.
     */
    public static void setFullyLoaded(RecordingFragment fragment, boolean fullyLoaded) {
        // Clears loading and posts a task to stop the refresh spinner.
        fragment.fullyLoaded = fullyLoaded;
        setLoading(fragment, false);
        if (fragment.swipeRefresh != null) fragment.swipeRefresh.post(new RefreshStopTask(fragment));
    }

    public static void setLoading(RecordingFragment fragment, boolean loading) {
        fragment.loading = loading;
    }

    public static void setItemCount(RecordingFragment fragment, int count) {
        fragment.itemCount = count;
        // Prompts only with zero recordings, an attached activity and PREF_RECORD_CALLS stored as
        // false; an unset preference counts as on.
        if (count == 0 && fragment.getActivity() != null
                && !PrefsHelper.getBoolean(fragment.getActivity(), "PREF_RECORD_CALLS", true)) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(R.string.recording_off_msg)
                    .setPositiveButton(R.string.settings, new SettingsDialogListener(fragment))
                    .setNegativeButton(R.string.retry, new RetryDialogListener(fragment))
                    .show();
        }
    }

    public static int getItemCount(RecordingFragment fragment) {
        return fragment.itemCount;
    }

    public static void reloadRecordings(RecordingFragment fragment) {
        fragment.reloadRecordings();
    }

    public static boolean isLoading(RecordingFragment fragment) {
        return fragment.loading;
    }

    public static boolean isSelectMode(RecordingFragment fragment) {
        return fragment.selectMode;
    }

    /**
     * Keeps the adapter's selection mode in step with the flag.
     */
    public static void setSelectMode(RecordingFragment fragment, boolean selectMode) {
        fragment.selectMode = selectMode;
        fragment.adapter.setSelectionMode(selectMode);
    }

    public static View getRootView(RecordingFragment fragment) {
        return fragment.rootView;
    }

    public static SwipeRefreshLayout getSwipeRefresh(RecordingFragment fragment) {
        return fragment.swipeRefresh;
    }
}
