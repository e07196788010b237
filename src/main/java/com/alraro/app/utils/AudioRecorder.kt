package com.alraro.app.utils

import android.media.MediaRecorder
import java.io.File
import java.io.IOException

/**
 * Records the microphone into the file at path (AAC in an MPEG-4 container): start() begins,
 * stop() ends and saves it. getAmplitude() is the loudest level since its last call while
 * recording, 0 otherwise.
 */
class AudioRecorder(private val path: String) {

    private var recorder: MediaRecorder? = null

    var isRecording = false
        private set

    @Throws(IOException::class)
    fun start() {
        File(path).parentFile?.mkdirs()
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(path)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            throw e
        }
        recorder = mediaRecorder
        isRecording = true
    }

    @Throws(IOException::class)
    fun stop() {
        val mediaRecorder = recorder ?: return
        recorder = null
        isRecording = false
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // MediaRecorder.stop fails when nothing was captured yet.
            throw IOException(e)
        } finally {
            mediaRecorder.release()
        }
    }

    fun getAmplitude(): Int = recorder?.maxAmplitude ?: 0
}
