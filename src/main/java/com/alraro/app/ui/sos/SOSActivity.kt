/*
 * Runs an emergency request screen. After a one-time terms agreement, the user slides to confirm,
 * and the request goes out either as an in-app alert with location through SOSViewModel or as a
 * prepared SMS. Location updates from LocationLiveData fill currentLocation, which the map marker,
 * the on-screen coordinates and both sending paths read. The first trigger skips identity checks
 * and sets the SOS_USED preference; later triggers first confirm the stored mobile number or run
 * OTP verification. ViewModel actions drive the loading indicator, the success panel with its
 * rating prompt, and a fallback to SMS when the alert call fails.
 */
package com.alraro.app.ui.sos

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivitySosBinding
import dagger.hilt.android.AndroidEntryPoint
import app.help.MobileVerifier
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.utils.LocationUtils
import com.alraro.app.service.LocationLiveData
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.customviews.SlideToConfirm
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.uiThread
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
import javax.inject.Inject
import java.util.Locale

/**
 * Acts as its own map callback, terms-dialog listener and slide listener, so all three report back
 * into this instance.
 */
@AndroidEntryPoint
class SOSActivity : Hilt_SOSActivity(), OnMapReadyCallback, SOSTermsDialog.TermsListener, SlideToConfirm.SlideListener  {
    private lateinit var binding: ActivitySosBinding
    val viewModel by viewModels<SOSViewModel>()
    /**
     * Service id from the EXTRA_ID extra; it picks the category sent with the alert in onCreate
     * and the tracked page in sendSos.
     */
    var selectedId: String? = null


    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var locationUtils: LocationUtils

    /**
     * Latest non-null fix. It stays null until the first one arrives, and while it is null sendSos
     * takes the SMS path.
     */
    var currentLocation: Location? = null
    /**
     * Assigned to this at the very start of onCreate, before anything reads it.
     */
    lateinit var context: SOSActivity
    /**
     * Set by onMapReady; until then updateMarker does nothing.
     */
    var map : ExtensionMap? = null
    /**
     * Created on the first fix drawn on the map and only moved after that.
     */
    var marker : Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivitySosBinding.inflate(layoutInflater)

        // Registered before the layout is set. Only the four listed actions change the screen; any
        // other action is ignored.
        viewModel.action.observe(context) {
           when (it) {
               SOSViewModel.SOSAction.SHOW_LOADING -> context.showLoading()
               SOSViewModel.SOSAction.HIDE_LOADING -> context.hideLoading()
               SOSViewModel.SOSAction.SOS_API_SUCCESS -> showSosSent()
               SOSViewModel.SOSAction.SOS_API_ERROR -> onSosRetry()
               else -> {}
           }
        }

        setContentView(binding.root)
        binding.back.setOnSafeClickListener {
            finish()
        }
        binding.slideToConfirm.setText(getString(R.string.slideToConfirmSOS))
        binding.slideToConfirm.setListsner(this)
        setupMap()
        // The location is followed whether or not the map can be drawn: the alert sends it.
        observeLocation()

        // Both panels start hidden. The request panel appears only once the terms are agreed,
        // either already stored or through onAgree.
        binding.requestSOSDialog.visibility = View.GONE
        binding.successDialog.visibility = View.GONE

