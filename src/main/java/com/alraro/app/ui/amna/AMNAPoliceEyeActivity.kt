/*
 * Lets the user place a violation pin on a map and hands its coordinates back to the calling
 * activity. onCreate reads the violation type and address flag from the intent, seeds userLocation
 * from the last known location and asks MapUtils for the map. onMapReady then picks the pin icon,
 * drops the pin and the current-location marker at the user's position, and centres the camera.
 * Each time the camera stops, the pin slides to the camera target, which is checked off the main
 * thread against Dubai before it becomes selectedLatLng and is reverse-geocoded into address.
 * Confirming finishes with RESULT_OK and comma-joined coordinates, while either back path finishes
 * with RESULT_CANCELED.
 */
package com.alraro.app.ui.amna

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityPoliceeyeBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.utils.LocationUtils
import com.alraro.app.R
import com.alraro.app.utils.DeviceUtils
import ie.velvinor.delphinus.latlnginterpolation.LatLngInterpolator
import com.alraro.app.utils.MarkerAnimation
import com.alraro.app.utils.setOnSafeClickListener
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.MapUtils

/**
 * Hilt fills deviceUtils and locationUtils during super.onCreate, which is why onCreate can call
 * locationUtils right after it.
 */
@AndroidEntryPoint
class AMNAPoliceEyeActivity : Hilt_AMNAPoliceEyeActivity(), OnMapReadyCallback {

    /**
     * Assigned this activity in onCreate; reverseGeocode builds its Geocoder from it, so it must
     * not run before onCreate.
     */
    lateinit var context: Context
    /**
     * The movable pin for the chosen spot; it stays null until refreshViolationMarker has both a
     * location and a map, and onCameraIdle does nothing while it is null.
     */
    var violationMarker: Marker? = null
    var currentLocationMarker: Marker? = null
    var map: ExtensionMap? = null
    /**
     * Read once in onCreate and never updated, so relocating always returns to this same position;
     * null leaves both markers undrawn.
     */
    var userLocation: Location? = null
    /**
     * Coordinates sent back on confirm: set to the user's position by refreshViolationMarker and
     * to the camera target only after a passing Dubai check.
     */
    var selectedLatLng: LatLng? = null

    /** Address of [selectedLatLng]. Set by reverse-geocoding. */
    var address: String? = null

    /**
     * The default of 11 equals VIOLATION_OTHERS; when extras exist it is replaced by getInt, which
     * yields 0 for a missing key, and 0 matches no branch in applyViolationType.
     */
    var violationType: Int = 11

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Chooses both the header text and which of the two result formats the confirm button returns.
     */
    var addressRequired = false

    @Inject
    lateinit var locationUtils: LocationUtils

    /**
     * Starts as the "others" icon; applyViolationType replaces it before the first pin is drawn.
     */
    var violationIconRes: Int? = R.drawable.pe_others
    private lateinit var binding: ActivityPoliceeyeBinding

    // ── Marker helpers ────────────────────────────────────────────

