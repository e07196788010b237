/*
 * Records microphone audio into a file the caller supplies and reports progress as LiveData.
 * startRecording checks the RECORD_AUDIO permission, starts a MediaRecorder, then starts a
 * one-second timer that posts elapsed milliseconds. stopRecording stops and releases the recorder,
 * cancels the timer and posts Stopped with the file, or with null if stopping failed. It is also
 * called whenever the LiveData loses its last active observer.
 */
package com.alraro.app.utils.audio_recorder

import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AudioRecorder(private val context: Context) : LiveData<AudioRecordingState>() {
    /**
     * Wall-clock start in milliseconds. The timer flow subtracts it on each tick, and stopTimer
     * resets it to 0.
     */
    private var startTime: Long = 0L
    private var timerJob: Job? = null
    private var mediaRecorder: MediaRecorder? = null
    private var audioFile: File? = null

    private fun startTimer() {
        stopTimer()
        startTime = System.currentTimeMillis()
        // The flow is collected in GlobalScope, off the main thread, so updates use postValue. The
        // first tick reports about 0 ms, and one more follows each second until stopTimer cancels
        // the job.
        timerJob = timer().onEach {
            postValue(AudioRecordingState.OnTimeUpdated(it))
        }.launchIn(GlobalScope)
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
        startTime = 0L
    }


    private fun timer(): Flow<Long> = flow {
        while (true) {
            val time = System.currentTimeMillis() - startTime
            emit(time)
            delay(1.seconds)
        }
    }

    override fun onInactive() {
        stopRecording()
        super.onInactive()
    }

    fun startRecording(file: File) {
        // Without the permission nothing starts and only PermissionRequired is posted. If
        // startMediaRecorder throws, the exception propagates out of this method and the timer
        // never starts.
        if (ActivityCompat.checkSelfPermission(
                context, RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            postValue(AudioRecordingState.PermissionRequired)
            return
        }
        startMediaRecorder(file)
        startTimer()
    }

    fun stopRecording() {
        stopMediaRecorder()
        stopTimer()
    }

    private fun startMediaRecorder(audioFile: File) {
        // A recorder still running is stopped and released first. If its stop throws, the previous
        // file is deleted before audioFile is replaced.
        mediaRecorder?.let {
            try {
                it.stop()
            } catch (exc: Exception) {
                this.audioFile?.delete()
            }
            it.release()
        }
        mediaRecorder = null
        this.audioFile = audioFile
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The Context constructor is available from API 31
            MediaRecorder(context)
        } else MediaRecorder()

        try {
            recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(audioFile.absolutePath)
                prepare()
                start()
            }
        } catch (exc: Exception) {
            recorder.release()
            throw exc
        }
        // Started is set only after prepare() and start() return; if either throws, the recorder
        // is released, not stored, and no state is published.
        value = AudioRecordingState.Started
        mediaRecorder = recorder
    }

    private fun stopMediaRecorder() {
        try {
            // If stop throws, the partial file is deleted and Stopped carries null. When there is
            // no recorder, Stopped is still posted.
            mediaRecorder?.stop()
        } catch (exc: Exception) {
            audioFile?.delete()
            audioFile = null
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
            postValue(AudioRecordingState.Stopped(audioFile))
            audioFile = null
        }
    }
}
