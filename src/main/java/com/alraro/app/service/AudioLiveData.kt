/*
 * Records microphone audio to files and plays audio files back, reporting every step to observers
 * as a string event: an AudioAction name, sometimes followed by comma-separated numbers. Recording
 * runs from a permission check to a timestamped 3gp file written by MediaRecorder, with a 100 ms
 * timer posting a scale derived from amplitude. Playback builds a MediaPlayer that prepares
 * asynchronously; a chain of listeners (prepared, then seek, then seek-complete) starts the sound
 * and then either a Visualizer or a progress timer. The player, recorder, visualizer and one timer
 * slot are shared by both modes, and both modes are stopped when the last observer goes away.
 */
package com.alraro.app.service

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.audiofx.Visualizer
import androidx.lifecycle.LiveData
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.SDCardMgr
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * The no-argument constructor leaves context unset, so playAudio(Int) and startRecording throw
 * UninitializedPropertyAccessException unless context is assigned first.
 */
class AudioLiveData() : LiveData<String>() {

    lateinit var context: Context
    var needRecordingWaveform = false
    /**
     * When true, playback reports PLAY_WAVEFORM from a Visualizer at seek-complete; otherwise it
     * reports PROGRESS from the 100 ms timer.
     */
    var needPlayWaveform = false
    var mediaPlayer: MediaPlayer? = null
    var mediaRecorder: MediaRecorder? = null

    var visualizer: Visualizer? = null
    /**
     * Milliseconds saved by pauseAudio and sought to by resumeAudio; stopAudio resets it to 0.
     */
    var currentPosition = 0

    /**
     * One slot shared by the playback progress timer and the recording waveform timer, so either
     * stop method cancels whichever timer is running.
     */
    var mTimer: Timer? = null

    /**
     * Set by startMediaRecorder to the new file, or by playAudio(String, Int); playAudio() and
     * playAudio(Int) replay whatever it holds, and cancelRecording deletes it.
     */
    var audioPath: String? = null

    /**
     * Events go out as toString() names; PROGRESS carries ",<ms>", PREPARE carries ",<duration
     * ms>", and both waveform events carry ",<elapsed ms>,<scale>".
     */
    enum class AudioAction {
        ASK_FOR_PERMISSION_RECORD,
        START_RECORDING,
        RECORDING_WAVEFORM,
        STOP_RECORDING,
        ASK_FOR_PERMISSION_PLAY,
        PREPARE,
        PLAY,
        PROGRESS,
        PLAY_WAVEFORM,
        PAUSE,
        STOP,
        COMPLETE
    }

    constructor(context: Context, needRecordingWaveform: Boolean, needPlayWaveform: Boolean) : this() {
        this.context = context
        this.needRecordingWaveform = needRecordingWaveform
        this.needPlayWaveform = needPlayWaveform
    }

    /**
     * The directory string is concatenated directly, so it must end with a separator; millis 1234
     * gives "<dir>audio_1234.3gp".
     */
    private fun getAudioFilePath() = "%saudio_%s.3gp".format(SDCardMgr.getAudioDir(), System.currentTimeMillis().toString())

    /**
     * prepareAsync returns at once, and the listeners are attached afterwards by playAudio; PLAY
     * is emitted here before the player is prepared, and a second PLAY follows once playback
     * really starts.
     */
    private fun initMediaPlayer() {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(audioPath)
        mediaPlayer?.prepareAsync()

        setValueData(AudioAction.PLAY.toString())
    }

    /**
     * MediaRecorder requires its setters in this order: source, output format, encoder, then file.
     * After any failure the recorder is left null, and startRecording checks for that before
     * starting the timer.
     */
    private fun startMediaRecorder() {
        try {
            audioPath = getAudioFilePath()

            mediaRecorder = MediaRecorder()
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder?.setOutputFile(audioPath)

            // If prepare fails, start() throws; the outer catch releases the recorder and emits
            // STOP_RECORDING instead of START_RECORDING.
            try {
                mediaRecorder?.prepare()
            } catch (ioe: IOException) {
                ioe.toString()
            }

            mediaRecorder?.start()

            setValueData(AudioAction.START_RECORDING.toString())
        } catch (ex: Exception) {
            ex.toString()
            mediaRecorder?.release()
            mediaRecorder = null

            setValueData(AudioAction.STOP_RECORDING.toString())
        }
    }

