/*
 * Shows recordings as cards in a RecyclerView, working on its own copy of the given list. Items of
 * view type 1 become ad slots: a bare LinearLayout that receives the hosting activity's ad view
 * when bound. Card height is computed once, on the first card creation, from the parent's measured
 * height and is shared by all cards. Binding clears a card and then fills it directly when the
 * recording's isNoted is set, or otherwise hands the holder, a PlayerHolder, to ImageLoader.
 * Tapping a card opens CallPlayerActivity with the recording and its position.
 */
package app.recording.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.CallPlayerActivity;

import app.ui.callrecording.BaseAppActivity;
import app.callback.PlayerHolder;
import app.model.Recording;
import app.util.ImageLoader;
import app.util.PlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Private list filled by copying, so later changes to the caller's list do not reach the
     * adapter.
     */
    public List<Recording> items = new ArrayList<>();
    /**
     * Stays -1 until the first card is created; every bound card is then sized to this value.
     */
    public int itemHeight = -1;
    public LayoutInflater inflater;

    public DashboardAdapter(List<Recording> recordings) {
        items.clear();
        items.addAll(recordings);
    }

    /**
     * Static accessor the nested holder uses to look up the recording at its position.
     */
    public static Recording itemAt(DashboardAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public final Recording getItem(int position) {
        return items.get(position);
    }


    /**
     * Copies the new recordings over the old ones and forces a full rebind.
     */
    public void replaceItems(List<Recording> recordings) {
        this.items.clear();
        this.items.addAll(recordings);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The recording's own type decides the row kind; onCreateViewHolder treats 1 as an ad and
     * every other value as a card.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The ad branch casts the item's context to BaseAppActivity, so these rows only work
        // inside such an activity.
        if (holder instanceof AdViewHolder) {
            ((LinearLayout) holder.itemView).addView(((BaseAppActivity) holder.itemView.getContext()).getAdView());
        } else if (holder instanceof DashboardViewHolder) {
            DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) holder;
            dashboardViewHolder.setItemHeight(itemHeight);
            Recording item = items.get(position);
            // Clearing first stops a recycled card from showing the previous recording's text
            // while ImageLoader works.
            dashboardViewHolder.reset();
            // When isNoted is set the fields are already available, so the card is filled at once
            // without the loader.
            if (item.isNoted) {
                dashboardViewHolder.setPlayingRecording(item);
            } else {
                ImageLoader.getInstance(DashboardViewHolder.getItemView(dashboardViewHolder).getContext()).load(dashboardViewHolder, item);
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdViewHolder(new LinearLayout(parent.getContext()));
        }

        // Created lazily from the first parent's context and reused for every later card.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        View view = inflater.inflate(R.layout.view_dash_board_list_item, parent, false);
        // three rows fill the parent's height
        if (itemHeight <= 0) {
            // Example: a parent 1500 px tall with 8 px spacing gives vSpacing 16 and itemHeight
            // 500 - 16 = 484. An unmeasured parent gives 0 / 3 - 16 = -16, so the check runs again
            // on the next creation.
            int vSpacing = parent.getResources().getDimensionPixelSize(R.dimen.dashboard_item_spacing) * 2;
            itemHeight = parent.getMeasuredHeight() / 3 - vSpacing;
        }

        return new DashboardViewHolder(this, view);
    }

    /**
     * Holds one card's views, opens the player on click and stores the player reference required
     * by PlayerHolder.
     */
    static class DashboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PlayerHolder {
        public final DashboardAdapter adapter;
        public ImageView contactImage;
        public TextView infoText;
        public TextView dateText;
        public View view;
        /**
         * Weak reference to the player, so this holder does not keep the player from being garbage
         * collected.
         */
        public WeakReference<PlayerView> listenerRef;

        public DashboardViewHolder(DashboardAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.view = itemView;
            this.contactImage = itemView.findViewById(R.id.iv_contact);
            this.infoText = itemView.findViewById(R.id.tv_contact_info);
            this.dateText = itemView.findViewById(R.id.tv_date);
            itemView.setOnClickListener(this);

        }

        public static View getItemView(DashboardViewHolder holder) {
            return holder.view;
        }

        /**
         * setBackground exists from API 16; older devices use the deprecated
         * setBackgroundDrawable.
         */
        public final void setImageBackground(Drawable drawable) {
            if (Build.VERSION.SDK_INT >= 16) {
                this.contactImage.setBackground(drawable);
            } else {
                this.contactImage.setBackgroundDrawable(drawable);
            }

        }

        @Override
        public void setPlayingRecording(Recording call_data) {
            String info = TextUtils.isEmpty(call_data.contactDisplayName) ? "".concat(call_data.number) : "".concat(call_data.contactDisplayName);
            this.infoText.setText(info);
            info = "".concat(call_data.fileName).concat("  |  ").concat(call_data.label);
            this.dateText.setText(info);
            this.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppCompatResources.getDrawable(this.dateText.getContext(), call_data.isOutgoing ? R.drawable.ic_call_made : R.drawable.ic_call_received),
                    null);
            // Clearing the background and bitmap first keeps a recycled card from showing the
            // previous recording's image.
            setImageBackground(null);
            this.contactImage.setImageBitmap(null);
            // A thumbnail wins. Otherwise the recording's drawable becomes the background, and a
            // card with no contact name also gets the timer icon on top.
            if (call_data.thumbnail != null) {
                this.contactImage.setImageBitmap(call_data.thumbnail);
            } else {
                setImageBackground(call_data.drawable);
                if (TextUtils.isEmpty(call_data.contactDisplayName)) {
                    this.contactImage.setImageResource(R.drawable.ic_image_timer_auto);
                }
            }
        }

        /**
         * The contact image is a square three quarters of the card height, e.g. 484 gives 363.
         */
        public void setItemHeight(int itemHeight) {
            this.view.getLayoutParams().height = itemHeight;
            int heightRate = itemHeight * 3 / 4;
            this.contactImage.getLayoutParams().height = heightRate;
            this.contactImage.getLayoutParams().width = heightRate;
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A card being replaced or animated has no position yet.
            if (position == RecyclerView.NO_POSITION) return;
            // The extras carry the recording and its adapter position to CallPlayerActivity; the
            // context must be a BaseAppActivity for the ad call that follows.
            Recording record = itemAt(adapter, position);
            Intent intent = new Intent(v.getContext(), CallPlayerActivity.class);
            intent.putExtra("call_data", record);
            intent.putExtra("pos", position);
            v.getContext().startActivity(intent);
            ((BaseAppActivity) v.getContext()).maybeShowExitAd();
        }

        /**
         * Puts the card back to the timer icon with empty text before new data arrives.
         */
        public void reset() {
            this.contactImage.setImageResource(R.drawable.ic_image_timer_auto);
            this.infoText.setText("");
            this.dateText.setText("");
        }

        @Override
        public WeakReference<PlayerView> getPlayerReference() {
            return listenerRef;
        }

        @Override
        public void setPlayerReference(WeakReference<PlayerView> reference) {
            listenerRef = reference;
        }
    }

    /**
     * Bare holder for ad rows; the ad view is added when the row is bound.
     */
    private static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }
}
