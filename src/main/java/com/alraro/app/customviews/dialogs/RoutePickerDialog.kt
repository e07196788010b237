/*
 * Lets the user build an ordered list of map points and hands it back as JSON through
 * RouteResultListener. newInstance stores the starting route and the JSON key names in the
 * arguments. onInitialized reads the key names, wires the buttons and asks MapUtils for the map.
 * onMapReady then loads the saved route once the map has drawn. Every change to the route goes
 * through updateMapBounds, which redraws the list rows, the markers and the camera from the route
 * list. returnWithResult writes the same keys back out.
 */
package com.alraro.app.customviews.dialogs

import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.databinding.DialogRoutePickerBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.service.LocationLiveData
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.utils.MapUtils

@AndroidEntryPoint
class RoutePickerDialog: Hilt_RoutePickerDialog(),
    OnMapReadyCallback{

    /**
     * Receives the picked points as an array of objects, each keyed by the dialog's current
     * paramLat and paramLong names.
     */
    interface RouteResultListener {
        fun onRoutePicked(result: JSONArray)
    }

    @Inject
    lateinit var deviceUtils: DeviceUtils

    private lateinit var binding: DialogRoutePickerBinding

    var listener: RouteResultListener? = null

    /**
     * Stays null until onMapReady runs, so every map call goes through a safe call.
     */
    var map: org.norvevik.g.maps.ExtensionMap? = null

    /**
     * Holds the points in the order they were added; list rows and markers are numbered from it.
     */
    var route = ArrayList<LatLng>()

    var markers = ArrayList<org.norvevik.g.maps.model.Marker>()

    var currentLocation: Location? = null

    /**
     * Defaults used when the arguments carry no key names, for example when newInstance got a null
     * route.
     */
    var paramLat = "latitude"

    var paramLong = "longitude"

    companion object {
        fun newInstance(
            route: JSONArray?,
            paramLat: String,
            paramLong: String,
            listener: RouteResultListener
        ): RoutePickerDialog {
            val fragment = RoutePickerDialog()
            // Only a non-null route creates the arguments bundle, so with a null route the key
            // names given here are not stored either.
            route?.let { route ->
                fragment.arguments = Bundle().apply {
                    putString("paramLat", paramLat)
                    putString("paramLong", paramLong)
                    putString("route", route.toString())
                }
            }
            fragment.listener = listener
            return fragment
        }
    }

    override val animationType: BaseDialogFragment.AnimationType get() {
        return BaseDialogFragment.AnimationType.SLIDE
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = DialogRoutePickerBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onInitialized() {
        // Runs before setUpMap, so the keys are settled before the saved route is parsed in
        // onMapLoaded.
        paramLat = arguments?.getString("paramLat", paramLat) ?: paramLat
        paramLong = arguments?.getString("paramLong", paramLong) ?: paramLong
        // Both buttons return the current route; closing does not discard points.
        binding.close.setOnSafeClickListener {
            returnWithResult()
        }
        binding.done.setOnSafeClickListener {
            returnWithResult()
        }
        setUpMap()
    }

    override fun onMapReady(googleMap: org.norvevik.g.maps.ExtensionMap) {
        this.map = googleMap
        try {
            googleMap.setIndoorEnabled(true)
            googleMap.uiSettings.apply {
                isMyLocationButtonEnabled = false
                setAllGesturesEnabled(true)
                isCompassEnabled = false
                isRotateGesturesEnabled = true
                isScrollGesturesEnabled = true
                isTiltGesturesEnabled = true
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = true
            }
            // A long press appends a point, and the full redraw renumbers the rows.
            googleMap.setOnMapLongClickListener { latLng ->
                route.add(latLng)
                updateMapBounds()
            }
            googleMap.setOnMapLoadedCallback {
                // The route is rebuilt from the arguments whenever the map reports it has loaded,
                // replacing any points held in memory.
                route.clear()
                arguments?.getString("route", null)
                    ?.let { routeJson ->
                        val route = JSONArray(routeJson)
                        (0 until route.length()).forEach { i ->
                            route.optJSONObject(i)?.let { jsonLatLng ->
                                val lat = jsonLatLng.optDouble(paramLat)
                                // optDouble gives NaN when a key is missing, and that value is
                                // still added as a point.
                                val lng = jsonLatLng.optDouble(paramLong)
                                this.route.add(LatLng(lat, lng))
                            }
                        }
                    }
                updateMapBounds()
                // Location updates are only observed when no saved route exists; they arrive about
                // every second and are not stopped by onlyOnce.
                if (route.isEmpty()) {
                    LocationLiveData((activity as BaseActivity), onlyOnce = false, interval = 1000L).observe(this, Observer { currentLocation ->
                            this.currentLocation = currentLocation
                            // Once the user adds a point, later location fixes stop moving the
                            // camera.
                            if (route.isEmpty()) {
                                updateMapBounds()
                            }
                        }
                    )
                }
            }
        } catch (resNotFound: Resources.NotFoundException) {
            resNotFound.printStackTrace()
        }
    }

    fun setUpMap()
    {
        MapUtils.getInstance().setExtensionMap(requireActivity(), binding.mapContainer, this)
    }

    /**
     * Rebuilds the whole display from route on each call, so callers only change the list and then
     * call this method.
     */
    private fun updateMapBounds() {
        binding.instructions.isVisible = route.isEmpty()
        binding.close.isVisible = route.isEmpty()
        binding.locationsListLayoutParent.isVisible = route.isNotEmpty()
        binding.locationsListLayout.removeAllViews()
        markers.forEach {
            it.remove()
        }
        if (route.isEmpty()) {
            // With an empty route and no location fix yet, the camera stays where it is.
            currentLocation?.let { currentLocation ->
                map?.animateCamera(
                    org.norvevik.g.maps.CameraUpdateFactory.newLatLngZoom(org.norvevik.g.maps.model.LatLng(
                        currentLocation.latitude,
                        currentLocation.longitude
                    ), 12f)
                )
            }
            return
        }
        val boundsBuilder = org.norvevik.g.maps.model.LatLngBounds.Builder()
        // Each point gets one row and one marker, and each point widens the camera bounds.
        route.forEachIndexed { index, location ->
            LayoutInflater.from(context).inflate(R.layout.row_dialog_route_option, null).apply {
                findViewById<TextView>(R.id.title).text = "%s %d".format(
                    getString(R.string.location),
                    index + 1
                )
                val top = findViewById<View>(R.id.lineTop)
                val bottom = findViewById<View>(R.id.lineBottom)
                // The connector lines are hidden above the first row and below the last, so a
                // single point shows neither.
                if (index == 0) {
                    top.isInvisible = true
                }
                if (index == route.lastIndex) {
                    bottom.isInvisible = true
                }
                findViewById<View>(R.id.remove).run {
                    // The row index is stored in the tag and is valid because every removal
                    // rebuilds all rows with fresh indexes.
                    tag = index
                    setOnSafeClickListener {
                        route.removeAt(tag as Int)
                        updateMapBounds()
                    }
                }
                binding.locationsListLayout.addView(this)
            }
            boundsBuilder.include(location)
            val markerOptions = org.norvevik.g.maps.model.MarkerOptions()
                .position(location)
                .icon(
                    org.norvevik.g.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker_start_location)
                )
                .anchor(0.5f, 1f)
            map?.addMarker(markerOptions)?.also { marker ->
                markers.add(marker)
            }
        }

        // Keeps the points away from the edges; a screen 1080 px wide gives 162 px of padding.
        val padding = (deviceUtils.screenWidth * 0.15f).toInt()
        val cu = org.norvevik.g.maps.CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
        map?.animateCamera(cu)
    }

    /**
     * Key names match those used to read the route, so the output can be passed back in as the
     * next route.
     */
    private fun returnWithResult() {
        val result = JSONArray()
        route.forEach {
            result.put(JSONObject().apply {
                put(paramLat, it.latitude)
                put(paramLong, it.longitude)
            })
        }
        listener?.onRoutePicked(result)
        dismiss()
    }
}
