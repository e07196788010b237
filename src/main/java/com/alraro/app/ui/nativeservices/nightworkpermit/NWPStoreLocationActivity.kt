/*
 * Lets the user pick a site location on a map, starting from the device location, and hands the
 * chosen address back to the calling activity. onCreate reads the device location once, wires the
 * buttons and requests the map asynchronously. onMapReady draws a current-location marker and a
 * movable address marker. On each camera idle it slides the address marker to the camera centre
 * and geocodes that point off the UI thread, enabling submit only inside Dubai. Submit finishes
 * with RESULT_OK and the address under "SiteLocation"; back and the back view finish with
 * RESULT_CANCELED.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.GreenButton
import dagger.hilt.android.AndroidEntryPoint
import ie.velvinor.delphinus.latlnginterpolation.LatLngInterpolator
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.MarkerAnimation
import com.alraro.app.utils.ResourceUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class NWPStoreLocationActivity : Hilt_NWPStoreLocationActivity(), OnMapReadyCallback {

    @Inject
    lateinit var resourceUtils: ResourceUtils

    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var context:Context



    /**
     * Builds a plain BaseViewModel through the injected factory; no screen-specific view model is
     * used.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    //data
    var selectedAddressLocation: LatLng? = null
    /**
     * Icon resource for the address marker; addaddressMarker dereferences it with !!, so it has to
     * stay non-null.
     */
    var selectedTypeIcon: Int? = R.drawable.pe_others
    var violationType = 11
    var isAddressRequired = false
    /**
     * Null until onMapReady runs; while null the marker methods skip drawing but still update
     * their other state.
     */
    var gmap: GoogleMap? = null
    var locationMarker: Marker? = null
    var addressMarker: Marker? = null

    /**
     * Captured once in onCreate and never refreshed; when null, no markers are drawn and nothing
     * is ever selected.
     */
    var location: Location? = null


    /**
     * Removes any earlier marker first, so repeated calls leave at most one current-location
     * marker, centred on the point by the 0.5/0.5 anchor.
     */
    fun addCurrentLocation() {
        if (locationMarker != null) {
            locationMarker!!.remove()
            locationMarker = null
        }
        // Nothing is shown when locationUtils had no location when the screen was created.
        val currentLocation = location ?: return
        val currentLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)



        if (gmap != null) {
            val options = MarkerOptions()
            options.position(currentLatLng)
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.pe_currentloc))
            options.anchor(0.5f, 0.5f)
            locationMarker = gmap!!.addMarker(options)
        }
    }

    /**
     * Besides redrawing the marker, it resets selectedAddressLocation to the device location even
     * before the map is ready, which is what the relocate button relies on.
     */
    fun addaddressMarker() {
        if (addressMarker != null) {
            addressMarker!!.remove()
            addressMarker = null
        }
        val currentLocation = location ?: return
        val currentLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)
        selectedAddressLocation = currentLatLng

        if (gmap != null) {
            val options = MarkerOptions()
            options.position(currentLatLng)
            options.icon(BitmapDescriptorFactory.fromResource(selectedTypeIcon!!))
            options.anchor(0.5f, 0.5f)
            addressMarker = gmap!!.addMarker(options)
        }
    }

    /**
     * Asks the geocoder for one US-locale result and returns the first entry, or null when the
     * list is empty or any exception is thrown. It blocks, so the camera idle listener calls it
     * from a worker thread.
     */
    fun getCurrentaddress(location : LatLng): Address? {
        try {
            var geocoder = Geocoder(context, Locale.US)
            val listAddresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (listAddresses.size > 0) {
                return listAddresses.get(0)
            }
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Matches "Dubai" exactly, case-sensitively, against locality or admin area. When no address
     * comes back it returns true, so a failed lookup does not keep submit disabled.
     */
    fun isInDubai(location: LatLng): Boolean {
        val address = getCurrentaddress(location)
        address?.let {
            return "Dubai".equals(it.locality) || "Dubai".equals(it.adminArea)
        }
        return true
    }

    /**
     * Sets RESULT_CANCELED and finishes before the default handling, so the caller always receives
     * a result on back.
     */
    override fun onBackPressed() {
        returnWithoutData()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nwp_sitelocation)
        context = this
        location = locationUtils.getLocation()
        setUpMap()

        val btnSubmit = findViewById<GreenButton>(R.id.submit)

        btnSubmit.setOnClickListener {
            returnWithAddress()
        }

        val backParent = findViewById<RelativeLayout>(R.id.backParent)
        backParent.setOnClickListener {
            returnWithoutData()
        }

        // The error is hidden and submit enabled right away; the camera move that follows triggers
        // the idle listener, which checks the device location again.
        val btnRelocate = findViewById<TextView>(R.id.relocate)
        btnRelocate.setOnClickListener {
            val errorRl = findViewById<RelativeLayout>(R.id.outsideDXBError)
            errorRl.visibility = View.INVISIBLE

            val btnSubmit = findViewById<GreenButton>(R.id.submit)
            btnSubmit.isEnabled = true
            // Resets the selection to the device location and moves the camera there, so the
            // camera idle listener runs the Dubai check.
            addaddressMarker()
            location?.let {
                gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), MyMapUtils.zoomLevel))
            }
        }

    }

    fun setUpMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Runs once the map fragment delivers the map; only from here on can markers be drawn and the
     * idle listener work.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gmap = googleMap
        addCurrentLocation()
        addaddressMarker()

        val mapLL = findViewById<RelativeLayout>(R.id.mapContainer)
        mapLL.visibility = View.VISIBLE
        // Everything in this block, including registering the idle listener and the initial camera
        // move, is skipped after the first exception thrown.
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            gmap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
            gmap!!.isIndoorEnabled = true
            gmap!!.uiSettings.isMyLocationButtonEnabled = true
            gmap!!.uiSettings.setAllGesturesEnabled(true)
            gmap!!.uiSettings.isCompassEnabled = false
            gmap!!.uiSettings.isRotateGesturesEnabled = true
            gmap!!.uiSettings.isScrollGesturesEnabled = true
            gmap!!.uiSettings.isTiltGesturesEnabled = true
            gmap!!.uiSettings.isZoomControlsEnabled = false
            gmap!!.uiSettings.isZoomGesturesEnabled = true

            // Move the address marker to the camera target and only allow submitting inside Dubai.
            gmap?.setOnCameraIdleListener {
                if (addressMarker != null) {
                    val latng = gmap?.cameraPosition?.target
                    MarkerAnimation.animateMarkerToICS(addressMarker!!, latng, LatLngInterpolator.Linear())

                    val target = gmap?.cameraPosition?.target!!
                    // Submit stays disabled while the lookup for this target runs, so a point that
                    // has not been checked cannot be submitted.
                    findViewById<GreenButton>(R.id.submit).isEnabled = false
                    // Geocoding blocks on I/O, so it runs on a new thread and the UI work is
                    // posted back with runOnUiThread.
                    Thread {
                        val inDubai = isInDubai(target)
                        runOnUiThread {
                            // Drops stale results: if the user pans from A to B and A's lookup
                            // finishes after B's idle event, target A no longer equals the camera
                            // target, so only B's result changes the UI.
                            if (target != gmap?.cameraPosition?.target) return@runOnUiThread
                            if(inDubai) {
                                // Only points inside Dubai become the selection; an outside point
                                // keeps the previous selection but leaves submit disabled.
                                selectedAddressLocation = target
                                val errorRl = findViewById<RelativeLayout>(R.id.outsideDXBError)
                                errorRl.visibility = View.INVISIBLE

                                val btnSubmit = findViewById<GreenButton>(R.id.submit)
                                btnSubmit.isEnabled = true
                            } else {
                                val errorRl = findViewById<RelativeLayout>(R.id.outsideDXBError)
                                errorRl.visibility = View.VISIBLE

                                val btnSubmit = findViewById<GreenButton>(R.id.submit)
                                btnSubmit.isEnabled = false
                            }
                        }
                    }.start()
                }
            }


            // This first move also fires the idle listener, so the starting point gets the Dubai
            // check too.
            val currentLatLng = LatLng(location!!.latitude, location!!.longitude)
            gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, MyMapUtils.zoomLevel))

        } catch (e: Exception) {

        }
    }

    /**
     * When getAddress_EN returns null, no result is set and the screen stays open.
     */
    fun returnWithAddress() {
        // Nothing is selected when locationUtils had no location when the screen was created.
        val selected = selectedAddressLocation ?: return
        val address = locationUtils.getAddress_EN(selected.latitude, selected.longitude)

        address?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("SiteLocation", it)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Sends an empty intent with RESULT_CANCELED; used by both the back view and the system back
     * key.
     */
    fun returnWithoutData() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

}
