package blocker.call.app.core.common;

/**
 * One block of a number, with its time as "dd/MM/yyyy HH:mm:ss".
 */
public class BlockRecord {
    public final String userName;
    public final String number;
    public final String date;

    public BlockRecord(String userName, String number, String date) {
        this.userName = userName;
        this.number = number;
        this.date = date;
    }

    public String getUserName() {
        return userName;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }
}
