package app.model;

/**
 * A row of a list: type 0 is a recording, 1 an ad placeholder (CallUtils.createInstance).
 */
public class ListItem {
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
