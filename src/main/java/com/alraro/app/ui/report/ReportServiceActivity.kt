/*
 * Drives one report form that serves one of three report services, chosen once from the page
 * identifier in the launching intent and kept in masterId. The map is a fixed preview: once it is
 * ready, location updates start, and the first fix becomes the user's position and, after an area
 * check, the default report location with a marker. Plate, attachment, comment and category
 * dialogs write into the activity's nullable fields, and each of their callbacks ends by calling
 * updateSubmitButton, which enables submission only when the current mode's required fields are
 * filled. Submission branches per mode through mobile confirmation or OTP flows before handing a
 * request to SmartCameraViewModel, whose action codes drive loading, upload completion and the
 * final success dialog that closes the activity with RESULT_OK.
 */
package com.alraro.app.ui.report

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.model4.LocalizedItem
import com.alraro.app.R
import com.alraro.app.activities.ReportAttachmentsDialog
import com.alraro.app.activities.ReportAudioDialog
import com.alraro.app.activities.ReportCommentsDialog
import com.alraro.app.customviews.dialogs.LocationPickerDialog
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.camera.ScannerActivity
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.smartcamera.SmartCameraViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import com.alraro.app.ui.smartcamera.adapters.CovidCategoriesAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReportServiceBinding
import inquiry.InquiryTypes
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plate.PlateSourceType as LicenseSourceType
import com.alraro.app.service.LocationLiveData
import com.alraro.app.utils.LocationUtils
import app.model.plate.PlateInfo
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.MapUtils
import app.model.StateCallback
import app.model.PlateValue
import app.model.toJson
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import app.help.MobileVerifier
import weareallpolice.WeAreAllPoliceReport

/**
 * Hilt entry point that is also the map callback, so setupMapExtension passes this activity as the
 * OnMapReadyCallback.
 */
@AndroidEntryPoint
class ReportServiceActivity : Hilt_ReportServiceActivity(), OnMapReadyCallback {

    /**
     * Loading, upload and submit results come back as integer codes on this view model's action
     * LiveData, observed in onCreate and dispatched by handleAction.
     */
    val viewModel by viewModels<SmartCameraViewModel>()

    @Inject
    lateinit var locationUtils: LocationUtils

    /**
     * Set to this at the very start of onCreate, before super.onCreate, so later callbacks,
     * coroutines and dialogs can use it as a Context.
     */
    lateinit var context: ReportServiceActivity
    private lateinit var binding: ReportServiceBinding
    /**
     * Initialised only in the covid branch of setupLayoutForService; getCOVIDCategories is also
     * requested only from that branch, so the adapter exists when HANDLE_COVID_CATEGORIES arrives.
     */
    lateinit var covidCategoriesAdapter: CovidCategoriesAdapter
    /**
     * One of the three companion constants, set in onCreate from the page extra; every mode switch
     * in this class compares against it.
     */
    lateinit var masterId: String
    /**
     * Read from EXTRA_COVID only when a known service was found; it affects only the Police Eye
     * mode: layout, marker icon, comment labels, submit rules and tracked page.
     */
    var covidViolation: Boolean = false
    /**
     * Category picked in the covid list; required for covid submit and counted as unsaved work by
     * handleBack.
     */
    var covidCategory: LocalizedItem? = null

    /**
     * Null until onMapReady stores it; placeMarker and resolveLocation skip drawing while it is
     * null.
     */
    var map: ExtensionMap? = null
    var marker: Marker? = null
    /**
     * Report location: set by resolveLocation only when the area check passes and cleared to null
     * when it fails, so picking a point outside the area disables Police Eye submit.
     */
    var location: Location? = null
    /**
     * The user's own position: the first non-null fix from the location updates, never replaced
     * afterwards, even when the picker changes location.
     */
    var targetLocation: Location? = null
    /**
     * Geocoded text for location, filled only after the area check passes.
     */
    var address: String? = null
    /**
     * Geocoded text for targetLocation; sent as the user address for Police Eye and as the
     * location text for the police report.
     */
    var description: String? = null
    /**
     * Null until the first attachment; replaced as a whole by the list the attachments dialog
     * reports back.
     */
    var attachments: ArrayList<ServiceAttachment>? = null
    /**
     * Police Eye item waiting for its upload; handleAction copies the returned id onto it before
     * attaching it. It also counts as unsaved work in handleBack.
     */
    var selectedAttachment: ServiceAttachment? = null
    /**
     * Kept so attachItem can hand new items to the dialog while it is visible instead of opening
     * another one.
     */
    var attachmentsDialog: ReportAttachmentsDialog? = null
    /**
     * Comment text from the comments dialog; required by the Police Eye and police report submit
     * rules.
     */
    var comments: String? = null
    /**
     * Places text from the comments dialog, sent as the Police Eye subcategory and required in
     * covid mode.
     */
    var additionalInfo: String? = null
    /**
     * Mobile number for the Police Eye report; an empty string means the report is sent without
     * one, as on the No and Cancel paths.
     */
    var phoneNumber: String = ""
    /**
     * Plate chosen in the plate inquiry dialog; openScanner compares the scanned plate against it.
     */
    var plateInfo: PlateValue? = null
    /**
     * Only the plate scanner sets this to true.
     */
    var plateMatch: Boolean = false
    /**
     * Drawable for the map marker, replaced per mode in placeMarker and reused as the pin icon of
     * the location picker.
     */
    var markerIcon: Int = R.drawable.dp_pe_currentloc

