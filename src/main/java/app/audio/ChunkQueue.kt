/*
 * Queues decoded audio chunks in arrival order and passes them one at a time to a caller-supplied
 * action. enqueue adds chunks, and markEnd adds the EMPTY marker. drain takes the front chunk. If
 * the action leaves samples unread, drain puts the rest back at the front as a pooled copy, with
 * its start time moved forward by the time already consumed. Each chunk's release callback runs
 * once the queue no longer needs that buffer.
 */
package app.audio

import android.media.MediaFormat
import app.json3.Logger
import java.nio.Buffer
import java.nio.ShortBuffer
import kotlin.collections.ArrayDeque

internal class ChunkQueue(private val log: Logger) {
    private val chunks = ArrayDeque<Chunk>()

    private val copier = BufferPool()

    /**
     * Throws if the queue is empty, so check isEmpty first. On the end marker it returns
     * defaultValue without calling action.
     */
    fun <T> drain(
        format: MediaFormat, defaultValue: T, action: (ShortBuffer, Long, Double) -> T
    ): T {
        val chunk = chunks.removeFirst()
        if (chunk === Chunk.EMPTY) return defaultValue
        val initialPosition = chunk.buffer.remaining()
        val initialLimit = chunk.buffer.limit()
        val result = action(chunk.buffer, chunk.timeUs, chunk.timeStretch)
        (chunk.buffer as Buffer).limit(initialLimit)
        if (chunk.buffer.hasRemaining()) {
            // Requeue the unconsumed rest as a copy at the front of the queue
            val bytesConsumed = initialPosition - chunk.buffer.remaining()
            val sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            val channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val timeConsumed = AudioFormatUtils.durationMicrosDoubled(
                bytesConsumed, sampleRate, channelCount
            )
            // The rest is copied before release, since after release the original buffer may be
            // reused by its owner.
            val buffer = copier.copy(chunk.buffer)
            chunk.release()
            chunks.addFirst(
                chunk.copy(
                    buffer = buffer,
                    timeUs = chunk.timeUs + timeConsumed,
                    release = { copier.release(buffer) },
                )
            )
            log.debug(
                "drain(): partially handled chunk at ${chunk.timeUs}us, ${chunk.buffer.remaining()} bytes left ($size)"
            )
        } else {
            // The chunk is already removed, so size + 1 is the count before this call.
            log.debug("drain(): consumed chunk at ${chunk.timeUs}us (${size + 1} => $size)")
            chunk.release()
        }
        return result
    }

    fun enqueue(buffer: ShortBuffer, timeUs: Long, timeStretch: Double, release: () -> Unit) {
        // Empty buffers are never queued; they are released at once with a warning.
        if (buffer.hasRemaining()) {
            // With 3 or more chunks queued, keep a copy so the caller's buffer is released at once
            if (chunks.size >= 3) {
                val buf = copier.copy(buffer)
                chunks.addLast(Chunk(buf, timeUs, timeStretch) { copier.release(buf) })
                release()
            } else {
                chunks.addLast(Chunk(buffer, timeUs, timeStretch, release))
            }
        } else {
            log.warn("enqueued invalid buffer ($timeUs, ${buffer.capacity()})")
            release.invoke()
        }
    }

    fun markEnd() = chunks.addLast(Chunk.EMPTY)

    val size: Int get() = chunks.size

    val isEmpty: Boolean get() = chunks.isEmpty()
}