        if(!dataRepository.preferences().hasSOSTermsAgree()){
            // Not cancelable, so the screen waits for onAgree or onDisagree.
            val termsDialog = SOSTermsDialog.newInstance().apply {
                listener = this@SOSActivity
                setCancelable(false)
            }
            showDialogFragment(termsDialog)
        } else {
            binding.requestSOSDialog.setVisibility(View.VISIBLE)
        }
        // A true trigger extra starts the request at once, without the slide gesture and whatever
        // the terms check decided.
        if(intent.getBooleanExtra("trigger", false)){
            triggerSos()
        }
        selectedId = intent.getStringExtra("EXTRA_ID")
        selectedId?.let { id ->
            viewModel.category = when(id){
                // women's SOS
                "101323" -> "2"
                // child SOS
                "101421" -> "4"
                else -> null
            }
            // The title lookup runs off the main thread; the text is set back on the UI thread,
            // and only when the item exists.
            doAsync {
                val service = dataRepository.database().getMasterItem(id)
                if(service != null){
                    uiThread {
                        binding.screenTitle.text = service.title
                    }
                }
            }
        }
    }

    /**
     * Stored so the terms dialog is not shown on later visits, then the request panel is revealed.
     */
    override fun onAgree() {
        dataRepository.preferences().setSOSTermsAgree(true)
        binding.requestSOSDialog.visibility = View.VISIBLE
    }

    override fun onDisagree() {
        finish()
    }

    override fun onSlideConfirmed() {
        triggerSos()
    }

    override fun onSlideCancelled() {
    }

    /**
     * The first request ever goes straight to processSos(true), which sets SOS_USED. From then on,
     * a verified user confirms the stored number and anyone else goes through OTP, and both routes
     * end in sendSos.
     */
    fun triggerSos(){
        if (dataRepository.preferences().getBoolean(AppConstants.SharedPreferenceKey.SOS_USED, false)) {
            if (AppUser.instance().isVerified()) {
                showMobileVerificationDialog()
            } else {
                showOtpVerification()
            }
        } else {
            processSos(true)
        }
    }

    /**
     * Entry for the alert-failure and no-location paths. With false, a missing network shows an
     * error dialog instead of restarting the flow.
     */
    fun startSos() = processSos(false)

    fun processSos(triggerFromOtp : Boolean){
        // Set before the network check, so even a failed first attempt makes later triggers ask
        // for verification. For example, a first trigger with no network sets the flag, calls
        // triggerSos again, and that call now shows the verification dialog.
        dataRepository.preferences().putBoolean(AppConstants.SharedPreferenceKey.SOS_USED, true)
        if(!isNetworkAvailable(context)){
            if(triggerFromOtp){
                triggerSos()
            } else {
                DialogUtils.showDialog(
                    this,
                    getString(R.string.networkErrorTitle),
                    getString(R.string.networkErrorDesc),
                    getString(R.string.ok)
                )
            }
        } else {
            sendSmsOrDial()
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return ((telephonyManager.networkOperator == null) || (telephonyManager.networkOperator != ""))
    }

    /**
     * SIM states that cannot send route back to triggerSos; states not listed fall through and
     * nothing happens.
     */
    fun sendSmsOrDial(){
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        when (tm.simState) {
            TelephonyManager.SIM_STATE_UNKNOWN, TelephonyManager.SIM_STATE_ABSENT,
            TelephonyManager.SIM_STATE_PIN_REQUIRED, TelephonyManager.SIM_STATE_PUK_REQUIRED,
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> {
                retryTrigger()
            }

            TelephonyManager.SIM_STATE_READY -> {
                // Locale.US keeps a dot as the decimal separator: latitude 1.5 and longitude 2.25
                // give "PUBL;1.500000;2.250000", and without a fix both values are 0.0.
                val messageBody = String.format(Locale.US,"PUBL;%f;%f",
                    currentLocation?.latitude ?: 0.0,
                    currentLocation?.longitude ?: 0.0
                )

                val sendIntent = Intent(Intent.ACTION_VIEW).apply {
                    type = "vnd.android-dir/mms-sms"
                    putExtra("address", "+15555550100")
                    putExtra("sms_body", messageBody)
                }

                // The prepared message opens in a messaging app for the user to send. If no app
                // can handle the intent, the flow restarts from triggerSos.
                if (sendIntent.resolveActivity(packageManager) != null) {
                    startActivity(sendIntent)
                } else {
                    retryTrigger()
                }
            }
        }
    }

    fun retryTrigger(){
        triggerSos()
    }

    /**
     * Called when the alert API fails, switching to the SMS path.
     */
    fun onSosRetry(){
        startSos()
    }

    /**
     * A null fix leaves the previous location, marker and text untouched. A fix at 1.5, 2.25 shows
     * "N 1.500000 • E 2.250000".
     */
    private fun onLocationReceived(location: Location?) {
        if (location != null) {
            currentLocation = location
            updateMarker()
            binding.coordinates.text = String.format(
                Locale.US, "N %.06f • E %.06f", currentLocation!!.latitude, currentLocation!!.longitude
            )
        }
    }

    /**
     * Returns early while the map is not ready; onMapReady calls this again, so an earlier fix is
     * still drawn. Both branches recentre the camera at zoom 16.
     */
    private fun updateMarker() {
        if(map == null) return

        currentLocation?.let { location ->
            val latLng = LatLng(location.latitude, location.longitude)
            if (marker == null) {
                var markerOptions =
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(latLng)
                        .icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.dp_pe_currentloc)
                        )
                        .flat(true)
                marker = map?.addMarker(markerOptions)
                moveCamera(latLng)
            } else {
                marker?.position = latLng
                moveCamera(latLng)
            }
        }
    }

    fun moveCamera(location: LatLng) {
        map?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                location, 16f
            )
        )
    }

    fun showError(message: String){
        DialogUtils.showDialog(
            this,
            getString(R.string.sorry),
            message,
            getString(R.string.ok)
        )
    }

    /**
     * Answering yes sends the alert with the stored number; answering no sends the user to OTP
     * verification. The question mark follows the app language.
     */
    fun showMobileVerificationDialog() {
        val confirmMessage = "${getString(R.string.confirm_Mob)} - ${AppUser.instance().mobile}${if(AlraRo.instance.isArabic()) "؟" else "?"}"
        DialogUtils.showDialog(
            this,
            getString(R.string.mobileVerification),
            confirmMessage,
            getString(R.string.yes),
            getString(R.string.no),
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    sendSos()
                }

                override fun onClickNegativeButton() {
                    showOtpVerification()
                }
            })
    }

    fun showOtpVerification() {
        MobileVerifier(this, true, object : MobileVerifier.OtpListener {
            override fun onOTPVerificationCancelled() {
                // No implementation needed on cancellation
            }

            override fun onOTPValidated(
                verificationId: String?,
                mobile: String?,
                email: String?,
                eid: String?,
                userId: String?,
                otp: String?
            ) {
                // Sends only when the verifier has left the user verified. A logged-in user also
                // has the verified number passed to changeMobileNumber.
                if (AppUser.instance().isVerified()) {
                    sendSos()
                    if (AppUser.instance().isLoggedIn()) {
                        viewModel.changeMobileNumber(
                            AppUser.instance().mobile!!
                        )
                    }
                }
            }
        }).reopenMobileDialog()
    }

    /**
     * The tracked page follows selectedId, using the same ids that set the category in onCreate.
     */
    fun sendSos(){
        when (selectedId) {
            "101323" -> {
                AppTracker.trackPage(AppTracker.Page.sosTriggeredWomen)
            }
            "101421" -> {
                AppTracker.trackPage(AppTracker.Page.sosTriggeredChild)
            }
            else -> {
                AppTracker.trackPage(AppTracker.Page.sosTriggered)
            }
        }
        // Without a fix, the in-app alert is skipped and the SMS path runs, which sends 0.0
        // coordinates.
        if(currentLocation == null){
            startSos()
        } else {
            val mobile = AppUser.instance().mobile
            val location = currentLocation
            if(mobile != null && location != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The Dubai and UAE checks run on the IO dispatcher. The alert is then sent
                    // from the main dispatcher with both results.
                    val zone = withContext(Dispatchers.IO){
                        Pair(LocationUtils.isInDubai(context, location.latitude, location.longitude),
                            LocationUtils.isInUAE(context, location.latitude, location.longitude))
                    }
                    viewModel.sendSosAlert(
                        location,
                        mobile,
                        zone.first,
                        zone.second
                    )
                }
            }
        }
    }

    fun showHappinessRating(){
        context.showHappinessRatingDialog(HappinessRating.VotingType.TRANSACTION, "101362", null, "2206")
    }

    /**
     * Reached on SOS_API_SUCCESS: swaps the request panel for the success panel, then asks for a
     * rating.
     */
    fun showSosSent(){
        binding.requestSOSDialog.visibility = View.GONE
        binding.successDialog.visibility = View.VISIBLE

        showHappinessRating()
    }

    /**
     * onMapReady is the callback for this setup, so marker drawing waits for it.
     */
    fun setupMap(){
        val mapUtils = MapUtils.getInstance()
        mapUtils.setExtensionMap(
            this,
            binding.mapContainer,
            this
        )
    }


    override fun onMapReady(xMap: ExtensionMap) {
        // Clears anything drawn on an earlier map before the new one replaces it.
        if(map != null)
            map!!.clear()

        map = xMap
        try {
            map?.setIndoorEnabled(true)

            map?.uiSettings?.isMyLocationButtonEnabled = false
            map?.uiSettings?.setAllGesturesEnabled(true)
            map?.uiSettings?.isCompassEnabled = false
            map?.uiSettings?.isRotateGesturesEnabled = true
            map?.uiSettings?.isScrollGesturesEnabled = true
            map?.uiSettings?.isTiltGesturesEnabled = true
            map?.uiSettings?.isZoomControlsEnabled = false
            map?.uiSettings?.isZoomGesturesEnabled = true
            // Reserves bottom padding of dialog_fp_radius pixels. If that dimension lookup throws,
            // the padding and the marker update below are both skipped.
            val radius = resources.getDimensionPixelSize(R.dimen.dialog_fp_radius)
            map?.setPadding(0, 0, 0, radius)
            // A location that came before the map is drawn on it now.
            updateMarker()
        } catch (e: Resources.NotFoundException) {
        }

    }

    private fun observeLocation() {
        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        val locationLiveData = LocationLiveData(context, false, true)
        locationLiveData.observe(this) { location ->
            onLocationReceived(location!!)
        }
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns 0 when no such
     * resource id exists.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) result = resources.getDimensionPixelSize(resourceId)
        return result
    }

}
