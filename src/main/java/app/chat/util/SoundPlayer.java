/*
 * Plays one raw sound resource through a MediaPlayer and switches its volume between silent and
 * full. The constructor creates the player once, play() recreates it only when the field is null,
 * and mute and unmute do nothing without a player.
 */
package app.chat.util;

import android.content.Context;
import android.media.MediaPlayer;

public final class SoundPlayer {
    public static final String TAG = "a";

    public Context context;
    public MediaPlayer mediaPlayer;
    public int resourceId;

    public SoundPlayer(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
        // MediaPlayer.create returns null when the resource cannot be prepared; play() then tries
        // again.
        mediaPlayer = MediaPlayer.create(this.context, this.resourceId);

    }

    public void play() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, resourceId);
        }

        try {
            // Start is skipped while already playing, so repeated calls do not restart the sound.
            // A failure, including a still-null player, is caught and ignored.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void mute() {
        if (mediaPlayer == null) {
            return;
        }
        // Zero volume on both channels lasts for later play() calls on this player until unmute
        // restores 1.
        mediaPlayer.setVolume(0, 0);
    }

    public void unmute() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setVolume(1, 1);
    }
}
