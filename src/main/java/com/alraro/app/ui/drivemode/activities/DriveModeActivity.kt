/*
 * Runs the drive-mode screen: a satellite map with the driver's marker, a speedometer, trip
 * distance and elapsed time, alerts for nearby accidents, and a crash check that can end in an
 * SOS. Fixes come either from LocationLiveData or from the service's broadcasts, and each goes
 * through onLocationUpdated, which adds distance, sets the speed and moves the marker and camera.
 * While the screen is resumed, a Handler re-posts updateTripTime every second. That tick updates
 * the clock, reapplies the theme and counts down accidentCountdown, the one counter shared by the
 * nearby-accident dialog and the own-accident SOS dialog. onResume starts the tick, the receiver
 * and the orientation sensor, and onPause stops them.
 */
package com.alraro.app.ui.drivemode.activities

import ae.telvetro.happiness.HappinessRating
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alraro.app.R
import com.alraro.app.AppInstance
import com.alraro.app.ui.customviews.SlideToConfirm
import com.alraro.app.ui.drivemode.dialogs.DriveModeWelcomeDialog
import com.alraro.app.ui.drivemode.services.DriveModeService
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDriveModeBinding
import detection.ActivityDetectionFlags
import com.alraro.app.utils.LocationUtils
import app.navigation.RouteTracker
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.CameraPosition
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.MapUtils
import app.sensor.SensorLiveData
import com.alraro.app.service.LocationLiveData
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects deviceUtils and locationUtils. The map arrives later through onMapReady, so every
 * use of googleMap here first checks it for null.
 */
@AndroidEntryPoint
class DriveModeActivity : Hilt_DriveModeActivity(), OnMapReadyCallback {
    /**
     * Values stored in themeMode to record which palette is on screen.
     */
    companion object {
        const val THEME_DAY = 1
        const val THEME_NIGHT = 2
    }

    val viewModel: DriveModeViewModel by viewModels()
    lateinit var binding: ActivityDriveModeBinding
    lateinit var context: DriveModeActivity

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var locationUtils: LocationUtils
    var googleMap: ExtensionMap? = null
    /**
     * Despite the names, previousLocation holds the newest fix and currentLocation holds the one
     * before it; see onLocationUpdated.
     */
    var currentLocation: Location? = null
    var previousLocation: Location? = null
    var currentMarker: Marker? = null
    var sensorLiveData: SensorLiveData? = null
    var sensorManager: SensorManager? = null

    var lastSensorEvent: SensorEvent? = null
    /**
     * Latest acceleration magnitude in whole multiples of 9.8, compared against accidentThreshold.
     */
    var accelerationG = 0
    /**
     * -1 matches neither theme constant, so the first setDayColors or setNightColors call always
     * repaints.
     */
    var themeMode = -1
    /**
     * Seconds left on whichever accident dialog is showing. It is set to 7 for a nearby accident
     * and to countdownSeconds for a detected crash. While it is above zero, new crash readings and
     * nearby-accident broadcasts are ignored.
     */
    var accidentCountdown = 0
    /**
     * A reading must exceed this, so after the integer rounding in accelerometerChanged, 5 or more
     * opens the SOS dialog.
     */
    var accidentThreshold = 4
    /**
     * Length of the SOS countdown, and the value that counts as 100% on sosProgress.
     */
    var countdownSeconds = 30

    /**
     * Kilometres, added to in onLocationUpdated only while driving is detected.
     */
    var tripDistance = 0f
    /**
     * The elapsed fields are filled by updateTripTime from the time since tripStartTime.
     */
    var elapsedHours: Long = 0
    var elapsedMinutes: Long = 0
    var elapsedSeconds: Long = 0
    /**
     * Used as the zoom for every camera move and refreshed from the map when the camera goes idle,
     * so a pinch zoom by the user is kept for later moves.
     */
    var zoomLevel = 17f
    /**
     * Zero means the clock has not started. The first updateTripTime sets it and nothing here
     * resets it, so time spent paused still counts toward the trip time.
     */
    var tripStartTime = 0L

    /**
     * Guide percents read from the layout in onCreate; toggleTripView animates between these
     * values and 0.
     */
    var tripViewBottomMargin = 0.0f
    var skylineBottomMargin = 0.0f
    /**
     * The same LayoutParams objects are changed on each animation frame and assigned back to the
     * view so the guideline moves.
     */
    lateinit var tripViewBottomLP: ConstraintLayout.LayoutParams
    lateinit var skylineBottomLP: ConstraintLayout.LayoutParams

