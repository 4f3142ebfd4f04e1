/*
 * A comparator over Contact that reads only name and number, treating a null name as empty.
 */
package app.ui.callrecording;

import com.app.autocallrecorder.activities.SelectedContactActivity;

import java.util.Comparator;

import app.model.Contact;

/**
 * Orders the chosen contacts by name, ignoring case; contacts without a name come last, by number.
 */
public class CallListFragment implements Comparator<Contact> {
    public final SelectedContactActivity activity;

    public CallListFragment(SelectedContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Contact a, Contact b) {
        String nameA = a.name == null ? "" : a.name;
        String nameB = b.name == null ? "" : b.name;
        // For example, "" against "bob" gives 1, which puts the unnamed contact after the named
        // one.
        if (nameA.isEmpty() != nameB.isEmpty()) return nameA.isEmpty() ? 1 : -1;
        int byName = nameA.compareToIgnoreCase(nameB);
        // String.valueOf turns a null number into "null", so the fallback never throws. For
        // example, "Ann" against "ann" ties on name, and the numbers decide.
        return byName != 0 ? byName : String.valueOf(a.number).compareTo(String.valueOf(b.number));
    }
}
