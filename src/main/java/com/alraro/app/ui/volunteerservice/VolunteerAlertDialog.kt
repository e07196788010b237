package com.alraro.app.ui.volunteerservice

import android.content.DialogInterface
import android.content.res.Resources
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VolunteerAlertBinding2
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.alraro.app.service.LocationLiveData
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.LatLngBounds
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.maps.model.PolylineOptions
import org.norvevik.g.utils.MapUtils

/**
 * @Description: [VolunteerAlertDialog] will be shown as Volunteer request dialog.
 */
@AndroidEntryPoint
class VolunteerAlertDialog : Hilt_VolunteerAlertDialog(), OnMapReadyCallback {

    companion object {

        /**
         * Creates a new instance of [VolunteerAlertDialog].
         *
         * @param referenceNo Reference No of the Dm Request.
         * @param location Location of the SOS.
         * @return Instance.
         */
        fun newInstance(referenceNo: String, location: LatLng): VolunteerAlertDialog {
            val dialog = VolunteerAlertDialog()
            // Values go into the arguments bundle so they can be read back in onInitialized after
            // the fragment is recreated.
            dialog.arguments = bundleOf(
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "referenceNo" to referenceNo
            )
            return dialog
        }
    }

    /**
     * Binding.
     */
    private lateinit var binding: VolunteerAlertBinding2

    /**
     * Drive mode Viewmodel.
     */
    val driveModeViewModel: DriveModeViewModel by viewModels()

    /**
     * Listener for Events.
     */
    var listener: Listener? = null

    /**
     * Map reference.
     */
    var map: ExtensionMap? = null

    // Location of the SOS.
    lateinit var sosLocation: Location

    // Route to be drawn when SOS accepted.
    var route: DMRoute? = null

    // Set when the request was accepted before a route arrived.
    private var acceptedPending = false

    /**
     * Inject Device Utils.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * @inheritDoc
     */
    override val animationType: BaseDialogFragment.AnimationType get() {
        return BaseDialogFragment.AnimationType.SLIDE
    }

    /**
     * @inheritDoc
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling, by back press or outside touch, is reported to the listener as a decline.
        listener?.onDeclined()
    }

    /**
     * @inheritDoc
     */
    override fun onInitialized() {
        driveModeViewModel.action.observe(this) { uiState ->
            when (uiState) {
                DriveModeViewModel.UiState.SHOW_LOADING -> listener?.onLoadingShown()
                DriveModeViewModel.UiState.HIDE_LOADING -> listener?.onLoadingHidden()
                DriveModeViewModel.UiState.UPDATE_VOLUNTEER_REQUEST -> {
                    (uiState.value as? Boolean)?.let { accepted ->
                        acceptedPending = accepted && route == null
                        if (accepted)
                            route?.let { route -> listener?.onAccepted(route) }
                        else
                            listener?.onDeclined()
                    }
                    if (!acceptedPending) dialog?.dismiss()
                }
                DriveModeViewModel.UiState.ROUTES_UPDATED -> {
                    updateRouteInfo()
                    if (acceptedPending) route?.let { route ->
                        acceptedPending = false
                        listener?.onAccepted(route)
                        dialog?.dismiss()
                    }
                }
                DriveModeViewModel.UiState.ERROR -> {
                    (uiState.value as? String)?.let { message ->
                        requireActivity().showCustomToast(message)
                    }
                }
                else -> {
                }
            }
        }
        // Unwrap sos location.
        sosLocation = Location("").apply {
            // Without arguments both coordinates fall back to 0.0.
            latitude = arguments?.getDouble("latitude") ?: 0.0
            longitude = arguments?.getDouble("longitude") ?: 0.0
        }
        // Listen for click.
        binding.accept.setOnSafeClickListener {
            // A missing reference number reaches the view model as the text "null", because
            // toString() is called on a nullable value.
            driveModeViewModel.updateVolunteerRequest(true, arguments?.getString("referenceNo").toString())
        }
        // Listen for click.
        binding.decline.setOnSafeClickListener {
            driveModeViewModel.updateVolunteerRequest(false, arguments?.getString("referenceNo").toString())
        }
        // [SetUp] map :)
        setUpMap()
        // The route is asked for whether or not the map can be drawn: accepting opens it.
        startListaningForLocationUpdates()
    }

    /**
     * @inheritDoc
     */
    override fun onMapReady(xMap: ExtensionMap) {
        // Clears the map held from an earlier callback before it is replaced.
        map?.clear()
        map = xMap
        try {
            map?.isIndoorEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = false
            map?.uiSettings?.setAllGesturesEnabled(true)
            map?.uiSettings?.isCompassEnabled = false
            map?.uiSettings?.isRotateGesturesEnabled = true
            map?.uiSettings?.isScrollGesturesEnabled = true
            map?.uiSettings?.isTiltGesturesEnabled = true
            map?.uiSettings?.isZoomControlsEnabled = false
            map?.uiSettings?.isZoomGesturesEnabled = true
            // A route that came before the map is drawn on it now.
            route?.let { drawRoute() }
        } catch (exception: Resources.NotFoundException) {
        }
    }

    /**
     * Set Up Map.
     */
    fun setUpMap() {
        MapUtils
            .getInstance().setExtensionMapForFrag(this, binding.mapContainer, this)
    }