    fun updateCurrentLocationMarker() {
        // The old marker is removed before the location check, so a missing location leaves no
        // marker at all rather than a stale one.
        currentLocationMarker?.let { marker ->
            marker.remove()
            currentLocationMarker = null
        }
        val latLng = userLocation?.let { LatLng(it.latitude, it.longitude) } ?: return
        map?.let {
            val markerOptions: MarkerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_pe_currentloc))
            // Centring the anchor puts the middle of the icon on the coordinate.
            markerOptions.anchor(0.5f, 0.5f)
            currentLocationMarker = it.addMarker(markerOptions)
        }
    }

    /**
     * Drop / move the violation marker to the user's location.
     * Called on map ready and when the relocate button is tapped.
     */
    fun refreshViolationMarker() {
        violationMarker?.let { marker ->
            marker.remove()
            violationMarker = null
        }
        val latLng = userLocation?.let { LatLng(it.latitude, it.longitude) } ?: return
        // Resetting the selection here means a confirm straight after relocating reports the
        // user's own position.
        selectedLatLng = latLng
        // Only launches a coroutine; address arrives later, so a quick confirm can still see the
        // previous or a null address.
        lookupAddress() // update address first
        map?.let {
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(violationIconRes!!))
            markerOptions.anchor(0.5f, 0.5f)
            violationMarker = it.addMarker(markerOptions)
        }
    }

    /**
     * Reverse-geocodes [selectedLatLng] using LocationUtils off the main thread
     * and stores the result in [address].
     */
    private fun lookupAddress() {
        val latLng = selectedLatLng ?: return
        // Tied to lifecycleScope, so it is cancelled when the activity is destroyed; overlapping
        // lookups race and the last to finish sets address.
        lifecycleScope.launch(Dispatchers.Main) {
            address = withContext(Dispatchers.IO) { locationUtils.getAddress(latLng.latitude, latLng.longitude, Locale.US) }
        }
    }

    /**
     * Reverse-geocodes [latLng] with the platform Geocoder; returns null when
     * nothing is found or the lookup fails.
     */
    fun reverseGeocode(latLng: org.norvevik.g.maps.model.LatLng): Address? {
        return try {
            // Locale.US keeps locality names in English so they can match the literal "Dubai" in
            // isInDubai.
            val geocoder = Geocoder(context, Locale.US)
            @Suppress("DEPRECATION")
            val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (!addresses.isNullOrEmpty()) addresses[0] else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns true if the coordinate is inside Dubai (geocoder says locality or admin area == "Dubai")
     * or if no address could be resolved — in that case the pin is allowed.
     */
    fun isInDubai(latLng: org.norvevik.g.maps.model.LatLng): Boolean {
        // A failed or empty lookup yields null, which counts as inside, so the pin is still
        // accepted when geocoding is unavailable.
        val address = reverseGeocode(latLng)
        // null means no address could be resolved — allow location
        return address == null ||
            "Dubai" == address.locality ||
            "Dubai" == address.adminArea
    }

    // ── Actions ───────────────────────────────────────────────────
    fun returnSelectedAddress() {
        // A tap is ignored while the lookup has not produced an address; the user can tap again
        // once it has.
        if (address != null) {
            val output = Intent()
            // Joins selectedLatLng as "lat,lng", e.g. "25.2,55.3"; a null selection gives just
            // ",".
            val mapLocation =
                String.format("%s,%s", "${selectedLatLng?.latitude ?: ""}",
                    "${selectedLatLng?.longitude ?: ""}")
            output.putExtra("MapUserLocation", mapLocation)
            // Carries the userLocation coordinates in the same "lat,lng" form.
            val mapAddress =
                String.format("%s,%s", "${userLocation?.latitude ?: ""}",
                    "${userLocation?.longitude ?: ""}")
            output.putExtra("MapUserAddress", mapAddress)
            setResult(Activity.RESULT_OK, output)
            finish()
        }
    }

    /**
     * Returns without any address check; a null coordinate prints as the text "null", e.g.
     * "null,null".
     */
    fun returnPoliceEyeLocation() {
        val output = Intent()
        output.putExtra(
            "PoliceEyeLocation",
            String.format("%s,%s", selectedLatLng?.latitude.toString(), selectedLatLng?.longitude.toString())
        )
        output.putExtra(
            "PoliceEyeUserLocation",
            String.format("%s,%s", userLocation?.latitude.toString(), userLocation?.longitude.toString())
        )
        setResult(Activity.RESULT_OK, output)
        finish()
    }

    fun cancelSelection() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    // ── Lifecycle ─────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoliceeyeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Register the system back button callback.
        onBackPressedDispatcher.addCallback(this) {
            // The system back gesture and the on-screen back button both end as a cancellation.
            cancelSelection()
        }

        context = this
        // Must come after super.onCreate, which is when locationUtils is injected.
        userLocation = locationUtils.lastKnownLocation()

        intent?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)

        // Without extras the type stays "others" and addressRequired stays false.
        if (intent?.extras != null) {
            violationType = intent.extras!!.getInt("violationType")
            addressRequired = intent.extras!!.getBoolean("isAddressRequired")
        }

        if (addressRequired) {
            binding.headerLabel.text = dataRepository.localization.getLocalizedString(R.string.native_home_address)
        } else {
            binding.headerLabel.text = dataRepository.localization.getLocalizedString(R.string.POLICE_EYE)
        }

        // Needs binding already inflated, because the map is attached to binding.mapContainer.
        initMapView()

        binding.policeEyeTap.setOnSafeClickListener { onPoliceEyeClick(it) }
        binding.backParent.setOnSafeClickListener { onBackClick(it) }

        // Re-locate button: move the violation pin back to the user's position and re-run address lookup
        binding.relocate.setOnSafeClickListener { onRelocateClick(it) }


    }

    private fun onPoliceEyeClick(view: View) {
        if (addressRequired) returnSelectedAddress() else returnPoliceEyeLocation()
    }

    private fun onBackClick(view: View) {
        cancelSelection()
    }


    // Button tap only.
    private fun onRelocateClick(view: View) {
        // The error is hidden without a Dubai check; the check for the new position runs when the
        // camera next reports idle.
        binding.outsideDxbError.visibility = View.INVISIBLE
        refreshViolationMarker()
        // Recentres at zoom 13, the same zoom used when the map first opens.
        userLocation?.let { map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 13f)) }
    }

    override fun onMapReady(map: ExtensionMap) {
        // Stored first so that applyViolationType, through refreshViolationMarker, has a map to
        // add the pin to.
        this.map = map
        applyViolationType()
        updateCurrentLocationMarker()

        binding.mapContainer.visibility = View.VISIBLE
        // Any exception here, including a null userLocation at the camera move, is swallowed and
        // skips the steps after it.
        try {
            this.map?.setIndoorEnabled(true)
            this.map?.uiSettings?.isMyLocationButtonEnabled = true
            this.map?.uiSettings?.setAllGesturesEnabled(true)
            this.map?.uiSettings?.isCompassEnabled = false
            this.map?.uiSettings?.isRotateGesturesEnabled = true
            this.map?.uiSettings?.isScrollGesturesEnabled = true
            this.map?.uiSettings?.isTiltGesturesEnabled = true
            this.map?.uiSettings?.isZoomControlsEnabled = false
            this.map?.uiSettings?.isZoomGesturesEnabled = true

            this.map?.setOnCameraIdleListener(object : ExtensionMap.OnCameraIdleListener {
                override fun onCameraIdle() {
                    // Without a pin, camera moves change nothing.
                    violationMarker?.let { marker ->
                        val target = this@AMNAPoliceEyeActivity.map?.cameraPosition?.target
                        // Slides the pin with linear interpolation to wherever the camera stopped,
                        // so it tracks the map centre.
                        MarkerAnimation.animateMarkerToICS(marker, target, LatLngInterpolator.Linear())

                        // Snapshot of the target, compared after the lookup to detect further
                        // camera movement.
                        val cameraTarget = this@AMNAPoliceEyeActivity.map?.cameraPosition?.target!!
                        lifecycleScope.launch(Dispatchers.Main) {
                            // isInDubai blocks on the geocoder, so it runs on the IO dispatcher.
                            val inDubai = withContext(Dispatchers.IO) { isInDubai(cameraTarget) }
                            // Drops a stale answer: if the user panned from A to B before A's
                            // lookup returned, A's result is ignored and B's own idle event
                            // decides.
                            if (this@AMNAPoliceEyeActivity.map?.cameraPosition?.target != cameraTarget) return@launch
                            if (inDubai) {
                                // Only a passing position becomes the selection; outside Dubai the
                                // previous selectedLatLng is kept.
                                selectedLatLng = this@AMNAPoliceEyeActivity.map?.cameraPosition?.target
                                lookupAddress()
                                binding.outsideDxbError.visibility = View.INVISIBLE
                                binding.policeEyeTap.visibility = View.VISIBLE
                            } else {
                                // Outside Dubai — keep pin visible but block confirmation
                                binding.outsideDxbError.visibility = View.VISIBLE
                                // GONE removes the confirm button, so no result can be returned
                                // until the pin is back inside Dubai.
                                binding.policeEyeTap.visibility = View.GONE
                            }
                        }
                    }
                }
            })

            // The first camera move also triggers an idle event, which runs the first Dubai check.
            val pos = LatLng(userLocation!!.latitude, userLocation!!.longitude)
            this.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 13f))
        } catch (e: Exception) { }
    }

    fun initMapView() {
        // This activity is passed as the callback, so MapUtils later calls onMapReady here.
        MapUtils.getInstance().setExtensionMap(this, binding.mapContainer, this)
    }

    fun applyViolationType() {
        // Maps the type code to its pin drawable; an unmatched code, such as 0, keeps the current
        // icon.
        when (violationType) {
            VIOLATION_DISTURBANCE -> violationIconRes = R.drawable.pe_disturbation
            VIOLATION_DRUGS       -> violationIconRes = R.drawable.pe_drugs
            VIOLATION_SVEHICLE    -> violationIconRes = R.drawable.pe_svehicle
            VIOLATION_SGATHERING  -> violationIconRes = R.drawable.pe_sgathering
            VIOLATION_ICS         -> violationIconRes = R.drawable.pe_ics
            VIOLATION_GAMBLING    -> violationIconRes = R.drawable.pe_gambling
            VIOLATION_BEGGARS     -> violationIconRes = R.drawable.pe_beggars
            VIOLATION_VANDALISM   -> violationIconRes = R.drawable.pe_vandlism
            VIOLATION_PROS        -> violationIconRes = R.drawable.pe_pros
            VIOLATION_ALCOHOL     -> violationIconRes = R.drawable.pe_alchol
            VIOLATION_MASSAGE     -> violationIconRes = R.drawable.pe_massage
            VIOLATION_OTHERS      -> violationIconRes = R.drawable.pe_others
            VIOLATION_SCHOOL      -> violationIconRes = R.drawable.pe_school
        }
        // Redraws the pin so the chosen icon takes effect.
        refreshViolationMarker()
    }

    /**
     * The codes 1 to 13 that callers put in the "violationType" extra; the constants are private,
     * so callers read them through the getters below.
     */
    companion object {
        private val VIOLATION_DISTURBANCE = 1
        private val VIOLATION_DRUGS       = 2
        private val VIOLATION_SVEHICLE    = 3
        private val VIOLATION_SGATHERING  = 4
        private val VIOLATION_ICS         = 5
        private val VIOLATION_GAMBLING    = 6
        private val VIOLATION_BEGGARS     = 7
        private val VIOLATION_VANDALISM   = 8
        private val VIOLATION_PROS        = 9
        private val VIOLATION_ALCOHOL     = 10
        private val VIOLATION_OTHERS      = 11
        private val VIOLATION_MASSAGE     = 12
        private val VIOLATION_SCHOOL      = 13

        /**
         * Each getter returns one code, e.g. getTypeOthers() gives 11, the activity's default.
         */
        fun getTypeDisturbance() = VIOLATION_DISTURBANCE
        fun getTypeDrugs()       = VIOLATION_DRUGS
        fun getTypeSvehicle()    = VIOLATION_SVEHICLE
        fun getTypeSgathering()  = VIOLATION_SGATHERING
        fun getTypeIcs()         = VIOLATION_ICS
        fun getTypeGambling()    = VIOLATION_GAMBLING
        fun getTypeBeggars()     = VIOLATION_BEGGARS
        fun getTypeVandalism()   = VIOLATION_VANDALISM
        fun getTypePros()        = VIOLATION_PROS
        fun getTypeAlcohol()     = VIOLATION_ALCOHOL
        fun getTypeOthers()      = VIOLATION_OTHERS
        fun getTypeMassage()     = VIOLATION_MASSAGE
        fun getTypeSchool()      = VIOLATION_SCHOOL
    }
}
