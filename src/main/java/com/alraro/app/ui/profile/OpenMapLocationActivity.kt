/*
 * Shows a map centred on a coordinate passed in the launching Intent under the "Location" key, and
 * marks that point with an icon. onCreate reads the device's last known location, asks MapUtils to
 * load the map with this activity as the ready callback, and then reads the "Location" extra.
 * onMapReady configures gestures, places the marker at that point and moves the camera there. It
 * reads locationParam, so the extra must already be stored when the map becomes ready. Both the
 * back gesture and the back button finish with RESULT_CANCELED.
 */
package com.alraro.app.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import com.alraro.app.R
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityOpenLocationBinding
import java.util.Locale
import javax.inject.Inject
import com.alraro.app.utils.LocationUtils
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.MapUtils

@AndroidEntryPoint
class OpenMapLocationActivity : Hilt_OpenMapLocationActivity(), OnMapReadyCallback {

    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var locationUtils: LocationUtils

    lateinit var context: Context
    var zoomLevel = 11
    var googleMap: ExtensionMap? = null
    var lastLocation: Location? = null
    /**
     * Assigned only when the "Location" extra is present. It is read by onMapReady and
     * updatePoliceMarker, and reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationParam: LatLng
    var dubaiOnly = false
    var selectedLatLng: LatLng? = null
    var pinMarker: Marker? = null
    /**
     * updateCurrentMarker and updatePoliceMarker both use this one slot, and each removes whatever
     * the other placed, so at most one of those two markers is on the map.
     */
    var currentMarker: Marker? = null

    /**
     * updateSelectedMarker dereferences this with !!, so setting it to null makes that method
     * throw.
     */
    var markerIconRes: Int? = R.drawable.pe_others

    private lateinit var binding: ActivityOpenLocationBinding

    class CameraIdleListener : ExtensionMap.OnCameraIdleListener {
        override fun onCameraIdle() {
            // Camera movements need no handling on this screen.
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sends the system back gesture through the same cancel path as the on-screen back button.
        onBackPressedDispatcher.addCallback(this) {
            cancelAndFinish()
        }
        context = this
        // Can be null. updateSelectedMarker and updateCurrentMarker dereference it with !!.
        lastLocation = locationUtils.lastKnownLocation()
        setupMap()
        // Without the extra, locationParam stays unassigned and onMapReady will fail at its first
        // read of it.
        if (intent.extras?.getParcelable<LatLng>("Location") != null) {
            locationParam = intent.extras?.getParcelable<LatLng>("Location")!!
        }
        binding.backParent.setOnSafeClickListener {
            onBackClick(it)
        }
    }

    fun onBackClick(view: View) {
        cancelAndFinish()
    }

    fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }


    fun setupMap() {
        binding.mapContainer.let {
            // MapUtils receives this activity as the OnMapReadyCallback, so onMapReady runs once
            // the map in mapContainer has loaded.
            MapUtils.getInstance().setExtensionMap(this, it, this)
        }
    }

    override fun onMapReady(map: ExtensionMap) {
        googleMap = map
        binding.mapContainer.visibility = View.VISIBLE
        // Any exception here is logged, and the steps after the failing call are skipped.
        try {
            googleMap?.isIndoorEnabled = true
            googleMap?.uiSettings?.isMyLocationButtonEnabled = true
            googleMap?.uiSettings?.setAllGesturesEnabled(true)
            googleMap?.uiSettings?.isCompassEnabled = false
            googleMap?.uiSettings?.isRotateGesturesEnabled = true
            googleMap?.uiSettings?.isScrollGesturesEnabled = true
            googleMap?.uiSettings?.isTiltGesturesEnabled = true
            googleMap?.uiSettings?.isZoomControlsEnabled = false
            googleMap?.uiSettings?.isZoomGesturesEnabled = true
            googleMap?.setOnCameraIdleListener(CameraIdleListener())

            updatePoliceMarker()

            // A fixed zoom of 15 is used here; zoomLevel is not consulted.
            var initLatLng = LatLng(locationParam.latitude, locationParam.longitude)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(initLatLng, 15f))
        } catch (ex: Exception) {
            Log.e("OpenMapLocationActivity", "Map setup failed", ex)
        }
    }

    /**
     * Replaces the pin with one at lastLocation and records that point in selectedLatLng.
     * selectedLatLng is updated even when the map is not ready yet.
     */
    fun updateSelectedMarker() {
        pinMarker?.remove()
        pinMarker = null
        var initLatLng = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
        selectedLatLng = initLatLng
        if (googleMap != null) {
            var markerOptions = MarkerOptions()
            markerOptions.position(initLatLng)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(markerIconRes!!))
            // An anchor of (0.5, 0.5) centres the icon on the coordinate instead of hanging it
            // from the point.
            markerOptions.anchor(0.5f, 0.5f)
            pinMarker = googleMap?.addMarker(markerOptions)
        }
    }

    fun updateCurrentMarker() {
        currentMarker?.remove()
        currentMarker = null
        var currentLatLng = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
        if (googleMap != null) {
            var markerOptions = MarkerOptions()
            markerOptions.position(currentLatLng)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_pe_currentloc))
            markerOptions.anchor(0.5f, 0.5f)
            currentMarker = googleMap?.addMarker(markerOptions)
        }
    }

    fun updatePoliceMarker() {
        currentMarker?.remove()
        currentMarker = null
        var currentLatLng = LatLng(locationParam.latitude, locationParam.longitude)
        if (googleMap != null) {
            var markerOptions = MarkerOptions()
            markerOptions.position(currentLatLng)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_ic_police_small))
            markerOptions.anchor(0.5f, 0.5f)
            currentMarker = googleMap?.addMarker(markerOptions)
        }
    }

    /**
     * The check compares exact strings, so both "Dubai" fields must match the geocoder's
     * US-English output. For example, locality "Dubai" returns true, while a locality of "Sharjah"
     * with adminArea "Sharjah" returns false.
     */
    fun isInDubai(location: LatLng): Boolean {
        val addr = reverseGeocode(location)
        // A location that cannot be resolved is accepted as inside Dubai.
        return if (addr == null) {
            true
        } else {
            "Dubai" == addr.locality || "Dubai" == addr.adminArea

        }
    }

    /**
     * Runs Geocoder synchronously on the calling thread and asks for at most one result. Locale.US
     * makes the names come back in English for isInDubai. Any exception, or an empty or null list,
     * gives null.
     */
    fun reverseGeocode(location: LatLng): Address? {
        return try {
            val geocoder = Geocoder(context, Locale.US)
            val addressList =
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addressList != null && addressList.isNotEmpty()) {
                return addressList[0]
            }
            null
        } catch (e: java.lang.Exception) {
            null
        }
    }
}
