/*
 * Events that AudioRecorder publishes: started, elapsed milliseconds, stopped with a file or null,
 * and permission required.
 */
package com.alraro.app.utils.audio_recorder

import java.io.File

sealed class AudioRecordingState{
    object Started: AudioRecordingState()
    data class Stopped(val file: File?): AudioRecordingState()
    data class OnTimeUpdated(val time: Long): AudioRecordingState()
    object PermissionRequired: AudioRecordingState()
}
