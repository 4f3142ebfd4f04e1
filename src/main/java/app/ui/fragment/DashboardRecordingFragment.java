/*
 * Shows the recordings held by EventBus as a spaced list with a total count, or an empty-state
 * view when there are none. setupViews registers the fragment as a bus listener and asks the bus
 * to load only when it holds nothing. Each onRecordingsLoaded then fills or refreshes the adapter
 * and swaps the views, and onDestroy unregisters the listener. Tapping the count opens the
 * recordings screen through the host's HomeNavigator. The dial button tries an exit ad, then opens
 * the system dialer.
 */
package app.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;

import app.callback.HomeNavigator;
import app.callback.RecordingsListener;
import app.model.Recording;
import app.recording.adapter.DashboardAdapter;
import app.util.EventBus;

import java.util.List;

public class DashboardRecordingFragment extends BaseFragment implements RecordingsListener, View.OnClickListener {

    public TextView countText;
    public RecyclerView recyclerView;
    public View recentCallView;
    public View noDataView;
    public ProgressBar progressBar;
    /**
     * Created on the first load and reused afterwards, so later loads only replace its items.
     */
    public DashboardAdapter mAdapter;
    /**
     * This is the host activity, cast in onCreate; a host that is not a HomeNavigator throws
     * ClassCastException there.
     */
    public HomeNavigator navigator;
    public Button dial;

    /**
     * The position is not stored, so every instance starts out the same.
     */
    public static DashboardRecordingFragment newInstance(final int position) {
        return new DashboardRecordingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = (HomeNavigator) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return (inflater.inflate(R.layout.fragment_dashboard_recording, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first because setupViews uses the fields it assigns.
        bindViews(view);
        setupViews();
    }

    @Override
    public void setupViews() {
        // The spinner stays visible until onRecordingsLoaded hides it, which happens on both the
        // empty and the non-empty path.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        int spacing = getResources().getDimensionPixelOffset(R.dimen.dashboard_item_spacing);
        // Each item gets spacing above and below, so neighbouring items end up twice that far
        // apart. For example, 8 px gives a 16 px gap between items and 8 px at the list's top and
        // bottom edges.
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));

        EventBus bus = EventBus.getInstance();
        bus.registerListener(this);

        // Recordings are loaded only when the bus holds none. Otherwise registering has already
        // shown the ones it holds.
        if (bus.getRecordingCount() == 0) {
            bus.loadRecordings(getContext());
        }
        countText.setOnClickListener(this);
        dial.setOnClickListener(this);
    }

    /**
     * Returns quietly if the views are not bound yet. Otherwise it builds the total label followed
     * by the count and underlines only the count part. A count of 1 picks R.string.recording, and
     * 5 picks R.string.recordings.
     */
    public final void showRecordingCount(final int count) {
        if (countText == null) {
            return;
        }
        countText.setVisibility(View.VISIBLE);
        SpannableStringBuilder message = new SpannableStringBuilder();
        CharSequence prefix = new SpannableString(getString(R.string.total) + " : ");
        message.append(prefix);

        SpannableString suffix = new SpannableString(count + " " + getString(count == 1
                ? R.string.recording : R.string.recordings));
        suffix.setSpan(new UnderlineSpan(), 0, suffix.length(), 0);
        message.append(suffix);

        countText.setText(message, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onRecordingsLoaded(final List<Recording> recordings, final boolean deletionRequired) {
        if (mAdapter == null) {
            mAdapter = new DashboardAdapter(recordings);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.replaceItems(recordings);
        }

        int numRec = recordings == null ? 0 : recordings.size();
        if (numRec == 0) {
            recentCallView.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
            recyclerView.scrollToPosition(0);
            recentCallView.setVisibility(View.VISIBLE);
            countText.setVisibility(View.VISIBLE);
            showRecordingCount(numRec);
        }

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the bus from calling this fragment after it is destroyed.
        EventBus.getInstance().unregisterListener(this);
    }

    @Override
    public void bindViews(View view) {
        recyclerView = view.findViewById(R.id.dashboard_recycler_view);
        countText = view.findViewById(R.id.tv_recording_count);
        recentCallView = view.findViewById(R.id.tv_recent_call);
        noDataView = view.findViewById(R.id.rl_no_data);
        progressBar = view.findViewById(R.id.loadingProgress);
        dial = view.findViewById(R.id.dial);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recording_count:
                navigator.openRecordings();
                break;
            case R.id.dial:
            // The exit ad is attempted before the dialer starts. Any exception from either step is
            // printed and the click ends there.
            try {
                maybeShowExitAd();
                startActivity(new Intent(Intent.ACTION_DIAL));
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * Adds the same offset above and below each item and leaves the left and right offsets
     * untouched.
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public final int spacing;

        public SpacingItemDecoration(final int height) {
            spacing = height;
        }

        @Override
        public void getItemOffsets(
                Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }
}
