/*
 * Runs a full-screen camera screen that hosts three reporting modules: vehicle obstruction, we are
 * all police and police eye. Each module is a fragment in parentContainer, chosen from a
 * horizontally scrolling footer. The companion's SELECTED_MOD and SELECTED_SUB_MOD record the
 * active module and its current step, and almost every click handler, capture callback and dialog
 * branches on them. A capture is saved to storage and stored as an AttachmentItem on the current
 * VehicleObstruction or WeAreAllPolice object, and then a bottom-sheet summary fills in the map,
 * address, time and thumbnails. Submitting goes through a confirmation dialog to the view model,
 * whose action LiveData drives loading, the upload-then-report chain and the success dialog.
 */
package com.alraro.app.ui.smartcamera

import dagger.hilt.android.AndroidEntryPoint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.service.LocationLiveData
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import app.model.plate.PlateInfo
import weareallpolice.WeAreAllPoliceReport
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment
import com.alraro.app.ui.smartcamera.vehicleobstruction.VOIntroductionDialog
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstruction
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment
import com.alraro.app.ui.smartcamera.weareallpolice.WAPIntroductionDialog
import com.alraro.app.ui.smartcamera.weareallpolice.WeAreAllPolice
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.Entity
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.SDCardMgr
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.showToast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.wonderkiln.camerakit.CameraKitError
import com.wonderkiln.camerakit.CameraKitEvent
import com.wonderkiln.camerakit.CameraKitEventCallback
import com.wonderkiln.camerakit.CameraKitEventListener
import com.wonderkiln.camerakit.CameraKitImage
import com.wonderkiln.camerakit.CameraKitVideo

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_smartcamera.*
import kotlinx.android.synthetic.main.custom_add_violationpic.view.*
import kotlinx.android.synthetic.main.custom_violation_pic.view.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColor
import org.jetbrains.anko.uiThread
import org.json.JSONObject

@AndroidEntryPoint
class SmartCameraActivity: Hilt_SmartCameraActivity(), OnMapReadyCallback, DialogInterface.OnDismissListener {

    /**
     * Module ids 0 to 2 are also indexes into modules and the footer tags, while 3 to 5 are only
     * step values for SELECTED_SUB_MOD. Because they live in the companion, the selections outlive
     * any one activity instance, so onCreate and finishActivity reset both to MOD_NONE.
     */
    companion object {
        val MOD_VEHICLEOBSTRUCTION = 0
        var MOD_WEAREALLPOLICE = 1
        var MOD_POLICEEYE = 2
        var MOD_VIOLATIONPIC = 3
        var MOD_SUMMARY = 4
        var MOD_POLICEEYE_MARKER = 5
        var MOD_NONE = -1

        /**
         * Starts as MOD_NONE so that the first bindSelectedModule call is not stopped by its
         * same-module check.
         */
        var SELECTED_MOD = MOD_NONE
        /**
         * Is MOD_VIOLATIONPIC while capturing, MOD_SUMMARY while the bottom sheet is open and
         * MOD_POLICEEYE_MARKER for marker info. The back, close and system-back handlers decide
         * what to do from it.
         */
        var SELECTED_SUB_MOD = MOD_NONE
    }


    /**
     * Fragments indexed by module id. addModules appends them in the order 0, 1, 2, so
     * modules[MOD_POLICEEYE] is the PoliceEyeFragment.
     */
    var modules = ArrayList<Fragment>()
    /**
     * The report being built in vehicle obstruction mode. initObjects replaces it with a fresh
     * instance whenever that module is bound or a flow is reset, which drops any plate and photo
     * already set.
     */
    var vehicleObstruction: VehicleObstruction? = null
    /**
     * The report being built in we are all police mode. Photo and video captures append to its
     * attachments list, which initObjects discards by creating a new instance.
     */
    var weAreAllPolice: WeAreAllPolice? = null
    /**
     * The footer label currently drawn as selected. changeFooterText greys it out before
     * highlighting the newly tapped one.
     */
    var selectedFooter: TextView? = null
    var sheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * While true, the footer's touch listener consumes events, so the module cannot be switched by
     * scrolling. The delayed runnables in toggleBottomSheet and the failed photo save clear it.
     */
    var isProcessing = false

    /**
     * Lets stopVideo call cameraView.stopVideo only once per captureVideo.
     */
    var isVideoRunning: Boolean = false


    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    /**
     * Null until onMapReady. setUpMap uses it to decide between creating the map fragment and just
     * recentering the existing map.
     */
    var googleMap: GoogleMap? = null
    /** The summary's time as the report sends it ("HH:mm a"). */
    private var reportTime = ""
    /**
     * Only one marker is kept; addViolationMarker removes this one before adding the next.
     */
    var violationMarker: Marker? = null
    /**
     * Makes the first onResume skip cameraView.start, because setInitalFooter starts the camera
     * 100 ms after onCreate.
     */
    var isInitial = false

    @Inject lateinit var resourceUtils: ResourceUtils
    @Inject lateinit var deviceUtils: DeviceUtils
    @Inject lateinit var locationUtils: LocationUtils

    /**
     * Set as the first statement of onCreate, before super.onCreate, so getViewModel can read it
     * if it is called during super.onCreate.
     */
    lateinit var context: SmartCameraActivity


    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scViewModel: SmartCameraViewModel

    /**
     * Seeded from locationUtils, then updated by LocationLiveData. The map, marker and report
     * coordinates all read it; with no fix, the report coordinates become the string "null".
     */
    var location: Location? = null


    /**
     * Fetches the activity-scoped SmartCameraViewModel from the injected factory and overwrites
     * the injected scViewModel with it, so the observers and calls below use the provider's
     * instance.
     */
    override fun getViewModel(): BaseViewModel {
        scViewModel = ViewModelProviders.of(context, viewModelProviderFactory).get(SmartCameraViewModel::class.java)
        return scViewModel
    }

    /**
     * Lets content draw under the status bar with a stable layout. bindSelectedModule later sets
     * the same flags again per module.
     */
    override fun getSystemBarsVisibility(): Int {
        return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * The order matters: views come from setContentView, the static selection is reset, then
     * footers and listeners are wired before addModules binds the first fragment and
     * setInitalFooter scrolls to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smartcamera)
        // The companion values may still hold a previous instance's selection; without this reset,
        // bindSelectedModule could ignore the first bind as a repeat.
        SELECTED_SUB_MOD = MOD_NONE
        SELECTED_MOD = MOD_NONE
        getLocation_2()
        addFooters()
        observeListeners()

