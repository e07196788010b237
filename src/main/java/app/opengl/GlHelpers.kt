/*
 * Wraps Android GLES20, GLES30 and GLES31 calls in top-level inline functions that take object
 * names, enums and targets as UInt, converting them with toInt() to the signed ints the Java
 * bindings expect, and exposes GL constants typed to fit those parameters. The gen and delete
 * calls that work on arrays route through withCopiedArray, which gives GL a signed IntArray copy
 * of a UIntArray and then writes the affected entries back. Like any GLES call, every wrapper
 * needs a GL context that is current on the calling thread.
 */
package app.opengl

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLES30
import android.opengl.GLES31
import android.os.Build
import androidx.annotation.RequiresApi
import java.nio.Buffer
import java.nio.FloatBuffer

/**
 * Plain Ints equal to GL_TRUE and GL_FALSE, for comparing the values that status queries such as
 * COMPILE_STATUS write into an IntArray.
 */
val TRUE = 1
val FALSE = 0

/**
 * Typed UInt like the other buffer targets so it can go to bindBuffer and bindBufferBase; the
 * annotation limits its use to the API level given.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
val SHADER_STORAGE_BUFFER = GLES31.GL_SHADER_STORAGE_BUFFER.toUInt()
val VIEWPORT = GLES20.GL_VIEWPORT

val UNSIGNED_BYTE = GLES20.GL_UNSIGNED_BYTE.toUInt()
val FLOAT = GLES20.GL_FLOAT.toUInt()
val RGBA = GLES20.GL_RGBA.toUInt()

val TRIANGLES = GLES20.GL_TRIANGLES.toUInt()
val TRIANGLE_FAN = GLES20.GL_TRIANGLE_FAN.toUInt()
val TRIANGLE_STRIP = GLES20.GL_TRIANGLE_STRIP.toUInt()

val TEXTURE0 = GLES20.GL_TEXTURE0.toUInt()
val TEXTURE_EXTERNAL_OES = GLES11Ext.GL_TEXTURE_EXTERNAL_OES.toUInt()
val TEXTURE_MIN_FILTER = GLES20.GL_TEXTURE_MIN_FILTER.toUInt()
val TEXTURE_MAG_FILTER = GLES20.GL_TEXTURE_MAG_FILTER.toUInt()
val TEXTURE_WRAP_S = GLES20.GL_TEXTURE_WRAP_S.toUInt()
val TEXTURE_WRAP_T = GLES20.GL_TEXTURE_WRAP_T.toUInt()
/**
 * Kept as Int because texParameteri takes its param as Int.
 */
val CLAMP_TO_EDGE = GLES20.GL_CLAMP_TO_EDGE

/**
 * Converted to Float so they can be passed to texParameterf, which takes a Float param.
 */
val NEAREST = GLES20.GL_NEAREST.toFloat()
val LINEAR = GLES20.GL_LINEAR.toFloat()

val FRAMEBUFFER = GLES20.GL_FRAMEBUFFER.toUInt()
val FRAMEBUFFER_COMPLETE = GLES20.GL_FRAMEBUFFER_COMPLETE.toUInt()
val COLOR_ATTACHMENT0 = GLES20.GL_COLOR_ATTACHMENT0.toUInt()

val COMPILE_STATUS = GLES20.GL_COMPILE_STATUS.toUInt()
val LINK_STATUS = GLES20.GL_LINK_STATUS.toUInt()
val VERTEX_SHADER = GLES20.GL_VERTEX_SHADER.toUInt()
val FRAGMENT_SHADER = GLES20.GL_FRAGMENT_SHADER.toUInt()

inline fun activeTexture(texture: UInt) = GLES20.glActiveTexture(texture.toInt())

inline fun attachShader(program: UInt, shader: UInt) = GLES20.glAttachShader(program.toInt(), shader.toInt())

inline fun bindBuffer(target: UInt, buffer: UInt) = GLES20.glBindBuffer(target.toInt(), buffer.toInt())

inline fun bindBufferBase(target: UInt, index: UInt, buffer: UInt) = GLES30.glBindBufferBase(target.toInt(), index.toInt(), buffer.toInt())

