/*
 * Adapter that shows a list of HistoryItem entries, one plain text row per entry holding its date
 * string. Views come from the platform's one-line list layout and are reused when the list offers
 * one.
 */
package blocker.call.app.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import blocker.call.app.core.common.HistoryItem;

/**
 * A number's block history: one row per block, its date.
 */
public class HistoryAdapter extends BaseAdapter {
    public final Activity activity;
    public final List<HistoryItem> items;

    public HistoryAdapter(Activity activity, List<HistoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HistoryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root view of simple_list_item_1 is itself a TextView, so both a recycled and a fresh
        // view can be cast directly.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
        // The date is shown as the stored string, with no reformatting.
        view.setText(items.get(position).date);
        return view;
    }
}
