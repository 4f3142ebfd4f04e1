package lib.audio.helper.session;

import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

/**
 * Cleans up the recorded voice: gain control and noise suppression on the recording's audio
 * session, where the device has them.
 */
public class AudioHelper {
    public static final AudioHelper INSTANCE = new AudioHelper();

    public int audioSessionId;

    public static AudioHelper getInstance() {
        return INSTANCE;
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    public void commit() {
        if (audioSessionId == 0) return;
        try {
            if (AutomaticGainControl.isAvailable()) AutomaticGainControl.create(audioSessionId).setEnabled(true);
            if (NoiseSuppressor.isAvailable()) NoiseSuppressor.create(audioSessionId).setEnabled(true);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
