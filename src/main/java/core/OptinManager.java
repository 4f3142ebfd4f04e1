package core;

import com.calldorado.data.ScreenPriorityData;

/**
 * Holds the screen priority list the SDK follows: the newest one heard from the server or from
 * another host app. Its selection is the list the server is told about ("spid").
 */
public class OptinManager {
    public ScreenPriorityData screenPriorityData;

    public ScreenPriorityData getScreenPriorityData() {
        return screenPriorityData;
    }

    public void setScreenPriorityData(ScreenPriorityData screenPriorityData) {
        this.screenPriorityData = screenPriorityData;
    }

    public ScreenPriorityData getSelection() {
        return screenPriorityData;
    }
}
