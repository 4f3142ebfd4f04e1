/*
 * Records with a new MediaRecorder on each start, set up from the source, format, encoder and path
 * fixed at construction. The start time and the RECORD state are set only once MediaRecorder has
 * started. stop releases the recorder and sets STOP.
 */
package lib.audio.recorder;

import android.media.MediaRecorder;

import net.pelrelin.app.RecorderBase;

/**
 * Records through MediaRecorder in one of its output formats.
 */
public class EncodedRecorder extends RecorderBase {
    public final int audioSource;
    public final int outputFormat;
    public final int encoder;
    public final String filePath;
    public MediaRecorder mediaRecorder;

    public EncodedRecorder(int audioSource, int outputFormat, int encoder, String filePath) {
        this.audioSource = audioSource;
        this.outputFormat = outputFormat;
        this.encoder = encoder;
        this.filePath = filePath;
    }

    @Override
    public int getAudioSessionId() {
        // Returns 0 because MediaRecorder gives no audio session here, so AudioHelper.commit adds
        // no effects to these recordings.
        return 0;
    }

    @Override
    public void start() throws Exception {
        mediaRecorder = new MediaRecorder();
        try {
            // The calls run in the order MediaRecorder requires: source, format, encoder, file,
            // then prepare and start.
            mediaRecorder.setAudioSource(audioSource);
            mediaRecorder.setOutputFormat(outputFormat);
            mediaRecorder.setAudioEncoder(encoder);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // Releases and nulls the half-built recorder, so a later stop returns at once; the
            // failure is rethrown with code 1.
            mediaRecorder.release();
            mediaRecorder = null;
            throw new RecorderException("MediaRecorder failed to start", e, 1);
        }
        setStartTime(System.currentTimeMillis());
        setState(RecorderState.RECORD);
    }

    @Override
    public void stop() {
        if (mediaRecorder == null) return;
        try {
            // MediaRecorder.stop throws when no audio was captured; this is only logged, so the
            // release below still happens.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        setState(RecorderState.STOP);
    }
}
