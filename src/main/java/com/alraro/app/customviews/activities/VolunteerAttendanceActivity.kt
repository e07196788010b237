/*
 * Shows one volunteer event's details, a map of its locations and the device's live position, and
 * lets the volunteer check in or out while inside a location's radius. The event is taken from the
 * companion's pendingEvent, which must be set before the activity starts, or the activity finishes
 * at once. Each location fix moves the position marker and recomputes nearestLocation, which the
 * check-in and check-out clicks pass to the view model. The view model's action stream then fills
 * the attendance list or toggles checkedIn. The updated flag records that a change was confirmed,
 * so leaving the screen reports RESULT_OK.
 */
package com.alraro.app.customviews.activities

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AttendanceAdapter
import app.databinding.VolunteerAttendanceBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.LocationInfo as EventLocation
import app.model.VolunteerEvent
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.VolunteerViewModel
import com.alraro.app.customviews.viewmodels.VolunteerViewModel.ViewEventType as ViewModelEvent
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import app.remote.ApiError
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.LatLngBounds
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.MapUtils
import com.alraro.app.service.LocationLiveData
import javax.inject.Inject

@AndroidEntryPoint
class VolunteerAttendanceActivity : Hilt_VolunteerAttendanceActivity(), OnMapReadyCallback {
    @Inject
    lateinit var deviceUtils: DeviceUtils
    val viewModel: VolunteerViewModel by viewModels()
    lateinit var binding: VolunteerAttendanceBinding
    lateinit var adapter: AttendanceAdapter
    lateinit var currentEvent: VolunteerEvent
    /**
     * Starts from the event's checkInStatus and is toggled on every confirmed attendance update;
     * it decides which of the two buttons is visible.
     */
    var checkedIn: Boolean = false
    /**
     * Null means the last fix was outside every location's radius, or no fix has arrived yet;
     * check-in and check-out then show a toast instead of calling the view model.
     */
    var nearestLocation: EventLocation? = null
    /**
     * Set once any attendance update is confirmed; finishWithResult reads it.
     */
    var updated: Boolean = false
    /**
     * Assigned only in onMapReady, so onLocationUpdated must test isInitialized, because fixes can
     * arrive before the map is ready.
     */
    lateinit var xMap: ExtensionMap
    /**
     * The device-position marker, created on the first fix after the map is ready.
     */
    var currentMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VolunteerAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this) {
            finishWithResult()
        }

        // The return is needed: without it the code below would read the uninitialized
        // currentEvent.
        currentEvent = pendingEvent ?: run {
            finish()
            return
        }

        setupMap()

        binding.run {
            eventTitle.text = currentEvent.name
            eventDate.text = "${currentEvent.startDate} - ${currentEvent.endDate}"
            eventTime.text = "${currentEvent.startTimeFormatted} - ${currentEvent.endTimeFormatted}"
            organizer.text = currentEvent.organizer
            contactNumber.text = currentEvent.organizerMobile
            description.text = currentEvent.description
        }

        viewModel.action.observe(this) {
            when (it.type) {
                ViewModelEvent.ShowLoading -> showLoading()
                ViewModelEvent.HideLoading -> hideLoading()
                ViewModelEvent.HandleVolunteerHours -> {
                    // Only the first eventAttendance entry's check-ins are shown. A null anywhere
                    // in the chain is passed to the adapter as null.
                    adapter.updateAttendances(
                        viewModel.volunteerHours?.eventAttendance?.firstOrNull()?.checkInOuts
                    )
                    binding.attendanceLayout.isVisible = adapter.itemCount > 0
                }

                // The state is flipped locally rather than re-read, so it stays correct only while
                // each confirmed update matches the button that was visible.
                ViewModelEvent.HandleVolunteerAttendanceUpdate -> {
                    updated = true
                    checkedIn = !checkedIn
                    refreshButtonVisibility()
                }

                ViewModelEvent.HandleError -> {
                    (it.value as? ApiError)?.let { error ->
                        showApiError(error, true)
                    }
                }

                else -> {

                }
            }
        }

        binding.run {
            back.setOnSafeClickListener(::onBackClicked)

            attendanceLayout.isVisible = false
            // The observer registered above uses this adapter. That works because LiveData
            // delivers values only once the activity is started, which is after onCreate has
            // finished.
            adapter = AttendanceAdapter(dataRepository)
            list.run {
                layoutManager = LinearLayoutManager(this@VolunteerAttendanceActivity)
                adapter = this@VolunteerAttendanceActivity.adapter
            }

            checkIn.setOnSafeClickListener(::onCheckInClicked)
            checkOut.setOnSafeClickListener(::onCheckOutClicked)
        }

        // A status of 1 counts as checked in; any other value counts as not checked in.
        checkedIn = currentEvent.checkInStatus == 1
        refreshButtonVisibility()

        viewModel.loadVolunteerData(
            VolunteerViewModel.LoadType.VolunteerHours(currentEvent.eventId)
        )

        // With onlyOnce = false the observer receives continuous updates. Null values are skipped
        // so they neither move the marker nor clear nearestLocation.
        LocationLiveData(this, onlyOnce = false).observe(this) {
            if (it == null) return@observe
            // Outside production the device location is replaced by the event's first location
            if (!AlraRo.isProductionBuild()) {
                currentEvent.locations.firstOrNull()?.run {
                    it.latitude = latitude
                    it.longitude = longitude
                }
            }
            onLocationUpdated(it)
        }
    }

    private fun finishWithResult() {
        if (updated) setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onBackClicked(view: View) {
        finishWithResult()
    }

    private fun onCheckInClicked(view: View) {
        nearestLocation?.let {
            // The last argument is the action code: 1 for check-in here and 2 for check-out below.
            viewModel.updateAttendance(currentEvent.eventId, it.id, 1)
        } ?: showToast(getString(R.string.v_attendance_inside))
    }

    private fun onCheckOutClicked(view: View) {
        nearestLocation?.let {
            viewModel.updateAttendance(currentEvent.eventId, it.id, 2)
        } ?: showToast(getString(R.string.v_attendance_inside))
    }

    private fun addEventMarkers(xMap: ExtensionMap) {
        if (currentEvent.locations.isNotEmpty()) {

            val boundsBuilder = LatLngBounds.Builder()

            currentEvent.locations.forEach { location ->
                val latLng = LatLng(location.latitude, location.longitude)
                boundsBuilder.include(latLng)

                // Anchoring at (0.5, 1.0) puts the bottom centre of the pin image on the
                // coordinate.
                val markerOptions = MarkerOptions()
                    .anchor(0.5f, 1.0f)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker_start_location))
                xMap.addMarker(markerOptions)
            }

            // The padding is 15% of the screen width on each side of the fitted bounds; for
            // example, 1080 px gives 162 px.
            val padding = (deviceUtils.screenWidth * 0.15f).toInt()
            val bounds = boundsBuilder.build()

            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            xMap.animateCamera(cameraUpdate)
        }
    }

    private fun onLocationUpdated(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)

        // Before the map is ready, currentMarker is still null, so the else branch does nothing
        // and the fix only updates nearestLocation.
        if (currentMarker == null && ::xMap.isInitialized) {
            val markerOptions = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker))
                .flat(true)
            currentMarker = xMap.addMarker(markerOptions)
        } else {
            currentMarker?.position = latLng
        }

        // There is no break, so the last location within radius in list order wins, not the
        // closest. A fix outside every radius clears nearestLocation.
        this.nearestLocation = null
        for (eventLocation in currentEvent.locations) {
            // This Location is built only so that distanceTo can give the distance in meters.
            val eventLoc = Location("").apply {
                latitude = eventLocation.latitude
                longitude = eventLocation.longitude
            }
            val distanceInMeters = location.distanceTo(eventLoc)
            // The radius is compared in meters and is inclusive, so a fix exactly on the edge
            // counts as inside.
            if (distanceInMeters <= currentEvent.radius) {
                this.nearestLocation = eventLocation
            }
        }
    }

    fun setupMap() {
        // This activity is passed as the OnMapReadyCallback, so onMapReady runs once the map is
        // attached to mapContainer.
        MapUtils.getInstance().setExtensionMap(this, binding.mapContainer, this)
    }

    override fun onMapReady(xMap: ExtensionMap) {
        this.xMap = xMap
        xMap.setIndoorEnabled(true)

        xMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            setAllGesturesEnabled(true)
            isCompassEnabled = true
            isRotateGesturesEnabled = true
            isScrollGesturesEnabled = true
            isTiltGesturesEnabled = true
            isZoomControlsEnabled = true
            isZoomGesturesEnabled = true
        }

        // The event markers and the camera fit are deferred until the map reports it has loaded.
        xMap.setOnMapLoadedCallback {
            addEventMarkers(xMap)
        }
    }

    private fun refreshButtonVisibility() {
        binding.run {
            checkIn.isVisible = !checkedIn
            checkOut.isVisible = checkedIn
        }
    }

    companion object {
        /**
         * Shared static hand-off: the caller sets it before launching, and nothing here clears it
         * afterwards.
         */
        var pendingEvent: VolunteerEvent? = null
    }
}
