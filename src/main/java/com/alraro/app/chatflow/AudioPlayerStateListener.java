package com.alraro.app.chatflow;

import com.alraro.app.utils.audio_player.AudioPlayerState;

import m60.l_2;

/**
 * Listens to audio player state
 */
public interface AudioPlayerStateListener {
    /**
     * Callback function to implement when audio player state changes
     * @param state New audio player state
     */
    void onAudioPlayerStateChanged(@l_2 AudioPlayerState state);
}
