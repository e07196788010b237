/*
 * Plays an audio file with MediaPlayer and publishes its progress as AudioPlayerState values to
 * LiveData observers. play releases any previous player, prepares the file asynchronously, seeks
 * to the resume position and starts once the seek completes, while a once-per-second coroutine
 * posts the current position. pause and stop both release the player and cancel the timer,
 * differing only in the state posted, so resuming means calling play again with a saved position.
 */
package com.alraro.app.utils.audio_player

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri

import androidx.lifecycle.LiveData

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.time.Duration.Companion.seconds

class AudioPlayer : LiveData<AudioPlayerState>() {
    private var timerJob: Job? = null
    private var mediaPlayer: MediaPlayer? = null

    fun play(file: File, resumeMilliseconds: Int = 0) {
        startAudioPlayer(file, resumeMilliseconds)
        startTimer()
    }

    private fun startAudioPlayer(file: File, resumeMilliseconds: Int) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            // Playback starts only in the seek-complete listener, after the prepared listener has
            // posted the duration, so observers see TimeCalculated before Playing.
            prepareAsync()
            setOnPreparedListener {
                postValue(AudioPlayerState.TimeCalculated(it.duration))
                it.seekTo(resumeMilliseconds)
            }
            setOnSeekCompleteListener {
                postValue(AudioPlayerState.Playing(resumeMilliseconds))
                it.start()
            }
            setOnCompletionListener {
                // Completion releases the player and the timer exactly as an explicit stop() does.
                this@AudioPlayer.stop()
            }
        }
    }

    private fun startTimer() {
        stopTimer()
        // The timer starts before preparation ends; until then currentPosition may be 0 or throw,
        // and timer() maps that to 0.
        timerJob = timer()
            .onEach {
                // postValue is used because this runs on a GlobalScope background thread, not the
                // main thread.
                postValue(AudioPlayerState.Playing(it))
            }
            .launchIn(GlobalScope)
    }

    private fun stopAudioPlayer(state: AudioPlayerState) {
        // With no player, nothing is posted, so a second pause or stop is silent.
        mediaPlayer?.apply {
            stop()
            release()
            mediaPlayer = null
            postValue(state)
        }
    }

    private fun timer() = flow {
        while (true) {
            val position = try {
                mediaPlayer?.currentPosition ?: 0
            } catch (e: IllegalStateException) {
                0
            }
            emit(position)
            delay(1.seconds)
        }
    }

    fun pause() {
        stopAudioPlayer(AudioPlayerState.Paused)
        stopTimer()
    }

    fun stop() {
        stopAudioPlayer(AudioPlayerState.Stopped)
        stopTimer()
    }

    fun getDuration(context: Context, file: File): Long {
        val retriever = MediaMetadataRetriever()
        var duration = 0L
        try {
            retriever.setDataSource(context, Uri.fromFile(file))
            val millisecond = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Returns 0 when the metadata is missing or reading fails; the retriever is released
            // in every case.
            duration = millisecond?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return duration
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    override fun onInactive() {
        // Playback stops once the LiveData has no active observers.
        stop()
        super.onInactive()
    }
}
