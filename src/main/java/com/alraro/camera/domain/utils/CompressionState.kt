/*
 * Models compression progress as a closed set of states, where only success carries the resulting
 * file and its size.
 */
package com.alraro.camera.domain.utils

import java.io.File

sealed class CompressionState {
    object CompressionStarted : CompressionState()
    data class CompressionSucceeded(val compressedFile: File, val size: Double) :
        CompressionState()

    object CompressionFailed : CompressionState()
    object CompressionCompleted : CompressionState()
}