        // The "MOD" extra picks the starting module and is used directly as an index into modules,
        // so only 0 to 2 are usable; without it the screen opens on vehicle obstruction.
        if (intent.extras != null && intent.hasExtra("MOD")) {
            addModules(intent.extras!!.getInt("MOD"))
            setInitalFooter(intent.extras!!.getInt("MOD"))
        }else {
            addModules(MOD_VEHICLEOBSTRUCTION)
            setInitalFooter(MOD_VEHICLEOBSTRUCTION)
        }

    }

    /**
     * Acts only when there is no fix yet. It takes an immediate fix and then follows
     * LocationLiveData for this activity's lifecycle, ignoring null emissions so that a known fix
     * is never cleared.
     */
    fun getLocation_2() {
        if (location == null) {
            this.location = locationUtils.getLocation()
            LocationLiveData(this, true).observe(this, Observer {
                if (it != null) this@SmartCameraActivity.location = it
            })
        }
    }

    /**
     * The first call puts a SupportMapFragment into mapParent and waits for onMapReady. Later
     * calls only recenter and redraw the marker, and they are skipped while location is null.
     */
    fun setUpMap() {
        if (googleMap == null) {
            val mapFragment = SupportMapFragment.newInstance()
            supportFragmentManager?.beginTransaction()?.replace(R.id.mapParent, mapFragment)?.commit()
            mapFragment.getMapAsync(this)
        } else if (location != null) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location!!.latitude, location!!.longitude), MyMapUtils.zoomLevel))
            addViolationMarker()
        }
    }

    /**
     * The map is a static preview of where the violation is: every gesture and control is
     * disabled, and the map is centered at MyMapUtils.zoomLevel.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        mapParent.visibility = View.VISIBLE

        try {
            googleMap?.isIndoorEnabled = true
            googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            googleMap?.uiSettings?.setAllGesturesEnabled(false)

            googleMap?.uiSettings?.isCompassEnabled = false
            googleMap?.uiSettings?.isRotateGesturesEnabled = false
            googleMap?.uiSettings?.isScrollGesturesEnabled = false
            googleMap?.uiSettings?.isTiltGesturesEnabled = false
            googleMap?.uiSettings?.isZoomControlsEnabled = false
            googleMap?.uiSettings?.isZoomGesturesEnabled = false

            // With no fix yet, the !! throws here. The catch below absorbs it, leaving the map
            // visible but uncentered and without a marker.
            val latLng = LatLng(location?.latitude!!, location?.longitude!!)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MyMapUtils.zoomLevel))

            addViolationMarker()

        } catch (ignored: Exception) { }
    }


    /**
     * Keeps a single marker at the current location. The 0.5, 0.5 anchor centers the icon on the
     * point instead of placing its bottom edge there.
     */
    fun addViolationMarker() {
        if (violationMarker != null) {
            // Remove Old Marker
            violationMarker?.remove()
            violationMarker = null
        }
        // Needs a non-null location; setUpMap checks for one first and onMapReady wraps this call
        // in its try.
        val latLng = LatLng(location?.latitude!!, location?.longitude!!)
        if (googleMap != null) {
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_ra_pstation_small))
            markerOptions.anchor(0.5f, 0.5f)
            violationMarker = googleMap?.addMarker(markerOptions)
        }
    }



    /**
     * Builds the three footer labels, whose tags 0 to 2 equal the module ids, so a click can hand
     * the tag straight to bindSelectedModule.
     */
    fun addFooters() {
        val arr = arrayOf( resources.getString(R.string.Vehicle_Obstruction),
            resources.getString(R.string.We_Are_All_Police),
            resources.getString(R.string.Police_Eye))

        // Each side gets half the screen width minus margin_large, so the first and last labels
        // can scroll to the middle. For example, a width of 1080 px with a 24 px margin gives 516
        // px of padding on each side.
        val padding = (deviceUtils.screenWidth / 2) - resources.getDimensionPixelSize(R.dimen.margin_large)
        footerContainer.setPaddingRelative(padding, 0, padding, 0)

        for (i in 0..2) {
            val footer = TextView(context)
            footer.tag = i

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            footer.text = arr[i].toString()

            footer.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
            footer.textAppearance = R.style.TextAppearance_Text_Robo_Bold
            // Label 0 is always drawn as selected at first, whatever module the intent asked for.
            if (i == 0) {
                footer.setTextColor(ContextCompat.getColor(context, R.color.white))
                selectedFooter = footer
            } else
                footer.setTextColor(ContextCompat.getColor(context, R.color.sc_selectedfooter))

            footer.setPaddingRelative(resources.getDimensionPixelSize(R.dimen.margin_medium),
                resources.getDimensionPixelSize(R.dimen.margin_xlarge),
                resources.getDimensionPixelSize(R.dimen.margin_medium),
                resources.getDimensionPixelSize(R.dimen.margin_normal))

            footer.layoutParams = params

            // The tag gives the module id. bindSelectedModule runs first because changeFooterText
            // reads the SELECTED_MOD it sets to choose black or white text.
            footer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val pos = view.tag as Int
                    bindSelectedModule(pos)
                    scrollFooterAtPosition(pos)
                    changeFooterText(footer)
                }
            })
            footerContainer.addView(footer)
        }

        footerScroll.setOnScrollChangedListener(FooterScrollListener(this))

        // Footer scrolling is blocked while a capture is being processed
        footerScroll.setOnTouchListener{_, _ ->
            isProcessing
        }
    }


    /**
     * Inflates the "add" tile into photoParent. Tapping it leaves the summary and returns to the
     * capture step, with a title that depends on the module, and sets SELECTED_SUB_MOD to
     * MOD_VIOLATIONPIC so that back and close ask for confirmation.
     */
    fun addViolationPicOption() {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_add_violationpic, null)

        view.addViolationPicParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // This tile is built while the summary is filled, so the toggle here collapses the
                // bottom sheet.
                toggleBottomSheet()

                if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                    scTitle.text = resources.getString(R.string.Take_ViolationPhoto)
                } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
                    switchHeaderOptions(true)
                    scTitle.text = resources.getString(R.string.Take_ViolationPhoto_Video)
                }

                back.visibility = View.VISIBLE
                SELECTED_SUB_MOD = MOD_VIOLATIONPIC
            }
        })

        photoParent.addView(view)
    }

    /**
     * Rebuilds the summary thumbnails from the report object. Vehicle obstruction always shows one
     * tile for its single attachmentItem. We are all police shows one tile per attachment, and if
     * there are more than two it returns with photoParent left empty.
     */
    fun setViolationPicOrVideo() {
        photoParent.removeAllViews()

        var toEnd =  1
        if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
            // With no attachments, toEnd is 0: the loop does not run and the add tile below is not
            // appended, so photoParent stays empty.
            toEnd = weAreAllPolice?.attachments?.size!!
            if (toEnd > 2) return
        }

        var filePath = ""
        var attachmentType = 0

        for (i in 0..toEnd-1) {

            if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                filePath = vehicleObstruction?.attachmentItem?.path!!
                attachmentType = vehicleObstruction?.attachmentItem?.type!!
            } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
                val item = weAreAllPolice?.attachments?.get(i)!!
                filePath = item.path!!
                attachmentType = item.type!!
            }

            val view = LayoutInflater.from(context).inflate(R.layout.custom_violation_pic, null)

            // Captured in a local so the delete listeners below can disable the same button later.
            val submit = submit
            if (attachmentType == AttachmentItem.TYPE_VIDEO) {
                view.video.visibility = View.VISIBLE
            } else {
                view.video.visibility = View.GONE
            }
            // Any tile means there is something to submit; the delete paths disable submit again
            // when nothing is left.
            submit.isEnabled = true

            // The tag is the tile's position, and it is also the index of its entry in
            // weAreAllPolice.attachments.
            view.tag = i

            val img = view.violationPic
            if (attachmentType == AttachmentItem.TYPE_IMAGE) {
                // Picasso decodes the file into a 150 by 150 center-cropped thumbnail instead of
                // loading the full image.
                Picasso.get().load(File(filePath))
                    .resize(150, 150)
                    .centerCrop()
                    .into(img)
            } else {
                // The video thumbnail is built on an Anko background thread and set on the UI
                // thread.
                doAsync {
                    val imgThumb = getVideoThumbanail(filePath)
                    uiThread {
                        img.setImageBitmap(imgThumb)
                    }
                }
            }

            // The delete button carries the same index as its tile, so one tap can remove both the
            // view and the attachment.
            view.deleteType.tag = i
            view.deleteType.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Vehicle obstruction has just one slot: deleting replaces it with an empty
                    // AttachmentItem, disables submit and puts the add tile back.
                    if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                        photoParent.removeAllViews()
                        submit.isEnabled = false
                        vehicleObstruction?.attachmentItem = AttachmentItem()
                        addViolationPicOption()
                    } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
                        // The tag is used as both a child index and a list index, which only works
                        // while the views and the attachments stay in the same order.
                        val rv = photoParent.getChildAt(v.tag as Int)
                        weAreAllPolice?.attachments?.removeAt(v.tag as Int)
                        photoParent.removeView(rv)

                        val attachmentCount = weAreAllPolice?.attachments?.size!!
                        // When the last attachment goes, submit is disabled and any leftover views
                        // are cleared before the add tile is added below.
                        if (attachmentCount == 0) {
                            submit.isEnabled = false
                            photoParent.removeAllViews()
                        }

                        // Re-index the remaining items after a removal
                        for (i in 0..attachmentCount-1) {
                            // For example, with tiles 0 and 1, deleting tile 0 shifts the old tile
                            // 1 to child 0, so its delete button and tile tags are rewritten to 0.
                            // The cast assumes each child is a custom_violation_pic tile.
                            val relativeView = photoParent.getChildAt(i) as RelativeLayout
                            val ivDelete = relativeView.deleteType
                            ivDelete.tag = i
                            relativeView.violationPicParent.tag = i
                        }

                        // One child or none left means there is room for another capture, so the
                        // add tile is appended, matching the one-attachment layout that the
                        // rebuild produces.
                        if (photoParent.childCount <= 1) addViolationPicOption()
                    }
                }
            })
            view.violationPicParent.tag = i
            // Reads the path and type at click time by the tile's current tag, so it stays correct
            // after the re-indexing done by deletions.
            view.violationPicParent.setOnClickListener(View.OnClickListener {
                var filePath = ""
                var attachmentType = 1

                if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                    filePath = vehicleObstruction?.attachmentItem?.path!!
                    attachmentType = vehicleObstruction?.attachmentItem?.type!!
                } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
                    val item = weAreAllPolice?.attachments?.get(it.tag as Int)
                    filePath = item?.path!!
                    attachmentType = item.type!!
                }

                // Images open in the full-view dialog; every other type opens
                // VideoFullViewActivity.
                if (attachmentType == AttachmentItem.TYPE_IMAGE) {
                    callPictureFullViewDialog(filePath)
                } else {
                    callVideoFullViewActivity(filePath)
                }
            })

            photoParent.addView(view)
        }

        // One we are all police attachment leaves room for a second, so the add tile follows it;
        // with two, no add tile is shown.
        if (SELECTED_MOD == MOD_WEAREALLPOLICE && toEnd == 1) {
            addViolationPicOption()
        }
    }

    /**
     * Returns without touching plateParent if the plate number or source is missing. Otherwise it
     * builds a SearchFineRequest and replaces plateParent's content with its search view. The
     * plateCode fields are forced with !!, so a plate with a source but no code throws.
     */
    fun setPlateDetails() {
        if (vehicleObstruction?.plateNumber == null || vehicleObstruction?.plateSource == null)
            return

        val plateNum = vehicleObstruction?.plateNumber!!
        val category = vehicleObstruction?.plateCode?.plateCategory!!
        val sourceId = vehicleObstruction?.plateSource?.id!!
        val codeId = vehicleObstruction?.plateCode?.id!!
        val subCodeAr = vehicleObstruction?.plateCode?.descriptionAr!!
        val subCodeEn = vehicleObstruction?.plateCode?.descriptionEn!!

        val plate = SearchFineRequest.create(
            plateNum, category, sourceId, codeId, subCodeAr, subCodeEn
        )

        plateParent.removeAllViews()
        plateParent.addView(SearchFineRequest.getSearchView(plateParent.context, plate))
    }


    /**
     * The first resume happens during startup, where setInitalFooter starts the camera itself.
     * Every later resume restarts it after the onPause stop.
     */
    override fun onResume() {
        super.onResume()
        if (!isInitial) {
            isInitial = true
            return
        }


        cameraView.start()
    }

    /**
     * Stops the camera before the activity pauses, so it is released while the screen is not
     * visible.
     */
    override fun onPause() {
        cameraView.stop()
        super.onPause()
    }


    /*
    Common Methods
     */

    fun bindSelectedModule(module: Int) {
        // Rebinding the current module does nothing, so tapping its footer again neither recreates
        // the fragment nor discards the report in progress.
        if (SELECTED_MOD == module) return
        if (module == MOD_VEHICLEOBSTRUCTION) {
            window.statusBarColor = ContextCompat.getColor(context, R.color.black)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else if (module == MOD_WEAREALLPOLICE) {
            window.statusBarColor = ContextCompat.getColor(context, R.color.black)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else if (module == MOD_POLICEEYE) {
            // Police eye has a white status bar, and LIGHT_STATUS_BAR switches its icons to dark
            // so they stay visible on it.
            window.statusBarColor = ContextCompat.getColor(context, R.color.white)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Module switches are not added to the back stack. commitAllowingStateLoss avoids an
        // exception when this runs after state has been saved, for example from the delayed footer
        // setup.
        supportFragmentManager?.beginTransaction()
            ?.disallowAddToBackStack()
            ?.replace(R.id.parentContainer, modules[module])?.commitAllowingStateLoss()
        // SELECTED_MOD is set before setTitle and initObjects because both branch on it.
        SELECTED_MOD = module
        setTitle()
        initObjects()

        // Each introduction is shown automatically only once; the show methods store the "VoIntro"
        // and "WapIntro" flags in preferences.
        if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION && !preferenceHelper.getBoolean("VoIntro", false)) {
            showVoIntroductionDialog()
        } else if (SELECTED_MOD == MOD_WEAREALLPOLICE && !preferenceHelper.getBoolean("WapIntro", false)) {
            showWAPIntroductionDialog()
        }
    }

    /**
     * Appends all three fragments on every call, so it is only called once, from onCreate. The
     * insertion order must match the MOD_ constants because bindSelectedModule indexes by them.
     */
    fun addModules(module: Int) {
        modules.add(VehicleObstructionFragment())
        modules.add(ViolationPictureFragment.getInstance(false))
        modules.add(PoliceEyeFragment())

        bindSelectedModule(module)
    }

    /**
     * Runs FooterScrollToPositionTask through Anko's doAsync instead of scrolling directly from
     * this call.
     */
    fun scrollFooterAtPosition(pos: Int) {
        doAsync(task = FooterScrollToPositionTask(this, pos))
    }

    /**
     * Police eye has a light background, so its selected label and indicator turn black; the other
     * modules use white text and an untinted indicator. It reads SELECTED_MOD, so it must run
     * after bindSelectedModule.
     */
    fun changeFooterText(currentView: TextView) {
        if (SELECTED_MOD == MOD_POLICEEYE) {
            selectedFooter?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.sc_selectedfooter
                )
            )
            currentView.setTextColor(ContextCompat.getColor(this, R.color.black))
            indicator.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY)
            selectedFooter = currentView
        } else {
            selectedFooter?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.sc_selectedfooter
                )
            )
            currentView.setTextColor(ContextCompat.getColor(this, R.color.white))
            indicator.clearColorFilter()
            selectedFooter = currentView
        }
    }

    fun setInitalFooter(module: Int) {
        // Runs 100 ms after onCreate. Footer positions equal module ids, and this is also where
        // the camera first starts, since the first onResume skips it.
        Handler().postDelayed({
            if (module == MOD_VEHICLEOBSTRUCTION) {
                scrollFooterAtPosition(0)
            } else if (module == MOD_WEAREALLPOLICE) {
                scrollFooterAtPosition(1)
            } else if (module == MOD_POLICEEYE) {
                scrollFooterAtPosition(2)
            }

            cameraView.start()
        }, 100)
    }

    /**
     * Police eye has no report object, so binding it leaves both existing report objects as they
     * are.
     */
    fun initObjects() {
        if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
            vehicleObstruction = VehicleObstruction()
        } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
            weAreAllPolice = WeAreAllPolice()
        }
    }



    /*
    VEHICLE OBSTRUCTION
     */

    fun capturePhoto() {
        // The callback wraps its view work in runOnUiThread. A file named "vo_" plus the current
        // millis and ".jpg" is written to the pictures directory, and the result is stored as an
        // AttachmentItem of type image.
        cameraView.captureImage(object : CameraKitEventCallback<CameraKitImage> {
            override fun callback(event: CameraKitImage?) {
                runOnUiThread {
                    showLoading()
                }
                val fileName = "vo_" + System.currentTimeMillis() + ".jpg"
                val filePath = SDCardMgr.getPicturesDir() + fileName

                val saved = SDCardMgr.saveFile(event?.bitmap, File(SDCardMgr.getPicturesDir(), fileName))
                if (saved) {
                    val attachmentItem = AttachmentItem()
                    attachmentItem.type = AttachmentItem.TYPE_IMAGE
                    attachmentItem.path = filePath
                    attachmentItem.thumb = fileName

                    // Shared by both modules: vehicle obstruction replaces its single attachment,
                    // while we are all police appends to its list.
                    if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                        vehicleObstruction?.attachmentItem = attachmentItem
                    } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
                        weAreAllPolice?.attachments?.add(attachmentItem)
                    }

                    runOnUiThread {
                        hideLoading()
                        // Opens the summary, whose delayed runnable also clears isProcessing on
                        // this path.
                        toggleBottomSheet()

                        try {
                            // Re-enables the capture button on the ViolationPictureFragment; if
                            // another fragment is showing, the cast fails and the catch skips it.
                            val frag = supportFragmentManager.findFragmentById(R.id.parentContainer) as ViolationPictureFragment
                            frag.view!!.findViewById<ImageButton>(R.id.captureBtn).isEnabled = true
                        } catch (ignored: Exception) {}
                    }
                } else {
                    runOnUiThread {
                        hideLoading()
                        try {
                            val frag = supportFragmentManager.findFragmentById(R.id.parentContainer) as ViolationPictureFragment
                            frag.view!!.findViewById<ImageButton>(R.id.captureBtn).isEnabled = true

                            showToast(resources.getString(R.string.k_Assi_Send_Failed))
                        } catch (ignored: Exception) {}
                        // Without the summary opening, nothing else would clear isProcessing, so
                        // the failure path clears it here to let the footer scroll again.
                        isProcessing = false
                    }
                }
            }
        })
    }

    /**
     * Opens a non-cancelable confirmation dialog. For vehicle obstruction, submitting first checks
     * validateUpload, then uploads; the UPLOAD_DONE action then stores attachmentId and sends the
     * report. We are all police sends its report in one call, with the file paths.
     */
    fun confirmationDialog() {
        val dialog = SCConfirmationDialog()
        dialog.isCancelable = false
        dialog.setConfirmationListener(object : SCConfirmationDialog.ConfirmationListener {
            override fun onCancelled() {

            }
            override fun onSubmitted() {
                if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                    if (vehicleObstruction?.validateUpload()!!)
                        uploadAttachment()
                    else
                        showToast(resources.getString(R.string.errorCode_2106))
                } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
                    submitWeAreAllPoliceReport()
                }
            }
        })
        dialog.show(supportFragmentManager, dialog.tag)
    }

    fun uploadAttachment() {
        if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
            // Converts the single attachment into a ServiceAttachment of type and path; a null
            // attachmentItem throws here.
            scViewModel.uploadViolationPic(vehicleObstruction?.attachmentItem!!.let { ServiceAttachment(it.type, it.path) })
        }
    }

    /**
     * Restores the header and footer at once and creates a fresh report. After 100 ms it pops the
     * capture fragment pushed by bindViolationPictureFragment and resets the selection to vehicle
     * obstruction with no step.
     */
    fun backToVehicleObstruction() {
        setTitle()

        headerParent.visibility = View.VISIBLE
        footer.visibility = View.VISIBLE

        back.visibility = View.VISIBLE
        close.visibility = View.INVISIBLE
        infoBtn.visibility = View.VISIBLE

        initObjects()

        Handler().postDelayed({
            supportFragmentManager.popBackStack()
            SELECTED_MOD = MOD_VEHICLEOBSTRUCTION
            SELECTED_SUB_MOD = MOD_NONE
        }, 100)
    }

    /**
     * Unlike module switches, the capture fragment is pushed onto the back stack under the name
     * "3", so popBackStack returns to the vehicle obstruction fragment.
     */
    fun bindViolationPictureFragment() {
        switchHeaderOptions(true)
        scTitle.text = resources.getString(R.string.Take_ViolationPhoto)
        supportFragmentManager.beginTransaction()
            .addToBackStack(MOD_VIOLATIONPIC.toString())
            .replace(R.id.parentContainer, ViolationPictureFragment.getInstance(true))
            .commit()
        SELECTED_SUB_MOD = MOD_VIOLATIONPIC
    }

    fun submitVehicleObstructionReport() {
        // Does nothing unless validateSubmit passes. With no fix, the coordinates are sent as the
        // string "null".
        vehicleObstruction?.let {
            if (it.validateSubmit()!!) {
                // As the report screen sends it: the uploaded photo's id as emirate, the fix as colour and model.
                scViewModel.reportVehicleObstruction(PlateInfo().also { p -> p.plateNumber = it.plateNumber; p.plateSource = it.plateSource; p.plateCode = it.plateCode
                    p.emirate = it.attachmentId; p.color = location?.latitude.toString(); p.model = location?.longitude.toString() })
            }
        }
    }

    fun setAddressAndDateTime() {
        // Locale.ENGLISH keeps Latin digits and AM/PM markers whatever the device locale. "hh:mm
        // a" prints 12-hour time with a marker, for example "02:05 PM".
        val sdfDate = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val sdfTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        // The road name needs both a fix and a connection; otherwise it is blanked so that an
        // address from an earlier summary does not remain.
        if (location != null && DeviceUtils.isConnected(this)) {
            roadName.text = context.locationUtils.getAddress_EN(location!!.latitude, location!!.longitude)
        } else {
            roadName.text = ""
        }

        date.text = sdfDate.format(Date())
        // The date and time come from separate Date() calls, so a summary filled exactly at
        // midnight can pair one day's date with the next day's time.
        time.text = sdfTime.format(Date())
        // The report keeps sending the 24-hour time, as the other report screens do
        reportTime = SimpleDateFormat("HH:mm a", Locale.ENGLISH).format(Date())
    }



    /**
     * The flag is written right after showing, so reopening the dialog from the info button just
     * writes true again.
     */
    fun showVoIntroductionDialog() {
        val dialog = VOIntroductionDialog()
        dialog.show(supportFragmentManager, dialog.tag)

        preferenceHelper.setBoolean("VoIntro", true)
    }

    /**
     * Reopens the plate picker. If the current plate passes validatePlate, its source code, code
     * and number go in as JSON to prefill the dialog; otherwise null is passed and the dialog
     * starts empty.
     */
    fun showPlateDialog() {
        run {

            var plateObj: JSONObject? = null

            vehicleObstruction?.let {
                if (it.validatePlate()!!) {
                    plateObj = JSONObject()
                    plateObj!!.put("plateSrcCode", it.plateSource?.code)
                    plateObj!!.put("plateCodeId", it.plateCode?.code)
                    plateObj!!.put("plateNo", it.plateNumber)
                }
            }

            // The header is hidden while the dialog is up; this activity's onDismiss shows it
            // again when it is called.
            headerParent.visibility = View.INVISIBLE
            showPlateDialog(resources.getString(R.string.sc_addvehicle), resources.getString(R.string.plateNumber), resources.getString(R.string.Confirm), plateObj, object : FPPlateDetailsDialog.FPPlateDetailsListener {
                override fun onPlateDetailsReceived(
                    plateSource: PlateSource,
                    plateCode: PlateCode,
                    plateNumber: String) {

                    // An empty plate number is ignored. Otherwise the plate is stored and the flow
                    // moves to the photo capture fragment.
                    if (plateNumber.isNotEmpty()) {
                        vehicleObstruction?.plateSource = plateSource
                        vehicleObstruction?.plateCode = plateCode
                        vehicleObstruction?.plateNumber = plateNumber

                        bindViolationPictureFragment()
                    }
                }
            })
        }
    }

    fun showWAPIntroductionDialog() {
        val dialog = WAPIntroductionDialog()
        dialog.show(supportFragmentManager, dialog.tag)
        preferenceHelper.setBoolean("WapIntro", true)
    }



    /*
    WE ARE ALL POLICE
     */

    fun captureVideo() {
        // The flag is set before recording starts so that stopVideo knows there is a recording to
        // end.
        isVideoRunning = true
        cameraView.captureVideo(object : CameraKitEventCallback<CameraKitVideo> {
            override fun callback(event: CameraKitVideo?) {
                runOnUiThread {
                    showLoading()
                }

                val fileName = "wp_" + System.currentTimeMillis() + ".mp4"
                val filePath = SDCardMgr.getVideoDir() + fileName

                val videoFile = event?.videoFile
                if (videoFile != null) {
                    // Reads the whole recording into memory and writes it as "wp_" plus millis and
                    // ".mp4" under the video directory; the new path is the one stored as the
                    // attachment.
                    val bytes = videoFile.readBytes()

                    val saved = SDCardMgr.saveVideoFile(bytes, File(SDCardMgr.getVideoDir(), fileName))
                    if (saved) {
                        val attachmentItem = AttachmentItem()
                        attachmentItem.type = AttachmentItem.TYPE_VIDEO
                        attachmentItem.path = filePath
                        attachmentItem.thumb = fileName

                        // Always appended to the we are all police list, whatever SELECTED_MOD is.
                        weAreAllPolice?.attachments?.add(attachmentItem)

                        runOnUiThread {
                            hideLoading()
                            toggleBottomSheet()
                        }
                    } else {
                        runOnUiThread {
                            hideLoading()
                            showToast(resources.getString(R.string.k_Assi_Send_Failed))
                        }
                    }

                } else {
                    runOnUiThread {
                        hideLoading()
                        showToast(resources.getString(R.string.k_Assi_Send_Failed))
                    }
                }
            }

        })
    }

    /**
     * The guard means a second call, or a call with nothing recording, does not reach
     * cameraView.stopVideo.
     */
    fun stopVideo() {
        if (isVideoRunning) {
            cameraView.stopVideo()
            isVideoRunning = false
        }
    }



    /**
     * Inside a step, close replaces the info button and the footer is hidden, so the module cannot
     * be switched in the middle of a report; the other branch restores both.
     */
    fun switchHeaderOptions(isSubModule: Boolean) {
        headerParent.visibility = View.VISIBLE

        if (isSubModule) {
            infoBtn.visibility = View.INVISIBLE
            close.visibility = View.VISIBLE

            footer.visibility = View.GONE
        } else {
            close.visibility = View.INVISIBLE
            infoBtn.visibility = View.VISIBLE

            footer.visibility = View.VISIBLE
        }
    }


    /**
     * Vehicle obstruction has no title text; police eye switches the title and the back and info
     * icons to black for its light background.
     */
    fun setTitle() {
        if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
            scTitle.text = ""
            scTitle.textColor = ContextCompat.getColor(this, R.color.white)
            back.clearColorFilter()
            infoBtn.clearColorFilter()
            infoBtn.visibility = View.VISIBLE
        } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
            scTitle.text = resources.getString(R.string.Take_ViolationPhoto_Video)
            scTitle.textColor = ContextCompat.getColor(this, R.color.white)
            back.clearColorFilter()
            infoBtn.clearColorFilter()
            infoBtn.visibility = View.VISIBLE
        } else if (SELECTED_MOD == MOD_POLICEEYE) {
            scTitle.text = resources.getString(R.string.POLICE_EYE)
            scTitle.textColor = ContextCompat.getColor(this, R.color.black)
            back.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY)
            infoBtn.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY)
            infoBtn.visibility = View.VISIBLE
        }
    }



    fun submitWeAreAllPoliceReport() {
        // Reads the address and date from the summary views and reportTime set in
        // setAddressAndDateTime; the other fields come from the object as they are. orEmpty turns
        // nulls into empty strings, and the attachments become type-and-path ServiceAttachments.
        weAreAllPolice?.apply {
            this.locationDescription = roadName.text.toString()
            // Joins the displayed date and the time with no separator, as "dd/MM/yyyyHH:mm a". These
            // fields are filled by updateSummary, which must run before submitting.
            this.violationDateTime = (date.text.toString() + reportTime)
            this.latitude = this@SmartCameraActivity.location?.latitude.toString()
            this.longitude = this@SmartCameraActivity.location?.longitude.toString()

            this.mobileNumber = AppUser.instance().mobile
            scViewModel.reportWeAreAllPolice(WeAreAllPoliceReport(violationDateTime.orEmpty(), remarks, mobileNumber.orEmpty(), latitude.orEmpty(),
                longitude.orEmpty(), locationDescription.orEmpty(), attachments.map { ServiceAttachment(it.type, it.path) }, fineType, employeeID, verified, manualUserLocation))
        }
    }



