/*
 * A queued run of audio samples with its start time, time stretch and release callback.
 */
package app.audio

import java.nio.ShortBuffer

internal data class Chunk(
    val buffer: ShortBuffer,
    val timeUs: Long,
    val timeStretch: Double,
    val release: () -> Unit
) {
    companion object {
        val EMPTY = Chunk(ShortBuffer.allocate(0), 0, 0.0) {}
    }
}
