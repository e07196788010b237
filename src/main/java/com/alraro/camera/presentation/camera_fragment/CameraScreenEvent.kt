/*
 * Sealed set of camera-screen inputs: initialization takes an optional Bundle, and setup
 * completion carries the configured Camera.
 */
package com.alraro.camera.presentation.camera_fragment

import android.os.Bundle
import androidx.camera.core.Camera

sealed class CameraScreenEvent {
    data class InitViewModel(val extras: Bundle? = null) : CameraScreenEvent()
    object ToggleCameraFace : CameraScreenEvent()
    object ToggleFlash : CameraScreenEvent()
    data class OnCameraSetupDone(val camera: Camera) : CameraScreenEvent()

}
