/*
 * Lists the language names from LanguageConfig.LANGUAGES in plain one-line rows and shows the row
 * at selectedPosition in bold. A negative selectedPosition leaves every row in normal weight.
 */
package app.recording.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.LanguageConfig;

public class LanguageAdapter extends BaseAdapter {

    public int selectedPosition;
    public Context context;

    public LanguageAdapter(Context context, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.context = context;
    }

    public int getCount() {
        return LanguageConfig.LANGUAGES.length;
    }


    public String getItem(int position) {
        return LanguageConfig.LANGUAGES[position].LANGUAGE;
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, which is why the recycled or fresh view
        // can be cast directly below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        }

        TextView textView = (TextView) convertView;
        textView.setText(getItem(position));
        // Style 0 is Typeface.NORMAL and 1 is Typeface.BOLD; resetting to normal first keeps a
        // recycled row from staying bold.
        textView.setTypeface(null, 0);

        if (selectedPosition > -1 && position == selectedPosition) {
            textView.setTypeface(null, 1);
        }
        return convertView;
    }
}