    /**
     * Back handling and the view model observer are registered before the page extra is read. Only
     * the three known pages set serviceSet; for them the covid flag is read and the layout built.
     * Any other page, a missing page extra or no extras at all leave serviceSet false, and the
     * activity finishes at once without ever showing the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        binding = ReportServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both the system back and the toolbar back button go through handleBack, so unsaved work
        // is confirmed either way.
        onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }
        viewModel.action.observe(this) { action -> handleAction(action) }
        binding.back.setOnSafeClickListener {
            handleBack()
        }
        // Stays hidden until setupLayoutForService shows it, so an unrecognised page never shows
        // the form.
        binding.parentLayout.visibility = View.GONE
        var serviceSet = false
        intent?.extras?.let { extras ->
            val pageId = if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("EXTRA_PAGE_ID", AppTracker.Page::class.java)
            } else {
                extras.getSerializable("EXTRA_PAGE_ID") as? AppTracker.Page
            }
            pageId?.let { page ->
                when (page) {
                    AppTracker.Page.weAllarePoliceRequest -> {
                        serviceSet = true
                        masterId = POLICE_REPORT_MASTER_ID
                    }
                    AppTracker.Page.policeEyeRequest -> {
                        serviceSet = true
                        masterId = POLICE_EYE_MASTER_ID
                    }
                    AppTracker.Page.vehicleObstructionRequest -> {
                        serviceSet = true
                        masterId = VO_MASTER_ID
                    }
                    else -> {
                        // DO NOTHING
                    }
                }
                if (serviceSet) {
                    // The covid flag must be set before setupLayoutForService, which picks the
                    // Police Eye layout variant from it.
                    covidViolation = intent.getBooleanExtra("EXTRA_COVID", false)
                    setupLayoutForService()
                }
            }
        }
        if (!serviceSet) {
            finish()
        }
    }

    private fun setupMapExtension() {
        MapUtils.getInstance().setExtensionMap(this, binding.mapContainer, this)
    }

    /**
     * Turns off every control and gesture so the map only moves when resolveLocation animates it.
     * Location updates start here, after the map is stored, so the first fix can draw its marker.
     * If a setting throws Resources.NotFoundException, the stack trace is printed and updates are
     * not started.
     */
    override fun onMapReady(xMap: ExtensionMap) {
        map = xMap
        try {
            xMap.uiSettings.isMyLocationButtonEnabled = false
            xMap.uiSettings.setAllGesturesEnabled(false)
            xMap.uiSettings.isCompassEnabled = false
            xMap.uiSettings.isRotateGesturesEnabled = false
            xMap.uiSettings.isScrollGesturesEnabled = false
            xMap.uiSettings.isTiltGesturesEnabled = false
            xMap.uiSettings.isZoomControlsEnabled = false
            xMap.uiSettings.isZoomGesturesEnabled = false
            startLocationUpdates()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps view model codes to UI steps. For UPLOAD_POLICEEYE, a non-null attachmentId is copied
     * onto selectedAttachment before it joins the list. All four submit codes end in the success
     * dialog; only in Police Eye mode with an advertisementId extra is the external advertisement
     * completion tracked first.
     */
    private fun handleAction(actionCode: Int?) {
        // Reading the constants through the companion lets the when branches compare against them
        // directly.
        val codes = SmartCameraViewModel.Companion
        when (actionCode) {
            codes.SHOW_LOADING -> showLoading()
            codes.HIDE_LOADING -> hideLoading()
            codes.UPLOAD_POLICEEYE -> {
                viewModel.attachmentId?.let {
                    selectedAttachment?.let { attachment ->
                        attachment.attachmentId = viewModel.attachmentId
                        attachItem(attachment)
                    }
                }
            }
            codes.HANDLE_COVID_CATEGORIES -> {
                covidCategoriesAdapter.setData(viewModel.covidCategories)
            }
            codes.SUBMIT_WEAREALLPOLICE, codes.SUBMIT_VO, codes.SUBMIT_POLICEEYE, codes.SUBMIT_COVID19 -> {
                intent?.extras?.getString("advertisementId")?.let { adId ->
                    if (masterId == POLICE_EYE_MASTER_ID) {
                        AppTracker.trackExternalAdvertisement(
                            AppTracker.Page.externalAdvertisementCompleted,
                            adId,
                            masterId
                        )
                    }
                }
                showSuccessDialog()
            }
        }
    }

    /**
     * Asks for fixes at a 1000 ms interval with onlyOnce false; every non-null fix goes to
     * updateLocationAddress, which keeps only the first.
     */
    private fun startLocationUpdates() {
        val locationLiveData = LocationLiveData(context, onlyOnce = false, interval = 1000L)
        locationLiveData.observe(this) {
            if (it != null) {
                updateLocationAddress(it)
            }
        }
    }

    /**
     * Example: the first fix is stored in targetLocation, its address text is looked up on the IO
     * dispatcher into description, and it is then sent to resolveLocation as the default report
     * location; a fix one second later returns at the guard because targetLocation is already set.
     */
    private fun updateLocationAddress(loc: Location) {
        if (this.targetLocation != null) {
            // Only the first location fix is used
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            targetLocation = loc
            // The geocoding call runs off the main thread, and the coroutine resumes on Main
            // before description is written.
            val addr = withContext(Dispatchers.IO) { LocationUtils.getAddressText(context, loc.latitude, loc.longitude) }
            description = addr
            resolveLocation(loc)
        }
    }

    /**
     * Item ids 0 and 1 match those added in showAttachmentMenu; the click is always reported as
     * handled.
     */
    private fun onAttachmentMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> openCamera2()
            1 -> showAudioDialog()
        }
        return true
    }

