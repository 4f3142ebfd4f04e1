package app.callback;

/**
 * Commands for a recorder: start, stop, pause, resume, release, and setting a state.
 */
public interface RecorderControl {
    void startRecording();
    void stopRecording();
    void pauseRecording();
    void setRecorderState(int state);
    void resumeRecording();
    void releaseRecorder();
    void openRecordings();
    void openSettings();
    void openCallerId();
}
