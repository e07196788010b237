package com.alraro.camera.utils

import java.io.Serializable

/**
 * Options of the camera screen, passed in its arguments under CameraScreenFragment.EXTRAS. With
 * no capture type the screen only previews, or scans frames when scan is set. The size limits
 * are the most a compressed photo or video may take.
 */
data class CameraExtras(
    val captureType: CameraCaptureType? = null,
    val cameraFace: CameraFace = CameraFace.Back,
    val scan: Boolean = false,
    val maxImageSizeInMB: Long = 2,
    val maxVideoSizeInMB: Long = 10,
) : Serializable