inline fun bindFramebuffer(target: UInt, framebuffer: UInt) = GLES20.glBindFramebuffer(target.toInt(), framebuffer.toInt())

inline fun bindTexture(target: UInt, texture: UInt) = GLES20.glBindTexture(target.toInt(), texture.toInt())

/**
 * Passes null data, so GL only allocates size bytes of uninitialized storage for the buffer bound
 * to target.
 */
inline fun bufferData(target: UInt, size: Int, usage: UInt) = GLES20.glBufferData(target.toInt(), size, null, usage.toInt())

/**
 * Returned as UInt so it compares directly with FRAMEBUFFER_COMPLETE.
 */
inline fun checkFramebufferStatus(target: UInt) = GLES20.glCheckFramebufferStatus(target.toInt()).toUInt()

inline fun compileShader(shader: UInt) = GLES20.glCompileShader(shader.toInt())

inline fun createProgram() = GLES20.glCreateProgram().toUInt()

inline fun createShader(type: UInt) = GLES20.glCreateShader(type.toInt()).toUInt()

/**
 * GL reads the first n names from the copy and writes nothing, so copying back indices 0 until n
 * leaves array unchanged.
 */
inline fun deleteBuffers(n: Int, array: UIntArray) {
    withCopiedArray(array, block = { GLES20.glDeleteBuffers(n, it, 0) }, length = n)
}

inline fun deleteFramebuffers(n: Int, array: UIntArray) {
    withCopiedArray(array, block = { GLES20.glDeleteFramebuffers(n, it, 0) }, length = n)
}

inline fun deleteProgram(program: UInt) = GLES20.glDeleteProgram(program.toInt())

inline fun deleteShader(shader: UInt) = GLES20.glDeleteShader(shader.toInt())

inline fun deleteTextures(n: Int, array: UIntArray) {
    withCopiedArray(array, block = { GLES20.glDeleteTextures(n, it, 0) }, length = n)
}

inline fun disableVertexAttribArray(index: UInt) = GLES20.glDisableVertexAttribArray(index.toInt())

inline fun drawArrays(mode: UInt, first: Int, count: Int) = GLES20.glDrawArrays(mode.toInt(), first, count)

/**
 * indices is client memory read during the call; type must match its element type.
 */
inline fun drawElements(mode: UInt, count: Int, type: UInt, indices: Buffer) {
    GLES20.glDrawElements(mode.toInt(), count, type.toInt(), indices)
}

inline fun enableVertexAttribArray(index: UInt) = GLES20.glEnableVertexAttribArray(index.toInt())

inline fun framebufferTexture2D(target: UInt, attachment: UInt, textarget: UInt, texture: UInt, level: Int) {
    GLES20.glFramebufferTexture2D(target.toInt(), attachment.toInt(), textarget.toInt(), texture.toInt(), level)
}

/**
 * GL writes n new names into the copy from index 0, and only those n are copied back. For example,
 * with a 3-element array and n = 2, entries 0 and 1 get new names and entry 2 keeps its old value.
 */
inline fun genBuffers(n: Int, array: UIntArray) {
    withCopiedArray(array, block = { GLES20.glGenBuffers(n, it, 0) }, length = n)
}

inline fun genFramebuffers(n: Int, array: UIntArray) {
    withCopiedArray(array, block = { GLES20.glGenFramebuffers(n, it, 0) }, length = n)
}

inline fun genTextures(n: Int, array: UIntArray) {
    withCopiedArray(array, block = { GLES20.glGenTextures(n, it, 0) }, length = n)
}

/**
 * Returns the signed location, -1 when no such active attribute exists.
 */
inline fun getAttribLocation(program: UInt, name: String) = GLES20.glGetAttribLocation(program.toInt(), name)

inline fun getError() = GLES20.glGetError().toUInt()

/**
 * Writes from index 0; a pname such as VIEWPORT yields four values, so array needs room for all of
 * them.
 */
inline fun getIntegerv(pname: UInt, array: IntArray) = GLES20.glGetIntegerv(pname.toInt(), array, 0)

inline fun getProgramInfoLog(program: UInt) = GLES20.glGetProgramInfoLog(program.toInt())

