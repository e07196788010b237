package com.alraro.camera.utils

/**
 * What the camera screen captures: it binds the image use case, the video use case, or both.
 */
enum class CameraCaptureType {
    Photo,
    Video,
    Both
}
