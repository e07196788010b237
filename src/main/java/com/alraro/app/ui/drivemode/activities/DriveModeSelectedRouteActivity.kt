/*
 * Shows one stored route on a map, along with its traffic and accident status. onCreate looks up
 * the route named by the intent extra "route" on a background thread. Back on the UI thread it
 * cancels the route's notification, starts the map and, one second later, asks the view model for
 * route info. The view model answers through its action LiveData: ROUTES_UPDATED fills the time
 * panel and then requests accidents, and ACCIDENTS_UPDATED adds accident markers. Separately,
 * onMapReady configures the map and later draws the route from the shared route field, which stays
 * null until the lookup succeeds.
 */
package com.alraro.app.ui.drivemode.activities

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel.UiState
import com.alraro.app.utils.DPNotificationUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDriveModeSelectedRouteBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.navigation.RouteTracker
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
class DriveModeSelectedRouteActivity : Hilt_DriveModeSelectedRouteActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityDriveModeSelectedRouteBinding
    /**
     * Set only once the lookup in onCreate returns a route; drawRoute and fitCameraToRoute read
     * its points through safe calls, so they add no points while it is null.
     */
    var route: DMRoute? = null
    /**
     * Assigned before super.onCreate so the observer and the delayed callbacks below can use it.
     */
    lateinit var context: DriveModeSelectedRouteActivity
    /**
     * Null until onMapReady runs; every map call uses a safe call, so markers or lines requested
     * before then are silently not drawn.
     */
    var map: ExtensionMap? = null

    val viewModel: DriveModeViewModel by viewModels()

    @Inject
    lateinit var deviceUtils: DeviceUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivityDriveModeSelectedRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observing with the activity as lifecycle owner means state changes are delivered only
        // while the activity is active.
        viewModel.action.observe(context, {
            when (it) {
                UiState.SHOW_LOADING -> {
                    context.showLoading()
                }
                UiState.HIDE_LOADING -> {
                    context.hideLoading()
                }
                // This state follows the getAccidents call made at the end of showRouteInfo, so
                // accident markers come after the route info.
                UiState.ACCIDENTS_UPDATED -> {
                    showAccidents(viewModel.calculateRouteData())
                }
                UiState.ROUTES_UPDATED -> {
                    showRouteInfo()
                }
                else -> {
                }
            }
        })

        // A missing extra becomes an empty name; if the lookup then finds no route, the else
        // branch finishes the activity.
        val routeId = intent.extras?.getString("route") ?: ""
        doAsync {
            val route = dataRepository.appDataRepository.getRouteByName(routeId)
            uiThread {
                if (route != null) {
                    this@DriveModeSelectedRouteActivity.route = route
                    DPNotificationUtils.cancelNotification(context, route.notificationAlarmId)
                    initMapView()
                    binding.backButton.setOnSafeClickListener { finish() }
                    binding.infoButton.setOnSafeClickListener {
                        showRouteWelcomeDialog()
                    }
                    binding.dialogsContainer.isClickable = true
                    // The details panel stays hidden until showRouteInfo has durations to put in
                    // it.
                    binding.routeDetailsDialog.visibility = View.GONE

                    // The route info request waits one second and is skipped if the activity is
                    // already finishing by then.
                    Handler().postDelayed({
                        if (context != null && !context.isFinishing) {
                            viewModel.getRouteInfo(route)
                        }
                    }, 1000)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onMapReady(xMap: ExtensionMap) {
        // If a map was already held, its overlays are cleared before the new map replaces it.
        map?.clear()
        this.map = xMap
        try {
            xMap.setIndoorEnabled(true)
            xMap.uiSettings?.setMyLocationButtonEnabled(false)
            xMap.uiSettings?.setAllGesturesEnabled(true)
            xMap.uiSettings?.setCompassEnabled(false)
            xMap.uiSettings?.setRotateGesturesEnabled(true)
            xMap.uiSettings?.setScrollGesturesEnabled(true)
            xMap.uiSettings?.setTiltGesturesEnabled(true)
            xMap.uiSettings?.setZoomControlsEnabled(false)
            xMap.uiSettings?.setZoomGesturesEnabled(true)
            // The bottom padding comes from a dimension resource; if that lookup throws, the
            // delayed drawRoute below is never scheduled, so the route is not drawn.
            xMap.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dialog_fp_radius))

            Handler().postDelayed({
                if (context != null && !context.isFinishing) {
                    drawRoute()
                }
            }, 1000)
        } catch (e: Resources.NotFoundException) {
            // missing padding resource: the map keeps its defaults
        }
    }

    /**
     * Adds one marker per accident. A non-empty list replaces the status text set by showRouteInfo
     * with an accident message, picked by whether the first route has traffic; an empty list
     * leaves the text unchanged.
     */
    fun showAccidents(accidents: ArrayList<RouteTracker>) {
        binding.statusText.visibility = View.VISIBLE
        if (accidents.isNotEmpty()) {
            if (viewModel.routes[0].hasTraffic()) {
                binding.statusText.text = getString(R.string.accidentsAndTraffic)
            } else {
                binding.statusText.text = getString(R.string.accidentsNoTraffic)
            }
        }
        for (a in accidents) {
            // The anchor (0.5, 1) puts the bottom centre of the icon on the accident position.
            val markerOptions2 = MarkerOptions()
                    .anchor(0.5f, 1f)
                    .position(
                            LatLng(
                                    a.latitude,
                                    a.longitude
                            )
                    )
                    .icon(BitmapDescriptorFactory.fromResource(com.alraro.app.R.drawable.dp_ic_accident_small))
            map?.addMarker(markerOptions2)
        }

    }

    /**
     * Does nothing until onMapReady has stored a map.
     */
    fun drawRoute() {
        if (map != null) {
            val polylineOptions = PolylineOptions()
            polylineOptions.width(resources.getDimensionPixelSize(R.dimen.dmode_polyline_width).toFloat())
            polylineOptions.color(ContextCompat.getColor(
                    context,
                    R.color.dmode_route_selected
            ))
            route?.points?.let { polylineOptions.addAll(it) }
            polylineOptions.clickable(true)

            map?.addPolyline(polylineOptions)

            // The start marker goes on the first point and the destination marker on the last; a
            // one-point route puts both markers in the same place.
            route?.points?.let { points ->
                val markerOptions2 = MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(points[0])
                        .icon(BitmapDescriptorFactory.fromResource(com.alraro.app.R.drawable.dmode_marker_start_location))
                map?.addMarker(markerOptions2)

                val markerOptions1 = MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(points[points.lastIndex])
                        .icon(BitmapDescriptorFactory.fromResource(com.alraro.app.R.drawable.dmode_marker_destination))
                map?.addMarker(markerOptions1)
            }

            // Runs after the overlays are added, so the camera frames the whole drawn route.
            fitCameraToRoute()
        }
    }


    @SuppressLint("DefaultLocale")
    fun formatDuration(seconds: Long): String {
        var secs = seconds
        var res = ""
        val days = TimeUnit.SECONDS.toDays(secs)
        secs -= TimeUnit.DAYS.toSeconds(days)
        if (days > 0) {
            res += String.format("%s %s", days.toString(), getString(R.string.days))
        }

        val hours = TimeUnit.SECONDS.toHours(secs)
        secs -= TimeUnit.HOURS.toSeconds(hours)
        if (hours > 0) {
            if (res.isNotEmpty()) {
                res += ", "
            }
            res += String.format("%s %s", hours.toString(), getString(R.string.hours))
        }

        val minutes = TimeUnit.SECONDS.toMinutes(secs)
        secs -= TimeUnit.MINUTES.toSeconds(minutes)
        if (minutes > 0) {
            if (res.isNotEmpty()) {
                res += ", "
            }
            res += String.format("%s %s", minutes.toString(), getString(R.string.minutes))
        }
        return res
    }

    fun initMapView() {
        // This activity is passed in as the callback, so the map arrives later through onMapReady.
        MapUtils.getInstance().setExtensionMap(this, binding.mapContainer, this)
    }

    fun showRouteWelcomeDialog() {
        DialogUtils.showDialog(
                this,
                getString(R.string.routeWelcomeMsg),
                getString(R.string.routeInstruction),
                getString(R.string.ok)
        )

    }

    /**
     * Builds bounds around every route point and moves the camera there at once, without
     * animation.
     */
    fun fitCameraToRoute() {
        val latLngBounds: LatLngBounds.Builder = LatLngBounds.Builder()
        route?.points?.let { points ->
            for (i in points) {
                latLngBounds.include(i)
            }
        }
        // The edge padding is 15% of the screen width; for example, 1080 px gives 162 px.
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(
                latLngBounds.build(),
                (deviceUtils.screenWidth * 0.15f).toInt()
        )
        map?.moveCamera(cameraUpdate)
    }

    fun showRouteInfo() {
        // This guard also makes the later routes[0] read in showAccidents safe, since accidents
        // are requested only from inside it.
        if (viewModel.routes.isNullOrEmpty().not()) {
            val route = viewModel.routes[0]
            // The traffic-aware duration fills the ETA field and the normal duration fills the
            // average-time field.
            binding.etaText.text = formatDuration(route.durationTraffic)
            binding.averageTimeText.text = formatDuration(route.durationNormal)

            binding.routeDetailsDialog.visibility = View.VISIBLE
            binding.statusText.visibility = View.VISIBLE
            if (route.hasTraffic()) {
                binding.statusText.text = getString(R.string.noAccidentButTraffic)
            } else {
                binding.statusText.text = getString(R.string.noAccidentNoTraffic)
            }
            // Accidents are requested only after this no-accident status is set, so showAccidents
            // can overwrite it when accidents exist.
            viewModel.getAccidents()
        }
    }
}
