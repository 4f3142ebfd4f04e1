package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The recordings list.
 */
public class RecordingFragment extends BaseFragment {
    public String searchQuery;

    public static Fragment newInstance(int sectionNumber) {
        RecordingFragment fragment = new RecordingFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSearchQuery(String query) {
        searchQuery = query;
    }
}
