/*
 * Lists the states AudioPlayer posts; Playing and TimeCalculated carry milliseconds.
 */
package com.alraro.app.utils.audio_player

sealed class AudioPlayerState {
    object Paused : AudioPlayerState()
    data class Playing(val progress: Int) : AudioPlayerState()
    data class TimeCalculated(val time: Int) : AudioPlayerState()
    object Stopped : AudioPlayerState()
}
