/*
 * Converts between a UUID and 16 big-endian bytes: the most significant 64 bits first, then the
 * least significant.
 */
@file:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)

package app.uuid

import androidx.annotation.RestrictTo
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Reads only the first 16 bytes. A shorter array throws BufferUnderflowException.
 */
fun bytesToUuid(bytes: ByteArray): UUID {
    val byteBuffer = ByteBuffer.wrap(bytes)
    val high = byteBuffer.getLong()
    val low = byteBuffer.getLong()
    return UUID(high, low)
}

fun uuidToBytes(uuid: UUID): ByteArray {
    val uuidBytes = ByteArray(Long.SIZE_BYTES * 2)
    ByteBuffer.wrap(uuidBytes).run {
        putLong(uuid.mostSignificantBits)
        putLong(uuid.leastSignificantBits)
    return array()
    }
}
