/*
 * Builds one route from shared form state. The start and end points and their names are filled by
 * a map picker: pickingStart, pickedLatLng and pickedName hold the pick in progress, and
 * confirmPick copies it into the chosen endpoint. Address lookups run off the UI thread, and their
 * results are dropped when the point they were asked for has since changed. findRoute asks the
 * view model for directions, and the view model's ROUTES_UPDATED action runs showRoute, which
 * draws the route and shows the naming form. saveRoute stores the named route and schedules its
 * alarm, after which resetForm clears everything but the start.
 */
package com.alraro.app.ui.drivemode.activities

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel.UiState
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DriveModeAddRouteBinding
import java.util.Calendar
import javax.inject.Inject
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
 * Adds a drive mode route: start and end are picked on the map (the start defaults to the current
 * location), a daily start time is chosen, the route is fetched, named and saved, and its daily
 * monitoring alarm is scheduled.
 */
@AndroidEntryPoint
class DriveModeAddRouteActivity : Hilt_DriveModeAddRouteActivity(), OnMapReadyCallback,
    SuggestionsManager.SuggestionSelectionListener {
    @Inject lateinit var appInstance: UserManager
    @Inject lateinit var deviceUtils: DeviceUtils
    @Inject lateinit var locationUtils: LocationUtils
    @Inject lateinit var suggestionsManager: SuggestionsManager

    val viewModel: DriveModeViewModel by viewModels()
    private lateinit var binding: DriveModeAddRouteBinding
    /**
     * Assigned first thing in onCreate; the observer, toasts and time formatting use it.
     */
    lateinit var context: DriveModeAddRouteActivity
    /**
     * Null until onMapReady; every map call goes through ?., so work done before then, such as
     * resetForm in onCreate, leaves the map untouched.
     */
    var map: ExtensionMap? = null

    private var startLatLng: LatLng? = null
    private var endLatLng: LatLng? = null
    private var startName = ""
    private var endName = ""
    // Set while the map picker is open; true picks the start, false the end.
    private var pickingStart: Boolean? = null
    /**
     * The map centre under the marker while picking; it is null until pickCentre runs with a ready
     * map, and confirmPick ignores the tap while it is null.
     */
    private var pickedLatLng: LatLng? = null
    /**
     * Stays empty until the address lookup for pickedLatLng returns.
     */
    private var pickedName = ""
    /**
     * 0 means no time has been chosen yet; findRoute asks for one in that case.
     */
    private var notificationTime = 0L
    private var route: DMRoute? = null
    // The layout's own texts, shown again when the form is reset.
    private var endTitle: CharSequence = ""
    private var startTimeTitle: CharSequence = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        binding = DriveModeAddRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading states and the route result of getDirections all arrive through this action.
        viewModel.action.observe(context, {
            when (it) {
                UiState.SHOW_LOADING -> context.showLoading()
                UiState.HIDE_LOADING -> context.hideLoading()
                UiState.ROUTES_UPDATED -> showRoute()
                else -> {}
            }
        })

        binding.back.setOnSafeClickListener { finish() }
        binding.info.setOnSafeClickListener {
            DialogUtils.showDialog(this, getString(R.string.routeWelcomeMsg), getString(R.string.routeInstruction), getString(R.string.ok))
        }
        // The field and the map button open the same start picker; the next line does the same for
        // the end.
        listOf(binding.startLocation, binding.selectStartLocationFromMap).forEach { it.setOnSafeClickListener { openPicker(true) } }
        listOf(binding.endLocation, binding.selectEndLocationFromMap).forEach { it.setOnSafeClickListener { openPicker(false) } }
        binding.startTime.setOnSafeClickListener { pickTime() }
        binding.currentLocationDialogDone.setOnSafeClickListener { confirmPick() }
        binding.currentLocationDialogCancel.setOnSafeClickListener { closePicker() }
        binding.addRoute.setOnSafeClickListener { findRoute() }
        binding.saveRoute.setOnSafeClickListener { saveRoute() }
        binding.savedRoutes.setOnSafeClickListener {
            // RESULT_OK from the saved routes list means "add route": start a new one here.
            getResultFromActivity(Intent(context, DriveModeRoutesActivity::class.java), { resetForm() })
        }

        endTitle = binding.endLocationTitle.text
        startTimeTitle = binding.startTimeTitle.text
        // Runs before the map exists, so it only resets the texts and panels; closePicker also
        // makes the add form visible.
        resetForm()
        // The start defaults to the user's current location.
        val current = currentLatLng()
        // startLatLng is only set when this lookup returns, so until then findRoute opens the
        // start picker.
        resolveAddress(current) { name ->
            startLatLng = current
            startName = name
            binding.startLocationTitle.text = name
        }
        // The map is created asynchronously and arrives later in onMapReady.
        MapUtils.getInstance().setExtensionMap(this, binding.mapContainer, this)
    }

    override fun onMapReady(xMap: ExtensionMap) {
        map = xMap
        xMap.uiSettings?.setMyLocationButtonEnabled(false)
        xMap.uiSettings?.setCompassEnabled(false)
        xMap.uiSettings?.setZoomControlsEnabled(false)
        xMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng(), 15f))
        // While picking, a tap moves the map there; the point under the centre marker is the pick.
        xMap.setOnMapClickListener { latLng ->
            if (pickingStart != null) xMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, xMap.cameraPosition?.zoom ?: 15f))
        }
        // Every stop of the camera while picking takes the new centre and starts a fresh lookup.
        xMap.setOnCameraIdleListener {
            if (pickingStart != null) pickCentre()
        }
    }

    override fun onSuggestionSelected(suggestion: String, suggestionType: SuggestionsManager.SuggestionType) {
        binding.routeNameField.setText(suggestion)
        binding.routeNameField.setSelection(suggestion.length)
    }

    // LocationUtils keeps the position as a Google LatLng; the map takes its own type.
    private fun currentLatLng() = locationUtils.getCurLocation().let { LatLng(it.latitude, it.longitude) }

    private fun resolveAddress(latLng: LatLng, onResult: (String) -> Unit) {
        doAsync {
            // A blocking lookup, run on the background thread in the app's current language.
            val name = locationUtils.getAddressFromLocation(AlraRo.currentLanguage.specifier, latLng.latitude, latLng.longitude)
            uiThread { onResult(name) }
        }
    }

    private fun openPicker(start: Boolean) {
        pickingStart = start
        pickedLatLng = null
        binding.currentLocationDialogLocation.text = ""
        binding.addDialog.visibility = View.GONE
        showPickerViews(View.VISIBLE)
        (if (start) startLatLng else endLatLng ?: startLatLng)?.let {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
        }
        // The camera may not move, so the current centre is taken as the first pick.
        pickCentre()
    }

    private fun pickCentre() {
        // Without a ready map no pick is made.
        val target = map?.cameraPosition?.target ?: return
        pickedLatLng = target
        pickedName = ""
        resolveAddress(target) { name ->
            if (pickedLatLng != target) return@resolveAddress
            pickedName = name
            binding.currentLocationDialogLocation.text = name
        }
    }

    private fun closePicker() {
        pickingStart = null
        showPickerViews(View.GONE)
        binding.addDialog.visibility = View.VISIBLE
    }

    private fun showPickerViews(visibility: Int) {
        binding.currentLocationDialog.visibility = visibility
        binding.currentLocationMarker.visibility = visibility
        binding.dragMapTitleLayout.visibility = visibility
    }

    private fun confirmPick() {
        val picked = pickedLatLng ?: return
        // Anything but true is treated as the end; the picker is open only while pickingStart is
        // true or false.
        if (pickingStart == true) {
            startLatLng = picked
            startName = pickedName
            binding.startLocationTitle.text = pickedName
        } else {
            endLatLng = picked
            endName = pickedName
            binding.endLocationTitle.text = pickedName
        }
        // The lookup for the pick had not returned yet, so the name is fetched again. The start
        // flag is captured now because closePicker clears pickingStart.
        if (pickedName.isEmpty()) {
            val start = pickingStart == true
            resolveAddress(picked) { name -> setPlaceName(start, picked, name) }
        }
        closePicker()
    }

    private fun setPlaceName(start: Boolean, latLng: LatLng, name: String) {
        // The answer is ignored if that endpoint has been picked again since.
        if ((if (start) startLatLng else endLatLng) != latLng) return
        if (start) {
            startName = name
            binding.startLocationTitle.text = name
        } else {
            endName = name
            binding.endLocationTitle.text = name
        }
    }

    private fun pickTime() {
        // The dialog opens at the current time and the calendar keeps today's date. Picking 7:30
        // gives today at 07:30:00.000 in notificationTime.
        val calendar = Calendar.getInstance()
        TimePickerDialog(this, { _, hourOfDay, minute ->
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            notificationTime = calendar.timeInMillis
            binding.startTimeTitle.text = DateFormat.getTimeFormat(context).format(calendar.time)
        }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], DateFormat.is24HourFormat(this)).show()
    }

    private fun findRoute() {
        // Whatever is still missing is asked for next.
        val start = startLatLng ?: return openPicker(true)
        val end = endLatLng ?: return openPicker(false)
        if (notificationTime == 0L) return pickTime()
        // The result comes back later as ROUTES_UPDATED, which runs showRoute.
        viewModel.getDirections(start, end, null)
    }

    private fun showRoute() {
        // Only the first route returned is shown and kept.
        val found = viewModel.routes.firstOrNull()
        if (found == null || !found.isValid()) {
            Toast.makeText(context, getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
            return
        }
        route = found
        map?.clear()
        val polylineOptions = PolylineOptions()
        polylineOptions.width(resources.getDimensionPixelSize(R.dimen.dmode_polyline_width).toFloat())
        polylineOptions.color(ContextCompat.getColor(context, R.color.dmode_route_selected))
        polylineOptions.addAll(found.points)
        map?.addPolyline(polylineOptions)
        // The start and destination icons are centred on the first and last points of the route.
        map?.addMarker(MarkerOptions().anchor(0.5f, 0.5f).position(found.points.first())
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker_start_location)))
        map?.addMarker(MarkerOptions().anchor(0.5f, 0.5f).position(found.points.last())
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker_destination)))
        val bounds = LatLngBounds.Builder()
        found.points.forEach { bounds.include(it) }
        // The padding is 15% of the screen width, so a 1080 px wide screen leaves 162 px around
        // the route.
        map?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), (deviceUtils.screenWidth * 0.15f).toInt()))

        binding.addDialog.visibility = View.GONE
        binding.saveRouteLayout.visibility = View.VISIBLE
        // Returns whether there are name suggestions to show; the strip is hidden when there are
        // none.
        val hasSuggestions = suggestionsManager.updateSuggestionsView(
            this, this, binding.suggestionsLayout.suggestions, SuggestionsManager.SuggestionType.Route
        )
        binding.suggestionsLayout.root.visibility = if (hasSuggestions) View.VISIBLE else View.GONE
    }

    private fun saveRoute() {
        val newRoute = route ?: return
        val name = binding.routeNameField.text.toString().trim()
        if (name.isEmpty()) {
            binding.routeNameField.error = getString(R.string.addRouteName)
            return
        }
        doAsync {
            // Routes are looked up and alarmed by name, so a name is used once.
            if (dataRepository.appDataRepository.getRoutesWithPolylines().any { it.routeName == name }) {
                uiThread { binding.routeNameField.error = getString(R.string.routeNameAlreadyExist) }
                return@doAsync
            }
            newRoute.routeName = name
            newRoute.startLocationName = startName
            newRoute.endLocationName = endName
            newRoute.notificationTime = notificationTime
            newRoute.createdAt = System.currentTimeMillis()
            // The alarm id is createdAt in whole seconds, so 1,700,000,000,123 ms gives
            // 1,700,000,000. Two routes saved within the same second get the same id.
            newRoute.notificationAlarmId = (newRoute.createdAt / 1000).toInt()
            dataRepository.appDataRepository.insertRoute(newRoute)
            suggestionsManager.addSuggestion(name, SuggestionsManager.SuggestionType.Route)
            uiThread {
                // Scheduled only after the insert, back on the UI thread.
                DriveModeRouteMonitor.scheduleNextDay(context, newRoute)
                hideKeyboard()
                binding.saveRouteLayout.visibility = View.GONE
                binding.successDialog.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The start point and its name are kept; the route, the end point, the time and the name field
     * are cleared.
     */
    private fun resetForm() {
        route = null
        endLatLng = null
        endName = ""
        notificationTime = 0L
        map?.clear()
        binding.endLocationTitle.text = endTitle
        binding.startTimeTitle.text = startTimeTitle
        binding.routeNameField.setText("")
        binding.successDialog.visibility = View.GONE
        binding.saveRouteLayout.visibility = View.GONE
        // Also leaves picking mode and shows the add form again.
        closePicker()
    }
}
