package blocker.call.app.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

import java.util.List;

import blocker.call.app.core.common.ContactItem;
import blocker.call.app.core.db.BlockDatabase;

/**
 * The block list's rows: name, number and an unblock button, which takes the number off the
 * list (the unblock joins its history).
 */
public class ContactAdapter extends BaseAdapter {
    public final Activity activity;
    public final List<ContactItem> items;

    public ContactAdapter(Activity activity, List<ContactItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ContactItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.blocker_contact_row, parent, false);
        ContactItem item = items.get(position);
        ((TextView) view.findViewById(R.id.row_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.row_number)).setText(item.getNumber());
        view.findViewById(R.id.row_unblock).setOnClickListener(v -> unblock(item));
        return view;
    }

    public void unblock(ContactItem item) {
        new BlockDatabase(activity).unblock(item.getNumber(), item.getName());
        items.remove(item);
        // After a search the adapter holds a filtered copy: the block list's own list loses it too.
        if (activity instanceof BlockListView) ((BlockListView) activity).contactItems.remove(item);
        notifyDataSetChanged();
    }
}
