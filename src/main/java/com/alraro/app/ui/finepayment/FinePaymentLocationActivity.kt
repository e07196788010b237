/*
 * Shows a map with one police-icon marker at coordinates passed as the string extras "latitude"
 * and "longitude". onCreate stores the strings and asks MapUtils to attach a map to mapLayout,
 * with this activity as the ready callback. onMapReady then saves and configures the map and, only
 * when both strings are present, parses them and calls showMarker. The map field stays null until
 * onMapReady runs, and showMarker does nothing while it is null.
 */
package com.alraro.app.ui.finepayment

import android.os.Bundle
import android.view.View
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FineLocationBinding
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.CameraPosition
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.MapUtils

@AndroidEntryPoint
class FinePaymentLocationActivity : Hilt_FinePaymentLocationActivity(), OnMapReadyCallback {

    private lateinit var binding: FineLocationBinding

    var latitude: String? = null
    var longitude: String? = null

    var map: ExtensionMap? = null

    fun showMarker(icon: Int, latLong: LatLng) {
        // Guards against calls made before onMapReady has set the map.
        if (map == null) return

        map?.addMarker(
            MarkerOptions()
                .position(latLong)
                .icon(
                    org.norvevik.g.maps.model.BitmapDescriptorFactory.fromResource(
                        icon
                    )
                )
        )

        // Jumps straight to the marker at a fixed zoom of 12 with no animation.
        map?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLong, 12.0f)))

    }

    fun initMap() {
        MapUtils.getInstance().setExtensionMap(this, binding.mapLayout, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FineLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kept as raw strings here and parsed only once the map is ready.
        latitude = intent?.getStringExtra("latitude")
        longitude = intent?.getStringExtra("longitude")
        initMap()

        binding.headerParent.setOnSafeClickListener(::onCloseClicked)

    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    override fun onMapReady(xMap: ExtensionMap) {

        map = xMap

        // All gestures including rotate, scroll, tilt and zoom are on, traffic is shown, and the
        // location button, compass and zoom controls are hidden.
        map?.apply {
            mapType = ExtensionMap.getMAP_TYPE_NORMAL()
            setTrafficEnabled(true)
            uiSettings?.setAllGesturesEnabled(true)
            uiSettings?.setMyLocationButtonEnabled(false)
            uiSettings?.setCompassEnabled(false)
            uiSettings?.setRotateGesturesEnabled(true)
            uiSettings?.setScrollGesturesEnabled(true)
            uiSettings?.setTiltGesturesEnabled(true)
            uiSettings?.setZoomControlsEnabled(false)
            uiSettings?.setZoomGesturesEnabled(true)
        }

        // If either coordinate is missing, the configured map is shown without a marker.
        if (latitude == null || longitude == null)
            return

        showMarker(R.drawable.dp_ic_police_small, LatLng(latitude!!.toDouble(), longitude!!.toDouble()))

    }
}
