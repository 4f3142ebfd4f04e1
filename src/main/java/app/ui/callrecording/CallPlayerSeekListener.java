/*
 * Seek-bar listener that moves the player only when the user drags the bar.
 */
package app.ui.callrecording;

import android.widget.SeekBar;

import com.app.autocallrecorder.activities.CallPlayerActivity;

public class CallPlayerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final CallPlayerActivity activity;

    public CallPlayerSeekListener(CallPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The updater's own setProgress calls arrive with fromUser false, so they are ignored and
        // the player is not sought back to where it already is.
        if (fromUser) {
            CallPlayerActivity.getMediaPlayer(activity).seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
