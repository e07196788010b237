package com.alraro.camera.utils

/**
 * Which lens the camera screen binds to.
 */
enum class CameraFace {
    Front,
    Back
}