/**
 * The queried value lands in result[0]; for LINK_STATUS it is compared against TRUE.
 */
inline fun getProgramiv(program: UInt, pname: UInt, result: IntArray) {
    GLES20.glGetProgramiv(program.toInt(), pname.toInt(), result, 0)
}

inline fun getShaderInfoLog(shader: UInt) = GLES20.glGetShaderInfoLog(shader.toInt())

inline fun getShaderiv(shader: UInt, pname: UInt, result: IntArray) {
    GLES20.glGetShaderiv(shader.toInt(), pname.toInt(), result, 0)
}

/**
 * A -1 location passed to the uniform setters as toUInt() becomes 4294967295, and toInt() turns it
 * back into -1.
 */
inline fun getUniformLocation(program: UInt, name: String) = GLES20.glGetUniformLocation(program.toInt(), name)

inline fun linkProgram(program: UInt) = GLES20.glLinkProgram(program.toInt())

inline fun shaderSource(shader: UInt, source: String) = GLES20.glShaderSource(shader.toInt(), source)

inline fun texImage2D(
        target:         UInt,
        level:          Int,
        internalformat: UInt,
        width:          Int,
        height:         Int,
        border:         Int,
        format:         UInt,
        type:           UInt,
        pixels:         Buffer?
) {
    // A null pixels buffer allocates texture storage without uploading data, as used for
    // framebuffer color attachments.
    GLES20.glTexImage2D(target.toInt(), level, internalformat.toInt(), width, height, border, format.toInt(), type.toInt(), pixels)
}

inline fun texParameterf(target: UInt, pname: UInt, param: Float) {
    GLES20.glTexParameterf(target.toInt(), pname.toInt(), param)
}

inline fun texParameteri(target: UInt, pname: UInt, param: Int) {
    GLES20.glTexParameteri(target.toInt(), pname.toInt(), param)
}

/**
 * count is a number of vec4 values, so value must hold 4 × count floats; the FloatBuffer overload
 * reads from the buffer's current position, and the FloatArray overload reads from index 0.
 */
inline fun uniform4fv(location: UInt, count: Int, value: FloatBuffer) = GLES20.glUniform4fv(location.toInt(), count, value)

inline fun uniform4fv(location: UInt, count: Int, value: FloatArray) = GLES20.glUniform4fv(location.toInt(), count, value, 0)

/**
 * Each of the count matrices takes 16 floats; OpenGL ES 2.0 requires transpose to be false.
 */
inline fun uniformMatrix4fv(location: UInt, count: Int, transpose: Boolean, value: FloatBuffer) {
    GLES20.glUniformMatrix4fv(location.toInt(), count, transpose, value)
}

inline fun uniformMatrix4fv(location: UInt, count: Int, transpose: Boolean, value: FloatArray) {
    GLES20.glUniformMatrix4fv(location.toInt(), count, transpose, value, 0)
}

inline fun useProgram(program: UInt) = GLES20.glUseProgram(program.toInt())

/**
 * Without a bound array buffer, pointer is client memory that GL reads at draw time, so it must
 * stay valid until the draw calls that use it.
 */
inline fun vertexAttribPointer(index: UInt, size: Int, type: UInt, normalized: Boolean, stride: Int, pointer: Buffer) {
    GLES20.glVertexAttribPointer(index.toInt(), size, type.toInt(), normalized, stride, pointer)
}

/**
 * Runs [block] on an IntArray copy of [array], then copies the elements in
 * [offset] until [offset] + [length] back into [array].
 */
inline fun <T> withCopiedArray(array: UIntArray, offset: Int = 0, length: Int = array.size, block: (IntArray) -> T): T {
    // The copy covers the whole array whatever offset and length are, so block sees every element.
    val copy = IntArray(array.size) { array[it].toInt() }
    val result = block(copy)
    // offset + length must not exceed array.size or indexing throws; elements outside the range
    // keep their original values even if block changed them in the copy.
    for (i in offset until offset + length) {
        array[i] = copy[i].toUInt()
    }
    // Passes through block's result, which is Unit for the gen and delete wrappers.
    return result
}