    /**
     * Handles the service's drive-mode broadcasts. It is registered in onResume and unregistered
     * in onPause, so it receives events only between those two calls.
     */
    val driveModeServiceListener = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent?) {
            if (intent != null) {
                if (intent.hasExtra("EXTRA_TYPE")) {
                    // Android 13 added the typed getSerializable. Older versions need the untyped
                    // call with a safe cast, which gives null for any other type, and null falls
                    // through to the else branch.
                    val eventType: DriveModeService.EventType? = if (Build.VERSION.SDK_INT >= 33) {
                        intent.extras?.getSerializable(
                            "EXTRA_TYPE",
                            DriveModeService.EventType::class.java
                        )
                    } else {
                        intent.extras?.getSerializable("EXTRA_TYPE") as? DriveModeService.EventType
                    }

                    when (eventType) {
                        DriveModeService.EventType.LOCATION -> {
                            // Broadcast fixes are used only when the service is the location
                            // source; otherwise the LiveData in startLocationTracking supplies
                            // fixes.
                            if (ActivityDetectionFlags.isLocationFromService()) {
                                // Only latitude, longitude, speed and bearing are carried over,
                                // and a missing extra becomes 0.
                                val location = Location("").apply {
                                    this.latitude = intent.getDoubleExtra(
                                        "EXTRA_LOCATION_LATITUDE", 0.0
                                    )
                                    this.longitude = intent.getDoubleExtra(
                                        "EXTRA_LOCATION_LONGITUDE", 0.0
                                    )
                                    this.speed = intent.getFloatExtra(
                                        "EXTRA_LOCATION_SPEED", 0f
                                    )
                                    this.bearing = intent.getFloatExtra(
                                        "EXTRA_LOCATION_BEARING", 0f
                                    )
                                }

                                this@DriveModeActivity.onLocationUpdated(location)
                            }
                        }

                        DriveModeService.EventType.ACCIDENT -> {
                            // The page is tracked even when the alert is then dropped below.
                            AppTracker.trackPage(AppTracker.Page.accidentNearBy)

                            // An alert that is already counting down, whether nearby or own, wins.
                            // This one is discarded, not queued.
                            if (accidentCountdown > 0) return

                            // If the message extra is missing, the elvis return leaves onReceive
                            // without showing anything.
                            showAccidentLocation(
                                LatLng(
                                    intent.getDoubleExtra(
                                        "EXTRA_LOCATION_LATITUDE",
                                        0.0
                                    ),
                                    intent.getDoubleExtra(
                                        "EXTRA_LOCATION_LONGITUDE",
                                        0.0
                                    )
                                ),
                                intent.getStringExtra("EXTRA_ACCIDENT_MESSAGE")
                                    ?: return
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * values[0] of the orientation sensor is the azimuth in degrees, used directly as the flat
     * marker's rotation. Before the marker exists, the safe call does nothing.
     */
    val sensorEventListener: SensorEventListener =
        object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                event ?: return
                currentMarker?.rotation = event.values[0]
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

    /**
     * Bound to the looper of the thread that builds the activity, the main thread, so the tick
     * runs on the UI thread.
     */
    val handler = Handler()
    /**
     * Each run calls updateTripTime, which posts this same runnable again, so the loop lasts until
     * stopTripTimer removes it.
     */
    val countdownRunnable = object : Runnable {
        override fun run() {
            updateTripTime()
        }
    }

    /**
     * Builds the UI, asks for the map, starts location, accident and sensor tracking, and applies
     * the theme. The one-second tick only starts in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)

        binding = ActivityDriveModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnSafeClickListener { onBackClicked() }
        binding.happiness.setOnSafeClickListener { onHappinessClicked() }
        // Both accident dialogs start hidden. updateTripTime uses their visibility to decide which
        // countdown to run.
        binding.ownAccidentDialog.visibility = GONE
        binding.accidentDialog.visibility = GONE
        binding.sosProgress.setArcColor(ContextCompat.getColor(this, R.color.dp_line))
        binding.sosProgress.setValueColor(ContextCompat.getColor(this, R.color.dp_green))
        binding.sosProgress.startAngle = 270f
        binding.sosProgress.setValuePercent(50f)
        binding.sosProgress.setInnerCircleColor(Color.WHITE)
        binding.sosProgress.setStrokeWidth(context.resources.getDimensionPixelSize(R.dimen.margin_small))
        binding.slideToCancelSOS.setText(getString(R.string.slideToCancel))
        binding.slideToCancelSOS.setListsner(object : SlideToConfirm.SlideListener {
            override fun onSlideCancelled() {}
            // Sliding cancels the SOS. Hiding the dialog stops the SOS branch in updateTripTime,
            // and the zero counter turns crash detection back on.
            override fun onSlideConfirmed() {
                binding.ownAccidentDialog.visibility = GONE
                accidentCountdown = 0
            }
        })
        // getAccidents in startLocationTracking leads to ACCIDENTS_UPDATED. Markers are drawn now
        // if the map exists; if it does not, onMapReady draws them.
        viewModel.action.observe(context) {
            when (it) {
                DriveModeViewModel.UiState.ACCIDENTS_UPDATED -> {
                    showAccidentsOnMap(viewModel.accidents)
                }

                else -> Unit
            }
        }

        binding.speedometer.setSpeed(0)
        setupMap()
        // The trip (location, accidents, SOS) runs whether or not the map can be drawn; the map
        // only shows it.
        startLocationTracking()
        // Records the layout's starting guide percents before any toggle changes them; these are
        // the values the trip view is restored to.
        tripViewBottomLP = binding.tripViewBottom.layoutParams as ConstraintLayout.LayoutParams
        tripViewBottomMargin = tripViewBottomLP.guidePercent
        skylineBottomLP = binding.skyLineBottom.layoutParams as ConstraintLayout.LayoutParams
        skylineBottomMargin = skylineBottomLP.guidePercent

        binding.switchView.setOnSafeClickListener { onSwitchViewClicked() }
        binding.routes.setOnSafeClickListener { onRoutesClicked() }
        binding.info.setOnSafeClickListener { onInfoClicked() }
        updateTripHeader()
        startSensorTracking()
        // The flag is written before the dialog is shown, so the automatic welcome appears at most
        // once. The info button can still show it again.
        if (!dataRepository.preferences.getBoolean(
                AppConstants.SharedPreferenceKey.DMODE_WELCOME_DIALOG_SHOWN,
                false
            )
        ) {
            dataRepository.preferences.putBoolean(
                AppConstants.SharedPreferenceKey.DMODE_WELCOME_DIALOG_SHOWN,
                true
            )
            showWelcomeDialog()
        }
        applyThemeByUser()
        // FLAG_LAYOUT_NO_LIMITS lets the window draw outside the usual screen bounds, under the
        // system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onHappinessClicked() {
        showHappinessRatingDialog(HappinessRating.VotingType.WITH_MICROAPP, "101332")
    }

    private fun onSwitchViewClicked() {
        toggleTripView()
    }

    private fun onRoutesClicked() {
        startActivity(
            Intent(context, DriveModeAddRouteActivity::class.java)
        )
    }
    private fun onInfoClicked() {
        showWelcomeDialog()
    }

    fun setupMap() {
        // This activity is the callback, so the map is delivered later to onMapReady.
        MapUtils.getInstance().setExtensionMap(this, binding.mapView, this)
    }

    /**
     * googleMap is stored before the try, so it stays set even if a settings call throws the
     * caught NotFoundException. Only zoom gestures stay on; otherwise the camera follows the
     * driver through moveCameraTo.
     */
    override fun onMapReady(xMap: ExtensionMap) {
        googleMap = xMap
        try {
            xMap.setMapType(ExtensionMap.getMAP_TYPE_SATELLITE())
            val uiSettings = xMap.uiSettings
            uiSettings.setMyLocationButtonEnabled(false)
            uiSettings.setRotateGesturesEnabled(false)
            uiSettings.setScrollGesturesEnabled(false)
            uiSettings.setTiltGesturesEnabled(false)
            uiSettings.setZoomControlsEnabled(false)
            uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(false)
            uiSettings.setZoomGesturesEnabled(true)
            uiSettings.setCompassEnabled(false)
            binding.mapViewDetails.visibility = GONE
            // Accidents and the position that came before the map are drawn on it now.
            showAccidentsOnMap(viewModel.accidents)
            updateMarker()
        } catch (e: Resources.NotFoundException) {
        }
    }

    /**
     * Switches between two layouts, chosen by the current trip guide percent. At 0, the guides
     * animate back to their saved margins, and mapViewDetails slides down by dialogTop and is
     * hidden. The trip view then fades in over 1000 ms and the label becomes mapViewTitle.
     * Otherwise the guides shrink to 0, mapViewDetails is made visible and slides up from
     * dialogTop to 0, and the label becomes dm_tripViewTitle.
     */
    fun toggleTripView() {
        // The offset that puts mapViewDetails just below the screen. For example, a 2000 px screen
        // with mapViewTop at y 1400 gives 600.
        var dialogTop = deviceUtils.screenHeight - binding.mapViewTop.y
        var dialogTopDestination = 0f
        var skylineBottomDestination = 0f
        val tripViewDuration: Long
        var tripViewBottom = tripViewBottomMargin
        var tripViewBottomDestination = 0f
        var skylineBottom = skylineBottomMargin

        // The trip view is hidden in both directions; only the branch that restores it fades it
        // back in when the animation ends.
        binding.tripView.alpha = 0f
        binding.switchView.text = getString(R.string.dm_tripViewTitle)

        // A 0 trip guide means the trip view is collapsed, so this branch restores it.
        if (tripViewBottomLP.guidePercent == 0f) {
            tripViewBottomDestination = tripViewBottomMargin
            dialogTopDestination = dialogTop
            dialogTop = 0f
            skylineBottomDestination = skylineBottomMargin
            binding.switchView.text = getString(R.string.mapViewTitle)
            // Restoring the skyline takes 600 ms; collapsing it takes 300 ms. The other two
            // animations always take 500 ms.
            tripViewDuration = 600
            skylineBottom = 0f
            tripViewBottom = 0f
        } else {
            tripViewDuration = 300
            skylineBottomDestination = 0f
        }

        // Set the animation
        val valueAnimator = ValueAnimator.ofFloat(skylineBottom, skylineBottomDestination)
        valueAnimator.addUpdateListener { animation ->
            updateSkylineMargin(animation)
        }
        valueAnimator.duration = tripViewDuration

        val valueAnimator1 = ValueAnimator.ofFloat(tripViewBottom, tripViewBottomDestination)
        valueAnimator1.addUpdateListener { animation ->
            updateTripMargin(animation)
        }
        valueAnimator1.duration = 500

        val objectAnimator = ObjectAnimator.ofFloat(
            binding.mapViewDetails, View.TRANSLATION_Y,
            dialogTop, dialogTopDestination
        )
        // The listener reads the values captured by the branch. The panel is made visible at the
        // start only when sliding in to 0, and hidden at the end only when sliding out from 0.
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (dialogTopDestination == 0f) binding.mapViewDetails.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (dialogTop == 0f) {
                    binding.mapViewDetails.visibility = GONE
                    val objectAnimatorTripView =
                        ObjectAnimator.ofFloat(binding.tripView, View.ALPHA, 0f, 1f)
                    objectAnimatorTripView.duration = 1000
                    objectAnimatorTripView.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        objectAnimator.duration = 500

        val animationSet = AnimatorSet()
        animationSet.playTogether(valueAnimator1, valueAnimator, objectAnimator)
        animationSet.start()
    }

    /**
     * Adds one accident icon per item, with the icon's bottom centre at the point. With no map,
     * nothing is drawn.
     */
    fun showAccidentsOnMap(accidents: ArrayList<RouteTracker>) {
        for (accident in accidents) {
            val markerOptions = MarkerOptions()
                .anchor(0.5f, 1.0f)
                .position(LatLng(accident.latitude, accident.longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_ic_accident_small))
            googleMap?.addMarker(markerOptions)
        }
    }

    /**
     * When a fix exists and the label reads mapViewTitle, this first runs toggleTripView, which
     * collapses the trip view and slides the map details in. It then shows the message and starts
     * the nearby-accident countdown that updateTripTime runs down.
     */
    fun showAccidentLocation(accidentLocation: LatLng, message: String) {
        if (previousLocation != null && binding.switchView.text == getString(R.string.mapViewTitle)) {
            toggleTripView()
        }

        binding.accidentText.text = message
        // The tick hides the dialog only once the counter is already 0, so 7 keeps it on screen
        // for about eight ticks.
        accidentCountdown = 7
        binding.accidentDialog.visibility = VISIBLE
    }

    fun setDayColors() {
        // The themeMode guard makes repeat calls return at once. This matters because
        // updateTripTime calls applyThemeByUser every second.
        if (themeMode == THEME_DAY) return else themeMode = THEME_DAY
        binding.header.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        binding.screenTitle.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.back.setColorFilter(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.info.setColorFilter(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.happiness.setColorFilter(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.routes.setColorFilter(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.tripViewBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.dmode_day))
        binding.tripViewLine1.setBackgroundColor(ContextCompat.getColor(context, R.color.dp_line))
        binding.tripViewLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.dp_line))
        binding.tripViewLine3.setBackgroundColor(ContextCompat.getColor(context, R.color.dp_line))
        binding.tripViewLine4.setBackgroundColor(ContextCompat.getColor(context, R.color.dp_line))
        binding.mapViewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.dp_line))
        binding.skylineBg.setImageResource(R.drawable.dmode_skyline_bg)
        binding.skyline.setImageResource(R.drawable.dmode_skyline)
        binding.roadBg.setImageResource(R.drawable.dmode_skyline_bg)
        binding.road.setImageResource(R.drawable.dmode_road)
        binding.roadMesh.setBackgroundResource(R.drawable.dmode_mesh)
        binding.car.setImageResource(R.drawable.dmode_car)
        binding.skylineBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.tripIcon.setImageResource(R.drawable.dp_ic_trip_arrow)
        binding.tripTitle.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.tripTitleColon.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.tripDistanceIcon.setImageResource(R.drawable.dp_ic_dmode_road_trip)
        binding.tripDistance.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.tripDistanceUnit.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.tripTimeIcon.setImageResource(R.drawable.dp_ic_time_fill)
        binding.tripTime.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))

        binding.mapViewDetails.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dp_bg_trip_map))
        binding.mapViewTripTitle.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.mapViewDistanceIcon.setImageResource(R.drawable.dp_ic_road_map_view)
        binding.mapViewDistanceTitle.setTextColor(ContextCompat.getColor(context, R.color.dp_text_medium))
        binding.mapViewDistance.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.mapViewDistanceUnit.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.mapViewTimeIcon.setImageResource(R.drawable.dp_ic_time)
        binding.mapViewTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.dp_text_medium))
        binding.mapViewTime.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))

        binding.mapContainer.setImageResource(R.drawable.dmode_white_shadow)
    }

    /**
     * Mirrors setDayColors with night colors and images. The map details panel keeps the same text
     * colors and icons as in day mode.
     */
    fun setNightColors() {
        if (themeMode == THEME_NIGHT) return else themeMode = THEME_NIGHT
        binding.header.setBackgroundColor(ContextCompat.getColor(context, R.color.dp_trans_black))
        binding.screenTitle.setTextColor(Color.WHITE)
        binding.back.setColorFilter(Color.WHITE)
        binding.info.setColorFilter(Color.WHITE)
        binding.routes.setColorFilter(Color.WHITE)
        binding.happiness.setColorFilter(Color.WHITE)
        binding.tripViewBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        binding.tripViewLine1.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        binding.tripViewLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        binding.tripViewLine3.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        binding.tripViewLine4.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        binding.mapViewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        binding.skylineBg.setImageResource(R.drawable.dmode_gradient_night)
        binding.skyline.setImageResource(R.drawable.dmode_skyline_night)
        binding.roadBg.setImageResource(R.drawable.dmode_gradient_night)
        binding.road.setImageResource(R.drawable.dmode_road_night)
        binding.roadMesh.setBackgroundResource(R.drawable.dmode_mesh_night)
        binding.car.setImageResource(R.drawable.dmode_car_night)
        binding.skylineBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.dmode_night))
        binding.tripIcon.setImageResource(R.drawable.dmode_trip_night)
        binding.tripTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tripTitleColon.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tripDistanceIcon.setImageResource(R.drawable.dmode_trip_distance_night)
        binding.tripDistance.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tripDistanceUnit.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tripTimeIcon.setImageResource(R.drawable.dmode_trip_time_night)
        binding.tripTime.setTextColor(ContextCompat.getColor(context, R.color.white))

        binding.mapViewDetails.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dmode_night))
        binding.mapViewTripTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.mapViewDistanceIcon.setImageResource(R.drawable.dp_ic_road_map_view)
        binding.mapViewDistanceTitle.setTextColor(ContextCompat.getColor(context, R.color.dp_text_medium))
        binding.mapViewDistance.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.mapViewDistanceUnit.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))
        binding.mapViewTimeIcon.setImageResource(R.drawable.dp_ic_time)
        binding.mapViewTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.dp_text_medium))
        binding.mapViewTime.setTextColor(ContextCompat.getColor(context, R.color.dp_text_dark))

        binding.mapContainer.setImageResource(R.drawable.dmode_black_shadow)
    }

    fun registerSensors() {
        // "sensor" is the value of Context.SENSOR_SERVICE. The listener is registered again on
        // every onResume and removed in onPause.
        sensorManager = context.getSystemService("sensor") as SensorManager
        sensorManager?.registerListener(
            sensorEventListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * AppInstance.isDayMode picks the palette. This runs from onCreate and on every tick, so a day
     * or night change shows within about a second while the screen is resumed.
     */
    fun applyThemeByUser() {
        if (AppInstance.isDayMode())
            setDayColors()
        else
            setNightColors()
    }

    /**
     * Add own Marker with auto rotate
     */
    fun updateMarker() {
        // previousLocation holds the newest fix. The first call creates a flat marker centred on
        // it, which the orientation listener can then rotate; later calls only move it. Both paths
        // recentre the camera.
        if (googleMap == null) return
        previousLocation?.let {
            val currentLocation = LatLng(it.latitude, it.longitude)
            if (currentMarker == null) {
                currentMarker = googleMap?.addMarker(
                    MarkerOptions().anchor(0.5f, 0.5f).position(currentLocation)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker)).flat(true)
                )
                moveCameraTo(it)
            } else {
                currentMarker?.position = currentLocation
                moveCameraTo(it)
            }
        }
    }

    fun showWelcomeDialog() {
        showDialogFragment(DriveModeWelcomeDialog.newInstance())
    }

    /**
     * The activity requests its own updates only when the service is not the location source;
     * otherwise the broadcast receiver feeds onLocationUpdated. Observing with this activity as
     * owner ties the updates to its lifecycle.
     */
    fun startLocationTracking() {
        if (!ActivityDetectionFlags.isLocationFromService()) {
            LocationLiveData(context, false, 1000L).observe(this) { loc ->
                if (loc != null) onLocationUpdated(loc)
            }
        }

        viewModel.getAccidents()
        binding.mapViewDetails.visibility = GONE
    }

    /**
     * Handles one fix from either source. It updates distance, header, speedometer and marker, and
     * turns crash sensing on or off with the driving state.
     */
    fun onLocationUpdated(loc: Location) {
        if (currentLocation == null)
            currentLocation = Location("")
        // currentLocation becomes a copy of the prior fix and previousLocation becomes the new
        // one, so the pair spans the last hop. On the very first fix both hold the same point, so
        // nothing is added.
        if (previousLocation != null) {
            currentLocation?.latitude = previousLocation?.latitude ?: 0.0
            currentLocation?.longitude = previousLocation?.longitude ?: 0.0
        } else {
            currentLocation?.latitude = loc.latitude
            currentLocation?.longitude = loc.longitude
        }
        previousLocation = loc
        // Only hops made while driving count. distanceTo gives metres, so a 250 m hop adds 0.25
        // km.
        if (activityDetectionUtils.isDriving()) {
            if (currentLocation != null && previousLocation != null) {
                this.tripDistance =
                    tripDistance + currentLocation!!.distanceTo(previousLocation!!) / 1000
            }
        }
        updateTripHeader()
        previousLocation?.let {
            // Speed is in m/s; multiplying by 3.6 gives km/h, truncated. For example, 13.9 m/s
            // shows 50.
            binding.speedometer.setSpeed((it.speed * 3.6f).toInt())
        }
        updateMarker()
        // On every fix, register is called on the crash-sensing stream while driving and
        // unregister otherwise.
        if (activityDetectionUtils.isDriving()) {
            sensorLiveData?.register()
        } else {
            sensorLiveData?.unregister()
        }
    }

    fun startSensorTracking() {
        // Created once here. onLocationUpdated calls register or unregister on it with each fix.
        sensorLiveData = SensorLiveData(context)
        sensorLiveData?.observe(this) { event ->
            accelerometerChanged(event)
        }
    }

    /**
     * Ignored while any countdown runs, so one crash starts one SOS. The three-axis magnitude is
     * truncated to an integer, divided by 9.8 and truncated again. For example, (0, 0, 60) gives
     * 60/9.8 = 6.12, so 6 > 4 triggers. A device at rest near 9.8 gives 9/9.8, which becomes 0.
     */
    fun accelerometerChanged(event: SensorEvent?) {
        if (accidentCountdown > 0) return
        event?.let { e ->
            lastSensorEvent = event

            val x = e.values[0]
            val y = e.values[1]
            val z = e.values[2]
            accelerationG = kotlin.math.sqrt((x * x + y * y + z * z).toDouble())
                .toInt()
                .div(9.8f)
                .toInt()

            if (accelerationG > accidentThreshold) showAccidentDetected()
        }
    }

    /**
     * Stores the camera's zoom, including any pinch zoom, for the next moveCameraTo.
     */
    private fun updateMapZoom(map: ExtensionMap) {
        zoomLevel = map.cameraPosition.zoom
    }

    /**
     * Keeps the current tilt, takes the bearing from the fix so the map turns with the direction
     * of travel, and uses the remembered zoom. Each call sets the idle listener again, replacing
     * the previous one.
     */
    fun moveCameraTo(location: Location) {
        val map = googleMap ?: return
        val camera = map.cameraPosition

        // Animate the camera to the new position with the given zoom level and bearing
        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(location.latitude, location.longitude),
                    zoomLevel, camera?.tilt ?: 0f, location.bearing
                )
            )
        )

        map.setOnCameraIdleListener {
            updateMapZoom(map)
        }
    }

    /**
     * Opens the SOS dialog with the full countdown; for example, 30 shows as 00:30 and 100% on
     * sosProgress. updateTripTime then counts it down and, at 0, hides the dialog and calls
     * sendSosAfterDelay, unless sliding to cancel clears it first.
     */
    fun showAccidentDetected() {
        AppTracker.trackPage(AppTracker.Page.accidentDetected)

        binding.ownAccidentDialog.visibility = VISIBLE
        binding.ownAccidentText.text = getString(R.string.accidentAlert)
        binding.requestingSOS.visibility = VISIBLE
        accidentCountdown = countdownSeconds
        binding.sosTime.text = String.format(
            "%02d:%02d",
            0,
            accidentCountdown,
        )
        binding.sosTime.visibility = VISIBLE
        binding.sosText.visibility = VISIBLE
        binding.slideToCancelSOS.visibility = VISIBLE
        binding.sosProgressLayout.visibility = GONE
        binding.sosProgressContainer.visibility = VISIBLE
        // Percent left is countdown × 100 / countdownSeconds; for example, 15 of 30 gives 50.
        binding.sosProgress.setValuePercent(
            accidentCountdown.times(100f).div(countdownSeconds)
        )
    }

    /**
     * Stops the tick, stops activity detection unless it runs in the background, removes the
     * orientation listener and unregisters the receiver. unregisterReceiver throws if the receiver
     * is not registered, and the empty catch absorbs that.
     */
    override fun onPause() {
        stopTripTimer()
        if (!ActivityDetectionFlags.isDetectionInBackground()) {
            activityDetectionUtils.stopActivityDetection()
        }
        sensorManager?.unregisterListener(sensorEventListener)

        try {
            this.unregisterReceiver(driveModeServiceListener)
        } catch (e: Exception) {

        }


        super.onPause()
    }

    /**
     * Calling updateTripTime directly restarts the tick at once, and it then posts itself again.
     * The receiver accepts only senders that hold the custom permission, and on API 33 and up it
     * is also registered as not exported.
     */
    override fun onResume() {
        super.onResume()
        if (!ActivityDetectionFlags.isDetectionInBackground()) {
            activityDetectionUtils.startActivityDetection()
        }

        registerSensors()
        updateTripTime()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(
                driveModeServiceListener,
                android.content.IntentFilter("DRIVE_MODE_BROADCAST_RECEIVER"),
                "com.alraro.app.CUSTOM_RECEIVER",
                null,
                android.content.Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            this.registerReceiver(
                driveModeServiceListener,
                android.content.IntentFilter("DRIVE_MODE_BROADCAST_RECEIVER"),
                "com.alraro.app.CUSTOM_RECEIVER",
                null
            )
        }
    }

    /**
     * Example: 3,725,000 ms elapsed gives 1 h; the 125,000 ms left gives 2 min; the 5,000 ms left
     * gives 5 s, shown as 01:02:05.
     */
    fun updateTripTime() {
        applyThemeByUser()
        if (tripStartTime == 0L) {
            tripStartTime = System.currentTimeMillis()
        }
        val currentTime = System.currentTimeMillis() - tripStartTime
        elapsedHours = TimeUnit.MILLISECONDS.toHours(currentTime)
        val minutes = currentTime - TimeUnit.HOURS.toMillis(elapsedHours)
        elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(minutes)
        val seconds = minutes - TimeUnit.MINUTES.toMillis(elapsedMinutes)
        elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(seconds)

        val timeFormatted = String.format(
            Locale.US, "%02d:%02d:%02d",
            elapsedHours, elapsedMinutes, elapsedSeconds
        )
        binding.tripTime.text = timeFormatted
        binding.mapViewTime.text = timeFormatted

        // Nearby-accident countdown: decrements on each tick, and hides the dialog once the
        // counter has reached 0.
        if (binding.accidentDialog.visibility == VISIBLE) {
            if (accidentCountdown <= 0) {
                accidentCountdown = 0
                binding.accidentDialog.visibility = GONE
            } else
                accidentCountdown--
        }

        // SOS countdown: shows the remaining seconds, then decrements. The first tick after
        // showAccidentDetected shows 30 again, so with 30 the SOS goes out on the 31st tick.
        if (binding.ownAccidentDialog.visibility == VISIBLE) {
            if (accidentCountdown <= 0) {
                // send location to SOS/server
                accidentCountdown = 0
                binding.ownAccidentDialog.visibility = GONE
                sendSosAfterDelay()
            } else {
                binding.sosTime.text = String.format(
                    "%02d:%02d",
                    0,
                    accidentCountdown,
                )
                binding.sosProgress.setValuePercent(
                    accidentCountdown.times(100f).div(countdownSeconds)
                )
                accidentCountdown--
            }
        }


        // Posting the runnable again keeps the loop alive; stopTripTimer in onPause removes the
        // pending run.
        handler.postDelayed(countdownRunnable, 1000L)
    }

    /**
     * Called from updateTripTime when the SOS countdown reaches 0.
     */
    fun sendSosAfterDelay() {
        // An SOS is sent only when a fix exists. The Dubai check runs on IO, then sendLocationUpdate
        // runs on the main thread, with an empty string if no mobile number is stored.
        previousLocation?.let { loc ->
            lifecycleScope.launch(Dispatchers.Main) {
                val isInDubai = withContext(Dispatchers.IO) {
                    LocationUtils.isInDubai(
                        context,
                        loc.latitude,
                        loc.longitude
                    )
                }
                viewModel.sendLocationUpdate(loc, AppUser.instance().mobile ?: "", !isInDubai)
            }
        }
    }

    fun updateTripHeader() {
        // Locale.US keeps a dot as the decimal separator; for example, 3.456 km shows as 3.46.
        binding.tripDistance.text = String.format(Locale.US, "%.2f", tripDistance)
        binding.mapViewDistance.text = String.format(Locale.US, "%.2f", tripDistance)
    }

    fun stopTripTimer() {
        handler.removeCallbacks(countdownRunnable)
    }


    /**
     * Each frame writes the animated percent into the shared LayoutParams and assigns them back so
     * the guideline moves; updateSkylineMargin does the same for the skyline guide.
     */
    private fun updateTripMargin(animation: ValueAnimator) {
        tripViewBottomLP.guidePercent = animation.animatedValue as Float
        binding.tripViewBottom.layoutParams = tripViewBottomLP
    }

    private fun updateSkylineMargin(animation: ValueAnimator) {
        skylineBottomLP.guidePercent = animation.animatedValue as Float
        binding.skyLineBottom.layoutParams = skylineBottomLP
    }
}
