/*
 * Binds a list of Contact objects to list rows that show a name, a number and a round letter
 * avatar, and tracks a multi-selection. Each Contact's isSelected flag holds the selection, and
 * selectedCount is a separate tally. setItemSelected moves that tally by one, setContacts and
 * clearSelection reset it, and selectAll and setSelectedCount change flags and tally
 * independently. setContacts must run before clearSelection, selectAll or toggleSelection, because
 * those walk the list without a null check. Avatars are built once per name-plus-number key and
 * reused from letterCache.
 */
package app.recording.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.app.autocallrecorder.R;

import app.model.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContactsListAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Contact> contacts;
    public LayoutInflater inflater = null;
    /**
     * Holder of the row bound most recently; getView overwrites it on every call, so it only
     * reflects the row being bound at that moment.
     */
    public ContactViewHolder holder;
    public TextDrawable.IBuilder drawableBuilder;
    public ColorGenerator colorPalette = ColorGenerator.MATERIAL;
    // letter avatars keyed by name + number
    public Map<String, TextDrawable> letterCache;
    /**
     * Tally of selected rows, kept apart from the per-contact flags and clamped to
     * 0..contacts.size() by setItemSelected.
     */
    public int selectedCount = 0;


    public ContactsListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        drawableBuilder = TextDrawable.builder().round();
        letterCache = new HashMap<>();
        this.selectedCount = 0;
    }

    public int getSelectedCount()
    {
        return selectedCount;
    }

    /**
     * Clears every flag and the tally, then redraws; contacts must already be set, since iterating
     * a null list throws NullPointerException.
     */
    public void clearSelection()
    {
        selectedCount = 0;
        for(Contact c : contacts) {
            c.isSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Overwrites the tally without touching any flag and returns the same value.
     */
    public int setSelectedCount(int count)
    {
        selectedCount = count;
        return count;
    }

    /**
     * Reads the current flag and passes its inverse to setItemSelected, so the tally moves by
     * exactly one.
     */
    public void toggleSelection(int pos)
    {
        boolean isCurrentlySelected = contacts.get(pos).isSelected;
        setItemSelected(pos,!isCurrentlySelected);
    }

    /**
     * Sets every flag to the given value; selectedCount is left as it was.
     */
    public void selectAll(boolean select)
    {
        for(Contact c : contacts) {
            c.isSelected = select;
        }
        notifyDataSetChanged();
    }


    /**
     * Returns 0 before setContacts has run, so the list renders empty instead of failing.
     */
    public int getCount() {
        return contacts != null ? contacts.size() : 0;
    }


    public Object getItem(int position) {
        return contacts != null ? contacts.get(position) : null;
    }


    public long getItemId(int position) {
        return position;
    }


    /**
     * Reuses a recycled row through the holder stored in its tag; only a fresh inflate runs the
     * findViewById lookups.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = inflater.inflate(R.layout.view_contacts_list_item, null);
            holder = new ContactViewHolder();
            holder.cardView = view.findViewById(R.id.notices_card);
            holder.rowSelector = view.findViewById(R.id.row_selector);
            holder.appName = view.findViewById(R.id.appname);
            holder.number = view.findViewById(R.id.number);
            holder.appIcon = view.findViewById(R.id.appicon);
            holder.defaultIcon = view.findViewById(R.id.appIconDefault);
            view.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }
        // Any exception while binding is printed, and the row is returned as far as it was filled.
        try {

            Contact contact = contacts.get(position);
            boolean isVisible = true;
            // A null or empty name hides the name line and switches the default icon on further
            // down.
            if (TextUtils.isEmpty(contact.name)) {
                holder.appName.setVisibility(View.GONE);
                isVisible = false;
            } else {
                holder.appName.setVisibility(View.VISIBLE);
            }

            // Concatenating "" makes a null name the text "null", but that text stays hidden
            // because the check above treats null as empty.
            holder.appName.setText(contact.name + "");
            holder.number.setText(contact.number + "");
            if (isVisible) {
                holder.defaultIcon.setVisibility(View.GONE);
            } else {
                holder.defaultIcon.setVisibility(View.VISIBLE);
            }
            // The key joins name and number, e.g. "Ann" and "555" give "Ann555", so the same
            // contact always gets the same cached drawable and colour.
            if (letterCache.containsKey(contact.name+contact.number)) {
                holder.appIcon.setImageDrawable(letterCache.get(contact.name+contact.number));
            } else {
                // The letter is the name's first character, or a blank space when the name is
                // empty; the colour is picked from the key, so it stays stable across rebinds.
                TextDrawable drawable = drawableBuilder.build(TextUtils.isEmpty(contact.name) ? " " : String.valueOf(contact.name.charAt(0)), colorPalette.getColor(contact.name+contact.number));
                letterCache.put(contact.name+contact.number, drawable);
                holder.appIcon.setImageDrawable(drawable);
            }

            // Both branches set visibility and colour, so a recycled row never keeps the highlight
            // of the contact it showed before.
            if(contact.isSelected)
            {
                holder.rowSelector.setVisibility(View.VISIBLE);
                holder.rowSelector.setBackgroundColor(ContextCompat.getColor(context, com.calldorado.android.R.color.colorAccent));
            }else {
                holder.rowSelector.setVisibility(View.GONE);
                holder.rowSelector.setBackgroundColor(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * The tally moves by one on every call, whatever the flag held before; the clamps keep it
     * within 0..size, e.g. deselecting at 0 leaves 0.
     */
    public void setItemSelected(int pos, boolean selected)
    {
        contacts.get(pos).isSelected = selected;
        if(selected)
        {
            selectedCount++;
        }else {
            selectedCount--;
        }
        if(selectedCount < 0) selectedCount = 0;
        if(selectedCount > contacts.size()) selectedCount = contacts.size();
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself rather than a copy, and resets the tally but not the contacts'
     * flags.
     */
    public void setContacts(ArrayList<Contact> contacts2) {
        contacts = contacts2;
        selectedCount = 0;
        notifyDataSetChanged();
    }

    /**
     * Child views of one row, looked up once and stored in the row's tag.
     */
    public static class ContactViewHolder {
        public View cardView;
        public View rowSelector;
        public TextView appName;
        public TextView number;
        public ImageView appIcon;
        public ImageView defaultIcon;
    }
}