/*
POLICE EYE
 */

    fun bindPoliceEyeMarkerFragment() {
        // Changes only the header and the step value; no fragment transaction is done here.
        switchHeaderOptions(true)
        back.visibility = View.INVISIBLE
        close.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY)
        scTitle.text = resources.getString(R.string.PE_MarkerInfo)

        SELECTED_SUB_MOD = MOD_POLICEEYE_MARKER

    }

    /**
     * Returns police eye from its marker step to the module header. The cast assumes a
     * PoliceEyeFragment is in parentContainer, which holds when this is reached through the police
     * eye close path.
     */
    fun removePoliceEyeSubModule() {
        scTitle.text = resources.getString(R.string.POLICE_EYE);

        close.clearColorFilter();
        back.visibility = View.VISIBLE;

        val frag = supportFragmentManager.findFragmentById(R.id.parentContainer) as PoliceEyeFragment
        frag.hideCategories();

        switchHeaderOptions(false);

        SELECTED_SUB_MOD = MOD_NONE;
    }

    /**
     * Loads the police eye master item once and shows its HTML info dialog; a null item shows
     * nothing.
     */
    fun showPoliceEyeInfoDialog() {
        scViewModel.getMasterByID(Entity.POLICE_EYE.toString()).observeOnce(this, Observer {
            if (it != null) {
                val nativeHtmlInfoDialog = NativeHTMLServiceInfoDialog.getInstance(it)
                nativeHtmlInfoDialog.show(supportFragmentManager, nativeHtmlInfoDialog.tag)

            }
        })
    }



    /**
     * Clears the static selection before finishing, because companion values would otherwise carry
     * over into the next launch.
     */
    fun finishActivity() {
        SELECTED_MOD = MOD_NONE
        SELECTED_SUB_MOD = MOD_NONE
        finish()
        overridePendingTransition(
            R.anim.slide_left,
            R.anim.slide_out_from_left)
    }



    /*
    COMMON
     */

    override fun onBackPressed() {
        // Only the capture step asks for confirmation; every other state, including an open
        // summary, finishes the activity at once.
        if (SELECTED_SUB_MOD == MOD_VIOLATIONPIC) {
            closeConfirmation()
        } else {
            finishActivity()
        }
    }

    /**
     * Wires all activity-level listeners and LiveData observers. It runs before addModules, so the
     * first bind and any early view-model action find them in place.
     */
    fun observeListeners() {

        cameraView.addCameraKitListener(object : CameraKitEventListener {
            override fun onEvent(event: CameraKitEvent?) {
                // The camera view stays hidden until the CKCameraOpenedEvent type arrives, so no
                // preview shows before the camera is open.
                if (event?.type == "CKCameraOpenedEvent") {
                    cameraView.visibility = View.VISIBLE
                }
            }
            override fun onError(error: CameraKitError?) {

            }
            override fun onImage(image: CameraKitImage?) {

            }
            override fun onVideo(video: CameraKitVideo?) {

            }
        })

        // The info button opens the help for whichever module is selected.
        infoBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                    showVoIntroductionDialog()
                } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
                    showWAPIntroductionDialog()
                } else if (SELECTED_MOD == MOD_POLICEEYE) {
                    showPoliceEyeInfoDialog()
                }
            }
        })

        // Mirrors onBackPressed: confirm during capture, otherwise finish.
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (SELECTED_SUB_MOD == MOD_VIOLATIONPIC) {
                    closeConfirmation()
                }
                else finishActivity()
            }
        })


        // CLOSE EVENT
        close.setOnClickListener {

            // Closing vehicle obstruction capture reopens the plate dialog prefilled and returns
            // to the module. Closing the police eye marker step asks before deleting. Everything
            // else asks whether to leave the current flow.
            if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION && SELECTED_SUB_MOD == MOD_VIOLATIONPIC) {
                runOnUiThread { showPlateDialog() }
                backToVehicleObstruction()
            } else if (SELECTED_MOD == MOD_POLICEEYE && SELECTED_SUB_MOD == MOD_POLICEEYE_MARKER) {
                closeConfirmation_deleteReport()
            } else {
                closeConfirmation_ExitService()
            }

        }


         // BOTTOM SHEET
        sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Not hideable, so a swipe can only collapse the sheet and never remove it.
        sheetBehavior?.isHideable = false



        submit.setOnClickListener { confirmationDialog() }


        // Empty messages are ignored, so clearing the error does not show a blank toast.
        scViewModel.errorMessage.observe(this, Observer { message ->
            if (message.isNotEmpty())
                showToast(message)
        })

        // Steps through the view model's upload and report states. UPLOAD_DONE acts only in
        // vehicle obstruction, copying the upload's attachmentId into the report before sending
        // it.
        scViewModel.action.observe(this, Observer {
            if (it == SmartCameraViewModel.NONE) {

            } else if (it == SmartCameraViewModel.SHOW_LOADING) {
                showLoading()

            } else if (it == SmartCameraViewModel.HIDE_LOADING) {
                hideLoading()

            } else if (it == SmartCameraViewModel.UPLOAD_DONE) {

                if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                    vehicleObstruction?.attachmentId = scViewModel.attachmentId
                    submitVehicleObstructionReport()
                }

            } else if (it == SmartCameraViewModel.SUBMIT_VO) {
                // Vehicle obstruction's success text joins two strings with a space; we are all
                // police passes null and also asks for a happiness rating.
                callSuccessDialog(resources.getString(R.string.car_block_successMessage) +
                        " " + resources.getString(R.string.car_block_successMessage2))
                toggleBottomSheet()

            } else if (it == SmartCameraViewModel.SUBMIT_WEAREALLPOLICE) {
                callSuccessDialog(null)
                toggleBottomSheet()
                callHappinessRating()

            }
        })
    }

    /**
     * The non-cancelable success dialog puts the module back in its starting capture state when
     * closed, then initObjects starts a fresh report for the next one.
     */
    fun callSuccessDialog(message: String?) {
        val dialog = SCSuccessDialog.getInstance(message)
        dialog.isCancelable = false
        dialog.setSuccessListener(object : SCSuccessDialog.SuccessListener {
            override fun onCancelled() {
                if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
                    backToVehicleObstruction()
                } else if (SELECTED_MOD == MOD_WEAREALLPOLICE) {

                    scTitle.text = resources.getString(R.string.Take_ViolationPhoto_Video)
                    back.visibility = View.VISIBLE
                    switchHeaderOptions(false)

                    SELECTED_MOD = MOD_WEAREALLPOLICE
                    SELECTED_SUB_MOD = MOD_NONE
                }

                initObjects()
            }
        })

        dialog.show(supportFragmentManager, dialog.tag)
    }

    fun callHappinessRating() {
        // Uses the master item of the we are all police picture entity; nothing is shown when it
        // is null.
        observeOnce(scViewModel.getMasterByID(Entity.WE_ARE_ALL_POLICE_PICTURE.toString()), this) { master: com.alraro.app.data.model.db.MasterItem? ->
            if (master != null) {
                context.showHappinessRating(null, null, AppUser.instance().mobile, null, master, null)
            }
        }
    }

    /**
     * The file path is passed in the "path" extra.
     */
    fun callVideoFullViewActivity(path: String) {
        val intent = Intent(context, VideoFullViewActivity::class.java)
        intent.putExtra("path", path)
        startActivity(intent)
    }

    // Shows the header again once a dialog is dismissed
    override fun onDismiss(dialog: DialogInterface?) {
        // Pairs with the header hidden in showPlateDialog.
        headerParent.visibility = View.VISIBLE
    }

    /**
     * Yes leaves the whole activity, not just the capture step.
     */
    fun closeConfirmation() {

        val dialog = DialogUtils.getDialog(
            this, resources.getString(R.string.warning),
            resources.getString(R.string.backActionMessage)
        )
        dialog.setPositiveButton(resources.getString(R.string.yes), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, which: Int) {
                di.dismiss()
                finishActivity()
            }
        })

        dialog.setNegativeButton(resources.getString(R.string.no), CloseConfirmationListener)
        dialog.create().show()
    }

    /**
     * Yes returns to the module's start: from a summary it collapses the sheet first, and from we
     * are all police capture it restores the header. In every case initObjects then discards the
     * report in progress.
     */
    fun closeConfirmation_ExitService() {

        val dialog = DialogUtils.getDialog(
            this, resources.getString(R.string.warning),
            resources.getString(R.string.Are_you_sure)
        )
        dialog.setPositiveButton(resources.getString(R.string.yes), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, which: Int) {

                if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION && SELECTED_SUB_MOD == MOD_SUMMARY) {
                    toggleBottomSheet()
                    backToVehicleObstruction()
                } else if (SELECTED_MOD == MOD_WEAREALLPOLICE && SELECTED_SUB_MOD == MOD_SUMMARY) {
                    toggleBottomSheet()

                    scTitle.text = resources.getString(R.string.Take_ViolationPhoto_Video)
                    back.visibility = View.VISIBLE

                    switchHeaderOptions(false)

                    SELECTED_MOD = MOD_WEAREALLPOLICE
                    SELECTED_SUB_MOD = MOD_NONE
                } else if (SELECTED_MOD == MOD_WEAREALLPOLICE && SELECTED_SUB_MOD == MOD_VIOLATIONPIC) {
                    switchHeaderOptions(false)
                    SELECTED_SUB_MOD = MOD_NONE
                }

                initObjects()
                di.dismiss()
            }
        })

        dialog.setNegativeButton(resources.getString(R.string.no), ExitServiceConfirmationListener)
        dialog.create().show()
    }

    /**
     * Yes leaves the police eye marker step, after checking again that this is still the current
     * state.
     */
    fun closeConfirmation_deleteReport() {

        val dialog = DialogUtils.getDialog(
            this, resources.getString(R.string.warning),
            resources.getString(R.string.Areyouaure_multipleDelete_message)
        )
        dialog.setPositiveButton(resources.getString(R.string.yes), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, which: Int) {

                if (SELECTED_MOD == MOD_POLICEEYE && SELECTED_SUB_MOD == MOD_POLICEEYE_MARKER) {
                    removePoliceEyeSubModule()
                }

                di.dismiss()
            }
        })

        dialog.setNegativeButton(resources.getString(R.string.no), DeleteReportConfirmationListener)
        dialog.create().show()
    }

    /**
     * The listener is set on the dialog before it is shown, so a confirm cannot arrive before a
     * listener exists.
     */
    fun showPlateDialog(title1: String, title2: String, buttonText: String, plate: JSONObject?, dialogListener: FPPlateDetailsDialog.FPPlateDetailsListener?) {
        val fpPlateDetailsDialog = FPPlateDetailsDialog.getInstance(title1, title2, buttonText, plate)
        fpPlateDetailsDialog.dialogListener = dialogListener
        fpPlateDetailsDialog.show(context.supportFragmentManager, fpPlateDetailsDialog.tag)
    }

    fun callPictureFullViewDialog(path: String) {
        // Opens the image from a file path rather than another kind of image source.
        callPictureFullViewDialog(PictureFullViewDialog.ImageType.Path, path)
    }

    /**
     * A peek height of 0 means the sheet is closed, so this call opens the summary; any other
     * value means it closes. Because the new peek height is only applied 100 ms later, a second
     * call inside that window takes the same branch again.
     */
    fun toggleBottomSheet() {
        if (sheetBehavior != null && sheetBehavior?.peekHeight == 0) {
            var fullHeight = 0
            // Both report modules use the full summary height; any other module gets it reduced by
            // dialog_fp_row_elements_margin and margin_large. For example, 600, 16 and 24 px give
            // 560 px.
            fullHeight = if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION || SELECTED_MOD == MOD_WEAREALLPOLICE) {
                resources.getDimensionPixelSize(R.dimen.dialog_sc_summary_height)
            } else {
                resources.getDimensionPixelSize(R.dimen.dialog_sc_summary_height) -
                        resources.getDimensionPixelSize(R.dimen.dialog_fp_row_elements_margin) -
                        resources.getDimensionPixelSize(R.dimen.margin_large)
            }

            bottomSheet.layoutParams?.height = fullHeight
            // Asks the behavior to lay the sheet out again so that the new height applies before
            // it expands.
            sheetBehavior?.onLayoutChild(bottomSheetContainer, bottomSheet, View.LAYOUT_DIRECTION_LTR)

            // The summary is filled before the sheet expands, so it never shows stale content;
            // this also sets reportTime, which the we are all police submission reads.
            updateSummary()

            overlay.visibility = View.VISIBLE
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior?.isHideable = false

            val finalFullHeight = fullHeight
            Handler().postDelayed({
                sheetBehavior?.peekHeight = finalFullHeight

                back.visibility = View.INVISIBLE
                scTitle.text = resources.getString(R.string.Summary)

                switchHeaderOptions(true)

                isProcessing = false
            }, 100)

            // Set at once, not in the delayed runnable, so back and close treat the screen as a
            // summary straight away.
            SELECTED_SUB_MOD = MOD_SUMMARY
        } else if (sheetBehavior == null || sheetBehavior?.peekHeight != 0) {
            overlay.visibility = View.GONE
            sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

            Handler().postDelayed({
                sheetBehavior?.peekHeight = 0
                isProcessing = false
            }, 100)
        }
    }

    /**
     * Shows the plate section only for vehicle obstruction and the report details only for we are
     * all police. It then refreshes the address and time, the map and the thumbnails, in that
     * order.
     */
    fun updateSummary() {
        if (SELECTED_MOD == MOD_VEHICLEOBSTRUCTION) {
            plateParent.visibility = View.VISIBLE
            this.setPlateDetails()
        } else {
            plateParent.visibility = View.GONE
        }

        if (SELECTED_MOD == MOD_WEAREALLPOLICE) {
            reportDetailParent.visibility = View.VISIBLE
        } else {
            reportDetailParent.visibility = View.GONE
        }

        setAddressAndDateTime()
        setUpMap()
        setViolationPicOrVideo()
    }


}
