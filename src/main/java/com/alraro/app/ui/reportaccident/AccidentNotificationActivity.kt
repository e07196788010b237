/*
 * Shows on a map the accident position passed in through the intent extras "latitude" and
 * "longitude" as strings. onCreate reads the extras and asks the map fragment for its map, and
 * onMapReady styles the map, sets its gestures and starts observing the device location. The first
 * non-null device fix calls addAccidentLocation. That method puts a centred accident marker at the
 * extras coordinates, not at the device fix, moves the camera there and then fills streetName with
 * an address in Arabic or English. The marker can only appear after gmap is set and a fix has
 * arrived.
 */
package com.alraro.app.ui.reportaccident

import dagger.hilt.android.AndroidEntryPoint
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.service.LocationLiveData
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.showToast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_notifications.*

@AndroidEntryPoint
class AccidentNotificationActivity : Hilt_AccidentNotificationActivity(), OnMapReadyCallback {
    // Assigned in onCreate before super.onCreate; as a lateinit it throws
    // UninitializedPropertyAccessException if read earlier, and getViewModel and setStatusBarColor
    // both read it.
    lateinit var context: AccidentNotificationActivity

    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    // Null when the intent has no extras, and an empty string when the extras lack the key;
    // addAccidentLocation returns early in both cases.
    var longitude: String? = null
    var latitude: String? = null
    var isUnknownAccident = false

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var raViewModel: RAViewModel

    var gmap: GoogleMap? = null
    var accLocation: Marker? = null

    // Replaces the injected raViewModel with the instance ViewModelProviders keeps for this
    // activity, created through viewModelProviderFactory, and returns that instance.
    override fun getViewModel(): BaseViewModel {
        raViewModel =
            ViewModelProviders.of(context, viewModelProviderFactory).get(RAViewModel::class.java)
        return raViewModel
    }


    var numOfVehicles = 2
    var policeStationLocation: Marker? = null
    var nearestPoliceStation: PoliceStation? = null
    var lineOptions: PolylineOptions? = null


    // The first device fix received; once it is non-null, later fixes no longer trigger
    // addAccidentLocation.
    var location: Location? = null


    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        setStatusBarColor(true)
        setContentView(R.layout.activity_notifications)
        back.setOnClickListener {
            onBackPressed()
        }
        // getString with a default of "" turns a missing key into an empty string rather than
        // null.
        if (getIntent().getExtras() != null) {
            latitude = getIntent().getExtras()!!.getString("latitude", "")
            longitude = getIntent().getExtras()!!.getString("longitude", "")
        }

        setUpMap()

    }


    // Stores the map in gmap, which addAccidentLocation checks before adding a marker; location
    // observation starts here, so no fix is handled before the map exists.
    override fun onMapReady(googleMap: GoogleMap) {
        gmap = googleMap
        mapContainer.visibility = View.VISIBLE
        try {
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_style
                )
            )
            googleMap?.isIndoorEnabled = true
            googleMap?.uiSettings?.isMyLocationButtonEnabled = true
            googleMap?.uiSettings?.setAllGesturesEnabled(true);
            googleMap?.uiSettings?.isCompassEnabled = false
            googleMap?.uiSettings?.isRotateGesturesEnabled = true

            googleMap?.uiSettings?.isScrollGesturesEnabled = true
            googleMap?.uiSettings?.isTiltGesturesEnabled = true
            googleMap?.uiSettings?.isZoomControlsEnabled = false
            googleMap?.uiSettings?.isZoomGesturesEnabled = true

            observeUserLocation()


        } catch (e: Exception) {

        }

    }

    fun observeUserLocation() {
        val permissions = PermissionUtils.locationPermissions(this)
        if (PermissionUtils.havePermissions(this, permissions)) {

            // This local shadows the location field, which is why the observer reaches the field
            // through this@AccidentNotificationActivity.
            var location = LocationLiveData(context, true)
            location.observe(this, object : Observer<Location?> {
                override fun onChanged(location: Location?) {
                    // Each null emission shows the toast again and leaves the stored fix
                    // unchanged.
                    if (location == null) {
                        this@AccidentNotificationActivity.showToast(
                            resources.getString(R.string.ra_locationDisabled)
                        )
                        return
                    }
                    // Only the first location fix places the accident marker
                    if (this@AccidentNotificationActivity.location == null) {
                        this@AccidentNotificationActivity.location = location
                        addAccidentLocation()
                    }
                }
            })
        } else {
            // When the permissions are accepted the method calls itself and now passes the check;
            // when they are denied nothing happens and no marker is placed.
            showPermissionsDialog(
                permissions,
                PermissionUtils.PERMISSION_REQUEST.LOCATION_HOME,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        observeUserLocation()
                    }

                    override fun onPermissionsDenied() {

                    }
                })
        }

    }


    // Uses the extras coordinates, so the device fix only decides when this runs, not where the
    // marker goes.
    fun addAccidentLocation() {

        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty())
            return

        // Removing the old marker first means repeated calls leave at most one accident marker on
        // the map.
        if (accLocation != null) {
            accLocation?.remove()
            accLocation = null
        }


        val latLng = LatLng(
            latitude!!.toDouble(),
            longitude!!.toDouble()
        )


        //add location on map
        if (gmap != null) {
            var markersOption = MarkerOptions()
            markersOption.position(latLng)
            markersOption.icon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_accident_large)
            )
            // An anchor of (0.5, 0.5) centres the icon on the position instead of its bottom edge.
            markersOption.anchor(0.5f, 0.5f)
            accLocation = gmap?.addMarker(markersOption);

            val location =
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                )
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                location,
                MyMapUtils.zoomLevel
            )
            gmap?.moveCamera(cameraPosition)
            // Called only after the marker is placed, so streetName is filled only once the
            // coordinates have been checked as non-empty.
            setAddress()

        }

    }

    // true gives a black bar with layout drawn under it; false gives a white bar and adds the
    // light-status-bar flag so the icons turn dark.
    fun setStatusBarColor(isSelection: Boolean) {
        if (isSelection) {
            window.setStatusBarColor(ContextCompat.getColor(context, R.color.black))
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.setStatusBarColor(ContextCompat.getColor(context, R.color.white))
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    fun setUpMap() {
        // getMapAsync delivers the map to onMapReady on this activity; once gmap is set, later
        // calls do nothing.
        if (gmap == null) {
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
                this
            )
        }

    }

    fun setAddress() {

        if (latitude == null || longitude == null)
            return

        // The app's current language picks which address lookup fills streetName; both get the
        // same parsed coordinates.
        if (LanguageUtils.getCurrentLanguage().isArabic) {
            streetName.text = locationUtils.getAddress_AR(
                latitude!!.toDouble(),
                longitude!!.toDouble()
            )
        } else {
            streetName.text = locationUtils.getAddress_EN(
                latitude!!.toDouble(),
                longitude!!.toDouble()
            )
        }

    }
}
