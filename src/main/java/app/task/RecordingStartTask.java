/*
 * Runnable that starts the service's recorder and reports back: onRecordingStarted after a
 * successful start, onRecordingFailed on any exception, including one thrown by onRecordingStarted
 * itself.
 */
package app.task;

import com.app.autocallrecorder.services.CallRecordService;

public class RecordingStartTask implements Runnable {
    private final CallRecordService service;

    public RecordingStartTask(CallRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            CallRecordService.getRecorder(service).start();
            service.onRecordingStarted();
        } catch (Exception e) {
            e.printStackTrace();
            service.onRecordingFailed();
        }
    }
}
