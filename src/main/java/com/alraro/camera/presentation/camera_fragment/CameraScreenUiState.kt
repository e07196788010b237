package com.alraro.camera.presentation.camera_fragment

import com.alraro.camera.utils.CameraExtras
import h0.n_2
import l1.q1_2

/**
 * Every field has a default, so CameraScreenUiState() starts with no camera, no recording and
 * flash off.
 */
data class CameraScreenUiState(
    val cameraExtras: CameraExtras = CameraExtras(),
    val camera: n_2? = null,
    val recording: q1_2? = null,
    val recordingStarted: Boolean = false,
    val isFlashOn: Boolean = false,
    val timer: Int = 0,
)
