package lib.audio.recorder;

import android.media.MediaRecorder;

/**
 * Picks the encoder from the file's extension: AMR, 3GP and MP4 files are written by
 * MediaRecorder, anything else as a PCM WAV file.
 */
public class RecorderFactory {

    public static Recorder create(int audioSource, int samplingRate, int bits, int channels, String filePath) {
        String path = filePath.toLowerCase();
        if (path.endsWith(".amr")) return new EncodedRecorder(audioSource, MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB, filePath);
        if (path.endsWith(".3gpp")) return new EncodedRecorder(audioSource, MediaRecorder.OutputFormat.THREE_GPP, MediaRecorder.AudioEncoder.AMR_NB, filePath);
        if (path.endsWith(".mpg")) return new EncodedRecorder(audioSource, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.AudioEncoder.AAC, filePath);
        return new WavRecorder(audioSource, samplingRate, bits, channels, filePath);
    }
}