    /**
     * Listens for location updates, centers the map on them and requests directions to the SOS location.
     */
    fun startListaningForLocationUpdates() {
        val locationLiveData = LocationLiveData(
            requireContext(),
            onlyOnce = false
        )
        // Tied to the view lifecycle, so updates stop when the dialog's view is destroyed. Every
        // fix recenters at zoom 13 and requests directions again, which later triggers
        // ROUTES_UPDATED and a redraw.
        locationLiveData.observe(viewLifecycleOwner) { location ->
            // Set camera on Current location.
            map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude), 13f
                )
            )
            // Set route.
            driveModeViewModel.getDirections(
                org.norvevik.g.maps.model.LatLng(location.latitude, location.longitude),
                org.norvevik.g.maps.model.LatLng(sosLocation.latitude, sosLocation.longitude),
                null
            )
        }
    }

    /**
     * Draws the [route] on [map].
     */
    fun drawRoute() {
        map?.let { eMap ->
            // Remove the earlier route drawing.
            eMap.clear()
            // Draw route.
            val polylineOptions = PolylineOptions().width(
                resources.getDimensionPixelSize(R.dimen.dmode_polyline_width).toFloat()
            ).color(ContextCompat.getColor(requireContext(), R.color.dmode_route_selected))
            // Polyline and markers are added on each call, after earlier ones are cleared above.
            route?.points?.let { polylineOptions.addAll(it) }
            polylineOptions.clickable(true)
            eMap.addPolyline(polylineOptions)
            // Points must be non-empty: the first point gets the start marker and the last gets
            // the destination marker. The 0.5 anchor centers each icon on its point.
            route?.points?.let { points ->
                eMap.addMarker(
                    MarkerOptions().anchor(0.5f, 0.5f)
                        .position(points[0])
                        .icon(
                            BitmapDescriptorFactory
                                .fromResource(R.drawable.dmode_marker_start_location)
                        )
                )
                eMap.addMarker(
                    MarkerOptions().anchor(0.5f, 0.5f)
                        .position(points.last())
                        .icon(
                            BitmapDescriptorFactory
                                .fromResource(R.drawable.dmode_marker_destination)
                        )
                )
            }
            updateMapBounds()
        }
    }

    /**
     * Update the map bounds upon allowed route selecion.
     */
    fun updateMapBounds() {
        // Bounds are built from every route point, so at least one point must be included before
        // build().
        val trie = LatLngBounds.Builder()
        route?.points?.let { points ->
            for (point in points) {
                trie.include(point)
            }
        }
        // Padding is 15% of screen width, e.g. 1080 px wide gives 162 px on each side.
        val padding = (deviceUtils.screenWidth * 0.15f).toInt()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(trie.build(), padding)
        map?.let { eMap ->
            eMap.moveCamera(cameraUpdate)
        }
    }

    /**
     * Update Route info.
     */
    fun updateRouteInfo() {
        driveModeViewModel.routes?.let { routes ->
            if (routes.isNotEmpty()) {
                // Select route.
                route = routes[0] as DMRoute?
                route?.let { selectedRoute ->
                    // Show trip time.
                    binding.tripTime.text = getTimeString(selectedRoute.durationTraffic)

                    // Show Distance and unit according to value.
                    if (selectedRoute.distance > 1000) {
                        binding.tripDistance.text =
                            (selectedRoute.distance / 1000).toString()

                    } else {
                        binding.tripDistance.text =
                            selectedRoute.distance.toString()
                        binding.tripDistanceUnit.text = getString(R.string.meters)
                    }
                    drawRoute()
                }
            }
        }
    }

    /**
     * Converts [seconds] into a comma-separated text of days, hours and minutes.
     * Seconds are only shown when the duration is shorter than a minute.
     */
    fun getTimeString(seconds: Long): String {
        // Worked example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, shown as "1
        // days, 1 hours, 1 minutes"; the leftover second is dropped because the text is no longer
        // empty. Zero or negative input returns an empty string.
        val days = TimeUnit.SECONDS.toDays(seconds)
        val halfDay = seconds - TimeUnit.DAYS.toSeconds(days)

        val hours = TimeUnit.SECONDS.toHours(halfDay)
        val halfHour = halfDay - TimeUnit.HOURS.toSeconds(hours)

        val minutes = TimeUnit.SECONDS.toMinutes(halfHour)
        val halfMinute = halfHour - TimeUnit.MINUTES.toSeconds(minutes)

        var finalValue = ""
        if (days > 0) {
            finalValue += ("%s %s".format(days.toString().lowercase(Locale.ROOT), getString(R.string.days)))
        }
        if (hours > 0) {
            if (finalValue.isNotEmpty()) finalValue += ", "
            finalValue += ("%s %s".format(hours.toString().lowercase(Locale.ROOT), getString(R.string.hours)))
        }
        if (minutes > 0) {
            if (finalValue.isNotEmpty()) finalValue += ", "
            finalValue +=
                ("%s %s".format(minutes.toString().lowercase(Locale.ROOT), getString(R.string.minutes)))
        }
        // Seconds appear only when no day, hour or minute part was added, so 45 gives "45" plus
        // the seconds label, but 75 gives just the one-minute text.
        if (halfMinute > 0 && finalValue.isEmpty()) {
            finalValue +=
                ("%s %s".format(halfMinute.toString().lowercase(Locale.ROOT), getString(R.string.secs)))
        }
        return finalValue
    }

    /**
     * Return instance of [VolunteerAlertBinding].
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // binding is assigned here and must exist before onInitialized reads its views.
        binding = VolunteerAlertBinding2.inflate(inflater, container, false)
        return binding
    }

    /**
     * Listener Interface.
     */
    interface Listener {

        /**
         * Invokes when dialog accepts the DM request.
         */
        fun onAccepted(route: DMRoute)

        /**
         * Invokes when dialog declines the DM request.
         */
        fun onDeclined()

        /**
         * Invokes When the loading dialog is shown.
         */
        fun onLoadingShown()

        /**
         * Invokes When the loading dialog is hidden.
         */
        fun onLoadingHidden()
    }
}
