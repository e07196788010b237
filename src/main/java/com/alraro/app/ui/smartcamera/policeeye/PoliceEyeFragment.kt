/*
 * Runs the report flow inside SmartCameraActivity: the user picks a violation category, places it
 * on a Google map, adds up to five photo, video or audio attachments and submits the report
 * through the activity-scoped SmartCameraViewModel. Control moves through the view model's action
 * LiveData. Saving a category posts SAVE_PEREPORT, which fills in the details and opens the
 * summary sheet. Each finished upload posts UPLOAD_POLICEEYE, which adds a thumbnail. The report
 * button leads to confirmation, then the number check, then UPDATE_REPORT, then submit, and
 * finally SUBMIT_POLICEEYE shows the success dialog. The methods share the fields policeEye,
 * selectedCategory, location, sheetBehavior and the pending attachment fields, so their order of
 * calls matters.
 */
package com.alraro.app.ui.smartcamera.policeeye

import dagger.hilt.android.AndroidEntryPoint
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.MediaPlayer
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.AppInstance
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.ui.smartcamera.SCConfirmationDialog
import com.alraro.app.ui.smartcamera.SCSuccessDialog
import com.alraro.app.ui.smartcamera.SmartCameraActivity
import com.alraro.app.ui.smartcamera.SmartCameraViewModel
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.AudioRecorder
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.GreenButton
import ie.velvinor.delphinus.latlnginterpolation.LatLngInterpolator
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.MarkerAnimation
import com.alraro.app.utils.SDCardMgr
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.net.Uri
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.util.Locale

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements OnMapReadyCallback so that setUpMap can hand this fragment to getMapAsync, and
 * onMapReady receives the map.
 */
@AndroidEntryPoint
class PoliceEyeFragment : Hilt_PoliceEyeFragment(), OnMapReadyCallback {

    /**
     * Injected here, but getViewModel replaces it with the instance scoped to SmartCameraActivity,
     * so the action LiveData observed below is the activity's one.
     */
    @Inject
    lateinit var scViewModel: SmartCameraViewModel

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appInstance: AppInstance
    /**
     * Stays null until onMapReady runs. The marker methods check it and skip drawing while it is
     * null.
     */
    var gmap: GoogleMap? = null
    /**
     * The device location taken in onCreate. Several methods dereference it with !!, so it must be
     * set before the map becomes ready.
     */
    var location: Location? = null
    var audioRecorder: AudioRecorder? = null
    var selectedCategory: PoliceEyeCategory? = null
    var countDownTimer: CountDownTimer? = null
    var sheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * The draft report being built. A non-null reportId on it gates opening the summary sheet and
     * submitting, and hideCategories swaps it for a fresh PoliceEye.
     */
    var policeEye: PoliceEye? = null
    var violationMarker: Marker? = null
    /**
     * The map position the report will use. The camera-idle check sets it only for positions that
     * pass isInDubai, and addViolationMarker resets it to the device location.
     */
    var selectedViolationLocation: LatLng? = null
    var locationMarker: Marker? = null
    var parent: View? = null
    /**
     * Keeps a strong reference to the Picasso Target, because Picasso holds targets only weakly
     * and a collected target would never place the marker.
     */
    private var violationMarkerTarget: Target? = null

    /**
     * Holds a photo or video that is still uploading. The UPLOAD_POLICEEYE handler checks this
     * field before audioAttachment, then clears it.
     */
    var selectedAttachment: AttachmentItem? = null
    var audioAttachment: AttachmentItem? = null

    var isAudioRunning = false

    var CAMERA_RESULT = 10
    /**
     * Request code for the number-change screen, matched in onActivityResult.
     */
    val REQUEST_USER_NUMBER_CHANGE = 11

    /**
     * Playback state for audio attachments. audioImage is the play icon of the row currently
     * playing, so stopAudio can reset it.
     */
    var mediaPlayer: MediaPlayer? = null
    var isAudioPlaying = false
    var audioImage: ImageView? = null

    /**
     * Shares one view model with the host activity: ViewModelProviders keyed on
     * SmartCameraActivity returns the same instance for every caller that uses this factory.
     */
    override fun getViewModel(): BaseViewModel {
        scViewModel = ViewModelProviders.of(
            (activity as SmartCameraActivity),
            viewModelProviderFactory
        ).get(SmartCameraViewModel::class.java)
        return scViewModel
    }

