package playback;

import app.recognition.ErrorResult;

/**
 * Told when a spoken reply starts, is stopped, plays to its end, or fails.
 */
public interface PlaybackListener {

    void onPlaybackStarted();

    void onPlaybackStopped();

    void onPlaybackCompleted();

    void onPlaybackError(ErrorResult error);
}
