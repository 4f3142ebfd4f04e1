/*
 * Keeps a list of unanswered calls as one string in default shared preferences under
 * unanswered_calls_linked_list. Each item ends in ITEM_SEPARATOR and holds six fields joined by
 * FIELD_SEPARATOR: number, text, time in milliseconds, call count, direction and other. Every
 * method re-splits the string on demand; addItem, clearFirst, notifyCallCompleted and sortList
 * rewrite it and save. addItem, clearFirst, notifyCallCompleted and getNextCall catch any
 * exception by wiping the list to empty and saving.
 */
package com.calldorado.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.calldorado.android.CalldoradoLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class UnansweredCallsList {
    public static final String TAG = "W1";

    public String ITEM_SEPARATOR = "_;@";
    public String FIELD_SEPARATOR = "_,@";

    public Context context;
    public String StringLinkedList;

    public static UnansweredCallsList instance = null;

    /**
     * Always discards any previous instance and builds a fresh one, so each call reloads the list
     * from preferences; earlier instances keep their own copy of the string.
     */
    public static UnansweredCallsList getInstance(Context context){
        if (instance != null){instance = null;}
        synchronized (UnansweredCallsList.class) {
            instance = new UnansweredCallsList(context);
        }
        return instance;
    }

    public UnansweredCallsList(Context c){
        context = c;
        StringLinkedList = PreferenceManager.getDefaultSharedPreferences(context).getString("unanswered_calls_linked_list","");
        CalldoradoLog.d(TAG, "StringLinkedList: " + StringLinkedList);

        // A value made of the separator alone holds no items and is reset to empty, which the
        // isEmpty checks in other methods rely on.
        if (TextUtils.equals(ITEM_SEPARATOR, StringLinkedList)) StringLinkedList = "";
    }

    public final int numberOfItems() {
        CalldoradoLog.d(TAG, "numberOfItems");
        if (StringLinkedList.isEmpty()) return 0;
        try {
            // split drops trailing empty strings, so "a_;@b_;@" counts 2 items, not 3.
            return StringLinkedList.split(ITEM_SEPARATOR).length;
        }catch (Exception e){
            CalldoradoLog.d(TAG, "numberOfItems: " + e.getMessage());
            return 0;
        }
    }

    /**
     * An out-of-range position or field throws ArrayIndexOutOfBoundsException, which the calling
     * methods turn into a wipe of the list.
     */
    public final String getField(int position, int field){
        String[] item = StringLinkedList.split(ITEM_SEPARATOR);
        String[] field_ar = item[position].split(FIELD_SEPARATOR);
        CalldoradoLog.d(TAG, "getFieldForPosition " + item.length + ", " + field_ar.length);
        return field_ar[field];
    }

    public final void clearFirst(){
        try {
            CalldoradoLog.d(TAG, "clearFirst");
            if (StringLinkedList.isEmpty()) {
                return;
            }

            String[] lines = StringLinkedList.split(ITEM_SEPARATOR);
            if (StringLinkedList.contains(lines[0] + ITEM_SEPARATOR)) {
                // String.replace removes every occurrence of the first item's text with its
                // separator, so an identical later item is removed as well.
                StringLinkedList = StringLinkedList.replace(lines[0] + ITEM_SEPARATOR, "");
            }
            save();
        }catch (Exception e){
            StringLinkedList = "";
            save();
            CalldoradoLog.d(TAG, "clearFirst: " + e.getMessage());
        }
    }

    public final void clearFirstItem() {
        clearFirst();
    }


    public final void addItem(String number, String text, long time, boolean direction, boolean other){
        try {
            CalldoradoLog.d(TAG, "addItem");
            // An item starts with its number, so this finds the number only as a whole field 0;
            // the loop below then finds that item.
            if ((ITEM_SEPARATOR + StringLinkedList).contains(ITEM_SEPARATOR + number + FIELD_SEPARATOR)) {
                CalldoradoLog.d(TAG, "addToAmount " + number);
                int index = -1;
                for (int i = 0; i < numberOfItems(); i++) {
                    if (TextUtils.equals(getField(i, 0), number)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // For an item 555_,@hi_,@1000_,@2_,@true_,@false, the text 1000_,@2 becomes
                    // <now>_,@3. The call time is refreshed and the count raised, and the time
                    // argument is not used on this path.
                    int amount = Integer.valueOf(getField(index, 3));
                    String replace = getField(index, 2) + FIELD_SEPARATOR + String.valueOf(amount);
                    String replaceWith = String.valueOf(System.currentTimeMillis()) + FIELD_SEPARATOR + String.valueOf(amount + 1);
                    StringLinkedList = StringLinkedList.replace(replace, replaceWith);
                } else {
                    CalldoradoLog.d(TAG, "addToAmount: could not find the item");
                }
            } else {
                CalldoradoLog.d(TAG, "getNewItemString");
                String newItem = number + FIELD_SEPARATOR + text + FIELD_SEPARATOR + String.valueOf(time) + FIELD_SEPARATOR + "1" + FIELD_SEPARATOR + direction + FIELD_SEPARATOR + other + ITEM_SEPARATOR;
                // New items go to the front with count 1; sortList then moves them into place and
                // saves.
                StringLinkedList = newItem + StringLinkedList;
            }
            sortList();
        }catch (Exception e){
            StringLinkedList = "";
            save();
            CalldoradoLog.d(TAG, "addItem: " + e.getMessage());
        }

    }

    /**
     * Splits a single item string rather than the whole list; the sort comparator uses it.
     */
    public static String getFieldValue(UnansweredCallsList list, String item, int position){
        CalldoradoLog.d(TAG, "getFieldValue");
        String[] fields_ar = item.split(list.FIELD_SEPARATOR);
        return fields_ar[position];
    }

    public final void sortList() {
        CalldoradoLog.d(TAG, "sortList");
        // A time or count field that does not parse as a number throws out of sortList, which
        // addItem catches by wiping the list.
        String[] list = StringLinkedList.split(ITEM_SEPARATOR);

        // Highest call count first, then most recent time first
        Arrays.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                String lhs = (String) o1;
                String rhs = (String) o2;

                long nLhs = Long.parseLong(getFieldValue(UnansweredCallsList.this, lhs, 2));
                long nRhs = Long.parseLong(getFieldValue(UnansweredCallsList.this, rhs, 2));

                int lhsa = Integer.parseInt(getFieldValue(UnansweredCallsList.this, lhs, 3));
                int rhsa = Integer.parseInt(getFieldValue(UnansweredCallsList.this, rhs, 3));

                if (lhsa < rhsa) {
                    return 1;
                }
                if (lhsa > rhsa) {
                    return -1;
                }

                if (nLhs > nRhs) {
                    return -1;
                }

                return nLhs < nRhs ? 1 : 0;
            }
        });

        // Rejoining adds a separator after every item, keeping the trailing-separator format the
        // other methods split on.
        StringLinkedList = "";
        for (String i : list) {
            StringLinkedList += i + ITEM_SEPARATOR;
        }

        save();
    }

    public final void notifyCallCompleted(String number){
        try {
            CalldoradoLog.d(TAG, "notifyCallCompleted: " + StringLinkedList);
            if (StringLinkedList.contains(number)) {
                String[] list = StringLinkedList.split(ITEM_SEPARATOR);
                ArrayList<String> items = new ArrayList<String>();
                int items_length = list.length;

                for (int i = 0; i < items_length; i++) {
                    // An item is dropped when either number contains the other, so completing
                    // 12345 also removes +4512345 and 2345; an empty number matches every item.
                    if (!getField(i, 0).contains(number)&&!number.contains(getField(i,0))) {
                        items.add(items.size(), list[i]);
                    }
                }

                StringLinkedList = "";
                for (String string : items) {
                    StringLinkedList += string + ITEM_SEPARATOR;
                }
                save();
            }
        }catch (Exception e){
            StringLinkedList = "";
            save();
            CalldoradoLog.d(TAG, "notifyCallCompleted: " + e.getMessage());
        }
    }

    /**
     * Returns the six fields of the first item if it is under 24 hours (86400000 ms) old and its
     * number differs from prevNumber. Otherwise clearFirst drops that item and saves, and the next
     * item is tried. Returns null once the list is empty or on any error, which also wipes the
     * list.
     */
    public final String[] getNextCall(String prevNumber){
        try {
            CalldoradoLog.d(TAG, "getNextCall: " + StringLinkedList);
            String[] firstItem = new String[6];
            while (!StringLinkedList.isEmpty()) {

                firstItem[0] = getField(0, 0);
                firstItem[1] = getField(0, 1);
                firstItem[2] = getField(0, 2);
                firstItem[3] = getField(0, 3);
                firstItem[4] = getField(0, 4);
                firstItem[5] = getField(0, 5);



                long diff = System.currentTimeMillis() - Long.parseLong(firstItem[2]);
                if (diff < 86400000 && !TextUtils.equals(prevNumber, firstItem[0])) return firstItem;
                clearFirstItem();
            }
        }catch (Exception e){
            CalldoradoLog.d(TAG, "getNextCall: " + e);
            StringLinkedList = "";
            save();
        }

        return null;
    }

    public final void save(){
        CalldoradoLog.d(TAG, "updateChanges");
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // new instance reads the change immediately.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("unanswered_calls_linked_list", StringLinkedList).apply();
        CalldoradoLog.d(TAG, "StringLinkedList: " + StringLinkedList);
    }
}
