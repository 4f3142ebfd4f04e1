/*
 * Contract for holders of a weakly referenced player view and the recording it plays.
 */
package app.callback;

import app.model.Recording;
import app.util.PlayerView;

import java.lang.ref.WeakReference;

public interface PlayerHolder {
    void setPlayerReference(WeakReference<PlayerView> playerView);
    void setPlayingRecording(Recording recording);
    WeakReference<PlayerView> getPlayerReference();
}
