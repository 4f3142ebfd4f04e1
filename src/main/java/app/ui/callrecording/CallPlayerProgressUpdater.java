/*
 * Runnable that copies the player's position into the activity, shows it as mm:ss, moves the seek
 * bar and reposts itself every 100 ms. It keeps running until it is removed from the handler or
 * one of its steps throws.
 */
package app.ui.callrecording;

import com.app.autocallrecorder.activities.CallPlayerActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CallPlayerProgressUpdater implements Runnable {

    public final CallPlayerActivity activity;

    public CallPlayerProgressUpdater(CallPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            CallPlayerActivity.setCurrentPosition(activity, CallPlayerActivity.getMediaPlayer(activity).getCurrentPosition());
            // Example: 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "02:05". From
            // 100 minutes on, the minutes print with three digits.
            final String timeStr = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(CallPlayerActivity.getCurrentPosition(activity)),
                    TimeUnit.MILLISECONDS.toSeconds(CallPlayerActivity.getCurrentPosition(activity)) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(CallPlayerActivity.getCurrentPosition(activity)))
            );
            CallPlayerActivity.getTimeView(activity).setText(timeStr);
            CallPlayerActivity.getSeekBar(activity).setProgress(CallPlayerActivity.getCurrentPosition(activity));
            // When an earlier line throws, for example because the player is gone, this repost is
            // skipped and the loop stops.
            CallPlayerActivity.getHandler(activity).postDelayed(this, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
