package lib.audio.recorder;

import android.os.Bundle;

/**
 * The life of a recording job run by a service.
 */
public interface ProcessingLifecycle {
    void start(Bundle bundle);

    void onCreate();

    void onDestroy();
}
