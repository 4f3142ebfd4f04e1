package lib.audio.recorder;

import android.os.Handler;
import android.os.Looper;

import net.pelrelin.app.ProcessingBase;

/**
 * Checks a running recording every 30 seconds and stops it once it has reached its time limit.
 */
public class AutoStopRunnable implements Runnable {
    public static final long CHECK_MSEC = 30 * 1000L;

    public final ProcessingBase processing;

    public AutoStopRunnable(ProcessingBase processing) {
        this.processing = processing;
    }

    @Override
    public void run() {
        Recorder recorder = processing.getRecorder();
        if (recorder == null || !recorder.isRecording()) return;
        if (recorder.getDuration() >= processing.getMaxDurationMillis()) {
            processing.stopRecorder();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this, CHECK_MSEC);
        }
    }
}
