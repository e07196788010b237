/*
 * Wraps a DataSink and forwards every call to it unchanged, except writes made while the ignore
 * predicate returns true. Those buffers have their end-of-stream flag removed. A buffer left with
 * no bytes and no other flags is dropped instead of forwarded, so the wrapped sink never sees the
 * end of the stream while ignore holds.
 */
package app.logging

import android.media.MediaCodec
import android.media.MediaFormat
import com.otaliastudios.transcoder.sink.DataSink
import com.otaliastudios.transcoder.common.TrackStatus
import com.otaliastudios.transcoder.common.TrackType
import java.nio.ByteBuffer

class ForcedSink(
        val sink: DataSink,
        private val ignore: () -> Boolean
): DataSink {

    private val bufferInfo = MediaCodec.BufferInfo()

    override fun setTrackFormat(type: TrackType, format: MediaFormat) =
        sink.setTrackFormat(type, format)


    override fun setOrientation(rotation: Int) =
        sink.setOrientation(rotation)


    override fun writeTrack(
            type: TrackType,
            byteBuffer: ByteBuffer,
            bufferInfo: MediaCodec.BufferInfo
    ) =
        if (ignore()) {
            // Strip the end-of-stream flag and skip buffers left with neither data nor flags
            val flags = bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM.inv()
            // Example: an end-of-stream buffer with size 0 ends up with flags 0 and is skipped,
            // while a size 0 buffer that carries another flag is still forwarded.
            if (bufferInfo.size > 0 || flags != 0) {
                this.bufferInfo.set(bufferInfo.offset, bufferInfo.size,
                        bufferInfo.presentationTimeUs, flags)
                sink.writeTrack(type, byteBuffer, this.bufferInfo)
            }
        } else sink.writeTrack(type, byteBuffer, bufferInfo)

    override fun setTrackStatus(type: TrackType, status: TrackStatus) =
        sink.setTrackStatus(type, status)


    override fun setLocation(latitude: Double, longitude: Double) =
        sink.setLocation(latitude, longitude)


    override fun release() =
        sink.release()


    override fun stop() =
        sink.stop()

}
