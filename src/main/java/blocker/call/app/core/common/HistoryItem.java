package blocker.call.app.core.common;

/**
 * A row of a number's block history: when it was blocked.
 */
public class HistoryItem {
    public final String date;

    public HistoryItem(String date) {
        this.date = date;
    }
}
