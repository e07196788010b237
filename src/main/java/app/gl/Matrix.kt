/*
 * Mutates a column-major 4x4 matrix in place through android.opengl.Matrix at offset 0, and the
 * axis helpers only fix the axis vector or leave the other factors at their neutral defaults of 1
 * or 0. Each transform post-multiplies, so in m.translate(z = -3f).rotateY(45f) a vertex is
 * rotated first and then moved.
 */
package app.gl

import android.opengl.Matrix

/**
 * Operations on 4x4 matrices stored in a 16 value [FloatArray].
 * Each operation checks the size and returns the same array.
 */
public fun FloatArray.resetIdentity() = setIdentity()

public fun FloatArray.setIdentity() = apply {
	checkMatrix16(this)
	Matrix.setIdentityM(this, 0)
}

/**
 * angle is in degrees around the axis (x, y, z), as rotateM expects.
 */
public fun FloatArray.rotate(
		angle: Float,
		x: Float,
		y: Float,
		z: Float
) = apply {
	checkMatrix16(this)
	Matrix.rotateM(this, 0, angle, x, y, z)
}

public fun FloatArray.rotateX(angle: Float) = rotate(angle, x = 1f, y = 0f, z = 0f)
public fun FloatArray.rotateY(angle: Float) = rotate(angle, x = 0f, y = 1f, z = 0f)
public fun FloatArray.rotateZ(angle: Float) = rotate(angle, x = 0f, y = 0f, z = 1f)

public fun FloatArray.scale(
		x: Float = 1f,
		y: Float = 1f,
		z: Float = 1f
) = apply {
	checkMatrix16(this)
	Matrix.scaleM(this, 0, x, y, z)
}

public fun FloatArray.scaleX(x: Float) = scale(x = x)
public fun FloatArray.scaleY(y: Float) = scale(y = y)
public fun FloatArray.scaleZ(z: Float) = scale(z = z)

public fun FloatArray.translate(
		x: Float = 0f,
		y: Float = 0f,
		z: Float = 0f
) = apply {
	checkMatrix16(this)
	Matrix.translateM(this, 0, x, y, z)
}

public fun FloatArray.translateX(x: Float) = translate(x = x)
public fun FloatArray.translateY(y: Float) = translate(y = y)
public fun FloatArray.translateZ(z: Float) = translate(z = z)

/**
 * Exactly 16 values are required, so a longer array is rejected rather than read from its start.
 */
private fun checkMatrix16(matrix: FloatArray) {
	if (matrix.size != 16)
		throw java.lang.RuntimeException("Need a 16 values matrix.")
}
