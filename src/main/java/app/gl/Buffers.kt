package app.gl

import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

/**
 * Allocates a new [ByteBuffer] with the specified capacity.
 */
@Deprecated(
        message = "Do not use this.",
        replaceWith = ReplaceWith("ByteBuffer(size)")
)
fun allocateByteBuffer(size: Int): ByteBuffer {
	return SelectionHandler.byteBuffer(size)
}

/**
 * Allocates and fills a new [ByteBuffer] from the specified [elements].
 */
fun byteBufferOf(vararg elements: Byte): ByteBuffer {
	val array = elements.copyOf()
	return array.toByteBuffer()
}

/**
 * Allocates a new [FloatBuffer] with the specified capacity.
 */
@Deprecated(
        message = "Do not use this.",
        replaceWith = ReplaceWith("FloatBuffer(size)")
)
fun allocateFloatBuffer(size: Int): FloatBuffer {
	return SelectionHandler.floatBuffer(size)
}

/**
 * Allocates and fills a new [FloatBuffer] from the specified [elements].
 */
fun floatBufferOf(vararg elements: Float): FloatBuffer {
	val array = elements.copyOf()
	return array.toFloatBuffer()
}

/**
 * Allocates and fills a new [IntBuffer] from the specified [elements].
 */
fun intBufferOf(vararg elements: Int): IntBuffer {
	val array = elements.copyOf()
	return array.toIntBuffer()
}

/**
 * Allocates and fills a new [ShortBuffer] from the specified [elements].
 */
fun shortBufferOf(vararg elements: Short): ShortBuffer {
	val array = elements.copyOf()
	return array.toShortBuffer()
}

/**
 * Allocates a new [ByteBuffer]
 * and copies the elements of this array into it.
 */
fun ByteArray.toByteBuffer(): ByteBuffer {
	// Capacity equals the array length, so put fills the buffer exactly.
	val buffer = SelectionHandler.byteBuffer(size)
	buffer.put(this)
	// flip sets limit to the written count and position to 0, so readers start at the first
	// element. Without it, position sits at the end and nothing is readable.
	buffer.flip()
	return buffer
}

/**
 * Allocates a new [FloatBuffer]
 * and copies the elements of this array into it.
 */
fun FloatArray.toFloatBuffer(): FloatBuffer {
	val buffer = SelectionHandler.floatBuffer(size)
	buffer.put(this)
	// E.g. three floats: after put, position is 3; after flip, position is 0 and limit is 3.
	buffer.flip()
	return buffer
}

/**
 * Allocates a new [IntBuffer]
 * and copies the elements of this array into it.
 */
fun IntArray.toIntBuffer(): IntBuffer {
	val buffer = SelectionHandler.intBuffer(size)
	buffer.put(this)
	buffer.flip()
	return buffer
}

/**
 * Allocates a new [ShortBuffer]
 * and copies the elements of this array into it.
 */
fun ShortArray.toShortBuffer(): ShortBuffer {
	val buffer = SelectionHandler.shortBuffer(size)
	buffer.put(this)
	buffer.flip()
	return buffer
}
