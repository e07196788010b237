package com.alraro.app.mymap

import android.content.Context
import android.hardware.Camera
import android.opengl.Matrix
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import java.io.IOException

/**
 * Shows the camera preview on the given surface and gives the projection matrix that the AR
 * overlay multiplies with the device rotation. It draws nothing itself; the surface is a sibling
 * in the same parent.
 */
@Suppress("DEPRECATION")
open class CameraPreviewView(context: Context, private val surfaceView: SurfaceView) :
    ViewGroup(context), SurfaceHolder.Callback {

    private var camera: Camera? = null

    /** Column-major 4x4 frustum, rebuilt whenever the camera or the preview size changes. */
    var projectionMatrix = FloatArray(16)
        private set

    init {
        surfaceView.holder.addCallback(this)
        generateProjectionMatrix()
    }

    /**
     * Null detaches the preview from the camera (before the camera is released).
     */
    fun setCamera(camera: Camera?) {
        this.camera = camera
        if (camera != null) {
            val params = camera.parameters
            if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                camera.parameters = params
            }
            // The surface may exist already when the camera is opened again on resume.
            if (surfaceView.holder.surface?.isValid == true) {
                startPreview(surfaceView.holder)
            }
        }
        generateProjectionMatrix()
        requestLayout()
    }

    private fun startPreview(holder: SurfaceHolder) {
        val camera = camera ?: return
        try {
            camera.setPreviewDisplay(holder)
            camera.startPreview()
        } catch (e: IOException) {
            // The preview stays black; the overlay still draws.
        }
    }

    private fun generateProjectionMatrix() {
        val width = surfaceView.width
        val height = surfaceView.height
        val ratio = if (width > 0 && height > 0) width.toFloat() / height else 1f
        val matrix = FloatArray(16)
        Matrix.frustumM(matrix, 0, -ratio * Z_NEAR, ratio * Z_NEAR, -Z_NEAR, Z_NEAR, Z_NEAR, Z_FAR)
        projectionMatrix = matrix
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // No children: the surface is laid out by its own parent.
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val camera = camera ?: return
        camera.stopPreview()
        startPreview(holder)
        generateProjectionMatrix()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
    }

    companion object {
        private const val Z_NEAR = 0.5f
        private const val Z_FAR = 10000f
    }
}
