/*
 * Collects one accident vehicle's details on a single page: plate, driving license, up to four
 * damage photos, liability, mobile number and email. Each entry is written straight into the
 * Vehicle read from the arguments, and render methods then redraw the matching row from that
 * object. Plate, license and liability come back through dialogs shown by AddVehiclesActivity, and
 * photos come back from the camera. Photos upload one at a time through the activity-scoped
 * RAViewModel, and the observer in registerListeners advances uploadingIndex to chain the next
 * upload. The save button either walks the unfinished steps in order through checkPendingMenu or
 * hands the vehicle to the activity, and every edit pushes false into isUploaded so the vehicle's
 * upload flag, save button and activity icons stay in step.
 */
package com.alraro.app.ui.reportaccident

import android.content.Context
import android.graphics.Typeface
import android.media.ExifInterface
import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.ProgressListener
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.GreenButton
import com.squareup.picasso.Picasso

import java.io.File
import java.io.IOException
import java.util.Locale

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.json.JSONObject

/**
 * Must be hosted by AddVehiclesActivity: onAttach, onDestroyView and most callbacks cast the
 * activity to that type, and the cast throws under any other host.
 */
@AndroidEntryPoint
class AddVehicleFragment : Hilt_AddVehicleFragment(), ProgressListener {
    /**
     * Step numbers for checkPendingMenu, ordered 0 to 4 in the same order as the guided walk:
     * plate, license, pictures, liability, mobile number.
     */
    companion object {
        val ADD_PLATEDETAIL = 0
        var ADD_LICENSEDETAIL = 1
            private set
        var ADD_PICTURES = 2
            private set
        var ADD_ISLIABLE = 3
            private set
        var ADD_MOBILENUMBER = 4
            private set
        var SELECTED_MENU = -1
            private set

        /** The page of the vehicle; it sets the screen's title itself, as [updateTitle] would. */
        fun newInstance(vehicle: Vehicle, numOfVehicles: Int, updateTitle: (String) -> Unit): AddVehicleFragment =
            newInstance(vehicle, numOfVehicles)

        /**
         * onCreate reads the arguments back under the keys "Vehicle" and "numOfVehicles", so these
         * keys must stay identical in both places.
         */
        fun newInstance(vehicle: Vehicle, numOfVehicles: Int): AddVehicleFragment {
            val args: Bundle = Bundle()
            val fragment: AddVehicleFragment = AddVehicleFragment()
            args.putSerializable("Vehicle", vehicle)
            args.putInt("numOfVehicles", numOfVehicles)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * getViewModel uses this factory to get the RAViewModel that belongs to the hosting activity.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * The injected instance is replaced in getViewModel by the activity-scoped one, so this
     * fragment and the activity read the same action and uploadId values.
     */
    @Inject
    lateinit var raViewModel: RAViewModel
    /**
     * Every edit on this page mutates this object in place. It is null only when the arguments
     * carry no vehicle, and most methods force-unwrap it.
     */
    private var vehicle: Vehicle? = null

    @Inject
    lateinit var bitmapUtils: BitmapUtils
    /**
     * True only after the save button starts the guided walk. Each direct tap on a row sets it
     * false, so finishing that single dialog does not open the next step.
     */
    var isContinue = false

    @Inject
    lateinit var progressListener: ProgressListener
    /**
     * Set when an upload starts and cleared when its result arrives. While it is true, taps on the
     * add tile and on a retry icon are ignored, so only one photo uploads at a time.
     */
    private var isUploading = false
    /**
     * Position in picturesOfDamage of the photo being uploaded. The upload observer writes the
     * result to this position and then increments it to move on to the next photo.
     */
    private var uploadingIndex = 0
    private var numOfVehicles = 0
    /**
     * Tracks whether the add-photo tile is currently the last child of damagePicsParent.
     * removeAddDamagePicOption removes the last child on that assumption.
     */
    var isAlreadyAdded: Boolean? = false
    /**
     * Retry icon of whichever tile was bound or tapped most recently. When an upload fails, the
     * observer makes this icon visible.
     */
    private var refreshView: ImageView? = null
    /**
     * Fed false after every edit and true when the server accepts plate and license. Its observer
     * acts only when the value differs from vehicle.isUploaded.
     */
    var isUploaded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Inflates one tile for picturesOfDamage[index] and appends it to damagePicsParent. The
     * add-photo tile is kept as the last child.
     */
    fun addDamagePic(index: Int, isInitial: Boolean) {
        val pic = vehicle?.picturesOfDamage?.get(index)
        val relativeResParent =
            LayoutInflater.from(activity).inflate(R.layout.custom_damage_pic, null)
        // The tag is the photo's list position. Clicks read it back to pick the photo, and
        // updateTags renumbers the tags after a deletion so they keep matching the list.
        relativeResParent.tag = index
        val resView: ImageView = relativeResParent.findViewById(R.id.damagePic)
        Picasso.get().load(File(pic?.path!!)).resize(100, 100).centerCrop().into(resView)

        refreshView = relativeResParent.findViewById(R.id.refresh)
        // uploadStatus 0 marks a failed upload, so only failed photos show the retry icon. A
        // status of 1 (success) or -1 (not yet tried, as the observer treats it) hides it.
        if (pic.uploadStatus == 0) {
            refreshView?.visibility = View.VISIBLE
        } else {
            refreshView?.visibility = View.INVISIBLE
        }

        relativeResParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val tappedRefresh: ImageView? = view.findViewById(R.id.refresh)
                // A tap retries the upload only when this tile's retry icon is showing and nothing
                // else is uploading. Any other tap opens the photo dialog instead.
                if (tappedRefresh != null && tappedRefresh.visibility == View.VISIBLE && !isUploading) {
                    refreshView = tappedRefresh
                    refreshView?.visibility = View.INVISIBLE
                    uploadDamagePicAttachment(view.tag as Int)
                } else {
                    (activity as AddVehiclesActivity).showDamagePicsDialog(
                        vehicle!!, view.tag as Int,
                        object : DamagePicsDialog.DamagePicListener {
                            // updateTags treats status as the child position to remove from
                            // damagePicsParent.
                            override fun onPicDeleted(status: Int) {
                                updateTags(status)

                                // Moves the save-label update and the isUploaded change onto the
                                // main thread, since LiveData.value may only be set there.
                                requireActivity().runOnUiThread(object : Runnable {
                                    override fun run() {
                                        changeSaveButton()
                                        isUploaded.value = false //updating uploadstatus
                                    }
                                })
                            }

                        })
                }


            }
        })
        // The add tile is taken off before the new photo tile is appended, so the photo lands
        // ahead of it. It is put back below unless four photos already exist.
        if (isAlreadyAdded!!) {
            removeAddDamagePicOption()
        }
        requireView().findViewById<LinearLayout>(R.id.damagePicsParent).addView(relativeResParent)
        // For example, with 3 photos the add tile is re-added after the third tile; with 4 photos
        // the strip ends at the last photo.
        if (vehicle?.picturesOfDamage?.size!! != 4) {
            bindAddDamagePicOption()
        }
        // During the initial batch (isInitial true), setDamagePicsView calls showDamagePicsView
        // once after its loop instead of once per tile.
        if (!isInitial) {
            showDamagePicsView()
        }
    }

    /**
     * Appends the add-photo tile only while damagePicsParent has at most 3 children. For example,
     * 3 photo tiles give childCount 3, the tile is added, and the strip holds 4 views.
     */
    fun bindAddDamagePicOption() {
        if (requireView().findViewById<LinearLayout>(R.id.damagePicsParent).childCount <= 3) {
            val relativeParent =
                LayoutInflater.from(activity)
                    .inflate(R.layout.custom_add_damagepic, null)

            val addDamagePicParent =
                relativeParent.findViewById<RelativeLayout>(R.id.addDamagePicParent)
            addDamagePicParent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // Ignored while an upload is running, so new photos cannot be added
                    // mid-upload.
                    if (!isUploading) {
                        openCamera()
                    }
                }
            })

            requireView().findViewById<LinearLayout>(R.id.damagePicsParent).addView(relativeParent)
            isAlreadyAdded = true
        }
    }

    /**
     * The save button stays enabled only while the vehicle is not yet uploaded. The isUploaded
     * observer calls this method on every change.
     */
    fun changeSaveBtnState() {
        val saveBtn: GreenButton = requireView().findViewById(R.id.saveBtn)
        saveBtn.isEnabled = !vehicle?.isUploaded!!
    }

    /**
     * For a fully filled vehicle, the label is saveVehicle formatted with uiIndex, or
     * ra_saveVehicle when the accident has one vehicle. If only some fields are filled
     * (isAnyAdded), it shows Continue. Otherwise the current text is left unchanged.
     */
    fun changeSaveButton() {
        if (vehicle?.isAdded!!) {
            var saveVehicleString: String = resources.getString(R.string.saveVehicle)
            saveVehicleString = java.lang.String.format(
                saveVehicleString,
                vehicle?.uiIndex
            )
            if (numOfVehicles == 1) saveVehicleString =
                resources.getString(R.string.ra_saveVehicle)
            val saveBtn: GreenButton = requireView().findViewById(R.id.saveBtn)
            saveBtn.text = saveVehicleString
        } else if (vehicle?.isAnyAdded!!) {
            val saveBtn: GreenButton = requireView().findViewById(R.id.saveBtn)
            saveBtn.text = resources.getString(R.string.Continue)
        }

    }

    /**
     * Walks the steps from menu onward, skipping each completed one by recursing to the next and
     * opening the first incomplete one. Each dialog callback calls back in with the following
     * step, which keeps the chain going. Nothing happens unless isContinue is set. For example,
     * with plate and license filled but no photos, a call with ADD_PLATEDETAIL recurses twice and
     * opens the camera.
     */
    fun checkPendingMenu(menu: Int) {
        if (isContinue) {
            if (menu == ADD_PLATEDETAIL) {
                if (!vehicle?.isPlateAdded()!!) {
                    requireActivity().runOnUiThread(object : Runnable {
                        override fun run() {
                            showPlateDialog()
                        }
                    })
                } else {
                    checkPendingMenu(ADD_LICENSEDETAIL)
                }
            } else if (menu == ADD_LICENSEDETAIL) {
                if (!vehicle?.isLicenseAdded()!!) {
                    requireActivity().runOnUiThread(object : Runnable {
                        override fun run() {
                            showLicenseDialog()
                        }
                    })
                } else {
                    checkPendingMenu(ADD_PICTURES)
                }
            } else if (menu == ADD_PICTURES) {
                if (!vehicle?.isPictureAdded()!!) {
                    requireActivity().runOnUiThread(object : Runnable {
                        override fun run() {
                            openCamera()
                        }
                    })
                } else {
                    checkPendingMenu(ADD_ISLIABLE)
                }
            } else if (menu == ADD_ISLIABLE) {
                if (!vehicle?.isLiableAdded()!!) {
                    requireActivity().runOnUiThread(object : Runnable {
                        override fun run() {
                            showLiableDialog()
                        }
                    })
                } else {
                    checkPendingMenu(ADD_MOBILENUMBER)
                }
            } else if (menu == ADD_MOBILENUMBER) {
                if (!vehicle?.isMobileNumberAdded()!!) {
                    // Setting isMobileNumberTap makes showMobileDetails reveal the mobile and
                    // email inputs.
                    vehicle?.isMobileNumberTap = true
                    requireActivity().runOnUiThread(object : Runnable {
                        override fun run() {
                            showMobileDetails()
                            requireView().findViewById<EditText>(R.id.mobileNumEdt)
                                .requestFocus()
                            showKeyborad(requireView().findViewById<EditText>(R.id.mobileNumEdt))
                        }
                    })
                }
                else{
                    // All steps are complete, so only the save label needs refreshing.
                    changeSaveButton()
                }
            }
        }
    }

    /**
     * Reads the EXIF orientation tag from the file at path, falling back to ORIENTATION_NORMAL
     * when the tag is missing, and converts it to degrees through BaseActivity. ExifInterface
     * throws IOException if the file cannot be read.
     */
    @Throws(IOException::class)
    fun getExifOrientation(context: Context, path: String): Float {
        val orientation = ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        return (activity as BaseActivity).exifToDegrees(orientation)
    }

    /**
     * Replaces the injected raViewModel with the instance stored on AddVehiclesActivity, so every
     * fragment of that activity shares its action and uploadId.
     */
    override fun getViewModel(): BaseViewModel {
        raViewModel =
            ViewModelProviders.of(activity as AddVehiclesActivity, viewModelProviderFactory)
                .get(RAViewModel::class.java)
        return raViewModel
    }

    /**
     * Besides returning the result, it stores it on vehicle.isValidEmail, which other code reads
     * later.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        vehicle?.isValidEmail = Patterns.EMAIL_ADDRESS.matcher(target).matches()
        return vehicle?.isValidEmail!!
    }

    // A valid mobile number has 12 digits and starts with the 9715 prefix
    fun isValidMobile(mobile: String): Boolean {
        // Only length and prefix are tested, and the outcome is also stored on the vehicle. For
        // example, "971512345678" passes, while "97151234" fails on length.
        vehicle?.isValidMobile = mobile.length == 12 && mobile.startsWith("9715")
        return vehicle?.isValidMobile!!
    }

    /**
     * Resets the activity's processing flag as soon as the page attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AddVehiclesActivity).setProcessing(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A vehicle with index 0 is shown as vehicle 1: uiIndex is the one-based number used in
        // titles, labels and the upload's vehicleId.
        this.vehicle = arguments?.getSerializable("Vehicle") as Vehicle?
        if (vehicle != null) {
            vehicle?.uiIndex = vehicle?.index!! + 1
        }
        // getInt already returns 0 for a missing key, so the fallback applies only when there are
        // no arguments at all.
        numOfVehicles = arguments?.getInt("numOfVehicles") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ra_addvehicle, container, false)
    }

    /**
     * Resets the processing flag again when the page's view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AddVehiclesActivity).setProcessing(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands its current value to a new observer, so action is reset to NONE first.
        // This stops a value left by an earlier action from being replayed when registerListeners
        // observes it.
        raViewModel.action.value = RAViewModel.NONE

        // The title is AddVehicle formatted with uiIndex. With one vehicle, the space plus number
        // is cut out; for example, uiIndex 1 removes " 1".
        var vehicleTitle = resources.getString(R.string.AddVehicle)
        vehicleTitle = java.lang.String.format(vehicleTitle, vehicle?.uiIndex)
        if (numOfVehicles == 1) vehicleTitle =
            vehicleTitle.replace(" " + vehicle?.uiIndex, "")
        if (activity != null) {
            val addVehicleTitle: TextView? = activity?.findViewById(R.id.addVehicleTitle)
            addVehicleTitle?.text = vehicleTitle
        }

        // Data is filled in before the listeners are registered, so the text set on the mobile and
        // email fields does not trigger their watchers or focus handler.
        populateData()
        registerListeners()
        changeSaveButton()
        changeSaveBtnState()
    }

    fun openCamera() {
        // The camera may return only as many photos as fit under the limit of four. For example, 1
        // existing photo allows 3 more.
        val picsAllowed: Int = 4 - vehicle?.picturesOfDamage?.size!!
        (activity as BaseActivity).openCamera(
            true,
            false,
            picsAllowed,
            false,
            resources.getString(R.string.Take_ViolationPhoto),
            false,
            object : CameraActivity.CameraListener {
                override fun onCameraResult(attachments: ArrayList<AttachmentItem>) {
                    // New photos are appended first, and then only the first new one is drawn and
                    // uploaded. The upload observer draws and uploads the rest one at a time. For
                    // example, with 1 existing photo and 2 new ones, startingIndex is 1 and index
                    // 2 follows after the first result.
                    if (attachments.size > 0) {
                        val startingIndex: Int = vehicle?.picturesOfDamage?.size!!
                        showLoading()
                        for (i in 0..attachments.size - 1) {
                            val pic: DamagePic = DamagePic()
                            pic.path = attachments[i].path
                            vehicle?.picturesOfDamage?.add(pic)
                        }
                        addDamagePic(startingIndex, false)
                        uploadDamagePicAttachment(startingIndex)
                    }
                }
            }
        )
    }

    /**
     * Redraws every row from the vehicle's current fields, so a page recreated for a vehicle that
     * was already edited shows its earlier entries.
     */
    fun populateData() {
        requireView().findViewById<TextView>(R.id.maxDamagePhotosTxt).text =
            java.lang.String.format(
                resources.getString(R.string.Maximum_Photos),
                AddVehiclesActivity.MAXIMUM_PHOTOS
            )

        // The plate row is filled only when source, code and a non-empty number are all present. A
        // null plateNumber with source and code set throws here.
        if (vehicle?.plateSource != null && vehicle?.plateCode != null && vehicle?.plateNumber?.length!! != 0) {
            setVehiclePlate()
        }

        if (vehicle?.licenseSource != null && vehicle?.licenseNumber?.length!! != 0) {
            setLicense()
        }

        // With a single vehicle in the accident, the liability row is hidden and the vehicle is
        // forced to LIABLE_FALSE.
        if ((activity as AddVehiclesActivity).vehiclesInAccident.size == 1) {
            requireView().findViewById<RelativeLayout>(R.id.liableParent).visibility = View.GONE
            vehicle?.isLiable = Vehicle.LIABLE_FALSE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.liableParent).visibility =
                View.VISIBLE
            setIsLiable()
        }
        showMobileDetails()
        setDamagePicsView()
    }

    fun registerListeners() {
        // Handles results that RAViewModel publishes through action: one damage-photo upload, or
        // the server's verdict on plate and license.
        raViewModel.action.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                if (t != null && t != RAViewModel.NONE) {
                    if (t == RAViewModel.SAVE_DAMAGEATTACHMENT) {
                        // Resets action at once so the same value is not handled twice if the
                        // observer fires again.
                        raViewModel.action.value = RAViewModel.NONE

                        var pic: DamagePic? = vehicle?.picturesOfDamage?.get(uploadingIndex)

                        // A non-null uploadId means the server accepted the photo. Otherwise the
                        // photo is marked failed and the retry icon is shown.
                        if (raViewModel.uploadId != null) {
                            pic?.uploadId = raViewModel.uploadId
                            pic?.uploadStatus = 1 //Upload success
                        } else {
                            refreshView?.visibility = View.VISIBLE
                            pic?.uploadStatus = 0 //Upload failed
                        }

                        pic?.let {
                            vehicle?.picturesOfDamage?.set(uploadingIndex, it)
                        }
                        isUploading = false
                        var uploadId: String? = raViewModel.uploadId
                        // Moves on to the next photo. It is drawn and uploaded, after a 50 ms
                        // delay, only if its status is -1, meaning it has not been tried yet.
                        uploadingIndex++
                        if (uploadingIndex < vehicle?.picturesOfDamage?.size!!) {
                            pic = vehicle?.picturesOfDamage?.get(uploadingIndex)
                            if (pic!!.uploadStatus == -1) {
                                addDamagePic(uploadingIndex, false)
                                Handler().postDelayed(object : Runnable {
                                    override fun run() {
                                        uploadDamagePicAttachment(uploadingIndex)
                                    }
                                }, 50)
                            }
                        } else if (uploadingIndex == vehicle?.picturesOfDamage?.size) {
                            requireActivity().runOnUiThread(object : Runnable {
                                override fun run() {
                                    hideLoading()
                                    changeSaveButton()
                                    isUploaded.value =
                                        false //uploadstatus is only checked, when the value changes
                                    checkPendingMenu(ADD_ISLIABLE)
                                }
                            })
                        }
                    } else if (t == RAViewModel.SAVE_CARLICENSEDETAILS) {
                        vehicle?.isValidPlate = true
                        vehicle?.isValidLicense = true
                        isUploaded.value = true

                        requireView().findViewById<RelativeLayout>(R.id.licenseImgParent)
                            .setBackgroundResource(R.drawable.ra_round_iconbg)
                        requireView().findViewById<RelativeLayout>(R.id.plateImgParent)
                            .setBackgroundResource(R.drawable.ra_round_iconbg)

                        if (vehicle?.index!! == (activity as AddVehiclesActivity).vehiclesInAccident.size - 1) {
                            (activity as AddVehiclesActivity).updateCarIcon(vehicle?.index!!)
                        }
                        (activity as AddVehiclesActivity).selectPendingVehicle()
                    } else if (t == RAViewModel.SAVE_CARLICENSEDETAILS_INVALIDLICENSE) {
                        vehicle?.isValidPlate = true
                        vehicle?.isValidLicense = false
                        isUploaded.value = false

                        requireView().findViewById<RelativeLayout>(R.id.licenseImgParent)
                            .setBackgroundResource(R.drawable.ra_round_iconbg_alert)
                        requireView().findViewById<RelativeLayout>(R.id.plateImgParent)
                            .setBackgroundResource(R.drawable.ra_round_iconbg)

                        (activity as AddVehiclesActivity).updateCarIcon(vehicle?.index!!)
                    } else if (t == RAViewModel.SAVE_CARLICENSEDETAILS_INVALIDPLATE) {
                        vehicle?.isValidPlate = false
                        vehicle?.isValidLicense = true
                        isUploaded.value = false

                        requireView().findViewById<RelativeLayout>(R.id.licenseImgParent)
                            .setBackgroundResource(R.drawable.ra_round_iconbg)
                        requireView().findViewById<RelativeLayout>(R.id.plateImgParent)
                            .setBackgroundResource(R.drawable.ra_round_iconbg_alert)

                        (activity as AddVehiclesActivity).updateCarIcon(vehicle?.index!!)
                    } else if (t == RAViewModel.SAVE_CARLICENSEDETAILS_SERVER_ERROR) {
                        showToast(resources.getString(R.string.serverErrorDesc))
                        isUploaded.value = false
                    }
                }
            }
        }
        )

        // LiveData delivers the current value once the view starts, so this observer also runs
        // once with the initial false. It acts only when the value differs from
        // vehicle.isUploaded, then updates the save button and the activity's icons.
        isUploaded.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                if (vehicle?.isUploaded != t) {
                    vehicle?.uploadStatusChanged(t!!)
                    changeSaveBtnState()
                    (activity as AddVehiclesActivity).checkAndUpdateIcons(t!!, vehicle?.index!!)
                }
            }
        })

        // An unfinished vehicle starts the guided walk from the plate step. A finished one is
        // passed to the activity for saving.
        requireView().findViewById<GreenButton>(R.id.saveBtn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                if (!vehicle?.isAdded!!) {
                    isContinue = true
                    checkPendingMenu(ADD_PLATEDETAIL)
                } else {
                    (activity as AddVehiclesActivity).saveVehicle(vehicle)
                }
            }

        })

        // Each row tap clears isContinue, so finishing that one dialog does not open the next
        // step.
        requireView().findViewById<RelativeLayout>(R.id.plateParent).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                isContinue = false
                showPlateDialog()
            }

        })

        requireView().findViewById<RelativeLayout>(R.id.plateInput).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                isContinue = false
                showPlateDialog()
            }

        })

        requireView().findViewById<RelativeLayout>(R.id.liableParent).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                isContinue = false
                showLiableDialog()
            }

        })

        requireView().findViewById<RelativeLayout>(R.id.licenseParent).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                isContinue = false
                showLicenseDialog()
            }
        })

        requireView().findViewById<RelativeLayout>(R.id.licenseInput).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                isContinue = false
                showLicenseDialog()
            }
        })

        // Marks the mobile row as tapped so its inputs, and the email field, are revealed.
        requireView().findViewById<RelativeLayout>(R.id.mobileParent).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                isContinue = false
                vehicle?.isMobileNumberTap = true
                showMobileDetails()
            }
        })

        requireView().findViewById<EditText>(R.id.mobileNumEdt).onFocusChangeListener =
            object : View.OnFocusChangeListener {
                // On gaining focus with fewer than 5 characters, the field is prefilled with
                // "9715" and the cursor moved to the end. For example, an empty field becomes
                // "9715", while "97151" is kept as is.
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        if (requireView().findViewById<EditText>(R.id.mobileNumEdt).text.length < 5) {
                            requireView().findViewById<EditText>(R.id.mobileNumEdt)
                                .setText("9715")
                            requireView().findViewById<EditText>(R.id.mobileNumEdt).setSelection(
                                requireView().findViewById<EditText>(R.id.mobileNumEdt).text.length
                            )
                            return
                        }
                    }

                    // On blur, a field that holds only the prefix is cleared and counts as empty.
                    // Any other text is stored and checked, and the icon background shows whether
                    // it is valid.
                    if (requireView().findViewById<EditText>(R.id.mobileNumEdt).text.toString() == "9715") {
                        requireView().findViewById<EditText>(R.id.mobileNumEdt).setText("")
                        requireView().findViewById<RelativeLayout>(R.id.mobileImgParent)
                            .setBackgroundResource(R.drawable.ra_round_iconbg)
                    } else {
                        vehicle?.mobileNumber =
                            requireView().findViewById<EditText>(R.id.mobileNumEdt).text.toString()
                        if (isValidMobile(requireView().findViewById<EditText>(R.id.mobileNumEdt).text.toString())) {
                            requireView().findViewById<RelativeLayout>(R.id.mobileImgParent)
                                .setBackgroundResource(R.drawable.ra_round_iconbg)
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.mobileImgParent)
                                .setBackgroundResource(R.drawable.ra_round_iconbg_alert)
                        }
                    }
                    changeSaveButton()
                    isUploaded.value = false //uploadstatus is only checked, when the value changes
                }
            }

        requireView().findViewById<EditText>(R.id.mobileNumEdt).addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the prefix in place. Empty text or text starting with "9715" is stored and
            // validated. For example, "971" is reset to "9715": the setText call re-enters this
            // watcher, which stores the prefix, and the assignment after it then leaves
            // mobileNumber null.
            override fun afterTextChanged(s: android.text.Editable?) {
                if (s.toString()
                        .startsWith("9715") || requireView().findViewById<EditText>(
                        R.id.mobileNumEdt
                    ).text.length == 0
                ) {
                    vehicle?.mobileNumber =
                        requireView().findViewById<EditText>(R.id.mobileNumEdt).text.toString()
                    isValidMobile(requireView().findViewById<EditText>(R.id.mobileNumEdt).text.toString())
                } else {
                    requireView().findViewById<EditText>(R.id.mobileNumEdt)
                        .setText("9715")
                    requireView().findViewById<EditText>(R.id.mobileNumEdt).setSelection(
                        requireView().findViewById<EditText>(R.id.mobileNumEdt).text.length
                    )
                    vehicle?.mobileNumber = null
                }

            }
        })

        requireView().findViewById<EditText>(R.id.emailEdt)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // Validation on Done or Next happens only for non-empty text. Returning false
                    // lets the keyboard's default action for that key run as well.
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        if (requireView().findViewById<EditText>(R.id.emailEdt).text.length != 0) {
                            if (isValidEmail(requireView().findViewById<EditText>(R.id.emailEdt).text.toString())) {
                                requireView().findViewById<RelativeLayout>(R.id.emailImgParent)
                                    .setBackgroundResource(R.drawable.ra_round_iconbg)
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.emailImgParent)
                                    .setBackgroundResource(R.drawable.ra_round_iconbg_alert)
                            }
                        }
                        isUploaded.value = false //uploadstatus is only checked, when the value changes
                    }
                    return false
                }

            })


        requireView().findViewById<EditText>(R.id.emailEdt).addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // An empty email counts as valid and is stored as an empty string. Any other text
                // is stored and checked by isValidEmail, which records the result on the vehicle.
                if (requireView().findViewById<EditText>(R.id.emailEdt).text.length == 0) {
                    vehicle?.email = ""
                    vehicle?.isValidEmail = true
                    requireView().findViewById<RelativeLayout>(R.id.emailImgParent)
                        .setBackgroundResource(R.drawable.ra_round_iconbg)
                } else {
                    vehicle?.email =
                        requireView().findViewById<EditText>(R.id.emailEdt).text.toString()
                    isValidEmail(requireView().findViewById<EditText>(R.id.emailEdt).text.toString())
                }
            }
        })

        requireView().findViewById<LinearLayout>(R.id.pictureTxtParent)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isContinue = false
                    openCamera()
                }
            })

    }

    /**
     * Removes the last child of damagePicsParent, which is expected to be the add tile. When only
     * one child exists, nothing is removed and isAlreadyAdded keeps its value.
     */
    fun removeAddDamagePicOption() {
        if (requireView().findViewById<LinearLayout>(R.id.damagePicsParent).childCount > 1) {
            val lastIndex: View =
                requireView().findViewById<LinearLayout>(R.id.damagePicsParent).getChildAt(
                    requireView().findViewById<LinearLayout>(R.id.damagePicsParent).childCount - 1
                )
            (lastIndex.parent as ViewGroup).removeView(lastIndex)
            isAlreadyAdded = false
        }
    }

    /**
     * Draws every saved photo with isInitial true, then switches to the photo strip once at the
     * end.
     */
    fun setDamagePicsView() {
        if (vehicle?.picturesOfDamage?.size!! > 0) {
            for (i in 0..vehicle?.picturesOfDamage?.size!! - 1) {
                addDamagePic(
                    i,
                    true
                )
            }
            showDamagePicsView()
        }
    }

    /**
     * Each of LIABLE_TRUE, LIABLE_FALSE and LIABLE_UNKNOWN gets its own label, colour and
     * description formatted with uiIndex. Any other value, or a null vehicle, shows only the
     * liableOrNot prompt.
     */
    fun setIsLiable() {
        if (vehicle != null && vehicle?.isLiable == Vehicle.LIABLE_TRUE) {
            requireView().findViewById<TextView>(R.id.liableStatus).text =
                resources.getString(R.string.yes)
            requireView().findViewById<TextView>(R.id.liableStatus).setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<TextView>(R.id.liableStatus).context,
                    android.R.color.holo_red_light
                )
            )
            requireView().findViewById<TextView>(R.id.liableStatus).typeface = Typeface.DEFAULT_BOLD
            requireView().findViewById<TextView>(R.id.liableDescription).text =
                java.lang.String.format(
                    resources.getString(R.string.responsibleDescription),
                    vehicle?.uiIndex
                )
        } else if (vehicle != null && vehicle?.isLiable == Vehicle.LIABLE_FALSE) {
            requireView().findViewById<TextView>(R.id.liableStatus).text =
                resources.getString(R.string.no)
            requireView().findViewById<TextView>(R.id.liableStatus).setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<TextView>(R.id.liableStatus).context,
                    R.color.green_button_edges
                )
            )
            requireView().findViewById<TextView>(R.id.liableStatus).typeface = Typeface.DEFAULT_BOLD
            requireView().findViewById<TextView>(R.id.liableDescription).text =
                java.lang.String.format(
                    resources.getString(R.string.NotresponsibleDescription),
                    vehicle?.uiIndex
                )
        } else if (vehicle != null && vehicle?.isLiable == Vehicle.LIABLE_UNKNOWN) {
            requireView().findViewById<TextView>(R.id.liableStatus).text =
                resources.getString(R.string.Unknown)
            requireView().findViewById<TextView>(R.id.liableStatus).setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<TextView>(R.id.liableStatus).context,
                    R.color.black
                )
            )
            requireView().findViewById<TextView>(R.id.liableStatus).typeface = Typeface.DEFAULT_BOLD
            requireView().findViewById<TextView>(R.id.liableDescription).text =
                java.lang.String.format(
                    resources.getString(R.string.UnknownDescription),
                    vehicle?.uiIndex
                )
        } else {
            requireView().findViewById<TextView>(R.id.liableStatus).text =
                java.lang.String.format(
                    resources.getString(R.string.liableOrNot),
                    vehicle?.uiIndex
                )
        }
    }

    /**
     * On first use, swaps the empty license placeholder for the filled row, then shows the
     * source's English description and the number. The icon background reflects isValidLicense.
     */
    fun setLicense() {
        if (requireView().findViewById<LinearLayout>(R.id.licenseText).visibility == View.VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.licenseText).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.licenseInput).visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.licenseCodeFilled).text =
            vehicle?.licenseSource?.descriptionEn
        requireView().findViewById<TextView>(R.id.licenseNumberUAEFilled).text =
            vehicle?.licenseNumber

        if (vehicle?.isValidLicense!!) {
            requireView().findViewById<RelativeLayout>(R.id.licenseImgParent)
                .setBackgroundResource(R.drawable.ra_round_iconbg)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.licenseImgParent)
                .setBackgroundResource(R.drawable.ra_round_iconbg_alert)
        }
    }

    fun setVehiclePlate() {
        if (requireView().findViewById<LinearLayout>(R.id.plateText).visibility == View.VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.plateText).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.plateInput).visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.plateCodeUAEFilled).text =
            vehicle?.plateCode?.descriptionEn
        requireView().findViewById<TextView>(R.id.plateNumberUAEFilled).text =
            vehicle?.plateNumber
        // The source image is found by drawable name, for example code "XY" looks up "plate_xy".
        // getIdentifier returns 0 when no drawable has that name.
        requireView().findViewById<ImageView>(R.id.plateSourceUAEFilled).setImageResource(
            resources.getIdentifier(
                "plate_" + vehicle?.plateSource?.code?.lowercase(Locale.getDefault()), "drawable", context?.packageName
            )
        )

        // The icon background reflects isValidPlate, which the server-result handlers set.
        if (vehicle?.isValidPlate!!) {
            requireView().findViewById<RelativeLayout>(R.id.plateImgParent)
                .setBackgroundResource(R.drawable.ra_round_iconbg)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.plateImgParent)
                .setBackgroundResource(R.drawable.ra_round_iconbg_alert)
        }
    }

    /**
     * Shows the photo strip when at least one photo exists; otherwise shows the tap-to-add text in
     * its place.
     */
    fun showDamagePicsView() {
        if (vehicle?.picturesOfDamage != null && vehicle?.picturesOfDamage?.size!! > 0) {
            requireView().findViewById<LinearLayout>(R.id.pictureTxtParent).visibility =
                View.INVISIBLE
            requireView().findViewById<HorizontalScrollView>(R.id.damagePicsView).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<HorizontalScrollView>(R.id.damagePicsView).visibility =
                View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.pictureTxtParent).visibility =
                View.VISIBLE
        }
    }

    /**
     * Passes the current status and whether any vehicle is already liable. The chosen status is
     * stored, redrawn and marked unsaved, and the guided walk continues at the mobile step.
     */
    fun showLiableDialog() {
        (activity as AddVehiclesActivity).showLiableDialog(
            vehicle?.uiIndex!!,
            vehicle?.isLiable!!,
            (activity as AddVehiclesActivity).isAnyVehicleLiable(),
            object : LiableDialog.LiableListener {
                override fun onLiableDetailReceived(status: Int) {
                    vehicle?.isLiable = status
                    setIsLiable()
                    isUploaded.value = false //uploadstatus is only checked, when the value changes
                    checkPendingMenu(ADD_MOBILENUMBER)
                    changeSaveButton()
                }

            })
    }

    fun showLicenseDialog() {
        var license: JSONObject? = null
        // When a license is already entered, it is sent to the dialog as JSON under licFrom and
        // licNo so the fields open prefilled.
        if (vehicle?.isLicenseAdded()!!) {
            license = JSONObject()
            license.put("licFrom", vehicle?.licenseSource?.code)
            license.put("licNo", vehicle?.licenseNumber)
        }

        (activity as AddVehiclesActivity).showLicenseDialog(
            resources.getString(R.string.Vehicle_Num) + " " + vehicle?.uiIndex,
            resources.getString(R.string.ra_addrivinglicense),
            resources.getString(R.string.Confirm),
            license,
            object : FPLicenseDetailsDialog.FPLicenseDetailsListener {
                override fun onLicenseDetailsReceived(
                    licenseSource: PlateSource,
                    licenseNumber: String
                ) {
                    // An empty number shows a toast and stores nothing, which also halts the
                    // guided walk at this step.
                    if (licenseNumber.length == 0) {
                        showToast(getString(R.string.errorCode_1104))
                    } else {
                        vehicle?.licenseSource = licenseSource
                        vehicle?.licenseNumber = licenseNumber
                        setLicense()
                        checkPendingMenu(ADD_PICTURES)
                        isUploaded.value = false //uploadstatus is only checked, when the value changes
                        changeSaveButton()
                    }
                }
            })
    }

    /**
     * The inputs are revealed only after the row was tapped or the guided walk reached it. A
     * stored number longer than 3 characters is put back in the field and validated. vehicle.email
     * must be non-null, because its length is read directly.
     */
    fun showMobileDetails() {
        if (vehicle?.isMobileNumberTap!!) {
            requireView().findViewById<LinearLayout>(R.id.mobileTxtParent).visibility =
                View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.mobileEdtParent).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.emailParent).visibility = View.VISIBLE
        }

        if (vehicle?.mobileNumber != null && vehicle?.mobileNumber!!.length > 3) {
            requireView().findViewById<EditText>(R.id.mobileNumEdt).setText(vehicle?.mobileNumber)
            requireView().findViewById<EditText>(R.id.mobileNumEdt)
                .setSelection(vehicle?.mobileNumber!!.length)
            if (isValidMobile(vehicle?.mobileNumber!!)) {
                requireView().findViewById<RelativeLayout>(R.id.mobileImgParent)
                    .setBackgroundResource(R.drawable.ra_round_iconbg)
            } else {
                requireView().findViewById<RelativeLayout>(R.id.mobileImgParent)
                    .setBackgroundResource(R.drawable.ra_round_iconbg_alert)
            }
        }

        if (vehicle?.email?.length!! != 0) {
            requireView().findViewById<EditText>(R.id.emailEdt).setText(vehicle?.email)
            requireView().findViewById<EditText>(R.id.emailEdt)
                .setSelection(vehicle?.email!!.length)
            isValidEmail(vehicle?.email!!)
        }

    }

    fun showPlateDialog() {

        var plate: JSONObject? = null
        // When a plate is already entered, its source code, code and number go to the dialog as
        // JSON so the fields open prefilled.
        if (vehicle?.isPlateAdded()!!) {
            plate = JSONObject()
            plate.put("plateSrcCode", vehicle?.plateSource?.code)
            plate.put("plateCodeId", vehicle?.plateCode?.code)
            plate.put("plateNo", vehicle?.plateNumber)
        }

        (activity as AddVehiclesActivity).showPlateDialog(
            resources.getString(R.string.Vehicle_Num) + " " + vehicle?.uiIndex,
            resources.getString(R.string.Add_Plate),
            resources.getString(R.string.Confirm),
            plate,
            object : FPPlateDetailsDialog.FPPlateDetailsListener {
                override fun onPlateDetailsReceived(
                    plateSource: PlateSource,
                    plateCode: PlateCode,
                    plateNumber: String
                ) {
                    // An empty plate number shows a toast and stores nothing, so the guided walk
                    // stops here. A valid entry continues with the license step.
                    if (plateNumber.length == 0) {
                        showToast(
                            resources.getString(
                                R.string.errorCode_1102
                            )
                        )
                    } else {
                        vehicle?.plateSource = plateSource
                        vehicle?.plateCode = plateCode
                        vehicle?.plateNumber = plateNumber
                        setVehiclePlate()
                        checkPendingMenu(ADD_LICENSEDETAIL)
                        isUploaded.value = false //uploadstatus is only checked, when the value changes
                        changeSaveButton()
                    }
                }
            })
    }

    /**
     * Expects the photo to be gone from picturesOfDamage already. It removes the child at that
     * position and renumbers the remaining tiles 0..size-1. For example, deleting position 1 of 3
     * leaves tags 0 and 1, and the add tile is then rebuilt at the end. An empty list clears the
     * strip, the add tile included, and shows the prompt text.
     */
    fun updateTags(stauts: Int) {
        if (vehicle?.picturesOfDamage?.size!! > 0) {
            requireView().findViewById<LinearLayout>(R.id.damagePicsParent).removeViewAt(stauts)
            for (i in 0..vehicle?.picturesOfDamage?.size!! - 1) {
                requireView().findViewById<LinearLayout>(R.id.damagePicsParent).getChildAt(i).tag = i
            }

            if (isAlreadyAdded!!) {
                removeAddDamagePicOption()
            }

            bindAddDamagePicOption()
        } else {
            requireView().findViewById<LinearLayout>(R.id.damagePicsParent).removeAllViews()
            showDamagePicsView()
        }
    }

    /**
     * Flags are set before the request so taps are blocked and the observer knows which photo the
     * result belongs to. vehicleId is the one-based uiIndex as text, and the result comes back as
     * SAVE_DAMAGEATTACHMENT with raViewModel.uploadId.
     */
    fun uploadDamagePicAttachment(index: Int) {
        isUploading = true
        uploadingIndex = index
        val vehicle: Vehicle? = vehicle
        val referenceId: String = vehicle?.referenceId!!
        val vehicleId: String = vehicle?.uiIndex.toString()
        val attachmentPath: String? = vehicle?.picturesOfDamage?.get(index)?.path!!
        raViewModel.uploadDamagePicAttachment(referenceId, vehicleId, attachmentPath, progressListener)
    }

    /**
     * Progress is not shown here. Uploads receive the injected progressListener rather than this
     * fragment.
     */
    override fun percentageUploaded(percentage: Int) {

    }
}