    /**
     * Only a successful return from the number-change screen updates the report. If the user backs
     * out, the report stays unsent until they use the dialog again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_USER_NUMBER_CHANGE) {
            policeEye?.mobileNumber = "${AppUser.instance().mobile}"
            scViewModel.updatePoliceEyeReport(policeEye!!)
        }
    }

    /**
     * Prefers the location the activity already holds and asks locationUtils only when that is
     * null. The result can still be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        location = (activity as SmartCameraActivity).location

        if (location == null) {
            location = (activity as SmartCameraActivity).locationUtils.getLocation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        parent = inflater.inflate(R.layout.fragment_policeeye, container, false)
        return parent
    }

    /**
     * The timer is cancelled first because its onTick calls requireView, which would throw once
     * the view is gone. An active recording is stopped so the file is closed.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        if (isAudioRunning) {
            audioRecorder?.stop()
            isAudioRunning = false
        }
        super.onDestroyView()
    }

    /**
     * Applies the raw map style and gesture settings, registers the camera-idle listener that
     * moves the violation marker, then centres on the device location and draws its marker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gmap = googleMap
        requireView().findViewById<RelativeLayout>(R.id.mapContainer).visibility = View.VISIBLE
        try {
            googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
            googleMap?.isIndoorEnabled = true
            googleMap?.uiSettings?.isMyLocationButtonEnabled = true
            googleMap?.uiSettings?.setAllGesturesEnabled(true)
            googleMap?.uiSettings?.isCompassEnabled = false
            googleMap?.uiSettings?.isRotateGesturesEnabled = true
            googleMap?.uiSettings?.isScrollGesturesEnabled = true
            googleMap?.uiSettings?.isTiltGesturesEnabled = true
            googleMap?.uiSettings?.isZoomControlsEnabled = false
            googleMap?.uiSettings?.isZoomGesturesEnabled = true

            if (googleMap != null) {
                // After every pan or zoom ends, the violation marker slides to the map centre, and
                // that centre is checked on a background thread.
                googleMap.setOnCameraIdleListener {

                    activity?.let { activity ->
                        violationMarker?.let { marker ->
                            MarkerAnimation.animateMarkerToICS(
                                marker,
                                googleMap.cameraPosition.target,
                                LatLngInterpolator.Linear()
                            )

                            val latLng = googleMap.cameraPosition.target

                            // The report button stays disabled while the check runs, so a position
                            // that has not been checked cannot be submitted.
                            requireView().findViewById<GreenButton>(R.id.report).isEnabled = false
                            doAsync {
                                val inDubai = LocationUtils.isInDubai(activity, latLng.latitude, latLng.longitude)
                                uiThread {
                                    // The result is dropped if the view is gone or the camera
                                    // moved again meanwhile. For example, a second pan before the
                                    // first check returns leaves the decision to the second idle
                                    // event.
                                    if (view == null || latLng != googleMap.cameraPosition.target) return@uiThread
                                    if (inDubai) {
                                        selectedViolationLocation = latLng
                                        requireView().findViewById<RelativeLayout>(R.id.outsideDXBError).visibility = View.INVISIBLE
                                        requireView().findViewById<GreenButton>(R.id.report).isEnabled = true
                                    } else {
                                        // Outside the area, selectedViolationLocation keeps its
                                        // previous value, but the disabled button prevents it from
                                        // being used.
                                        requireView().findViewById<RelativeLayout>(R.id.outsideDXBError).visibility = View.VISIBLE
                                        requireView().findViewById<GreenButton>(R.id.report).isEnabled = false
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The initial camera uses MyMapUtils.zoomLevel, the same zoom that the relocate and
            // reset paths use.
            var latLng = LatLng(location!!.latitude, location!!.longitude)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MyMapUtils.zoomLevel))
            addCurrentLocation()
        } catch (e: Exception) {
        }
    }

    /**
     * Order matters. The map loads asynchronously, the listeners need the view and scViewModel,
     * and the sheet behaviour needs the peSummary view to be attached. The sheet is made
     * non-hideable so it can only collapse to its peek height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpMap()
        observeListeners()

        sheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.peSummary))
        sheetBehavior?.isHideable = false
    }

    /**
     * Every button ends in updatePoliceEyeReport, whose UPDATE_REPORT action triggers submission.
     * Yes keeps the account number, No sends an empty number, and Edit defers the update until
     * onActivityResult. The dialog cannot be cancelled, so the user must choose one of the three.
     */
    private fun mobileNumberVerificationDialog(title: String, msg: String) {
        val builder = makeAlertDialog(title, msg, false)
        builder.setPositiveButton(getString(R.string.yes)) { di, i ->
            policeEye?.mobileNumber = "${AppUser.instance().mobile}"
            scViewModel.updatePoliceEyeReport(policeEye!!)
            di.dismiss()
        }
        builder.setNegativeButton(getString(R.string.no)) { di, i ->
            policeEye?.mobileNumber = ""
            scViewModel.updatePoliceEyeReport(policeEye!!)
            di.dismiss()
        }

        builder.setNeutralButton(getString(R.string.edit)) { di, i ->

            val otpScreen = Intent(context, HelpCenterActivity::class.java)
            otpScreen.putExtra("isOTP", true)
            otpScreen.putExtra("isNumberChange", true)
            // Started from the fragment rather than the activity so that the result arrives in
            // this fragment's onActivityResult. The zero-argument transition call turns off the
            // switch animation.
            this@PoliceEyeFragment.startActivityForResult(
                otpScreen,
                REQUEST_USER_NUMBER_CHANGE
            )
            activity?.overridePendingTransition(
                0,
                0
            )
        }

        builder.show()
    }

