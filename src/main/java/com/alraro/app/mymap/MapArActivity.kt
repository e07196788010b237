/*
 * Shows a live camera preview with an overlay of points whose positions follow the device's
 * orientation. onResume rebuilds the preview and overlay views, opens the camera, registers the
 * rotation-vector listener and starts location updates, and onPause releases them again. Each
 * sensor event is smoothed, turned into a rotation matrix, multiplied by the preview's projection
 * matrix and passed to the overlay. Location updates go to the view model, whose OnMapArDataLoaded
 * action hands points and the user location back to the overlay.
 */
package com.alraro.app.mymap

import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.Matrix
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityArMapBinding
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import javax.inject.Inject
import com.alraro.app.service.LocationLiveData

@AndroidEntryPoint
class MapArActivity : Hilt_MapArActivity() {

    lateinit var binding: ActivityArMapBinding

    val viewModel by viewModels<MapViewModel>()

    var cameraPreview: CameraPreviewView? = null
    var overlayView: ArOverlayView? = null
    var camera: Camera? = null

    lateinit var mSensorManager: SensorManager
    private var rotationSensor: Sensor? = null

    var rotationMatrix = FloatArray(16)
    var projectionMatrix = FloatArray(16)
    var resultMatrix = FloatArray(16)

    private var locationSource: LocationLiveData? = null

    @Inject
    lateinit var deviceUtils: DeviceUtils

    // Smoothing state for orientation vector
    var smoothedVector: FloatArray? = null
    /**
     * Each reading moves the smoothed value by this fraction of the gap: smoothed 0.0 and reading
     * 1.0 give 0.25, and a second reading of 1.0 gives 0.4375.
     */
    val smoothingFactor = 0.25f // 0..1 (lower = smoother, slower)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )


        binding = ActivityArMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnSafeClickListener { finish() }

        // overlayView stays null until setupOverlay runs in onResume, so an action that arrives
        // before then is dropped by the safe call.
        viewModel.action.observe(this) { action ->
            when (action) {
                is MapViewModel.MapViewAction.OnMapArDataLoaded -> {
                    overlayView?.updatePoints(action.arPoints, viewModel.userLocation)

                }

                else -> Unit
            }
        }


        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        rotationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

    }

    override fun onPause() {
        // The camera and sensor listener are released before location updates stop, mirroring the
        // start order in onResume.
        releaseCamera()
        stopLocationUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupPreview()
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        // A new LocationLiveData is made on every resume and dropped in stopLocationUpdates, so
        // observers do not pile up across pause and resume cycles.
        locationSource = LocationLiveData(this, false)
        locationSource?.observe(this) { location ->
            if (location != null) {
                viewModel.userLocation = location
                // The overlay's current points are sent back to loadArData, which gets an empty
                // list while the overlay does not exist.
                val arPoints = overlayView?.arPoints.orEmpty()
                viewModel.loadArData(arPoints)
            }
        }
    }

    fun stopLocationUpdates() {
        locationSource?.removeObservers(this)
        locationSource = null
    }

    fun releaseCamera() {
        // The whole teardown, including unregistering the sensor listener, runs only while a
        // camera is held, and a second call does nothing because camera is set to null at the end.
        if (camera != null) {
            rotationSensor?.let {
                mSensorManager.unregisterListener(sensorListener, it)
            }
            // The callback is cleared, the preview stopped and the view's reference dropped before
            // release, so nothing uses the camera once it is freed.
            camera?.setPreviewCallback(null)
            camera?.stopPreview()
            cameraPreview?.setCamera(null)
            camera?.release()
            camera = null
        }
    }

    /**
     * True only when registerListener accepted the listener; it stays false when the device has no
     * rotation-vector sensor.
     */
    var registered = false
    private fun startCamera() {
        // With no cameras, nothing is opened and no sensor listener is registered, so the overlay
        // gets no rotation updates.
        if (Camera.getNumberOfCameras() > 0) {
            try {
                camera = Camera.open()
                camera?.startPreview()
                cameraPreview?.setCamera(camera)
                rotationSensor?.let {
                    registered = mSensorManager.registerListener(
                        sensorListener,
                        it,
                        SensorManager.SENSOR_DELAY_FASTEST
                    )
                } ?: run {
                    registered = false
                }
            } catch (_: RuntimeException) {
                // A RuntimeException from open or startPreview frees whatever was acquired and
                // shows a toast instead of crashing.
                releaseCamera()
                Toast.makeText(this, "Camera is not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setupPreview() {

        // Each view is removed from any earlier parent before addView, which throws if the view
        // already has one. This lets setupPreview run on every resume; the overlay is added last,
        // so it sits above the preview.
        if (binding.surfaceView.parent != null) {
            (binding.surfaceView.parent as ViewGroup).removeView(binding.surfaceView)
        }
        binding.surfaceViewParent.addView(binding.surfaceView)

        if (cameraPreview == null) {
            cameraPreview = CameraPreviewView(this, binding.surfaceView)
        }

        if (cameraPreview?.parent != null) {
            (cameraPreview?.parent as ViewGroup).removeView(cameraPreview)
        }

        binding.surfaceViewParent.addView(cameraPreview)
        cameraPreview?.keepScreenOn = true
        startCamera()
        setupOverlay()
    }

    fun setupOverlay() {
        if (overlayView == null) {
            overlayView = ArOverlayView(
                this,
                deviceUtils.screenWidth,
                deviceUtils.screenHeight
            )
        }
        val parent = overlayView?.parent
        if (overlayView?.parent != null) {
            (parent as ViewGroup).removeView(overlayView)
        }
        binding.surfaceViewParent.addView(overlayView)
    }

    // Sensor listener for ROTATION_VECTOR
    val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            if (overlayView == null) return

            if (sensorEvent.sensor.type != Sensor.TYPE_ROTATION_VECTOR) return

            // Fresh arrays on each event mean an array already passed to updateRotationMatrix is
            // not written again by later events.
            rotationMatrix = FloatArray(16)
            projectionMatrix = FloatArray(16)
            resultMatrix = FloatArray(16)

            // The values are cloned because smooth may keep its first input as the accumulator and
            // change it in place.
            smoothedVector = smooth(sensorEvent.values.clone(), smoothedVector)

            SensorManager.getRotationMatrixFromVector(rotationMatrix, smoothedVector)

            // Falls back to the new all-zero array when there is no preview.
            projectionMatrix = cameraPreview?.projectionMatrix ?: projectionMatrix

            // The result is projection times rotation, so the rotation is applied first and the
            // projection after it.
            Matrix.multiplyMM(resultMatrix, 0, projectionMatrix, 0, rotationMatrix, 0)

            overlayView?.let {
                it.updateRotationMatrix(resultMatrix)
            }

        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * The first call returns current itself, which then becomes the accumulator that later calls
     * update in place. The loop runs over current.size, so smoothed must be at least that long.
     */
    fun smooth(current: FloatArray, smoothed: FloatArray?): FloatArray {
        if (smoothed == null) return current
        val out = smoothed
        val len = current.size
        for (i in 0 until len) {
            out[i] += smoothingFactor * (current[i] - out[i])
        }
        return out
    }
}
