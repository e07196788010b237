/*
 * Declares four native image-plane helpers that take stride, offset and size arguments and each
 * return a Boolean from native code; the init block loads the purelivesdk library the first time
 * the object is accessed.
 */
package com.calnevia.live.media

import java.nio.ByteBuffer

object ImageUtils {
    external fun extractPlaneCropped(
        from: ByteBuffer,
        fromRowStride: Int,
        fromPixelStride: Int,
        fromLeft: Int,
        fromTop: Int,
        fromRight: Int,
        fromBottom: Int,
        to: ByteArray,
        toOffset: Int,
        toPixelStride: Int,
        toShift: Int
    ): Boolean

    external fun putPairsSwapped(to: ByteBuffer, position: Int, from: ByteArray, offset: Int, count: Int): Boolean

    external fun copyPlane(
        from: ByteArray,
        fromOffset: Int,
        fromRowStride: Int,
        fromPixelStride: Int,
        to: ByteBuffer,
        toRowStride: Int,
        toPixelStride: Int,
        width: Int,
        height: Int
    ): Boolean

    external fun sampleNV12(to: ByteArray, from: ByteArray, width: Int, height: Int, sample: Int): Boolean

    init {
        // If the library is missing, loadLibrary throws UnsatisfiedLinkError and the object cannot
        // be initialized.
        System.loadLibrary("purelivesdk")
    }
}
