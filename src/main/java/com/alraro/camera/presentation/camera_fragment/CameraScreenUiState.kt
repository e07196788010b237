/*
 * Immutable camera-screen state that starts from defaults: extras, no camera or recording yet,
 * recording not started, flash off and timer at zero.
 */
package com.alraro.camera.presentation.camera_fragment

import com.alraro.camera.utils.CameraExtras
import androidx.camera.core.Camera
import androidx.camera.video.Recording

data class CameraScreenUiState(
    val cameraExtras: CameraExtras = CameraExtras(),
    val camera: Camera? = null,
    val recording: Recording? = null,
    val recordingStarted: Boolean = false,
    val isFlashOn: Boolean = false,
    val timer: Int = 0,
)
