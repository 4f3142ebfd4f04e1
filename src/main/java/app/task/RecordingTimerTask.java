/*
 * TimerTask that on each tick shows the service's elapsed seconds as mm:ss in its notification and
 * then adds one second. It locks the service object, so ticks are serialized with any code
 * synchronized on that service.
 */
package app.task;

import com.app.autocallrecorder.services.CallRecordService;

import java.util.Locale;
import java.util.TimerTask;

public class RecordingTimerTask extends TimerTask {
    private final CallRecordService service;

    public RecordingTimerTask(CallRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        synchronized (service) {
            // The service has ended the recording: no more updates.
            if (service.timer == null) return;
            // Minutes are not capped at 59: 3725 seconds shows "62:05". The value shown is read
            // before the increment.
            int sec = CallRecordService.getSeconds(service) % 60;
            int min = CallRecordService.getSeconds(service) / 60;
            String duration = String.format(Locale.US, "%02d:%02d", min, sec);
            CallRecordService.updateNotification(service, true, duration);
            CallRecordService.incrementSeconds(service);
        }
    }
}
