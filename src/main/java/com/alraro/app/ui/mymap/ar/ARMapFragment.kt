/*
 * Shows nearby map markers over a live camera preview and positions them from the device's
 * rotation sensor. On resume the fragment re-attaches the SurfaceView and camera holder, opens the
 * camera and registers the sensor, then clears its marker state and rebuilds points from five
 * marker categories. On pause it unregisters the sensor and releases the camera. Markers become
 * ARPoint objects handed to an AROverlayView, which gets location updates from LocationLiveData
 * and a rotated projection matrix from each smoothed sensor event.
 */
package com.alraro.app.ui.mymap.ar

import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.opengl.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.alraro.app.R
import com.alraro.app.service.LocationLiveData
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.mymap.ar.helper.ARCameraSurfaceHolder
import com.alraro.app.ui.mymap.ar.helper.AROverlayView
import com.alraro.app.ui.mymap.ar.helper.ARPoint
import com.alraro.app.ui.mymap.ar.helper.MyMapARPoint
import com.alraro.app.ui.mymap.ar.helper.MyMapARPointCard
import com.alraro.app.ui.mymap.ar.helper.MyMapArMarkerClickListner
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel
import com.alraro.app.ui.mymap.utils.MyMapUtils

import javax.inject.Inject

class ARMapFragment : BaseFragment(), SensorEventListener,
    MyMapArMarkerClickListner {

    companion object {
        val TAG = ARMapFragment::class.java.simpleName
        fun newInstance() = ARMapFragment().apply { arguments = Bundle().apply {} }
    }

    lateinit var surfaceViewParent: FrameLayout
    lateinit var surfaceView: SurfaceView
    var camera: Camera? = null
    var arCameraSurfaceHolder: ARCameraSurfaceHolder? = null
    var arOverlayView: AROverlayView? = null
    /**
     * Accumulates markers across every addPoint call until clearList runs; each call walks the
     * whole list again, not just the new items.
     */
    var arMarkerList = ArrayList<MapMarkerItem>()
    var arPoints: ArrayList<ARPoint> = ArrayList()
    var currentLocation: Location? = null
    private var locationLiveData: LocationLiveData? = null

    /**
     * onSensorChanged acts only on TYPE_ROTATION_VECTOR events, so this sensor is expected to be
     * the rotation vector.
     */
    @Inject
    lateinit var rotationSensor: Sensor

    @Inject
    lateinit var sensorManager: SensorManager

    var rotationAvailable = false

    lateinit var mMyMapViewModel: MyMapViewModel

    /**
     * 4x4 matrices in the 16-float layout that android.opengl.Matrix uses; onSensorChanged
     * replaces all three on every event.
     */
    var rotationMatrixFromVector = FloatArray(16)
    var projectionMatrix = FloatArray(16)
    var rotatedProjectionMatrix = FloatArray(16)
    /**
     * Null until the first sensor event, which stores the raw values unfiltered.
     */
    var lowpassFilter: FloatArray? = null
    /**
     * Each reading moves the filter a quarter of the way toward the new value: from 0.0 toward 1.0
     * it gives 0.25, then 0.4375.
     */
    val ALPHA = 0.25f

    /**
     * Keyed by marker address, so a marker already revisited by a later addPoint call does not
     * produce a second point.
     */
    val mPointsMap: HashMap<String, Boolean> =
        HashMap<String, Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_ar_map, container, false)
        surfaceViewParent = view.findViewById(R.id.surfaceViewParent)
        surfaceView = view.findViewById(R.id.surfaceView)
        return view
    }

    /**
     * Run on every resume before markers are reloaded, so points and keys from an earlier session
     * do not block or duplicate new ones.
     */
    private fun clearList() {
        mPointsMap.clear()
        arMarkerList.clear()
        arPoints.clear()
    }

    /**
     * The camera is opened only when the device reports at least one camera, and a
     * RuntimeException from open or preview becomes a toast. Sensor registration happens either
     * way.
     */
    private fun initCamera() {
        if (Camera.getNumberOfCameras() > 0) {
            try {
                camera = Camera.open()
                camera!!.startPreview()
                arCameraSurfaceHolder!!.setCamera(camera)
            } catch (ex: RuntimeException) {
                showToast("Init Camera Fail")
            }
        }
        registerListeners()
    }


    /**
     * Each category list is capped here and again at ten inside addPoint. The previous
     * LocationLiveData's observers are removed first so repeated resumes do not stack observers.
     */
    private fun observeMapMarkers() {
        addPoint(MyMapUtils.getMarkerList(MyMapUtils.SPS, 10))
        addPoint(MyMapUtils.getMarkerList(MyMapUtils.POLICE_STATION, 10))
        addPoint(MyMapUtils.getMarkerList(MyMapUtils.HOSPITALS, 5))
        addPoint(MyMapUtils.getMarkerList(MyMapUtils.KIOSK, 10))
        addPoint(MyMapUtils.getMarkerList(MyMapUtils.PHARMACY, 5))
        locationLiveData?.removeObservers(this)
        locationLiveData = LocationLiveData(context!!, false)
        // The first fix builds the overlay with a known location. Later fixes reach the overlay
        // only when markers exist.
        locationLiveData!!.observe(this, Observer { location ->
            if (currentLocation == null) {
                currentLocation = location
                initAROverlayView()
            }
            currentLocation = location
            if (arMarkerList.isNotEmpty()) {
                currentLocation = location
                arOverlayView?.updateCurrentLocation(location)
            }
        })
    }

    /**
     * Takes at most ten items: 14 items append 10, 5 items append 5. After the loop the overlay is
     * rebuilt, so each non-empty call replaces the previous overlay.
     */
    fun addPoint(arrayList: ArrayList<MapMarkerItem>) {
        val limit = if (arrayList.size <= 10) arrayList.size else 10 //limit 10 markers

        arMarkerList.addAll(arrayList.subList(0, limit))
        if (arMarkerList.isNotEmpty()) {
            for (offer in arMarkerList) {
                try {
                    // A marker is skipped only when both lat and lng are zero. A null
                    // coordinate throws, and the catch below turns that into a toast.
                    if (offer.lat!! == 0.0 && offer.lng!! == 0.0) {
                        continue
                    }
                    // Markers whose distance is not greater than zero are left out.
                    if (!(offer.getDistance() > 0)) {
                        continue
                    }
                    val offerId: String? = offer.address
                    if (offerId.isNullOrBlank()) {
                        continue
                    }
                    // An address already present means the marker was handled by an earlier call
                    // and is ignored.
                    if (mPointsMap.containsKey(offerId)) {

                    } else {
                        mPointsMap[offerId] = true

                        // A distance of 3 or less gets a card point. Anything farther gets a plain
                        // MyMapARPoint.
                        if (offer.getDistance() <= 3) {
                            val card = MyMapARPointCard(context)
                            card.updateARPoint(offer)
                            arPoints.add(card)
                        } else {
                            arPoints.add(MyMapARPoint(context!!, offer))
                        }
                    }
                } catch (e: Exception) {
                    // A failure on one marker shows a toast and the loop goes on with the next
                    // one.
                    showToast("error adding marker")
                }
            }

            initAROverlayView()
        }
    }

    /**
     * Hands navigation to the hosting activity's back handling.
     */
    fun goBack() {
        getBaseActivity()!!.onBackPressed()
    }

    /**
     * A marker tap only shows a toast.
     */
    override fun onOfferSelected(offer: MapMarkerItem?, view: View?) {
        showToast("Map Marker Click")
    }

    fun releaseCamera() {
        // The sensor listener is always unregistered. The preview is stopped
        // before release, and the reference is nulled so a second call does nothing.
        sensorManager.unregisterListener(this, rotationSensor)
        if (camera != null) {
            camera!!.setPreviewCallback(null)
            camera!!.stopPreview()
            arCameraSurfaceHolder!!.setCamera(null)
            camera!!.release()
            camera = null
        }
    }

    override fun onResume() {
        super.onResume()
        initARCameraView()
        clearList()
        observeMapMarkers()
    }

    override fun onPause() {

        // Any exception from releasing is swallowed so super.onPause still runs.
        try {
            releaseCamera()
        } catch (e: Exception) {

        }
        super.onPause()
    }

    /**
     * A View that already has a parent cannot be added again, so it is detached first.
     */
    private fun reloadSurfaceView() {
        if (surfaceView.parent != null) {
            (surfaceView.parent as ViewGroup).removeView(surfaceView)
        }
        surfaceViewParent.addView(surfaceView)
    }

    /**
     * The holder is created once and reused across resumes. It is added after the SurfaceView so
     * it sits above it, and initCamera comes last because it passes the camera to this holder.
     */
    fun initARCameraView() {
        reloadSurfaceView()

        if (arCameraSurfaceHolder == null) {
            arCameraSurfaceHolder = ARCameraSurfaceHolder(context, surfaceView)
        }
        if (arCameraSurfaceHolder!!.parent != null) {
            (arCameraSurfaceHolder!!.parent as ViewGroup).removeView(arCameraSurfaceHolder)
        }
        surfaceViewParent.addView(arCameraSurfaceHolder)
        arCameraSurfaceHolder!!.keepScreenOn = true
        initCamera()
    }

    /**
     * Registers only while a context is attached and the activity is not finishing.
     * rotationAvailable keeps registerListener's result.
     */
    private fun registerListeners() {
        context?.let {
            if (!activity!!.isFinishing)
            {
                rotationAvailable = sensorManager.registerListener(
                    this,
                    rotationSensor,
                    SensorManager.SENSOR_DELAY_FASTEST
                )
            }
        }

    }

    /**
     * The old overlay is removed before a new one is built from the current points and location.
     * The new overlay is added last, so it draws above the camera views.
     */
    fun initAROverlayView() {
        if (arOverlayView?.parent != null) {
            (arOverlayView!!.parent as ViewGroup).removeView(arOverlayView)
        }
        arOverlayView =
            AROverlayView(context, arPoints, mDeviceUtils.screenHeight, this, currentLocation)

        surfaceViewParent.addView(arOverlayView)

    }

    override fun getViewModel(): MyMapViewModel {
        // Fails with a cast exception if the host activity is not MyMapARActivity.
        mMyMapViewModel = (activity as MyMapARActivity).mMyMapViewModel
        return mMyMapViewModel
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        // Events that arrive before any overlay exists are dropped.
        if (arOverlayView == null) return
        if (sensorEvent.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            rotationMatrixFromVector = FloatArray(16)
            projectionMatrix = FloatArray(16)
            rotatedProjectionMatrix = FloatArray(16)

            // The clone keeps the filter state from sharing the event's value array.
            lowpassFilter = lowPass(sensorEvent.values.clone(), lowpassFilter)

            SensorManager.getRotationMatrixFromVector(rotationMatrixFromVector, lowpassFilter);
            if (arCameraSurfaceHolder != null) {
                // Without a holder the projection stays an all-zero matrix.
                projectionMatrix = arCameraSurfaceHolder!!.projectionMatrix
            }
            // The result is projection times rotation, which the overlay uses to place points on
            // screen.
            Matrix.multiplyMM(
                rotatedProjectionMatrix,
                0,
                projectionMatrix,
                0,
                rotationMatrixFromVector,
                0
            )
            arOverlayView!!.updateRotatedProjectionMatrix(rotatedProjectionMatrix);

        }

    }

    /**
     * Updates the stored array in place and returns it. A null filter returns the input itself,
     * which then becomes the stored state.
     */
    private fun lowPass(input: FloatArray, lowpassfilter: FloatArray?): FloatArray {
        var lowpassfilter = lowpassfilter
        if (lowpassfilter == null) return input
        for (i in input.indices) {
            lowpassfilter[i] =
                lowpassfilter[i] + ALPHA * (input[i] - lowpassfilter[i]);
        }
        return lowpassfilter;
    }

    //Not Used
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

}