    /**
     * Wraps DialogUtils.getDialog and applies the cancelable flag, returning the builder so
     * callers can add buttons before showing it.
     */
    private fun makeAlertDialog(title: String, msg: String, isCancelable: Boolean): AlertDialog.Builder {
        return DialogUtils.getDialog(
            this.context,
            title,
            msg
        ).setCancelable(isCancelable)
    }

    /**
     * Redraws the violation marker at the device location, not at the map centre, and resets
     * selectedViolationLocation to match. It returns early when location is null. The category
     * image is loaded as the icon, and a failed load falls back to pe_others. Only relocate passes
     * true to re-centre the camera; setViolationDetails leaves the camera where it is.
     */
    fun addViolationMarker(shouldMoveCamera: Boolean) {
        violationMarker?.remove()
        violationMarker = null

        // The previous marker is removed before this null check, so a missing location leaves the
        // map with no violation marker.
        val latLng = location?.let { LatLng(it.latitude, it.longitude) } ?: return
        selectedViolationLocation = latLng

        if (gmap != null) {
            Picasso.get()
                .load(Uri.parse(selectedCategory!!.imageUrl))
                .into(object : Target {
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        val markerOptions = MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.pe_others))
                            .anchor(0.5f, 0.5f)
                        violationMarker = gmap?.addMarker(markerOptions)
                        if (shouldMoveCamera)
                            gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MyMapUtils.zoomLevel))
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {

                        if (bitmap != null) {
                            val markerOptions = MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .anchor(0.5f, 0.5f)
                            violationMarker = gmap?.addMarker(markerOptions)
                            if (shouldMoveCamera)
                                gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MyMapUtils.zoomLevel))
                        }
                    }
                }.also { violationMarkerTarget = it })
        }
    }

    /**
     * Replaces the current-location marker with one at location, which must be non-null here.
     * Nothing is drawn while gmap is null.
     */
    fun addCurrentLocation() {
        locationMarker?.remove()
        locationMarker = null

        val latLng = LatLng(location!!.latitude, location!!.longitude)

        if (gmap != null) {
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pe_currentloc))
                .anchor(0.5f, 0.5f)
            locationMarker = gmap?.addMarker(markerOptions)
        }
    }

    /**
     * Both branches open the same dialog with the same title. Verified users see their stored
     * number formatted into the message with the US locale, and everyone else sees a registration
     * prompt.
     */
    fun askNumberVerification() {
        if (AppUser.instance().isVerified()) {
            val dialogMsg = String.format(
                Locale.US, getString(R.string.confirm_mobilenumberwithus),
                AppUser.instance().mobile
            )
            val dialogTitle = getString(R.string.Register)

            mobileNumberVerificationDialog(dialogTitle, dialogMsg)
        } else {

            val dialogTitle = getString(R.string.Register)
            val dialogMsg = getString(R.string.register_withus)
            mobileNumberVerificationDialog(dialogTitle, dialogMsg)
        }
    }

    /**
     * The camera result can hold several items, but only the first is kept and uploaded. An empty
     * list does nothing.
     */
    fun callCameraActivity() {

        (activity as BaseActivity).openCamera(
            true, true,
            0, true, "${
            resources.getString(
                R.string.Take_ViolationPhoto_Video
            )
            }", false, object : CameraActivity.CameraListener {
                override fun onCameraResult(attachments: ArrayList<AttachmentItem>) {
                    if (attachments.size > 0) {
                        selectedAttachment = attachments[0]
                        if (selectedAttachment != null) {
                            uploadPoliceEyeAttachment(selectedAttachment)
                        }
                    }
                }
            })
    }

    /**
     * The dialog cannot be cancelled. When it is closed, the sub-module is removed and the sheet
     * collapses. Its peek height drops to 0 only after 100 ms, so the collapse starts from the
     * current height.
     */
    fun callSuccessDialog(message: String?) {
        val dialog = SCSuccessDialog.getInstance(message)
        dialog.isCancelable = false
        dialog.setSuccessListener(object : SCSuccessDialog.SuccessListener {
            override fun onCancelled() {
                val scActivity = (activity as SmartCameraActivity)
                scActivity.removePoliceEyeSubModule()

                if (sheetBehavior?.peekHeight != 0) {
                    sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    Handler().postDelayed(
                        object : Runnable {
                            override fun run() {
                                sheetBehavior?.peekHeight = 0
                            }
                        }, 100
                    )
                }
            }
        })

        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * With photos, the sheet height is summary + photo row + normal margin; without them it is the
     * summary height alone. onLayoutChild makes the behaviour lay out the resized sheet at once.
     * The peek height is posted 10 ms later, after that layout pass, so the collapsed sheet shows
     * the new height.
     */
    fun changeSummarySheetHeight(isPhoto: Boolean) {

        if (isPhoto) {

            requireView().findViewById<HorizontalScrollView>(R.id.photoScroll).visibility = View.VISIBLE
            val h = resources.getDimensionPixelSize(R.dimen.dialog_sc_pe_summary_height) +
                    resources.getDimensionPixelSize(R.dimen.dialog_pe_photo_height) +
                    resources.getDimensionPixelSize(R.dimen.margin_normal)

            val lp = requireView().findViewById<RelativeLayout>(R.id.peSummary).layoutParams
            lp.height = h

            sheetBehavior?.onLayoutChild(
                requireView().findViewById(R.id.bottomSheetContainer),
                requireView().findViewById(R.id.peSummary),
                0
            )

            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        sheetBehavior?.peekHeight = h
                    }
                }, 10
            )
        } else {

            requireView().findViewById<HorizontalScrollView>(R.id.photoScroll).visibility = View.GONE

            val h = resources.getDimensionPixelSize(R.dimen.dialog_sc_pe_summary_height)

            val lp = requireView().findViewById<RelativeLayout>(R.id.peSummary).layoutParams
            lp.height = h

            sheetBehavior?.onLayoutChild(
                requireView().findViewById(R.id.bottomSheetContainer),
                requireView().findViewById(R.id.peSummary),
                0
            )

            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        sheetBehavior?.peekHeight = h
                    }
                }, 10
            )
        }
    }

    /**
     * Submitting leads on to the mobile-number dialog, and cancelling leaves the report unsent
     * with the sheet as it was.
     */
    fun confirmationDialog() {

        val dialog = SCConfirmationDialog()
        dialog.isCancelable = false
        dialog.setConfirmationListener(object : SCConfirmationDialog.ConfirmationListener {
            override fun onSubmitted() {

                if (scViewModel != null)
                    askNumberVerification()
            }

            override fun onCancelled() {
            }
        })

        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Puts the screen back to its starting state. Categories are hidden, the tap button shows
     * again, the comment and thumbnails are cleared, the sheet collapses, the camera returns to
     * the device location, the marker goes and a new empty PoliceEye replaces the draft.
     */
    fun hideCategories() {
        requireView().findViewById<HorizontalScrollView>(R.id.categoryScroll).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.categoryContainer).visibility = View.INVISIBLE
        requireView().findViewById<HorizontalScrollView>(R.id.categoryScroll).scrollX = 0

        requireView().findViewById<ImageView>(R.id.policeEyeTap).visibility = View.VISIBLE

        requireView().findViewById<EditText>(R.id.reportDetails).setText("")
        requireView().findViewById<LinearLayout>(R.id.photoParent).removeAllViews()

        if (sheetBehavior?.peekHeight != 0) {
            changeSummarySheetHeight(false)
            sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        sheetBehavior?.peekHeight = 0
                    }
                }, 100
            )
        }

        if (gmap != null && location != null) {
            val latLng = LatLng(location!!.latitude, location!!.longitude)
            gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MyMapUtils.zoomLevel))
        }
        violationMarker?.remove()

        policeEye = PoliceEye()
    }

    /**
     * Wires the screen's controls and the action observer, then asks for categories. The category
     * reply arrives as HANDLE_PE_CATEGORIES and rebuilds the category row.
     */
    fun observeListeners() {
        requireView().findViewById<ImageView>(R.id.policeEyeTap)?.setOnClickListener {

            requireView().findViewById<ImageView>(R.id.policeEyeTap).visibility = View.INVISIBLE
            (activity as SmartCameraActivity).bindPoliceEyeMarkerFragment()
            showCategories()
        }

        scViewModel.action.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int) {

                if (t != null && t == SmartCameraViewModel.SAVE_PEREPORT) {
                    // Resetting the action to NONE stops a LiveData re-delivery, for example after
                    // the view is recreated, from opening the summary again.
                    scViewModel.action.value = SmartCameraViewModel.NONE

                    if (policeEye?.reportId != null) {
                        setViolationDetails()
                        openSummarySheet()
                    }
                } else if (t != null && t == SmartCameraViewModel.UPLOAD_POLICEEYE) {

                    // The attachment is added to the list before setPictureOrVideoOrAudio runs,
                    // because that method tags the new view with the list size minus one. A
                    // pending photo or video takes precedence over a pending audio clip.
                    if (scViewModel.attachmentId != null && selectedAttachment != null) {
                        selectedAttachment?.attachmentId = scViewModel.attachmentId
                        policeEye?.attachments?.add(selectedAttachment!!)
                        setPictureOrVideoOrAudio(selectedAttachment!!)
                        selectedAttachment = null
                    } else if (scViewModel.attachmentId != null && audioAttachment != null) {
                        audioAttachment?.attachmentId = scViewModel.attachmentId
                        policeEye?.attachments?.add(audioAttachment!!)
                        setPictureOrVideoOrAudio(audioAttachment!!)
                        audioAttachment = null
                    }

                    // The sheet grows to show the photo row only when the row is hidden, so the
                    // first attachment resizes it and later ones do not.
                    if (requireView().findViewById<HorizontalScrollView>(R.id.photoScroll).visibility == View.GONE) {
                        changeSummarySheetHeight(true)
                    }
                } else if (t != null && t == SmartCameraViewModel.UPDATE_REPORT) {
                    if (policeEye?.reportId != null) {
                        scViewModel.submitPoliceEyeReport(policeEye!!)
                    }
                } else if (t != null && t == SmartCameraViewModel.SUBMIT_POLICEEYE) {
                    callSuccessDialog(null)
                } else if (t != null && t == SmartCameraViewModel.HANDLE_PE_CATEGORIES) {
                    refreshCategories()
                }
            }
        })

        requireView().findViewById<GreenButton>(R.id.report).setOnClickListener() {
            updateReportDetails()
        }

        requireView().findViewById<TextView>(R.id.camera).setOnClickListener() {
            // Caps a report at five attachments. The camera does not open once the list holds
            // five.
            if ((policeEye != null) && (policeEye?.attachments != null) && (policeEye?.attachments!!.size == 5)) {
                showToast(resources.getString(R.string.max_attachments).format(5))
            } else {
                callCameraActivity()
            }
        }

        // A long press starts recording and returns true to consume the gesture. The camera button
        // stays disabled until stopAudioRecording re-enables it.
        requireView().findViewById<TextView>(R.id.audio).setOnLongClickListener() {

            if ((policeEye != null) && (policeEye?.attachments != null) && (policeEye?.attachments!!.size == 5)) {
                showToast(resources.getString(R.string.max_attachments).format(5))
            } else {
                requireView().findViewById<TextView>(R.id.camera).isEnabled = false
                startAudioRecording()
                return@setOnLongClickListener true
            }

            return@setOnLongClickListener false
        }

        // Lifting the finger ends the recording. Returning false leaves the event to the normal
        // click handling, so the long press is still detected.
        requireView().findViewById<TextView>(R.id.audio).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                if (event?.action == MotionEvent.ACTION_UP) {
                    if (isAudioRunning) {
                        stopAudioRecording()
                    }
                }
                return false
            }
        })

        // Puts the marker back at the device location and re-enables reporting without running the
        // area check again.
        requireView().findViewById<TextView>(R.id.relocate).setOnClickListener() {
            requireView().findViewById<RelativeLayout>(R.id.outsideDXBError).visibility = View.INVISIBLE
            requireView().findViewById<GreenButton>(R.id.report).isEnabled = true

            addViolationMarker(true)
        }

        scViewModel.getPECategories()
    }

    /**
     * Opens the sheet expanded at the plain summary height. The peek height is posted 10 ms after
     * layout so the sheet collapses to that size later.
     */
    fun openSummarySheet() {

        val h = resources.getDimensionPixelSize(R.dimen.dialog_sc_pe_summary_height)

        val lp = requireView().findViewById<RelativeLayout>(R.id.peSummary).layoutParams
        lp.height = h

        sheetBehavior?.onLayoutChild(
            requireView().findViewById(R.id.bottomSheetContainer),
            requireView().findViewById(R.id.peSummary),
            0
        )

        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior?.isHideable = false
        Handler().postDelayed(
            object : Runnable {
                override fun run() {
                    sheetBehavior?.peekHeight = h
                }
            }, 10
        )
    }

    /**
     * Releases any earlier player before building a new one, and prepares it synchronously on the
     * calling thread. When playback completes, stopAudio releases the player and restores the play
     * icon.
     */
    fun playAudio(path: String) {

        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(path)
        mediaPlayer?.prepare()
        mediaPlayer?.start()
        isAudioPlaying = true

        mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                stopAudio()
            }
        })
    }

    /**
     * Rebuilds one row per category, using an empty list when the categories are null. Each row is
     * tagged with its category object, which showCategories uses to find rows and the click
     * handler reads back. A null or empty image URL shows pe_others.
     */
    fun refreshCategories() {
        requireView().findViewById<LinearLayout>(R.id.categoryContainer).removeAllViews()
        for (cat in scViewModel.peCategories ?: ArrayList()) {

            val row = LayoutInflater.from(context).inflate(R.layout.row_pe_cat, null)
            if (cat.imageUrl == null || cat.imageUrl!!.isEmpty()) {
                row.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.pe_others)
            } else {
                Picasso.get()
                        .load(cat.imageUrl)
                        .placeholder(R.drawable.pe_others)
                        .into(row.findViewById<ImageView>(R.id.icon))
            }
            row.findViewById<TextView>(R.id.title).setText(cat.desc)
            row.setTag(cat)

            row.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    selectedCategory = v.getTag() as PoliceEyeCategory

                    saveReportDetails()
                }
            })

            requireView().findViewById<LinearLayout>(R.id.categoryContainer).addView(row)
        }
    }

    /**
     * Does nothing until a category is chosen. The report type is the category id, and the
     * category code is "101" for id 1 and "100" for every other id. The saved position is the
     * device location; updateReportDetails later overwrites it with the selected map position.
     */
    fun saveReportDetails() {

        selectedCategory?.let {
            if (policeEye == null)
                policeEye = PoliceEye()

            policeEye?.let { pe ->
                pe.reportType = "${it.id}"

                if (it.id == 1) {
                    pe.reportCategory = "101"
                } else {
                    pe.reportCategory = "100"
                }

                pe.latitude = "${location?.latitude}"
                pe.longitude = "${location?.longitude}"
            }
            scViewModel.savePoliceEyeReport(policeEye!!)
        }
    }

    /**
     * Adds one thumbnail to photoParent. Its tags hold the index of its attachment, computed as
     * list size minus one, so the attachment must already be in policeEye.attachments. For
     * example, the third attachment gets tag 2, which is also its child index in photoParent.
     */
    fun setPictureOrVideoOrAudio(attachment: AttachmentItem?) {

        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.custom_violation_pic, null)
        val videoLbl = v.findViewById<ImageView>(R.id.video)
        val audioLbl = v.findViewById<ImageView>(R.id.plsyIcon)

        if (attachment != null && attachment!!.type == AttachmentItem.TYPE_VIDEO) {
            videoLbl.visibility = View.VISIBLE
        } else if (attachment != null && attachment!!.type == AttachmentItem.TYPE_AUDIO) {
            audioLbl.visibility = View.VISIBLE
        } else {
            videoLbl.visibility = View.GONE
            audioLbl.visibility = View.GONE
        }

        v.tag = policeEye!!.attachments!!.size - 1

        // Audio rows show only the play icon. Photos are decoded and videos get a mini thumbnail
        // off the main thread before being shown.
        if (attachment == null || attachment.type != AttachmentItem.TYPE_AUDIO) {
            val picView = v.findViewById<ImageView>(R.id.violationPic)
            // Build the preview off the main thread, then show it
            doAsync {
                val preview = if (attachment != null && attachment.type == AttachmentItem.TYPE_VIDEO)
                    ThumbnailUtils.createVideoThumbnail(attachment.path, MediaStore.Images.Thumbnails.MINI_KIND)
                else
                    BitmapFactory.decodeFile(attachment?.path)
                uiThread { picView.setImageBitmap(preview) }
            }
        }

        val parentV = v.findViewById<RelativeLayout>(R.id.violationPicParent)
        parentV.tag = policeEye!!.attachments!!.size - 1

        parentV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // The tag indexes both the attachment list and the children of photoParent. Images
                // open the full view dialog and videos open the video activity. Audio toggles
                // playback: any playing clip is stopped, otherwise this clip starts with a pause
                // icon.
                var att: AttachmentItem? = policeEye?.attachments?.get(v.tag as Int)
                if (att != null && att!!.type == AttachmentItem.TYPE_IMAGE) {
                    (activity as SmartCameraActivity).callPictureFullViewDialog(att!!.path!!)
                } else if (att != null && att!!.type == AttachmentItem.TYPE_VIDEO) {

                    (activity as SmartCameraActivity).callVideoFullViewActivity(att!!.path!!)
                } else if (att != null && att!!.type == AttachmentItem.TYPE_AUDIO) {

                    val attachParent = requireView().findViewById<LinearLayout>(R.id.photoParent)
                    val attachView = attachParent.getChildAt(v.tag as Int)
                    audioImage = attachView.findViewById<ImageView>(R.id.plsyIcon)
                    if (isAudioPlaying)
                        stopAudio()
                    else {
                        audioImage?.setImageResource(R.drawable.pause_icon_attach)
                        playAudio(att.path!!)
                    }
                }
            }
        })

        val removeBtn = v.findViewById<ImageView>(R.id.removeBtn)
        removeBtn.tag = policeEye!!.attachments!!.size - 1

        // Removes the attachment and its view at the tagged index, then renumbers the rows that
        // remain. For example, removing index 1 of three gives the two remaining rows tags 0 and
        // 1, keeping tags equal to positions. When the list empties, the sheet shrinks back to the
        // summary height.
        removeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                try {
                    val attachParent = requireView().findViewById<LinearLayout>(R.id.photoParent)
                    val attachView = attachParent.getChildAt(v.tag as Int)

                    policeEye?.attachments?.removeAt(v.tag as Int)
                    requireView().findViewById<LinearLayout>(R.id.photoParent).removeView(attachView)

                    val size = policeEye!!.attachments!!.size - 1

                    // Re-index the remaining attachment views after the removal
                    if (size >= 0) {
                        var i = 0
                        while (i <= size) {
                            val attachView = requireView().findViewById<LinearLayout>(R.id.photoParent)
                                .getChildAt(i) as RelativeLayout
                            val btn = attachView.findViewById<ImageView>(R.id.removeBtn)
                            val parent = attachView.findViewById<RelativeLayout>(R.id.violationPicParent)
                            parent.tag = i
                            btn.tag = i
                            i++
                        }
                    }

                    if (policeEye!!.attachments!!.size <= 0)
                        changeSummarySheetHeight(false)
                } catch (ex: Exception) {
                }
            }
        })

        requireView().findViewById<LinearLayout>(R.id.photoParent).addView(v)
    }

    /**
     * The callback is onMapReady above. It requires a SupportMapFragment with the id map among
     * this fragment's children.
     */
    fun setUpMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * Shows the category description in the activity's title view and draws the marker without
     * moving the camera. Nothing happens when no category is selected.
     */
    fun setViolationDetails() {
        selectedCategory?.let {
            val title = (activity as SmartCameraActivity).findViewById<TextView>(R.id.scTitle)
            title.text = it.desc
            addViolationMarker(false)
        }
    }

    /**
     * Slides each category row whose left edge lies within the screen width in from the screen
     * centre. The start offset is midW - pos. For example, on a 1080 px screen, midW is 540, so a
     * row at x = 200 starts 340 px right and settles at 0. All the slides play together for 500 ms
     * with overshoot, and the rows become visible when the set starts.
     */
    fun showCategories() {

        val midW = (activity as SmartCameraActivity).deviceUtils.screenWidth / 2

        val set = AnimatorSet()

        val anims = ArrayList<Animator>()
        for (cat in scViewModel.peCategories) {
            val view = parent?.findViewWithTag<RelativeLayout>(cat)
            val pos = IntArray(2)
            view?.getLocationOnScreen(pos)

            if (pos[0] <= midW * 2) {
                anims.add(ObjectAnimator.ofFloat(view, "translationX", (midW - pos[0]).toFloat(), 0f))
            }
        }
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                requireView().findViewById<HorizontalScrollView>(R.id.categoryScroll).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.categoryContainer).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }
        })
        set.playTogether(anims)
        set.setDuration(500).interpolator = OvershootInterpolator()
        set.start()
    }

    /**
     * Builds the pending audio attachment with a timestamped .mp4 file name in the audio
     * directory, and reuses that name as its thumb. It swaps the comment box for the recording
     * label, then starts a 31 s countdown and the recorder.
     */
    fun startAudioRecording() {

        audioAttachment = AttachmentItem()

        val uuid = "dp_audio_${System.currentTimeMillis()}" + ".mp4"

        val path = "${SDCardMgr.getAudioDir()}$uuid"
        audioAttachment?.type = AttachmentItem.TYPE_AUDIO
        audioAttachment?.path = path
        audioAttachment?.thumb = uuid

        audioRecorder = AudioRecorder(path)

        requireView().findViewById<EditText>(R.id.reportDetails).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.recordingAudioTxt).visibility = View.VISIBLE
        isAudioRunning = true

        countDownTimer = object : CountDownTimer(31000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds remaining, about 30 at the first tick. Values below ten are
                // zero-padded, so 7 displays as 00:07.
                val sec = (millisUntilFinished / 1000).toInt()
                if (sec < 10)
                    requireView().findViewById<TextView>(R.id.recordingAudioTxt).setText("${resources.getString(R.string.PE_HoldAudioRecord_text)}... 00:0$sec")
                else
                    requireView().findViewById<TextView>(R.id.recordingAudioTxt).setText("${resources.getString(R.string.PE_HoldAudioRecord_text)}... 00:$sec")
            }

            override fun onFinish() {
                stopAudioRecording()
            }
        }.start()

        audioRecorder?.start()
    }

    /**
     * The player is released even when nothing was playing, so the next playAudio always starts
     * with a new one.
     */
    fun stopAudio() {

        if (isAudioPlaying) {
            mediaPlayer?.stop()
            isAudioPlaying = false
            audioImage?.setImageResource(R.drawable.play_icon_attach)
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Runs from both finger-up and the timer's onFinish. The isAudioRunning guard stops a second
     * call from stopping the recorder or uploading the clip twice.
     */
    fun stopAudioRecording() {

        countDownTimer?.cancel()
        requireView().findViewById<TextView>(R.id.recordingAudioTxt).visibility = View.INVISIBLE
        requireView().findViewById<EditText>(R.id.reportDetails).visibility = View.VISIBLE
        countDownTimer = null
        if (isAudioRunning) {
            audioRecorder?.stop()
            isAudioRunning = false
            uploadPoliceEyeAttachment(audioAttachment)
            requireView().findViewById<TextView>(R.id.camera).isEnabled = true
        }
    }

    /**
     * Returns until the saved report has a reportId, and does nothing while no map position has
     * been selected. It fills in the position, comment and English address, using an empty address
     * when offline, and attachment ids, then asks for confirmation.
     */
    fun updateReportDetails() {

        if (policeEye?.reportId == null)
            return

        selectedViolationLocation?.let {
            policeEye?.latitude = "${it.latitude}"
            policeEye?.longitude = "${it.longitude}"
            policeEye?.comments = requireView().findViewById<EditText>(R.id.reportDetails).text.toString()

            if (DeviceUtils.isConnected(context!!)) {
                policeEye?.let { pe ->
                    pe.geoLocationTxt = (activity as SmartCameraActivity).locationUtils.getAddress_EN(it.latitude, it.longitude)
                }
            } else
                policeEye?.geoLocationTxt = ""

            policeEye?.let { pe ->
                pe.attachmentIds = pe.setAttachmentIds()!!
            }
            confirmationDialog()
        }
    }

    /**
     * Wraps the item's type and path in a ServiceAttachment. A null attachment is passed to the
     * view model as null.
     */
    fun uploadPoliceEyeAttachment(attachment: AttachmentItem?) {
        scViewModel.uploadPoliceEyeAttachment(attachment?.let { ServiceAttachment(it.type, it.path) })
    }
}
