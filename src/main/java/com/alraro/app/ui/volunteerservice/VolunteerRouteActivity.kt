/*
 * Shows one route on a map, decoded from a JSON DMRoute passed in the launching intent. onCreate
 * parses the route and asks MapUtils to attach a map to the container, and the map arrives later
 * through onMapReady. That callback sets up gestures, centres on the first point, and one second
 * later draws the polyline with start and destination markers, then fits the camera to the whole
 * route. The open-map button hands the first and last points to an external viewer. The route must
 * be set before the map is ready, because drawRoute and zoomToRoute dereference it with !!.
 */
package com.alraro.app.ui.volunteerservice

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityVolunteerRouteBinding
import javax.inject.Inject
import org.norvevik.g.maps.CameraUpdate
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.LatLngBounds
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.maps.model.PolylineOptions
import org.norvevik.g.utils.MapUtils

@AndroidEntryPoint
class VolunteerRouteActivity : Hilt_VolunteerRouteActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityVolunteerRouteBinding

    /**
     * Null until onMapReady supplies a map, so every map step waits on that callback.
     */
    var map: ExtensionMap? = null
    var route: DMRoute? = null

    lateinit var context: VolunteerRouteActivity

    @Inject
    lateinit var deviceUtils: DeviceUtils

    private fun onBackClicked(v: View) {
        finish()
    }

    /**
     * it[0] and last() need a non-empty point list; with a single point, origin and destination
     * are the same.
     */
    private fun onOpenMapClicked(v: View) {
        route?.let { route ->
            route.points?.let {
                openExternalMap(it[0], it.last())
            }
        }
    }

    /**
     * This runs from a delayed Handler post, so it skips drawing once the activity has started
     * finishing.
     */
    private fun drawRouteIfActive() {
        if (context.isFinishing == false) {
            drawRoute()
        }
    }

    fun drawRoute() {
        this.map?.let { map ->
            val options = PolylineOptions().width(
                resources.getDimensionPixelSize(R.dimen.dmode_polyline_width).toFloat()
            ).color(ContextCompat.getColor(context, R.color.dmode_route_selected))
            // The line is added before the markers, and both come before zoomToRoute moves the
            // camera to the full bounds.
            options.addAll(route!!.points)
            options.clickable(true)
            map.addPolyline(options)
            route?.points?.let { points ->
                map.addMarker(
                    MarkerOptions().anchor(0.5f, 0.5f).position(points[0]).icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker_start_location)
                    )
                )
                map.addMarker(
                    MarkerOptions().anchor(0.5f, 0.5f).position(points.last()).icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker_destination)
                    )
                )
            }
            zoomToRoute()
        }
    }

    /**
     * The coordinates are formatted into a directions URL. ACTION_VIEW then lets the system choose
     * which app opens it.
     */
    fun openExternalMap(source: LatLng, destination: LatLng) {
        val uri = String.format(
            "https://www.google.com/maps/dir/?api=1&origin=%s,%s&destination=%s,%s",
            source.latitude, source.longitude, destination.latitude, destination.longitude
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(intent)
    }

    fun initMap() {
        val mapUtils = MapUtils.getInstance()
        mapUtils.setExtensionMap(this, binding.mapContainer, this)
    }

    /**
     * The builder's bounds enclose every route point. The padding is 15% of the screen width, so a
     * 1080 px wide screen gives (1080 * 0.15).toInt() = 162 px.
     */
    fun zoomToRoute() {
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        for (stop in route!!.points!!) {
            builder.include(stop)
        }
        val bounds: LatLngBounds = builder.build()
        val padding = (this.deviceUtils.screenWidth * 0.15f).toInt()
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        map!!.moveCamera(cu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so context is usable by anything that runs during setup.
        context = this
        super.onCreate(savedInstanceState)
        binding =  ActivityVolunteerRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra("route")?.let {
            route = Gson().fromJson(it, DMRoute::class.java)
        }
        // A missing extra, or one that parses to null, ends the activity before the map is
        // requested.
        if (route == null) {
            finish()
            return
        }
        initMap()

        binding.back.setOnSafeClickListener {
            onBackClicked(it)
        }

        binding.openMapBtn.setOnSafeClickListener {
            onOpenMapClicked(it)
        }
    }

    override fun onMapReady(xMap: ExtensionMap) {
        // Clears anything drawn on an earlier map before the new instance replaces it.
        this.map?.clear()
        this.map = xMap
        try {
            xMap.setIndoorEnabled(true)
            map?.uiSettings?.setMyLocationButtonEnabled(false)
            map?.uiSettings?.setAllGesturesEnabled(true)
            map?.uiSettings?.setCompassEnabled(false)
            map?.uiSettings?.setRotateGesturesEnabled(true)
            map?.uiSettings?.setScrollGesturesEnabled(true)
            map?.uiSettings?.setTiltGesturesEnabled(true)
            map?.uiSettings?.setZoomControlsEnabled(false)
            map?.uiSettings?.setZoomGesturesEnabled(true)

            // Starts at zoom 13 on the first point. The delayed drawRoute call then refits the
            // camera to the whole route.
            route?.points?.let { points ->
                val cameraPosition = LatLng(points[0].latitude, points[0].longitude)
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraPosition, 13f))
            }
            // Waits 1000 ms on the main thread before drawing the route.
            Handler().postDelayed({
                drawRouteIfActive()
            }, 1000)
        } catch (e: Resources.NotFoundException) {

        }
    }
}
