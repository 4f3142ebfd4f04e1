/*
 * Feeds a ListView in a RecordingFragment with recording rows (type 0) and ad rows (any other
 * type). replaceRecords copies the new list, reads the count of new recordings from preferences
 * unless suppressNotices is set, and reallocates selectedItems to the new size. removeItem also
 * reallocates that array, which clears every selection. A recording row is filled by
 * fillRecordView, at once when isNoted is set or otherwise after the holder is handed to
 * ImageLoader. The holder rebinds from its stored position in setPlayingRecording and handles
 * favourite and number-edit clicks.
 */
package app.recording.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import app.ui.callrecording.BaseAppActivity;
import app.callback.PlayerHolder;
import app.ui.fragment.RecordingFragment;
import app.model.Recording;
import app.util.CallUtils;
import app.util.ImageLoader;
import app.util.PlayerView;
import app.util.PrefsHelper;
import app.recording.download.DownloadFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordingListAdapter extends BaseAdapter {

    public final RecordingFragment fragment;
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * When true, replaceRecords leaves count at 0, so no row gets the new badge.
     */
    public final boolean suppressNotices;
    public List<Recording> records;
    /**
     * Shows or hides the per-row selector on the next redraw; the state of each row comes from
     * selectedItems.
     */
    public boolean selectionMode;
    /**
     * One flag per position, null until replaceRecords runs, so setAllSelected and selection-mode
     * binding need that call first.
     */
    public boolean[] selectedItems;
    // rows with a position below this value are marked as new
    public int count;

    public RecordingListAdapter(RecordingFragment fragment, boolean suppressNotices) {
        this.records = new ArrayList<>();
        this.selectionMode = false;
        // With -1 no position is below count, so no badges show before the first replaceRecords.
        this.count = -1;
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        // Uses the fragment's activity at construction, so the fragment must already be attached;
        // getActivity returns null otherwise.
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.suppressNotices = suppressNotices;
    }

    public List<Recording> getRecords() {
        return records;
    }

    public void setSelectionMode(boolean isSelectionMode) {
        selectionMode = isSelectionMode;
    }

    /**
     * Sets every position's flag at once and redraws.
     */
    public void setAllSelected(boolean isSelected) {
        Arrays.fill(selectedItems, isSelected);
        notifyDataSetChanged();
    }

    public int getCount() {
        return records != null ? records.size() : 0;
    }


    public Object getItem(int position) {
        return records != null ? records.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Two types keep recycling apart, so a convertView handed to a branch of getView was built by
     * that same branch.
     */
    public int getViewTypeCount() {
        return 2;
    }

    public int getItemViewType(int position) {
        return records.get(position).getType();
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        int type = getItemViewType(position);
        RecordingViewHolder holder = null;
        // Recording row: reuse the tagged holder or inflate a new one; a recycled view without a
        // holder tag is returned unbound.
        if (type == 0) {
            if (convertView == null) {
                view = inflater.inflate(R.layout.view_call_record_list_item, null);
                holder = new RecordingViewHolder(view, fragment, this);
                view.setTag(holder);
            } else if (convertView.getTag() != null) {
                holder = (RecordingViewHolder) convertView.getTag();
                view = convertView;
            } else {
                view = convertView;
            }

            if (holder == null) {
                return view;
            }

            // Stores the position before binding, so a later setPlayingRecording call on this
            // holder looks up the row it shows now.
            holder.setPosition(position);
            try {
                Recording record = records.get(position);
                if (record.getType() == 0) {
                    if (record.isNoted) {
                        fillRecordView(holder, record);
                    } else {
                        ImageLoader.getInstance(activity).load(holder, record);
                    }

                    // Example: with count 3, positions 0, 1 and 2 get the new badge and the rest
                    // do not.
                    if (position < count) {
                        holder.newBadge.setVisibility(View.VISIBLE);
                    } else {
                        holder.newBadge.setVisibility(View.GONE);
                    }

                    if (selectionMode) {
                        holder.rowSelector.setVisibility(View.VISIBLE);
                        holder.rowSelector.setSelected(selectedItems[position]);
                    } else {
                        // Clearing the selected state before hiding keeps a recycled row from
                        // coming back selected when selection mode is turned on.
                        holder.rowSelector.setSelected(false);
                        holder.rowSelector.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return view;
        } else {
            // Ad row: the banner layout is kept as the view's tag; it is emptied before the
            // activity's current ad view is added, so it holds that one view.
            LinearLayout layout;
            if (convertView == null) {
                view = inflater.inflate(R.layout.view_ads, null);
                layout = view.findViewById(R.id.adsbanner);
                view.setTag(layout);
            } else {
                layout = (LinearLayout) convertView.getTag();
                view = convertView;
            }

            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }

            layout.addView(((BaseAppActivity) activity).getAdView());
            return view;
        }
    }

    /**
     * The new-badge count comes from the "PREF_NOTICICATION_COUNT" preference, default 0; the
     * selection array is rebuilt at the new size, so every selection is cleared.
     */
    public void replaceRecords(List<Recording> records) {
        count = 0;
        if (!suppressNotices) {
            count = PrefsHelper.getInt(activity, "PREF_NOTICICATION_COUNT", 0);
        }
        this.records.clear();
        this.records.addAll(records);
        selectedItems = new boolean[this.records.size()];
        notifyDataSetChanged();
    }

    /**
     * Rebuilding the array keeps its length equal to the list, at the cost of clearing all
     * selections.
     */
    public void removeItem(int position) {
        this.records.remove(position);
        selectedItems = new boolean[this.records.size()];
        notifyDataSetChanged();
    }

    /**
     * Static entry point the holder uses to run fillRecordView on itself.
     */
    public static void bindItem(RecordingViewHolder recordingViewHolder, Recording call_data) {
        fillRecordView(recordingViewHolder, call_data);
    }

    /**
     * Tags the number area and favourite button with the recording, so onClick knows which
     * recording was tapped; the favourite icon follows isFlagged.
     */
    public static void fillRecordView(RecordingViewHolder holder, Recording data) {
        holder.numberLayout.setTag(data);
        holder.favoriteButton.setTag(data);
        if (data.isFlagged) {
            holder.favoriteButton.setBackground(RecordingViewHolder.getFragment(holder).getResources().getDrawable(R.drawable.favorite_press));
        } else {
            holder.favoriteButton.setBackground(RecordingViewHolder.getFragment(holder).getResources().getDrawable(R.drawable.favorate));
        }

        // No duration hides the line and removes its icon; otherwise the icon shows whether the
        // call was outgoing or incoming.
        if (TextUtils.isEmpty(data.duration)) {
            holder.durationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.durationText.setVisibility(View.GONE);
        } else {
            holder.durationText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    data.isOutgoing ? R.drawable.ic_communication_call_made : R.drawable.ic_communication_call_received,
                    0
            );
            holder.durationText.setText("" + data.duration);
            holder.durationText.setVisibility(View.VISIBLE);
        }


        // The recordingId text is shown only when it is non-empty.
        if (TextUtils.isEmpty(data.recordingId)){
            holder.locationText.setVisibility(View.GONE);
        }else {
            holder.locationText.setVisibility(View.VISIBLE);
            holder.locationText.setText(data.recordingId);
        }

        // 1 when a contact name is shown, 0 otherwise
        int i = 1;
        if (TextUtils.isEmpty(data.contactDisplayName)) {
            holder.appName.setVisibility(View.GONE);
            i = 0;
        } else {
            holder.appName.setVisibility(View.VISIBLE);
        }

        // A null name shows as "null", but the name line is already hidden in that case; the other
        // fields are always shown.
        holder.appName.setText("" + data.contactDisplayName);
        holder.number.setText("" + data.number);
        holder.dateTime.setText("" + data.label);
        holder.timeText.setText("" + data.fileName);
        // Resets to the timer icon first, so a row without a thumbnail does not keep a previous
        // row's bitmap.
        holder.defaultIcon.setImageResource(R.drawable.ic_image_timer_auto);
        // A thumbnail always shows in the default icon. Without one, the default icon shows only
        // when there is no contact name, and the app icon takes the recording's drawable.
        if (data.thumbnail != null) {
            holder.defaultIcon.setVisibility(View.VISIBLE);
            holder.defaultIcon.setImageBitmap(data.thumbnail);
        } else {
            if (i != 0) {
                holder.defaultIcon.setVisibility(View.GONE);
            } else {
                holder.defaultIcon.setVisibility(View.VISIBLE);
            }
            holder.appIcon.setImageDrawable(data.drawable);
        }
    }


    /**
     * Plain holder stored in the row's tag; it binds through the adapter and handles clicks on the
     * favourite button and number area.
     */
    public static class RecordingViewHolder implements PlayerHolder, View.OnClickListener {
        public final RecordingFragment fragment;
        public final RecordingListAdapter adapter;
        public LinearLayout numberLayout;
        public TextView appName;
        public TextView number;
        public TextView locationText;
        public ImageView appIcon;
        public ImageView defaultIcon;
        public TextView dateTime;
        public TextView timeText;
        public View rowSelector;
        public TextView durationText;
        public TextView playText;
        public View newBadge;
        public ImageView favoriteButton;
        public WeakReference<PlayerView> listenerRef;
        /**
         * Row this holder currently shows, updated by getView on every bind.
         */
        public int position;

        public RecordingViewHolder(View view, RecordingFragment fragment, RecordingListAdapter adapter) {
            this.fragment = fragment;
            this.adapter = adapter;
            this.numberLayout = view.findViewById(R.id.ll_number);
            this.appName = view.findViewById(R.id.appname);
            this.rowSelector = view.findViewById(R.id.row_selector);
            this.number = view.findViewById(R.id.number);
            this.appIcon = view.findViewById(R.id.appicon);
            this.defaultIcon = view.findViewById(R.id.appIconDefault);
            this.dateTime = view.findViewById(R.id.datatime);
            this.timeText = view.findViewById(com.vungle.warren.R.id.time);
            this.locationText = view.findViewById(R.id.tv_location);
            this.durationText = view.findViewById(R.id.tv_duration);
            this.playText = view.findViewById(R.id.txt_play);
            this.newBadge = view.findViewById(R.id.tv_new);
            this.favoriteButton = view.findViewById(R.id.fav);
            favoriteButton.setOnClickListener(this);
            // Number editing is wired up only on API 28 or later; the edit icon is shown or hidden
            // to match.
            if (CallUtils.isApi28OrLater()) {
                numberLayout.setOnClickListener(this);
                numberLayout.findViewById(R.id.iv_edit).setVisibility(View.VISIBLE);
            } else {
                numberLayout.findViewById(R.id.iv_edit).setVisibility(View.GONE);
            }
            // Inside a DownloadFragment the play label reads as download instead.
            if (fragment instanceof DownloadFragment) {
                playText.setText(playText.getResources().getString(R.string.download));
            }
        }

        public static RecordingFragment getFragment(RecordingViewHolder holder) {
            return holder.fragment;
        }

        @Override
        public WeakReference<PlayerView> getPlayerReference() {
            return listenerRef;
        }

        @Override
        public void setPlayerReference(WeakReference<PlayerView> reference) {
            listenerRef = reference;
        }

        @Override
        public void setPlayingRecording(Recording call_data) {
            Object item = adapter.getItem(position);
            if (item instanceof Recording) {
                Recording record = (Recording) item;
                if (record.getType() == 0) {
                    bindItem(this, record);
                }
            }

        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Tells the two click targets apart by view id; both read the recording that
            // fillRecordView stored in the tag.
            if (view.getId() == numberLayout.getId()) {
                Object tag = numberLayout.getTag();
                if (tag instanceof Recording) {
                    Recording data = (Recording) tag;
                    ((BaseAppActivity)view.getContext()).showEditNumberDialog(data, fragment);
                }
            } else if (view.getId() == favoriteButton.getId()) {
                Object object = favoriteButton.getTag();
                if (object instanceof Recording) {
                    Recording data = (Recording) object;
                    // Toggles the flag through CallUtils.setFlagged. The icon changes only when
                    // that returns true; otherwise a failure toast is shown. Each direction logs
                    // its own analytics event first.
                    if (data.isFlagged) {
                        CallUtils.logEvent(view.getContext(), "Recording_Fragments_Fovrite", "FavoriteButtonNotSelected", "AN_Favorite_Button_not_Selected");
                        if (CallUtils.setFlagged(data, false)) {
                            favoriteButton.setBackground(fragment.getResources().getDrawable(R.drawable.favorate));
                        } else {
                            ((BaseAppActivity)view.getContext()).showToast(view, view.getContext().getResources().getString(R.string.failed_fav_rename));
                        }
                    } else {
                        CallUtils.logEvent(view.getContext(), "Recording_Fragments_Fovrite", "FavoriteButtonSelected", "AN_Favorite_Button_Selected");
                        if (CallUtils.setFlagged(data, true)) {
                            favoriteButton.setBackground(fragment.getResources().getDrawable(R.drawable.favorite_press));
                            ((BaseAppActivity)view.getContext()).showToast(view, view.getContext().getResources().getString(R.string.add_fav));
                        } else {
                            ((BaseAppActivity)view.getContext()).showToast(view, view.getContext().getResources().getString(R.string.failed_fav_rename));
                        }
                    }
                }
            }
        }
    }
}
