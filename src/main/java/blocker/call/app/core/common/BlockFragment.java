/*
 * Fragment with a form for entering a name and number by hand. Block hands the entry to
 * BlockListView.addContactToBlockList and closes the form, while Cancel only closes it. Closing it
 * by any route calls actionHelper.setOpen(false) on the activity.
 */
package blocker.call.app.core.common;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

import java.util.List;

/**
 * Form for blocking a number typed in by hand, shown over the block list.
 */
public class BlockFragment extends Fragment {
    public BlockListView activity;
    public List<ContactItem> items;
    public ListView listView;

    /**
     * This must be called before the form is used: the Block handler passes these fields on, and
     * onDestroyView checks activity for null.
     */
    public void setup(BlockListView activity, List<ContactItem> items, ListView listView) {
        this.activity = activity;
        this.items = items;
        this.listView = listView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blocker_manual_entry, container, false);
        EditText name = view.findViewById(R.id.manual_name);
        EditText number = view.findViewById(R.id.manual_number);
        view.findViewById(R.id.manual_block).setOnClickListener(v -> {
            String typed = number.getText().toString().trim();
            // An empty or whitespace-only number puts an error on the field and keeps the form
            // open; nothing is added.
            if (TextUtils.isEmpty(typed)) {
                number.setError(getString(R.string.error_valid_number_blank));
                return;
            }
            String typedName = name.getText().toString().trim();
            // A blank name is saved as "Unknown", so each row has some label.
            BlockListView.addContactToBlockList(typed, typedName.isEmpty() ? "Unknown" : typedName, listView, items, activity);
            // Popping the back stack removes the form, and that leads to onDestroyView below.
            getFragmentManager().popBackStack();
        });
        view.findViewById(R.id.manual_cancel).setOnClickListener(v -> getFragmentManager().popBackStack());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This resets the open state when the view goes, for Block, Cancel or system back alike,
        // and shows the add button again.
        if (activity != null) activity.actionHelper.setOpen(false);
    }
}
