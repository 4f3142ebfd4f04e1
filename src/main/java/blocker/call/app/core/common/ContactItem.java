/*
 * Immutable pair of a number and a name that backs one block-list row.
 */
package blocker.call.app.core.common;

/**
 * A row of the block list.
 */
public class ContactItem {
    public final String number;
    public final String name;

    public ContactItem(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
