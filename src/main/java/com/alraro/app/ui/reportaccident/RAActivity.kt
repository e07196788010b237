/*
 * Runs the first step of reporting a traffic accident. It waits for a device location, checks that
 * it lies inside Dubai, and then shows the accident spot, the nearest enabled police station and
 * nearby fuel stations on a map while the user picks how many vehicles were involved. The first
 * accepted fix is stored and starts map setup plus view-model requests; results come back as
 * integer codes on viewModel.action and are handled by onActionChanged. Police stations are sorted
 * by distance, and the first becomes selectedStation, to which driving routes are requested and
 * drawn before the markers. Next or Proceed saves the location with English and Arabic addresses,
 * and a returned reference id hands the count and id to AddVehiclesActivity.
 */
package com.alraro.app.ui.reportaccident

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alraro.app.utils.LocationUtils
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showToast
import com.alraro.app.utils.stylizeAED
import java.util.Locale
import app.databinding.CarSelectionBinding
import com.alraro.app.service.LocationLiveData
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.LatLngBounds
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.maps.model.PolylineOptions
import org.norvevik.g.utils.MapUtils
import androidx.core.content.ContextCompat as ContextColors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RAActivity : Hilt_RAActivity(), OnMapReadyCallback {
    @Inject
    lateinit var locationUtils: LocationUtils
    @Inject
    lateinit var deviceUtils: DeviceUtils
    lateinit var context : RAActivity
    private lateinit var binding : CarSelectionBinding
    /**
     * Set only at the end of onMapReady; while it is null, marker and polyline calls do nothing.
     */
    private var map : ExtensionMap? = null
    /**
     * Kept so a redraw can remove the previous marker first, leaving at most one accident marker
     * and one police marker.
     */
    private var accidentMarker : Marker? = null
    private var policeMarker : Marker? = null
    /**
     * First fix that passed the Dubai check; null until then and never replaced by later fixes.
     */
    var location: Location? = null
    var polylineOptions : PolylineOptions? = null
    /**
     * Nearest enabled station after sorting; its ossCode is sent when saving, and without one
     * saveLocation only makes Next clickable again.
     */
    var selectedStation : PoliceStation? = null
    val viewModel : RAViewModel by viewModels()
    /**
     * True when EXTRA_MASTER equals the code compared in onCreate; it switches the info panel and
     * is passed to the police-station request.
     */
    var unknownAccident: Boolean = false
    /**
     * Starts at 2, moves one step at a time between vehicle2() and vehicle5(), and is set to 1 by
     * Proceed.
     */
    var vehicleCount = 2

    override fun getStatusBarColor(): Int {
        // Uses the same extra comparison as onCreate: black bars on the unknown-accident flow,
        // white otherwise.
        return if(intent.getStringExtra("EXTRA_MASTER") == "101380") Color.BLACK else Color.WHITE
    }

    override fun getNavigationBarColor(): Int {
        return if(intent.getStringExtra("EXTRA_MASTER") == "101380") Color.BLACK else Color.WHITE
    }

    override fun onCreate(savedInstanceState: Bundle?){
        this.context = this
        super.onCreate(savedInstanceState)
        binding = CarSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before updateUnknownAccidentUi and before any fix arrives, since the panel
        // and the station request both read it.
        unknownAccident = intent.getStringExtra("EXTRA_MASTER") == "101380"
        updateUnknownAccidentUi()
        setupListeners()
        // Observing last means the listeners and the disabled Proceed button are in place before
        // the first fix can enable anything.
        observeLocation()
    }

    fun init() {}

    fun updateUnknownAccidentUi() {
        if(unknownAccident) {
            binding.unknownAccidentLayout.visibility = View.VISIBLE
            // The localized template is filled with the fee from shared preferences, falling back
            // to 420 when none is stored, and the result goes through stylizeAED.
            binding.unknownAccidentDescription.text = context.stylizeAED(String.format(dataRepository.localizationManager.getLocalizedString(R.string.dp_unknownReportTrafficAccident_desc), dataRepository.sharedPreferences.getInt(AppConstants.SharedPreferenceKey.UNKNOWN_ACCIDENT_FEE, 420)))
        }
        else {
            binding.unknownAccidentLayout.visibility = View.GONE
        }
    }

    //getLocation
    fun observeLocation() {
        val livedata = LocationLiveData(
            context,
            false
        )
        // observe ties delivery to this activity's lifecycle, so fixes stop once it is destroyed.
        livedata.observe(this) {
            onLocationChanged(it)
        }
    }

    private fun onLocationChanged(it: Location?) {
        // A null fix only warns when location services are off; otherwise it is ignored and the
        // next fix is awaited.
        if (it == null) {
            if (!LocationUtils.isLocationEnabled(context))
                showToast(dataRepository.localizationManager.getLocalizedString(R.string.dp_ra_locationDisabled))
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // The Dubai lookup runs on the IO dispatcher, and the result is handled back on the
            // main thread where the views are touched.
            val isInDubai = withContext(Dispatchers.IO) {
                locationUtils.isInsideDubai(
                    it.latitude,
                    it.longitude
                )
            }
            // Any later fix outside Dubai disables both buttons again, even after an earlier fix
            // enabled them.
            if (!isInDubai) {
                showToast(dataRepository.localizationManager.getLocalizedString(R.string.outsideDXBerror))
                binding.next.isEnabled = false
                binding.proceed.isEnabled = false
                return@launch
            }
            // Next stays off after no police station was found
            if (location == null || selectedStation != null)
                binding.next.isEnabled = true
            binding.proceed.isEnabled = true

            // Only the first accepted fix starts setup; location is assigned before setupMap
            // because onMapReady centres the camera on it.
            if (location == null) {
                location = it
                showLoading()
                setupMap()
                requestEnabledPoliceStations()
                requestFuelStations(it)
            }
        }
    }

    // region listeners

    fun setupListeners (){
        viewModel.errorMessage.observe(this) { showErrorMessage(it) }
        viewModel.action.observe(this) { onActionChanged(it) }
        binding.next.setOnSafeClickListener { onNextClick() }
        binding.plusButton.setOnClickListener { onAddVehicleClick() }
        binding.minusButton.setOnClickListener { onRemoveVehicleClick() }
        binding.car2.setOnSafeClickListener { onCar2Click() }
        binding.car3.setOnSafeClickListener { onCar3Click() }
        binding.car4.setOnSafeClickListener { onCar4Click() }
        binding.car5.setOnSafeClickListener { onCar5Click() }
        binding.proceed.setOnSafeClickListener { onProceedClick() }
        // Proceed stays off until a fix inside Dubai arrives.
        binding.proceed.isEnabled = false
        binding.back.setOnSafeClickListener {
            onBackClick()
        }
        binding.backPrimary.setOnSafeClickListener {
            onBackPrimaryClick()
        }
        binding.infora.setOnSafeClickListener {
            onInfo1Click()
        }
        binding.infoura.setOnSafeClickListener {
            onInfo2Click()
        }
    }

    private fun showErrorMessage(msg: String?) {
        // Empty messages are ignored, so an empty error string shows no toast.
        if(msg!!.isNotEmpty())
            showToast(msg)
    }

    private fun onNextClick () {
        // Next stays unclickable while saving; each failure path in saveLocation, and a save
        // without a reference id, makes it clickable again.
        binding.next.isClickable = false
        saveLocation(false)
    }

    private fun onAddVehicleClick () {
        if(vehicleCount == RAViewModel.vehicle5())
            return
        vehicleCount++
        println("numOfVehciles : $vehicleCount")
        updateCarSelection(vehicleCount)
    }

    private fun onRemoveVehicleClick () {
        // updateCarSlot runs before the decrement because it expects the count of the slot being
        // removed.
        if(vehicleCount == RAViewModel.vehicle2())
            return
        updateCarSlot(vehicleCount)
        vehicleCount--
    }

    /**
     * Each car tap steps the count toward that car's value through adjustVehicleCount.
     */
    private fun onCar2Click () = adjustVehicleCount(RAViewModel.vehicle2())

    private fun onCar3Click () = adjustVehicleCount(RAViewModel.vehicle3())

    private fun onCar4Click () = adjustVehicleCount(RAViewModel.vehicle4())

    private fun onCar5Click () = adjustVehicleCount(RAViewModel.vehicle5())

    private fun onProceedClick() {
        // Proceed skips the vehicle choice and saves with a count of 1 and silent set to true.
        vehicleCount = 1
        saveLocation(true)
    }

    private fun onBackClick() = finish()

    private fun onBackPrimaryClick() = finish()

    /**
     * Both info buttons load a master item once by its code and open service info for the returned
     * id.
     */
    private fun onInfo1Click() = viewModel.getMasterByID("101281").observeOnce(this) { onInfo1Result(it) }

    private fun onInfo1Result(data: MasterItem) {
        showServiceInfo(data.id)
    }

    private fun onInfo2Click() = viewModel.getMasterByID("101380").observeOnce(this) { onInfo2Result(it) }

    private fun onInfo2Result(data: MasterItem) {
        showServiceInfo(data.id)
    }

    //endregion

    // region observe action changes

    private fun onActionChanged(it: Int?) {
        when (it) {
            // none() is ignored, so a reset action does nothing when it is delivered again.
            RAViewModel.none() -> return
            RAViewModel.showLoading() -> showLoading()
            RAViewModel.hideLoading() -> hideLoading()
            RAViewModel.getEnabledPoliceStations() -> {
                // With no enabled station nothing can be saved, so Next is disabled, and Proceed
                // too on the unknown-accident flow.
                if (viewModel.enabledPoliceStations.isNullOrEmpty()) {
                    hideLoading()
                    binding.next.isEnabled = false
                    if (unknownAccident)
                        binding.proceed.isEnabled = false
                    showCustomToast(dataRepository.localizationManager.getLocalizedString(R.string.NoServer))
                    return
                }
                val currentLocation = location ?: return
                viewModel.enabledPoliceStations?.let { policeStations ->
                    if (policeStations.size > 1) {
                        // nearest police station first
                        policeStations.sortWith(compareBy<PoliceStation> { station ->
                            currentLocation.distanceTo(station.resolveLocation())
                        })
                    }
                }
                // After the sort the nearest station comes first, and directions are requested
                // from the accident location to it.
                selectedStation = viewModel.enabledPoliceStations?.firstOrNull()
                requestDirections()
            }
            RAViewModel.getFuelStations() -> addFuelStationMarkers()
            RAViewModel.getRoutes() -> {
                viewModel.polyLineOptionsList?.let {
                    // The request asks for alternative routes, so several may arrive; the first is
                    // drawn in the route colour, the rest in dark grey, all at width 10.
                    if (it.size > 0) {
                        for (i in 0..it.size - 1) {
                            polylineOptions = viewModel.polyLineOptionsList?.get(i)
                            polylineOptions?.width(10f)
                            if (i == 0) {
                                polylineOptions?.color(
                                    ContextColors.getColor(
                                        this,
                                        R.color.dp_ra_drawroute
                                    )
                                )
                            } else {
                                polylineOptions?.color(
                                    ContextColors.getColor(
                                        this,
                                        R.color.dp_appDarkGray
                                    )
                                )
                            }

                            polylineOptions?.let { options -> map?.addPolyline(options) }
                        }
                    }
                }
                // Markers are added after the routes so that showPoliceStation can fit the camera
                // to both markers.
                addAccidentMarker()
                showPoliceStation(selectedStation)
            }
            // A reference id means the save succeeded; resetting the action to none stops a
            // re-delivered value from opening the next screen again.
            RAViewModel.saveAccidentLocation() -> if (viewModel.referenceId != null) {
                viewModel.action.value = RAViewModel.none()
                hideLoading();
                openAddVehicles()
            } else
                binding.next.isClickable = true
        }

    }

    //endregion

    // region functions

    fun adjustVehicleCount(count:Int) {
        // Recurses one step per call so that each slot is drawn or cleared in order; for example,
        // vehicleCount 4 and count 2 calls updateCarSlot(4), then updateCarSlot(3), and stops at
        // 2.
        if(count < vehicleCount) {
            updateCarSlot(vehicleCount)
            vehicleCount--
            adjustVehicleCount(count)
        }
        else if(count > vehicleCount) {
            updateCarSelection(++vehicleCount)
            adjustVehicleCount(count)
        }
    }

    /**
     * Undoes updateCarSelection for the slot being removed: it unselects that car, moves the
     * indicator down one, and turns minus off at vehicle3() or plus back on at vehicle5().
     */
    fun updateCarSlot(count: Int) {
        if (count == RAViewModel.vehicle3()) {
            binding.car3.setImageResource(R.drawable.dp_car_unselected)
            binding.vehicleIndicator3.visibility = View.INVISIBLE
            binding.vehicleIndicator2.visibility = View.VISIBLE
            binding.minusIcon.setImageResource(R.drawable.dp_ra_minus_off)
        } else if (count == RAViewModel.vehicle4()) {
            binding.car4.setImageResource(R.drawable.dp_car_unselected)
            binding.vehicleIndicator4.visibility = View.INVISIBLE
            binding.vehicleIndicator3.visibility = View.VISIBLE
        } else if (count == RAViewModel.vehicle5()) {
            binding.car5.setImageResource(R.drawable.dp_car_unselected)
            binding.vehicleIndicator5.visibility = View.INVISIBLE
            binding.vehicleIndicator4.visibility = View.VISIBLE
            binding.plusIcon.setImageResource(R.drawable.dp_ra_plus_on)
        }
    }

    /**
     * Marks the slot just reached: it selects that car, moves the indicator up one, and turns
     * minus on at vehicle3() or plus off at vehicle5().
     */
    fun updateCarSelection(count: Int) {
        if (count == RAViewModel.vehicle3()) {
            binding.car3.setImageResource(R.drawable.dp_car_selected)
            binding.vehicleIndicator2.visibility = View.INVISIBLE
            binding.vehicleIndicator3.visibility = View.VISIBLE
            binding.minusIcon.setImageResource(R.drawable.dp_ra_minus_on)
        } else if (count == RAViewModel.vehicle4()) {
            binding.car4.setImageResource(R.drawable.dp_car_selected)
            binding.vehicleIndicator3.visibility = View.INVISIBLE
            binding.vehicleIndicator4.visibility = View.VISIBLE
        } else if (count == RAViewModel.vehicle5()) {
            binding.car5.setImageResource(R.drawable.dp_car_selected)
            binding.vehicleIndicator4.visibility = View.INVISIBLE
            binding.vehicleIndicator5.visibility = View.VISIBLE
            binding.plusIcon.setImageResource(R.drawable.dp_ra_plus_off)
        }
    }

    fun openAddVehicles() {
        val intent = Intent(this, AddVehiclesActivity::class.java)
        // Builds on the incoming extras so that values such as EXTRA_MASTER reach the next screen
        // along with the count and reference id.
        val bundle = this.intent?.extras ?: Bundle()
        bundle.putInt("NumberOfVehicles", vehicleCount)
        bundle.putString("ReferenceId", viewModel.referenceId)
        intent.putExtras(bundle)
        startActivity(intent)
        // Finishing removes this screen, so going back from the next screen does not return here.
        finish()
    }

    fun saveLocation(silent:Boolean) {
        // Every early exit makes Next clickable again, because onNextClick disabled it.
        val currentLocation = location ?: run {
            binding.next.isClickable = true
            return
        }
        if(DeviceUtils.isConnected(this)) {
            selectedStation?.ossCode?.let { id ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // Both addresses are looked up on the IO dispatcher, English first and then
                    // Arabic, and are sent with the station code and the coordinates as strings.
                    val currLocation = withContext(Dispatchers.IO) { locationUtils.getAddress(currentLocation.latitude, currentLocation.longitude, Locale.US) }
                    val currLocationAr = withContext(Dispatchers.IO) { locationUtils.getAddress(currentLocation.latitude, currentLocation.longitude, Locale("ar")) }
                    viewModel.saveAccidentLocation( currLocation, currLocationAr, id.toString(), currentLocation.latitude.toString(), currentLocation.longitude.toString(), silent)
                }
            } ?: run { binding.next.isClickable = true }
        }
        else {
            binding.next.isClickable = true
            showToast(dataRepository.localizationManager.getLocalizedString(R.string.dp_nointernet))
        }
    }

    fun setupMap() {
        MapUtils.getInstance().setExtensionMap(this, binding.map, this)
    }

    override fun onMapReady(gmap: ExtensionMap) {
        binding.mapContainer.visibility = View.VISIBLE
        try {
            gmap.setIndoorEnabled(true)
            gmap.uiSettings?.isMyLocationButtonEnabled = true
            gmap.uiSettings?.setAllGesturesEnabled(true)
            gmap.uiSettings?.isCompassEnabled = false
            gmap.uiSettings?.isRotateGesturesEnabled = true
            gmap.uiSettings?.isScrollGesturesEnabled = true
            gmap.uiSettings?.isTiltGesturesEnabled = true
            gmap.uiSettings?.isZoomControlsEnabled = false
            gmap.uiSettings?.isZoomGesturesEnabled = true

            // Centres on the stored fix at zoom 13; map is assigned only after this succeeds, so
            // an exception leaves map null and all drawing skipped.
            gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location!!.latitude,
                    location!!.longitude
                ),
                13f
            ));
            map = gmap
        }
        catch (e : Exception) {

        }
    }

    fun addAccidentMarker () {
        if(location==null)
            return
        accidentMarker?.let {
            it.remove()
            accidentMarker = null
        }
        val latLng = LatLng(
            location!!.latitude,
            location!!.longitude
        )
        if(map!=null) {
            // z-index 2 draws the accident marker above the fuel station markers, which use 1.
            val markerOption = MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_ra_accident))
                .anchor(0.5f, 0.5f)
                .zIndex(2f)
            accidentMarker = map?.addMarker(markerOption)
        }
    }


    fun addFuelStationMarkers() {
        // Fuel markers are not kept in fields, so they cannot be removed later; if the map is not
        // ready yet, none are drawn.
        viewModel.fuelStations?.forEach {
            val markerOption = MarkerOptions()
                .position(it.toLatLng())
                .icon(BitmapDescriptorFactory.fromResource(it.smallIconRes))
                .anchor(0.5f, 0.5f)
                .title(it.name)
                .zIndex(1f)
            map?.addMarker(markerOption)
        }
    }

    fun requestEnabledPoliceStations() = viewModel.getEnabledPoliceStation(unknownAccident)

    fun requestFuelStations(location: Location) =
        viewModel.getFuelStations(location)

    fun requestDirections() {
        // Builds the driving-directions request from the stored fix to selectedStation, with
        // alternatives on and the key taken from shared preferences.
        val apiUrl = Uri.parse("https://maps.googleapis.com/maps/api/directions/json")
            .buildUpon()
            .appendQueryParameter(
                "origin", String.format(
                    Locale.US,
                    "%s,%s",
                    location!!.latitude.toString(), location!!.longitude.toString()
                )
            )
            .appendQueryParameter(
                "destination",
                String.format(Locale.US, "%s,%s", selectedStation?.latitude, selectedStation?.longitude)
            )
            .appendQueryParameter("sensor", "false")
            .appendQueryParameter("alternatives", "true")
            .appendQueryParameter("mode", "driving")
            .appendQueryParameter(
                "key",
                dataRepository.sharedPreferences.getString(AppConstants.SharedPreferenceKey.GOOGLE, "")
            )
            .build().toString()
        viewModel.getDirections(apiUrl)
    }

    fun showPoliceStation(policeStation: PoliceStation?) {

        policeMarker?.let {
            it.remove()
            policeMarker = null
        }

        val location = policeStation?.latitude!!.toDouble() to policeStation?.longitude!!
            .toDouble()
        val lastLocation = LatLng(
            location.first,
            location.second
        )


        // The title follows the app language, and the info window is opened right away.
        if(map!=null) {
            val markerOption = MarkerOptions()
                .position(lastLocation)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_ra_policestation))
                .anchor(0.5f, 0.5f)
                .title(if(AlraRo.getInstance().isArabic()) policeStation.shortNameAr else policeStation.shortNameEn)
                .zIndex(2f)

            policeMarker = map?.addMarker(markerOption)
            policeMarker?.showInfoWindow()

            // The bounds cover both markers, or only the police marker when no accident marker
            // exists, with padding of 30% of the screen width.
            val builder = LatLngBounds.Builder()
            accidentMarker?.position?.let { builder.include(it) }
            policeMarker?.position?.let { builder.include(it) }
            val bounds = builder.build()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, (deviceUtils.screenWidth * 0.3f).toInt())
            map?.animateCamera(cu)
        }
    }


//endregion
}

// The views of the car selection layout under the names this screen uses
private val CarSelectionBinding.unknownAccidentLayout get() = primarySelectionParent
private val CarSelectionBinding.unknownAccidentDescription get() = unknownAccTerms
private val CarSelectionBinding.plusButton get() = addCar
private val CarSelectionBinding.minusButton get() = removeCar
/**
 * plusIcon and minusIcon only swap images, while plusButton and minusButton receive the clicks.
 */
private val CarSelectionBinding.plusIcon get() = add
private val CarSelectionBinding.minusIcon get() = remove
private val CarSelectionBinding.vehicleIndicator2 get() = carNum2
private val CarSelectionBinding.vehicleIndicator3 get() = carNum3
private val CarSelectionBinding.vehicleIndicator4 get() = carNum4
private val CarSelectionBinding.vehicleIndicator5 get() = carNum5
