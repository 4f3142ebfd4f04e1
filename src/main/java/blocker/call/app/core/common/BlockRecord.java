/*
 * Immutable value for one block or unblock event, with the number, a display name, a date string
 * and a blocked flag.
 */
package blocker.call.app.core.common;

/**
 * One block, or unblock, of a number, with its time as "dd/MM/yyyy HH:mm:ss".
 */
public class BlockRecord {
    public final String userName;
    public final String number;
    public final String date;
    public final boolean blocked;

    public BlockRecord(String userName, String number, String date) {
        // When the flag is left out, the record counts as a block.
        this(userName, number, date, true);
    }

    public BlockRecord(String userName, String number, String date, boolean blocked) {
        this.userName = userName;
        this.number = number;
        this.date = date;
        this.blocked = blocked;
    }

    public String getUserName() {
        return userName;
    }

    public String getNumber() {
        return number;
    }

    /** The event's time, shown with what happened then. */
    public EventDate getDate() {
        // A new EventDate is built on each call from the stored date and flag.
        return new EventDate(date, blocked);
    }

    public static class EventDate {
        public final String date;
        public final boolean blocked;

        public EventDate(String date, boolean blocked) {
            this.date = date;
            this.blocked = blocked;
        }

        @Override
        public String toString() {
            // The text is the date string, then two spaces, then "blocked" or "unblocked".
            return date + (blocked ? "  blocked" : "  unblocked");
        }
    }
}
