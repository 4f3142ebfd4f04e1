/*
 * Records raw PCM with AudioRecord. start reserves a 44-byte header and starts a writer thread,
 * which copies audio into the file while running is true. stop clears running, stops the
 * AudioRecord and waits up to 2 seconds for the writer. The writer then fills in the header with
 * the final sizes and closes the file. running is the only state both threads share.
 */
package lib.audio.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

import net.pelrelin.app.RecorderBase;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records PCM through AudioRecord into a WAV file; the header's sizes are written when it stops.
 */
public class WavRecorder extends RecorderBase {
    public final int audioSource;
    public final int samplingRate;
    public final int bits;
    public final int channels;
    public final String filePath;
    public AudioRecord audioRecord;
    public Thread thread;
    /**
     * volatile so the writer thread sees the false that stop sets.
     */
    public volatile boolean running;

    public WavRecorder(int audioSource, int samplingRate, int bits, int channels, String filePath) {
        this.audioSource = audioSource;
        this.samplingRate = samplingRate;
        this.bits = bits;
        this.channels = channels;
        this.filePath = filePath;
    }

    @Override
    public int getAudioSessionId() {
        return audioRecord == null ? 0 : audioRecord.getAudioSessionId();
    }

    @Override
    public void start() throws Exception {
        // Any count but 2 records mono, and any depth but 8 records 16-bit.
        int channelMask = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        // getMinBufferSize returns a negative error code for unsupported settings, and the max
        // turns that into 4096 bytes.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(samplingRate, channelMask, encoding), 4096);
        audioRecord = new AudioRecord(audioSource, samplingRate, channelMask, encoding, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            audioRecord = null;
            // Failure code 2; no file has been opened yet.
            throw new RecorderException("AudioRecord could not be initialised", 2);
        }
        RandomAccessFile out = new RandomAccessFile(filePath, "rw");
        // Truncates any old recording at this path, then reserves 44 zero bytes that writeHeader
        // overwrites at the end.
        out.setLength(0);
        out.write(new byte[44]);
        audioRecord.startRecording();
        running = true;
        setStartTime(System.currentTimeMillis());
        setState(RecorderState.RECORD);
        // From here the writer thread owns the file and closes it.
        thread = new Thread(() -> write(out, bufferSize), "WavRecorder");
        thread.start();
    }

    public void write(RandomAccessFile out, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        try {
            while (running) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // A negative error code from read writes nothing and the loop keeps going.
                if (read > 0) out.write(buffer, 0, read);
            }
            int sampleBits = bits == 8 ? 8 : 16;
            // The data size is the file length minus the header; for example, 10 s of 8000 Hz mono
            // 16-bit audio is 160000 bytes.
            writeHeader(out, (int) out.length() - 44, samplingRate, channels, sampleBits);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void writeHeader(RandomAccessFile out, int dataSize, int rate, int channels, int bits) throws IOException {
        // For example, 44100 Hz stereo 16-bit gives 176400 bytes per second and a 4-byte frame.
        int byteRate = rate * channels * bits / 8;
        out.seek(0);
        out.writeBytes("RIFF");
        // RandomAccessFile writes big-endian and WAV is little-endian, hence reverseBytes; the
        // RIFF size is 36 header bytes plus the data.
        out.writeInt(Integer.reverseBytes(36 + dataSize));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        // Format tag 1 means uncompressed PCM.
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) channels));
        out.writeInt(Integer.reverseBytes(rate));
        out.writeInt(Integer.reverseBytes(byteRate));
        out.writeShort(Short.reverseBytes((short) (channels * bits / 8)));
        out.writeShort(Short.reverseBytes((short) bits));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataSize));
    }

    @Override
    public void stop() {
        if (audioRecord == null) return;
        // Cleared first so the loop ends once the stopped AudioRecord's read returns; join then
        // waits at most 2 s for the header before release.
        running = false;
        try {
            audioRecord.stop();
            thread.join(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        audioRecord.release();
        audioRecord = null;
        setState(RecorderState.STOP);
    }
}