    /**
     * Lets the user enter a plate. The callback stores it, clears plateMatch when it differs from
     * the previous value, replaces the empty placeholder with the rendered plate, and enables the
     * attachment button with the green tint that setupLayoutForService greyed out for the VO mode.
     */
    private fun showPlateInquiry() {
        val headerText = getString(R.string.sc_addvehicle)
        val subtitle = getString(R.string.plateNumber)
        val doneButtonText = getString(R.string.Confirm)
        val plateInquiryType = LicenseSourceType.EmirateSourceType()
        val plateInquiryDialog = PlateInquiryDialog.newInstance(headerText, subtitle, doneButtonText, plateInquiryType, plateInfo, object : StateCallback {
            override fun onState(state: PlateValue) {
                if (state != plateInfo) plateMatch = false
                plateInfo = state
                binding.plateEmpty.visibility = View.GONE
                // Old plate views are removed first so only the latest plate is shown.
                binding.plateFilled.removeAllViews()
                binding.plateFilled.addView(InquiryTypes.createResultView(
                    context,
                    dataRepository,
                    state.toJson(),
                    200,
                    47,
                    20,
                    padding = 10
                ))
                binding.plateFilled.visibility = View.VISIBLE
                binding.addAttachment.isEnabled = true
                ImageViewCompat.setImageTintList(
                    binding.addAttachmentIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@ReportServiceActivity,
                            R.color.dp_green
                        )
                    )
                )
                updateSubmitButton()
            }
        })
        showDialogFragment(plateInquiryDialog)
    }

    /**
     * In VO mode only one photo is kept: an existing one is cleared and the camera opens to
     * replace it, with the list dialog opened as well. Other modes with attachments open the list
     * dialog; with none, showAttachmentMenu shows the menu or the camera.
     */
    fun onAddAttachmentsClicked() {
        if (masterId == VO_MASTER_ID && attachments?.isNotEmpty() == true) {
            attachments?.clear()
            openCamera2()
            showAttachmentsDialog()
        } else if (attachments?.isNotEmpty() == true) {
            showAttachmentsDialog()
        } else {
            showAttachmentMenu(binding.addAttachment)
        }
    }

    /**
     * While the attachments dialog is visible it takes the new item itself; otherwise the item is
     * appended to the list, created on first use, and the dialog is opened to show it.
     */
    private fun attachItem(attachment: ServiceAttachment) {
        attachmentsDialog?.let {
            if (it.isVisible) {
                it.useAttachment(attachment)
                return
            }
        }
        if (attachments == null) {
            attachments = ArrayList()
        }
        attachments!!.add(attachment)
        showAttachmentsDialog()
    }

    /**
     * Checks the point with LocationUtils.isInDubai on the IO dispatcher. On failure location is
     * cleared, the button refreshed and a toast shown, while any earlier marker and address stay
     * as they were. On success the location and its address text are stored, the button refreshed,
     * the marker placed, and the camera moved to zoom 13 when the map exists.
     */
    private fun resolveLocation(location: Location) {
        lifecycleScope.launch(Dispatchers.Main) {
            val valid = withContext(Dispatchers.IO) { LocationUtils.isInDubai(context, location.latitude, location.longitude) }
            if (!valid) {
                this@ReportServiceActivity.location = null
                updateSubmitButton()
                context.showToast(getString(R.string.outsideDXBerror))
                return@launch
            }
            this@ReportServiceActivity.location = location
            val addr = withContext(Dispatchers.IO) { LocationUtils.getAddressText(context, location.latitude, location.longitude) }
            address = addr
            updateSubmitButton()
            placeMarker(location)

            if (map != null) {
                val cameraPosition = CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 13.0f)
                map!!.animateCamera(cameraPosition)
            }
        }
    }

    /**
     * Removes any previous marker first so at most one is shown. With no map yet nothing is drawn
     * and markerIcon keeps its current value. The anchor (0.5, 1.0) puts the bottom centre of the
     * icon on the position.
     */
    fun placeMarker(location: Location) {
        marker?.remove()
        marker = null
        val position = LatLng(location.latitude, location.longitude)
        map?.let {
            when (masterId) {
                POLICE_REPORT_MASTER_ID -> markerIcon = R.drawable.dp_marker_all_police
                POLICE_EYE_MASTER_ID -> markerIcon = if (covidViolation) R.drawable.dp_marker_covid else R.drawable.dp_marker_police_eye
                VO_MASTER_ID -> markerIcon = R.drawable.dp_marker_obstruction
            }
            marker = it.addMarker(
                MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(markerIcon))
                    .anchor(0.5f, 1.0f)
            )
        }
    }

    /**
     * The activity finishes with RESULT_OK only when the success dialog is dismissed, not when the
     * submit code arrives.
     */
    fun showSuccessDialog() {
        showDialogFragment(
            ReportSuccessDialog.newInstance(masterId, object : ReportSuccessDialog.ReportSuccessDismissListener {
                override fun onDismissed() {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            })
        )
    }

    /**
     * The VO mode gets the photo-only title with video false; other modes allow video too. Only
     * the first returned item is used: Police Eye uploads it first and attaches it later in
     * handleAction, VO attaches it and opens the plate scanner 500 ms later, and the police report
     * mode attaches it directly.
     */
    fun openCamera2() {
        var title = getString(R.string.Take_ViolationPhoto_Video)
        var video = true
        if (masterId == VO_MASTER_ID) {
            title = getString(R.string.Take_ViolationPhoto)
            video = false
        }
        openCamera(true, video, 1, true, title, false,
            object : CameraActivity.AttachmentsCallback {
                override fun onAttachmentsChanged(attachmentItems: ArrayList<ServiceAttachment>) {
                    if (attachmentItems.isNotEmpty()) {
                        val attachment = attachmentItems[0]
                        if (masterId == POLICE_EYE_MASTER_ID) {
                            selectedAttachment = attachment
                            viewModel.uploadPoliceEyeAttachment(attachment)
                        } else if (masterId == VO_MASTER_ID) {
                            attachItem(attachment)
                            // The scanner opens after the camera result has been handled, posted
                            // with a 500 ms delay and run on the UI thread.
                            Handler().postDelayed({
                                runOnUiThread {
                                    openScanner()
                                }
                            }, 500)
                        } else {
                            attachItem(attachment)
                        }
                    }
                }
            }
        )
    }

    /**
     * plateMatch becomes true only when source code, plate code and number all equal those in
     * plateInfo. With no plateInfo, the number is compared with null and the result is false.
     * Example: the same number with a different source code gives false, shows the mismatch toast
     * and keeps VO submit disabled.
     */
    private fun openScanner() {
        ScannerActivity.start(this, false, listener = object : ScannerActivity.ScanResultListener {
            override fun onPlateScanned(plateSource: PlateSource, plateCode: PlateCode, plateNumber: String, attachment: ServiceAttachment?) {
                StringBuilder().append("Return Number").append(plateNumber)
                plateMatch = (plateSource.code == plateInfo?.plateSource?.code
                        && plateCode.code == plateInfo?.plateCode?.code
                        && plateNumber == plateInfo?.plateNumber)
                // plate inquiry validation for VO
                if (!plateMatch) {
                    val message = getString(R.string.veh_obstraction_plate_not_match)
                    showCustomToast(message)
                }
                updateSubmitButton()
            }
        })
    }

    /**
     * Submit Report
     */

    fun showCommentsDialog() {
        // Opens the dialog with the current texts; the callback stores both values. In covid mode
        // the filled icon and edit label need both comments and places, otherwise the comments
        // alone decide.
        showDialogFragment(ReportCommentsDialog.newInstance(covidViolation, additionalInfo, comments, object : ReportCommentsDialog.CommentsListener {
            override fun onCommentsChanged(comments: String?, places: String?) {
                this@ReportServiceActivity.comments = comments
                additionalInfo = places
                if (covidViolation) {
                    // update ui according to input
                    if (!comments.isNullOrEmpty() && !places.isNullOrEmpty()) {
                        binding.addCommentIcon.setImageResource(R.drawable.dp_icon_report_comment_filled)
                        binding.addCommentLabel.text = getString(R.string.report_edit_place)
                    } else {
                        binding.addCommentIcon.setImageResource(R.drawable.dp_icon_report_comment)
                        binding.addCommentLabel.text = getString(R.string.report_add_place)
                    }
                } else {
                    if (!comments.isNullOrEmpty()) {
                        binding.addCommentIcon.setImageResource(R.drawable.dp_icon_report_comment_filled)
                        binding.addCommentLabel.text = getString(R.string.report_edit_comment)
                    } else {
                        binding.addCommentIcon.setImageResource(R.drawable.dp_icon_report_comment)
                        binding.addCommentLabel.text = getString(R.string.report_add_comment)
                    }
                }
                updateSubmitButton()
            }
        }))
    }

    /**
     * Only Police Eye asks about the mobile number before sending; the other two modes check
     * verification inside their own submit methods.
     */
    fun submitReport() {
        when (masterId) {
            VO_MASTER_ID -> submitVehicleObstruction()
            POLICE_EYE_MASTER_ID -> showVerificationDialog()
            POLICE_REPORT_MASTER_ID -> submitWeAreAllPolice()
        }
    }

    /**
     * Unverified users go to the OTP flow, whose success calls this method again. Missing
     * comments, mobile, description or attachments become empty values, and latitude and longitude
     * come from the user's own position in targetLocation.
     */
    fun submitWeAreAllPolice() {
        AppTracker.trackPage(AppTracker.Page.weAllarePoliceRequest)
        if (AppUser.instance().isVerified()) {
            // English-locale pattern with a 24-hour hour followed by an AM/PM marker.
            val date = SimpleDateFormat("dd/MM/yyyy HH:mm a", Locale.ENGLISH).format(Date())
            val report = WeAreAllPoliceReport(
                date = date,
                comment = comments.orEmpty(),
                mobile = AppUser.instance().mobile ?: "",
                lat = targetLocation?.latitude.toString(),
                lng = targetLocation?.longitude.toString(),
                location = description ?: "",
                policeReportAttachments = (attachments ?: emptyList())
            )
            viewModel.reportWeAreAllPolice(report)
        } else {
            showLoginOtp()
        }
    }

    /**
     * Sends both positions: location and address as the report place, targetLocation and
     * description as the user's own. The non-null assertions rely on updateSubmitButton having
     * required comments, location, address, targetLocation and description before the submit
     * button could be pressed. The covid flag here changes only the tracked page.
     */
    private fun submitPoliceEyeReport() {
        AppTracker.trackPage(if (covidViolation)  AppTracker.Page.covid19Request else AppTracker.Page.policeEyeRequest)
        viewModel.submitPoliceEyeReport(
            comments = comments!!,
            attachments = attachments,
            mobile = phoneNumber,
            crimeLocation = location!!,
            crimeAddress = address!!,
            userLocation = targetLocation!!,
            userAddress = description!!,
            subcategory = additionalInfo,
            category = covidCategory)
    }

    /** The mobile to report under is chosen (phoneNumber): the Police Eye report goes. */
    fun onSubmitRequested() = submitPoliceEyeReport()

    /**
     * Uses only the first attachment, which in VO mode is the single photo kept by
     * onAddAttachmentsClicked; the plate fields come from plateInfo.
     */
    fun submitVehicleObstruction() {
        AppTracker.trackPage(AppTracker.Page.vehicleObstructionRequest)
        if (AppUser.instance().isVerified()) {
            val reportPlate = PlateInfo()
            reportPlate.service = attachments!![0]
            reportPlate.plateCode = plateInfo?.plateCode
            reportPlate.plateSource = plateInfo?.plateSource
            reportPlate.plateNumber = plateInfo?.plateNumber
            reportPlate.color = targetLocation?.latitude.toString()
            reportPlate.model = targetLocation?.longitude.toString()
            viewModel.submitVehicleObstructionReport(reportPlate)
        } else {
            showLoginOtp()
        }
    }

    /**
     * Reopens the mobile dialog. On validation with a non-null mobile it resumes the submit for
     * the current mode, storing that number as phoneNumber first for Police Eye. A null mobile or
     * a cancel does nothing, leaving the form as it was.
     */
    fun showLoginOtp() {
        MobileVerifier(this, true, object : MobileVerifier.OtpListener {
            override fun onOTPValidated(verificationId: String?, mobile: String?, email: String?, eid: String?, userId: String?, otp: String?) {
                mobile?.let {
                    when (masterId) {
                        VO_MASTER_ID -> submitVehicleObstruction()
                        POLICE_EYE_MASTER_ID -> {
                            phoneNumber = mobile
                            submitPoliceEyeReport()
                        }
                        POLICE_REPORT_MASTER_ID -> submitWeAreAllPolice()
                    }
                }
            }

            override fun onOTPVerificationCancelled() {}
        }).reopenMobileDialog()
    }

    /**
     * Verified users confirm their stored number: Yes submits with it, No submits with an empty
     * number, and Edit goes to OTP. Unverified users get a register prompt where the negative
     * button submits without a number and the positive one goes to OTP. Buttons are matched by
     * their label text.
     */
    fun showVerificationDialog() {
        if (AppUser.instance().isVerified()) {
            val dialogTitle = getString(R.string.Confirm)
            val dialogMessage = String.format(Locale.US, getString(R.string.confirm_mobilenumberwithus), AppUser.instance().mobile)
            val editLabel = getString(R.string.edit)
            val yesLabel = getString(R.string.yes)
            val noLabel = getString(R.string.no)
            val buttons = arrayListOf(yesLabel, noLabel, editLabel)
            showDialogFragment(CustomDialog.newInstance(dialogTitle, dialogMessage, buttons = buttons, orientation = CustomDialog.DialogOrientation.VERTICAL, listener = object : CustomDialog.Listener {
                override fun onButtonClicked(selected: String?) {
                    when (selected) {
                        yesLabel -> {
                            phoneNumber = AppUser.instance().mobile ?: ""
                            submitPoliceEyeReport()
                        }
                        editLabel -> showLoginOtp()
                        // cancel
                        noLabel -> {
                            phoneNumber = ""
                            submitPoliceEyeReport()
                        }
                    }
                }
            }))
            // Returning here shows the register prompt only to unverified users.
            return
        }
        DialogUtils.showDialog(this, getString(R.string.Register), getString(R.string.register_withus), getString(R.string.ok), getString(R.string.cancel), object : DialogUtils.DPDialogButtonClickListener {
            override fun onClickNegativeButton() {
                phoneNumber = ""
                submitPoliceEyeReport()
            }

            override fun onClickPositiveButton() {
                showLoginOtp()
            }
        })
    }

    /**
     * Dialogs
     */

    fun showAudioDialog() {
        // A null result is ignored; Police Eye audio goes through the same upload path as camera
        // items.
        showDialogFragment(ReportAudioDialog.newInstance(object : ReportAudioDialog.AudioAttachmentListener {
            override fun onAudioAttachmentReady(attachment: ServiceAttachment?) {
                if (attachment != null) {
                    if (masterId == POLICE_EYE_MASTER_ID) {
                        selectedAttachment = attachment
                        viewModel.uploadPoliceEyeAttachment(attachment)
                    } else {
                        attachItem(attachment)
                    }
                }
            }
        }))
    }

    /**
     * A new dialog is created each time and stored in attachmentsDialog. Its change callback
     * replaces the list and redraws the attachment row per mode: VO shows a thumbnail of the first
     * file, the other two show a count, and an empty or null list restores the empty look.
     */
    fun showAttachmentsDialog() {
        attachmentsDialog = ReportAttachmentsDialog.newInstance(masterId, attachments, object : ReportAttachmentsDialog.Listener {
            override fun onAttachmentClicked(view: View) {
                showAttachmentMenu(view)
            }

            override fun onAttachmentsChanged(attachmentsList: ArrayList<ServiceAttachment>?) {
                attachments = attachmentsList
                if (masterId == VO_MASTER_ID) {
                    if (!attachmentsList.isNullOrEmpty()) {
                        binding.attachmentLayout.visibility = View.VISIBLE
                        binding.noAttachmentLayout.visibility = View.GONE
                        binding.attachmentCountLayout.visibility = View.GONE
                        val path = attachmentsList[0].path
                        // The first file is loaded from its path, fitted and centre-cropped into
                        // the image view.
                        Picasso.get().load(File(path)).fit().centerCrop().into(binding.image)
                        binding.addAttachmentIcon.setImageResource(R.drawable.dp_icon_report_camera_filled)
                        binding.addAttachmentLabel.text = getString(R.string.edit_img_or_scan_plate)
                    } else {
                        binding.attachmentLayout.visibility = View.GONE
                        binding.noAttachmentLayout.visibility = View.VISIBLE
                        binding.attachmentCountLayout.visibility = View.GONE
                        binding.addAttachmentIcon.setImageResource(R.drawable.icon_contact_us_photo)
                        binding.addAttachmentLabel.text = getString(R.string.add_img_or_scan_plate)
                    }
                } else if (masterId == POLICE_EYE_MASTER_ID) {
                    if (!attachments.isNullOrEmpty()) {
                        binding.attachmentLayout.visibility = View.GONE
                        binding.noAttachmentLayout.visibility = View.VISIBLE
                        binding.attachmentCountLayout.visibility = View.VISIBLE
                        binding.attachmentCount.text = attachments?.size.toString()
                        binding.addAttachmentIcon.setImageResource(R.drawable.dp_icon_report_file_filled)
                    } else {
                        binding.attachmentLayout.visibility = View.GONE
                        binding.noAttachmentLayout.visibility = View.VISIBLE
                        binding.attachmentCountLayout.visibility = View.GONE
                        binding.addAttachmentIcon.setImageResource(R.drawable.dp_icon_report_file)
                    }
                } else if (masterId == POLICE_REPORT_MASTER_ID) {
                    if (!attachments.isNullOrEmpty()) {
                        binding.attachmentLayout.visibility = View.GONE
                        binding.noAttachmentLayout.visibility = View.VISIBLE
                        binding.attachmentCountLayout.visibility = View.VISIBLE
                        binding.attachmentCount.text = attachments?.size.toString()
                        binding.addAttachmentIcon.setImageResource(R.drawable.dp_icon_report_camera_filled)
                        binding.addAttachmentLabel.text = getString(R.string.report_edit_image)
                    } else {
                        binding.attachmentLayout.visibility = View.GONE
                        binding.noAttachmentLayout.visibility = View.VISIBLE
                        binding.attachmentCountLayout.visibility = View.GONE
                        binding.addAttachmentIcon.setImageResource(R.drawable.icon_contact_us_photo)
                        binding.addAttachmentLabel.text = getString(R.string.report_add_image)
                    }
                }
                updateSubmitButton()
            }
        })
        // The stored dialog is shown right after it is created, so attachItem finds it visible
        // while the user is in it.
        attachmentsDialog?.let { showDialogFragment(it) }
    }

    /**
     * With location permission it opens the picker at the current report location; the picked
     * point goes through resolveLocation, so the area check runs again. Without permission it asks
     * first and calls itself again on acceptance; denial does nothing.
     */
    private fun openLocationPicker() {
        val permissions = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, permissions)) {
            showDialogFragment(
                LocationPickerDialog.newInstance(
                    location,
                    defaultRadius = 0,
                    resourceIcon = markerIcon,
                    title = getString(R.string.report_edit_location),
                    locationSelectionListener = object : LocationPickerDialog.LocationSelectionListener {
                        override fun onLocationSelected(selectedLocation: Location, index: Int) {
                            resolveLocation(selectedLocation)
                        }
                    }
                )
            )
        } else {
            showPermissionsDialog(
                permissions,
                PermissionUtils.PERMISSION_REQUEST.LOCATION_HOME,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        openLocationPicker()
                    }

                    override fun onPermissionsDenied() {}
                }
            )
        }
    }

    /**
     * Only Police Eye offers the audio choice; ids 0 and 1 are read back by
     * onAttachmentMenuItemClick. The other modes go straight to the camera.
     */
    private fun showAttachmentMenu(view: View) {
        if (masterId == POLICE_EYE_MASTER_ID) {
            val popupMenu = PopupMenu(context, view)
            popupMenu.menu.add(0, 0, 0, getString(R.string.report_take_picture))
            popupMenu.menu.add(0, 1, 1, getString(R.string.report_record_audio))
            popupMenu.setOnMenuItemClickListener { item -> onAttachmentMenuItemClick(item) }
            popupMenu.show()
        } else {
            openCamera2()
        }
    }

    /**
     * Utilities
     */

    private fun handleBack() {
        // Each mode counts different fields as unsaved work; if any is present the user must
        // confirm, otherwise the activity finishes at once. Example: in VO mode a chosen plate
        // with no photo still asks for confirmation.
        var confirmRequired = false
        when (masterId) {
            POLICE_REPORT_MASTER_ID -> {
                // we have comments or attachments,
                confirmRequired = comments?.isNotEmpty() == true ||
                        attachments?.isNotEmpty() == true
            }
            POLICE_EYE_MASTER_ID -> {
                // we have comments, an attachment or a covid category
                confirmRequired = comments?.isNotEmpty() == true ||
                        selectedAttachment != null ||
                        (covidViolation && covidCategory != null)
            }
            VO_MASTER_ID -> {
                // we have attachments or plate info
                confirmRequired = attachments?.isNotEmpty() == true ||
                        plateInfo != null
            }
        }
        if (confirmRequired) {
            confirmDiscard()
        } else {
            finish()
        }
    }

    /**
     * Yes finishes without setting a result; No keeps the form open.
     */
    fun confirmDiscard() {
        DialogUtils.showDialog(
            this,
            getString(R.string.Confirmation),
            getString(R.string.saveInfoLost),
            getString(R.string.yes),
            getString(R.string.no),
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    finish()
                }

                override fun onClickNegativeButton() {
                    // DO NOTHING
                }
            }
        )
    }

    /**
     * Runs once from onCreate after masterId is set. Each branch sets the header, the icon size in
     * dp and which action rows show. Click listeners, info visibility, map setup and a first
     * button refresh then follow for all modes.
     */
    fun setupLayoutForService() {
        binding.parentLayout.visibility = View.VISIBLE
        val iconDimens = binding.iconService.layoutParams as LinearLayout.LayoutParams
        when (masterId) {
            VO_MASTER_ID -> {
                iconDimens.width = dataRepository.displayUtils().dpToPx(57)
                iconDimens.height = dataRepository.displayUtils().dpToPx(57)
                binding.iconService.setImageResource(R.drawable.dp_service_icon_vehicle_obstruction)
                binding.titleService.text = getString(R.string.sm_home_Vehicle)
                binding.descService.text = getString(R.string.report_info_vehicle_obstruction)
                binding.addAttachmentLabel.text = getString(R.string.add_img_or_scan_plate)
                binding.iconService.visibility = View.VISIBLE

                // views
                binding.addPlate.visibility = View.VISIBLE
                binding.addAttachment.visibility = View.VISIBLE
                // VO starts with the attachment button disabled and greyed; the plate callback in
                // showPlateInquiry enables it, so a plate must be chosen before photos.
                binding.addAttachment.isEnabled = false
                ImageViewCompat.setImageTintList(
                    binding.addAttachmentIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.green_button_disabled
                        )
                    )
                )
                binding.addComment.visibility = View.GONE
                binding.editLocation.visibility = View.GONE
                binding.covidViolationsList.visibility = View.GONE
                binding.addAttachmentIcon.setImageResource(R.drawable.icon_contact_us_photo)
                binding.attachmentCountLayout.visibility = View.GONE
            }
            POLICE_EYE_MASTER_ID -> {
                if (covidViolation) {
                    binding.addPlate.visibility = View.GONE
                    iconDimens.width = dataRepository.displayUtils().dpToPx(57)
                    iconDimens.height = dataRepository.displayUtils().dpToPx(57)
                    binding.iconService.setImageResource(R.drawable.dp_icon_covid)
                    binding.titleService.text = getString(R.string.covid)
                    binding.descService.text = getString(R.string.report_info_covid)
                    binding.addAttachmentLabel.text = getString(R.string.report_add_attachment)
                    binding.addCommentLabel.text = getString(R.string.report_add_place)
                    binding.iconService.visibility = View.GONE
                    binding.addAttachment.visibility = View.VISIBLE
                    binding.addAttachment.isEnabled = true
                    binding.addComment.visibility = View.VISIBLE
                    binding.editLocation.visibility = View.VISIBLE
                    binding.covidViolationsList.visibility = View.VISIBLE
                    binding.addAttachmentIcon.setImageResource(R.drawable.dp_icon_report_file)
                    binding.attachmentCountLayout.visibility = View.GONE

                    // setup categories list
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    // A click stores the chosen category, refreshes the button and scrolls the
                    // item into view.
                    covidCategoriesAdapter = CovidCategoriesAdapter(dataRepository, object : CovidCategoriesAdapter.CategoryListener {
                        override fun onCategoryClicked(position: Int) {
                            covidCategory = covidCategoriesAdapter.getItem(position)
                            updateSubmitButton()
                            layoutManager.scrollToPosition(position)
                        }
                    })
                    binding.covidViolationsList.layoutManager = layoutManager
                    binding.covidViolationsList.adapter = covidCategoriesAdapter
                    // The result arrives as HANDLE_COVID_CATEGORIES and fills the adapter in
                    // handleAction.
                    viewModel.getCOVIDCategories()
                } else {
                    binding.addPlate.visibility = View.GONE
                    binding.iconService.visibility = View.VISIBLE
                    iconDimens.width = dataRepository.displayUtils().dpToPx(82)
                    iconDimens.height = dataRepository.displayUtils().dpToPx(54)
                    binding.iconService.setImageResource(R.drawable.dp_report_general_report)
                    binding.titleService.text = getString(R.string.dp_general_report)
                    binding.descService.text = getString(R.string.report_info_police_eye)
                    binding.addAttachmentLabel.text = getString(R.string.report_add_attachment)
                    binding.addAttachment.visibility = View.VISIBLE
                    binding.addComment.visibility = View.VISIBLE
                    binding.addAttachment.isEnabled = true
                    binding.editLocation.visibility = View.VISIBLE
                    binding.covidViolationsList.visibility = View.GONE
                    binding.addAttachmentIcon.setImageResource(R.drawable.dp_icon_report_file)
                    binding.attachmentCountLayout.visibility = View.GONE
                }
            }
            POLICE_REPORT_MASTER_ID -> {
                binding.addAttachmentLabel.text = getString(R.string.report_add_image)
                binding.addPlate.visibility = View.GONE
                iconDimens.width = dataRepository.displayUtils().dpToPx(57)
                iconDimens.height = dataRepository.displayUtils().dpToPx(57)
                binding.iconService.setImageResource(R.drawable.dp_service_icon_all_police)
                binding.titleService.text = getString(R.string.sm_home_weallare_title)
                binding.descService.text = getString(R.string.report_info_wap)
                binding.iconService.visibility = View.VISIBLE

                // views
                binding.addAttachment.visibility = View.VISIBLE
                binding.addAttachment.isEnabled = true
                binding.addComment.visibility = View.VISIBLE
                binding.editLocation.visibility = View.GONE
                binding.covidViolationsList.visibility = View.GONE
                binding.addAttachmentIcon.setImageResource(R.drawable.icon_contact_us_photo)
                binding.attachmentCountLayout.visibility = View.GONE
            }
        }
        binding.editLocation.setOnSafeClickListener {
            openLocationPicker()
        }
        binding.addAttachment.setOnSafeClickListener {
            onAddAttachmentsClicked()
        }
        binding.addComment.setOnSafeClickListener {
            showCommentsDialog()
        }
        binding.addPlate.setOnSafeClickListener {
            showPlateInquiry()
        }
        binding.submit.setOnSafeClickListener {
            submitReport()
        }
        binding.info.setOnSafeClickListener {
            showServiceInfo(masterId)
        }
        binding.info.visibility = View.VISIBLE
        // The info button is hidden for the police report mode and for covid.
        if (masterId == POLICE_REPORT_MASTER_ID || covidViolation) {
            binding.info.visibility = View.GONE
        }

        // The map loads asynchronously; onMapReady then starts location updates.
        setupMapExtension()
        // With every field still null, this first refresh leaves submit disabled in all three
        // modes.
        updateSubmitButton()
        binding.plateEmpty.visibility = View.VISIBLE
        binding.plateFilled.visibility = View.GONE
    }

    /**
     * Called after every change that feeds a rule. Police Eye needs comments, both positions and
     * both address texts, plus a category and places text in covid mode; attachments are optional
     * there. Example: a covid report with all texts and positions but no category stays disabled.
     * The police report mode needs comments, at least one attachment, the user's position and its
     * text.
     */
    fun updateSubmitButton() {
        when (masterId) {
            VO_MASTER_ID -> {
                // Vehicle obstruction can only be submitted after the scanned plate matched the
                // entered plate. Scanning sets plateMatch, and replacing the plate clears it until
                // the next scan.
                binding.submit.isEnabled = !attachments.isNullOrEmpty() &&
                        plateInfo != null &&
                        plateMatch == true &&
                        targetLocation != null
            }
            POLICE_EYE_MASTER_ID -> {
                binding.submit.isEnabled = (comments?.isNotEmpty() == true &&
                        location != null &&
                        address?.isNotEmpty() == true &&
                        targetLocation != null &&
                        description?.isNotEmpty() == true) &&
                        (if (covidViolation) (covidCategory != null && !additionalInfo.isNullOrEmpty()) else true)
            }
            POLICE_REPORT_MASTER_ID -> {
                binding.submit.isEnabled = (comments?.isNotEmpty() == true &&
                        attachments?.isNotEmpty() == true &&
                        targetLocation != null &&
                        description?.isNotEmpty() == true)
            }
        }
    }

    /**
     * Service identifiers compared by string equality; while the activity stays open, masterId
     * holds one of them.
     */
    companion object {
        const val POLICE_EYE_MASTER_ID = "101340"
        const val VO_MASTER_ID = "101347"
        const val POLICE_REPORT_MASTER_ID = "101176"
    }
}
