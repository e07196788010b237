package com.alraro.app.chatflow;

import com.alraro.app.utils.audio_player.AudioPlayerState;

import org.jetbrains.annotations.NotNull;

/**
 * Listens to audio player state
 */
public interface AudioPlayerStateListener {
    /**
     * Callback function to implement when audio player state changes
     * @param state New audio player state
     */
    void onAudioPlayerStateChanged(@NotNull AudioPlayerState state);
}