    /**
     * Cancels any running timer first. The task fires immediately and then every 100 ms on the
     * timer thread, hence postValue. An exception from currentPosition cancels the timer.
     */
    private fun startPlayTimer() {
        stopPlayTimer()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                try {
                    postValueData("${AudioAction.PROGRESS},${mediaPlayer?.currentPosition}")
                } catch (e: Exception) {
                    stopPlayTimer()
                }
            }
        }, 0, 100)
    }

    /**
     * The task cancels itself through stopRecordingTimer once mediaRecorder becomes null.
     */
    private fun startRecordingTimer() {
        var time = 0L
        var sx = 0f
        val startTime = System.currentTimeMillis()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mediaRecorder?.let {
                    time = System.currentTimeMillis() - startTime
                    // Amplitude divided by 2000 and clamped to [1.05, 1.2]: 0 gives 1.05, 2200
                    // gives 1.1, and 3000 (1.5) gives 1.2.
                    sx = Math.max(1.05f, Math.min(it.maxAmplitude / 2000f, 1.2f))
                    postValueData(AudioAction.RECORDING_WAVEFORM.toString() + "," + time + "," + sx)
                } ?: stopRecordingTimer()
            }
        }, 0, 100)
    }

    /**
     * Binds to the player's audio session, so mediaPlayer must be non-null. It uses the largest
     * capture size, a third of the maximum capture rate, and waveform capture only (true, false).
     */
    private fun startVisualizer() {
        stopVisualizer()
        var time = 0L
        var sx = 0f
        val startTime = System.currentTimeMillis()
        val index = mediaPlayer!!.audioSessionId
        visualizer = Visualizer(index)
        visualizer?.captureSize = Visualizer.getCaptureSizeRange()[1]
        visualizer?.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
            override fun onWaveFormDataCapture(visualizer: Visualizer?, waveform: ByteArray?, samplingRate: Int) {
                time = System.currentTimeMillis() - startTime
                // Shifts the first sample byte by 128 into 0..255/256; byte -128 gives 0 and scale
                // 1.05, and byte 0 gives 0.5, so 1.05 + 0.167 is clamped to 1.2.
                val value = (waveform!![0] + 128f) / 256f
                sx = Math.max(1.05f, Math.min(1.05f + value / 3f, 1.2f))
                postValueData(AudioAction.PLAY_WAVEFORM.toString() + "," + time + "," + sx)
            }

            override fun onFftDataCapture(visualizer: Visualizer?, waveform: ByteArray?, samplingRate: Int) {

            }
        }, Visualizer.getMaxCaptureRate() / 3, true, false)

        visualizer?.enabled = true
    }

    /**
     * STOP is emitted only when a player existed, so repeated stopAudio calls emit nothing more.
     */
    private fun stopMediaPlayer() {
        mediaPlayer?.let {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null

            setValueData(AudioAction.STOP.toString())
        }
    }

    private fun stopMediaRecorder() {
        mediaRecorder?.let {
            try {
                // stop() throws if nothing was recorded yet. The catch then releases and nulls
                // the recorder, but STOP_RECORDING is not emitted.
                mediaRecorder?.stop()
                mediaRecorder?.release()
                mediaRecorder = null

                setValueData(AudioAction.STOP_RECORDING.toString())
            } catch (ex: Exception) {
                ex.toString()
                mediaRecorder?.release()
                mediaRecorder = null
            }
        }
    }

    private fun stopPlayTimer() {
        mTimer?.let {
            mTimer?.cancel()
            mTimer = null
        }
    }

    private fun stopRecordingTimer() {
        mTimer?.let {
            mTimer?.cancel()
            mTimer = null
        }
    }

    private fun stopVisualizer() {
        visualizer?.let {
            visualizer?.enabled = false
            visualizer?.release()
            visualizer = null
        }
    }

    /**
     * Used from timer and visualizer threads; LiveData delivers on the main thread, and if several
     * posts are pending only the last is delivered.
     */
    fun postValueData(string: String) {
        postValue(string)
    }

    /**
     * Must run on the main thread; observers receive the value synchronously.
     */
    fun setValueData(string: String) {
        value = string
    }

    override fun onActive() {
        super.onActive()
    }

    /**
     * Runs when the last active observer leaves; the recorded file is kept, unlike with
     * cancelRecording.
     */
    override fun onInactive() {
        stopAudio()
        stopRecording()
    }

    /**
     * Deletes whatever audioPath holds, which is the latest recording unless a later
     * playAudio(String, Int) replaced it.
     */
    fun cancelRecording() {
        stopRecording()
        SDCardMgr.deleteFile(audioPath)
    }

    /**
     * Acts only while playing; it saves the position so resumeAudio can continue from it.
     */
    fun pauseAudio() {
        mediaPlayer?.let {
            if (mediaPlayer!!.isPlaying) {
                currentPosition = mediaPlayer!!.currentPosition
                mediaPlayer?.pause()

                stopPlayTimer()

                setValueData(AudioAction.PAUSE.toString())
            }
        }
    }

    @Throws(IOException::class)
    fun playAudio() {
        playAudio(0)
    }

    @Throws(IOException::class)
    fun playAudio(audioPath: String) {
        playAudio(audioPath, 0)
    }

    /**
     * Tears down the current player so the delegated call builds a fresh one for the new path.
     */
    @Throws(IOException::class)
    fun playAudio(audioPath: String, currentPosition: Int) {
        stopAudio()

        this.audioPath = audioPath

        playAudio(currentPosition)
    }

    @Throws(IOException::class)
    fun playAudio(startPosition: Int) {
        if (!PermissionUtils.havePermissions(context, PermissionUtils.playAudioPermissions(context))) {
            setValueData(AudioAction.ASK_FOR_PERMISSION_PLAY.toString())
        } else {
            if (mediaPlayer != null) {
                resumeAudio()
            } else {
                initMediaPlayer()

                mediaPlayer?.let {
                    // COMPLETE is followed by STOP from stopAudio, which also resets
                    // currentPosition to 0.
                    mediaPlayer?.setOnCompletionListener { _ ->
                        setValueData(AudioAction.COMPLETE.toString())

                        stopAudio()
                    }
                }

                // Seeking (also to 0) triggers the seek-complete listener, which starts playback
                mediaPlayer?.let {
                    mediaPlayer?.setOnPreparedListener { _ ->
                        mediaPlayer?.seekTo(startPosition)
                    }
                }

                mediaPlayer?.let {
                    // duration is in milliseconds; PREPARE is emitted before start, then PLAY.
                    mediaPlayer?.setOnSeekCompleteListener { it ->
                        setValueData(AudioAction.PREPARE.toString() + "," + it.duration)

                        mediaPlayer?.start()

                        setValueData(AudioAction.PLAY.toString())

                        if (needPlayWaveform) {
                            startVisualizer()
                        } else {
                            startPlayTimer()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the progress timer regardless of needPlayWaveform.
     */
    fun resumeAudio() {
        mediaPlayer?.let {
            mediaPlayer?.seekTo(currentPosition)
            mediaPlayer?.start()

            startPlayTimer()

            setValueData(AudioAction.PLAY.toString())
        }
    }

    /**
     * stopAudio also cancels a previous recording timer, since the timer slot is shared; the old
     * recorder is then stopped before a new file is created.
     */
    fun startRecording() {
        if (!PermissionUtils.havePermissions(context, PermissionUtils.recordAudioPermissions(context))) {
            setValueData(AudioAction.ASK_FOR_PERMISSION_RECORD.toString())
        } else {
            stopAudio()
            stopMediaRecorder()
            startMediaRecorder()
            // Skipped when startMediaRecorder failed and left the recorder null.
            if (mediaRecorder != null) startRecordingTimer()
        }
    }

    /**
     * The visualizer is released while the player's audio session still exists.
     */
    fun stopAudio() {
        stopVisualizer()
        stopPlayTimer()
        stopMediaPlayer()

        currentPosition = 0
    }

    fun stopRecording() {
        stopRecordingTimer()
        stopMediaRecorder()
    }
}
