/*
 * Commands for the camera screen to carry out: set up the camera, take a photo, start or stop
 * recording, or return a Uri.
 */
package com.alraro.camera.presentation.camera_fragment

import android.net.Uri

import java.io.Serializable

sealed class CameraScreenUiEvent : Serializable {
    object SetUpCamera : CameraScreenUiEvent()
    object CapturePhoto : CameraScreenUiEvent()
    object StartVideoRecording : CameraScreenUiEvent()
    object StopVideoRecording : CameraScreenUiEvent()
    data class ReturnResult(val uri: Uri) : CameraScreenUiEvent()
}
