/*
 * Runs a multi-page accident report with one vehicle page per vehicle, then a report page, all
 * swapped into one container. onCreate builds an AccidentVehicle and a page for each vehicle from
 * the launch extras. The pages call back here to store an edited vehicle, check it against the
 * others and have the view model save it. The car icons and report button show each vehicle's
 * state and are used to move between pages. isNavigating blocks new page changes until a page
 * calls setProcessing, and the flow ends with the payment page or a success and rating dialog.
 */
package com.alraro.app.ui.reportaccident

import ae.telvetro.happiness.HappinessRating
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.databinding.ActivityRaAddvehicleBinding
import plate.PlateSourceType as LicenseSourceType
import app.model.ItemCallback
import app.model.LicenseValue
import app.model.PlateValue
import app.model.StateCallback
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog
import com.alraro.app.ui.finepayment.dialogs.LicenseInquiryDialog
import com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Hilt generates the Hilt_AddVehiclesActivity base class that this activity extends, which lets
 * dependencies be injected into it.
 */
@AndroidEntryPoint
class AddVehiclesActivity : Hilt_AddVehiclesActivity() {
    private lateinit var binding: ActivityRaAddvehicleBinding
    /**
     * Holds the report's referenceId and saves vehicles, and its action and errorMessage streams
     * drive the loading indicator and toasts set up in setupListeners.
     */
    val viewModel by viewModels<RAViewModel>()
    /**
     * Read from the extras in onCreate and used to bound the loop that builds pages. If extras
     * exist without this key, getInt gives 0 and only the report page is built. carIds and sepIds
     * hold five entries, so the count must be at most five.
     */
    var numberOfVehicles = 1
    /**
     * Indexed so that a vehicle's page sits at its vehicle id, with the report page always last;
     * navigateTo indexes into it directly.
     */
    var vehicleFragments: ArrayList<Fragment> = ArrayList()
    /**
     * vehicles[i].id equals i, which onVehicleUpdated relies on to replace entries and
     * hasValidationError relies on to skip the vehicle itself.
     */
    var vehicles: ArrayList<AccidentVehicle> = ArrayList()
    /**
     * Set by showVehicle and cleared only through setProcessing; while it is true, car icon taps
     * and the report button are ignored.
     */
    var isNavigating = false
    companion object {
        val MAX_VEHICLES = 4
        /** The damage photos a vehicle may have. */
        const val MAXIMUM_PHOTOS = 4
    }
    /**
     * Icon ids in vehicle order, so carIds[i] belongs to vehicles[i].
     */
    var carIds: ArrayList<Int> = arrayListOf(
        R.id.car1,
        R.id.car2,
        R.id.car3,
        R.id.car4,
        R.id.car5)
    /**
     * Separator ids, shown alongside the icon of the same index.
     */
    var sepIds: ArrayList<Int> = arrayListOf(
        R.id.sep1,
        R.id.sep2,
        R.id.sep3,
        R.id.sep4,
        R.id.sep5)

    /**
     * Index of the page on screen. showVehicle and showReport use it to skip re-showing the same
     * page, and navigateTo uses it to pick the slide direction.
     */
    var currentIndex = RAViewModel.none
    var selectedId: String? = null
    var advertisementId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRaAddvehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses ask for confirmation through showExitDialog instead of closing the screen
        // at once.
        onBackPressedDispatcher.addCallback(this) {
            showExitDialog()
        }
        // referenceId is stored on the view model before the loop below, because each new vehicle
        // copies it.
        intent?.extras?.let { extras ->
            numberOfVehicles = extras.getInt("NumberOfVehicles")
            viewModel.referenceId = extras.getString("ReferenceId")
            advertisementId = extras.getString("advertisementId")
        }



        // Example: NumberOfVehicles 3 makes vehicles with ids 0, 1 and 2 and shows icons car1 to
        // car3. vehicleFragments then has 4 entries, with the report page at index 3.
        for (i in 0..numberOfVehicles-1) {
            carIds[i].also { (findViewById<View>(it) as ImageView).visibility = View.VISIBLE }
            sepIds[i].also { findViewById<View>(it).visibility = View.VISIBLE }
            val vehicle = AccidentVehicle().apply {
                this.id = i
                this.reporterType = AccidentVehicle.defaultReporterType
                this.referenceId = viewModel.referenceId
            }

            // The lambda lets the page set the activity title text.
            vehicleFragments.add(AddVehicleFragment.newInstance(vehicle, numberOfVehicles){
                binding.addVehicleTitle.text = it
            })
            vehicles.add(vehicle)
        }

        // The report page always follows the vehicle pages
        vehicleFragments.add(ReportFragment.newInstance(vehicles){
            binding.addVehicleTitle.text = it
        })

        // Listeners are attached before the first vehicle page is shown.
        setupListeners()
        showVehicle(RAViewModel.vehicle0)
    }

    /**
     * Reached through saveVehicle. The stored copy is replaced by id, so later cross-checks see
     * the new data. The vehicle is saved only if no validation error and no pending picture is
     * found, and each check shows its own toast on failure.
     */
    fun onVehicleUpdated(vehicle: AccidentVehicle?) {
        vehicle?.let {
            // Update the stored vehicle
            vehicles[it.id] = it

            if (!hasValidationError(it) && !hasMissingPictures(it)) {
                viewModel.saveCarLicenseDetails(it, numberOfVehicles)
            }
        }
    }

    /**
     * Shows the first vehicle, in list order, that is not yet saved, and shows the report if every
     * vehicle is saved. Example: vehicle 0 saved and vehicle 1 not gives showVehicle(1).
     * RAViewModel.showResult is the not-found marker, so it must not equal a vehicle index. An
     * empty list does nothing.
     */
    fun selectNextVehicle() {
        var index = RAViewModel.showResult
        if (vehicles.size > 0) {
            for (i in 0 until vehicles.size) {
                if (!vehicles[i].isSaved) {
                    index = i
                    break
                }
            }
            if (index != RAViewModel.showResult) {
                showVehicle(index)
            } else {
                showReport(RAViewModel.showResult)
            }
        }
    }

    /**
     * Unlike showVehicle, this neither checks nor sets isNavigating.
     */
    fun showReport(index: Int) {

        if (currentIndex == index) {
            return
        }

        binding.report.setImageResource(R.drawable.dp_ra_report_on)
        // showLastFragment always shows the last page; index is only recorded as currentIndex.
        showLastFragment(index)
    }

    /**
     * isNavigating is set before the page changes and is cleared only when a page calls
     * setProcessing(false); until then every showVehicle call returns at once.
     */
    fun showVehicle(index: Int) {
        if (isNavigating) return

        if (index == currentIndex) {
            return
        }

        isNavigating = true
        hideKeyboard()
        // Icons are redrawn with the target vehicle as the selection before the page is replaced.
        updateCarIcons(index)

        navigateTo(index)
    }

    fun navigateTo(index: Int) {
        // A higher target index slides in from the right and a lower one from the left. Example:
        // from 0 to 2 slides from the right, from 2 to 1 from the left. currentIndex is updated
        // right after commit, which only schedules the transaction.
        if(currentIndex < index)
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_from_left).replace(R.id.vehicleContainer, vehicleFragments[index]).commit()
        else
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_from_right).replace(R.id.vehicleContainer, vehicleFragments[index]).commit()

        currentIndex = index
    }

    fun showLastFragment(index: Int) {
        // Always slides in from the left, whatever page was shown before.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
            .replace(R.id.vehicleContainer, vehicleFragments[vehicleFragments.size - 1])
            .commit()

        currentIndex = index
    }

    /**
     * Each icon takes one of three looks. A saved vehicle gets the on image with no ring. A valid
     * plate and license gets the off image, with the selection ring only at withSelection.
     * Anything else gets the error ring. A saved vehicle never shows the selection ring.
     */
    fun updateCarIcons(withSelection: Int) {
        for (i in 0..vehicles.size-1) {
            val iconCar = findViewById<View>(carIds[i]) as ImageView
            if (vehicles[i].isSaved) {
                iconCar.setImageResource(R.drawable.dp_ra_car_on)
                iconCar.setBackgroundResource(0)
            } else if(vehicles[i].isPlateValid && vehicles[i].isLicenseValid) {

                if(i == withSelection){
                    iconCar.setImageResource(R.drawable.dp_ra_car_off)
                    iconCar.setBackgroundResource(R.drawable.dp_ra_round_icon_selected)
                }
                else {
                    iconCar.setImageResource(R.drawable.dp_ra_car_off)
                    iconCar.setBackgroundResource(0)
                }

            } else {
                iconCar.setImageResource(R.drawable.dp_ra_car_off)
                iconCar.setBackgroundResource(R.drawable.dp_ra_round_icon_error)
            }

        }
    }

    fun updateReportButton(enabled: Boolean, index: Int) {
        // The report button changes only once every vehicle is saved; otherwise it keeps its
        // current image and enabled state.
        if (allVehiclesOn()) {
            (findViewById<View>(carIds[index]) as ImageView)
            findViewById<View>(sepIds[index])
            if (!enabled) {
                binding.report.setImageResource(R.drawable.dp_ra_report_off)
                binding.report.isEnabled = enabled
            } else {
                binding.report.setImageResource(R.drawable.dp_ra_report_on)
                binding.report.isEnabled = enabled
            }
        }
    }

    /**
     * Also returns true when there are no vehicles, so an empty list counts as all saved.
     */
    fun allVehiclesOn(): Boolean {
        if (vehicles.size > 0) {
            for (i in 0..vehicles.size - 1) {
                if (!vehicles[i].isSaved) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * True as soon as any vehicle has the liable reporter type.
     */
    fun hasLiableVehicle(): Boolean {
        if (vehicles.size > 0) {
            for (i in 0..vehicles.size - 1) {
                if (vehicles[i].reporterType == AccidentVehicle.liableReporterType) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * True as soon as any vehicle still has the default reporter type that onCreate gives every
     * vehicle.
     */
    fun hasDefaultReporterVehicle(): Boolean {
        if (vehicles.size > 0) {
            for (i in 0..vehicles.size - 1) {
                if (vehicles[i].reporterType == AccidentVehicle.defaultReporterType) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Stops at the first attachment whose upload did not succeed and numbers it from 1 in the
     * message. Example: a pending second attachment formats the text with 2. No attachments gives
     * false.
     */
    fun hasMissingPictures(vehicle: AccidentVehicle): Boolean {
        for (i in 0..vehicle.attachments.size - 1) {
            if (vehicle.attachments[i].uploadStatus != Attachment.UploadStatus.success) {
                val message = dataRepository.localizationManager.getLocalizedString(R.string.dp_pictureNotUploadedError).format((i + 1))
                showToast(message)
                return true;
            }
        }
        return false;
    }

    /**
     * A mobile number is checked only when the driver is present and more than one character has
     * been entered. Any first failing check shows a toast and returns true.
     */
    fun hasValidationError(vehicle: AccidentVehicle): Boolean {
        if (!vehicle.isMobileValid && vehicle.mobileLength > 1 && vehicle.driverPresence == AccidentVehicle.TriState.True) {
            showToast(dataRepository.localizationManager.getLocalizedString(R.string.dp_invalidMobileNumber))
            return true;
        }
        // Compare the vehicle with every other vehicle of the report
        if (vehicles.size > 0) {
            // For each other vehicle, the checks run in this order: plate, license, reporter type,
            // phone, then email. Because the liability check sits inside this loop, it only runs
            // when the report has a second vehicle.
            for (i in 0..vehicles.size - 1) {
                if (i != vehicle.id) {
                    val other = vehicles[i]
                    if (vehicle.isSamePlate(other)) {
                        showToast(dataRepository.localizationManager.getLocalizedString(R.string.dp_duplicatePlate))
                        return true;
                    }
                    // Since && binds tighter than ||, licenses are compared when the vehicle has a
                    // license, or when its driver is present and its ownership is False or
                    // NoChoice.
                    if ((vehicle.hasLicense || (vehicle.vehicleOwnership == AccidentVehicle.TriState.False || vehicle.vehicleOwnership == AccidentVehicle.TriState.NoChoice) && vehicle.driverPresence == AccidentVehicle.TriState.True) && vehicle.isSameLicense(other)) {
                        showToast(dataRepository.localizationManager.getLocalizedString(R.string.dp_duplicateLicence))
                        return true;
                    }
                    if (!(hasDefaultReporterVehicle() || hasLiableVehicle())) {
                        showToast(dataRepository.localizationManager.getLocalizedString(R.string.dp_atleastOneLiable))
                        return true;
                    }
                    // Email is compared only when the phones differ, and only for a present
                    // driver.
                    if (vehicle.driverPresence == AccidentVehicle.TriState.True && vehicle.isSamePhone(other)) {
                        showToast(dataRepository.localizationManager.getLocalizedString(R.string.dp_duplicatePhone))
                        return true;
                    } else if (vehicle.driverPresence == AccidentVehicle.TriState.True && vehicle.isSameEmail(other)) {
                        showToast(dataRepository.localizationManager.getLocalizedString(R.string.dp_duplicateEmail))
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * The listener is set on the dialog before it is shown, so a choice is never delivered without
     * it.
     */
    fun showLiableDialog(index: Int, vehicleSize: Int, hasC: Boolean, hasB: Boolean, dialogListener: LiableDialog.LiableDialogListener) {
        hideKeyboard()
        val dialog = LiableDialog.newInstance(index, vehicleSize, hasB, hasC)
        dialog.dialogListener = dialogListener
        showDialogFragment(dialog)
    }

    fun showDriverPresenceDialog(index: Int, hasTransporter: Boolean, dialogListener: DriverPresenceDialog.DriverPresenceListener) {
        hideKeyboard()
        val dialog = DriverPresenceDialog.newInstance(index, hasTransporter)
        dialog.dialogListener = dialogListener
        showDialogFragment(dialog)
    }

    fun showVehicleOwnershipDialog(index: Int, isTransporter: Boolean, dialogListener: VehicleOwnershipDialog.OwnershipDialogListener) {
        hideKeyboard()
        val dialog = VehicleOwnershipDialog.newInstance(index, isTransporter)
        dialog.dialogListener = dialogListener
        showDialogFragment(dialog)
    }

    fun showDamagePicsDialog(vehicle: AccidentVehicle, vehicleIndex: Int, attachmentTypeId: String, dialogListener: DamagePicsDialog.OnPictureDeletedListener) {
        hideKeyboard()
        val dialog = DamagePicsDialog.newInstance(vehicle, vehicleIndex, attachmentTypeId)
        dialog.dialogListener = dialogListener
        showDialogFragment(dialog)
    }

    fun showPlateInquiryDialog(
        title1: String,
        title2: String,
        buttonText: String,
        plateValue: PlateValue?,
        dialogListener: StateCallback?
    ){
        hideKeyboard()
        val dialog = PlateInquiryDialog.newInstance(
            title1,
            title2,
            buttonText,
            LicenseSourceType.EmirateSourceType(true),
            plateValue,
            dialogListener
        )
        // The dialog is shown 100 ms later on the main looper, after hideKeyboard has run.
        Handler(Looper.getMainLooper()).postDelayed({
            showDialogFragment(dialog)
        }, 100)
    }

    fun showLicenseInquiryDialog(
        title1: String,
        title2: String,
        buttonText: String,
        licenseValue: LicenseValue?,
        dialogListener: ItemCallback
    ){
        hideKeyboard()
        val dialog = LicenseInquiryDialog.create(
            title1,
            title2,
            buttonText,
            LicenseSourceType.EmirateSourceType(true),
            licenseValue,
            dialogListener
        )
        // Same 100 ms delayed showing as the plate inquiry dialog.
        Handler(Looper.getMainLooper()).postDelayed({
            showDialogFragment(dialog)
        }, 100)
    }

    /**
     * Each car icon maps to its RAViewModel vehicle index. The report button works only when no
     * navigation is pending and every vehicle is saved.
     */
    fun setupListeners() {
        binding.close.setOnSafeClickListener { showExitDialog() }
        binding.car1.setOnSafeClickListener { this.showVehicle(RAViewModel.vehicle0) }
        binding.car2.setOnSafeClickListener {
            this.showVehicle(RAViewModel.vehicle1)
            }
        binding.car3.setOnSafeClickListener { this.showVehicle(RAViewModel.vehicle2) }
        binding.car4.setOnSafeClickListener { this.showVehicle(RAViewModel.vehicle3) }
        binding.car5.setOnSafeClickListener { this.showVehicle(RAViewModel.vehicle4) }
        binding.report.setOnSafeClickListener {
            if (isNavigating) return@setOnSafeClickListener
            if (allVehiclesOn()) showReport(RAViewModel.showResult)
        }
        // Only the show and hide loading actions are handled; any other value is ignored.
        viewModel.action.observe(this) { action: Int? ->
            if (action != null && action == RAViewModel.showLoading) showLoading()
            else if (action != null && action == RAViewModel.hideLoading) hideLoading()
        }
        // Null or empty messages are ignored.
        viewModel.errorMessage.observe(this) { message: String? ->
            if (!message.isNullOrEmpty()) showToast(message)
        }
    }

    fun showExitDialog() {
        // Yes finishes the activity and drops unsaved input; no leaves everything unchanged.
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

                override fun onClickNegativeButton() {}
            })
    }

    fun showSuccessDialog(message: String?,dialogListener: SuccessDialog.DialogListener) {
        // The success dialog cannot be dismissed by back or an outside tap, and the rating dialog
        // is requested right after it is shown.
        val dialog = SuccessDialog.newInstance(message)
        dialog.dialogListener = dialogListener
        dialog.isCancelable = false
        showDialogFragment(dialog)
        showRatingDialog()
    }

    fun showRatingDialog() {
        // The last vehicle's plate and reference ids are sent with the rating, and both stay null
        // when there are no vehicles.
        var plateId: String? = null
        var referenceId: String? = null
        if (vehicles.isNotEmpty()) {
            plateId = vehicles.last().plateId
            referenceId = vehicles.last().referenceId
        }
        showHappinessRatingDialog(HappinessRating.VotingType.TRANSACTION, "101281", null, null, null, null, referenceId, plateId, null)
    }
    
    fun showPaymentScreen() {
        // Puts the payment page in the shared container without changing currentIndex.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
            .replace(R.id.vehicleContainer, REPaymentFragment())
            .commit()
    }

    // What the vehicle page (AddVehicleFragment) and the report page ask of this screen

    val vehiclesInAccident get() = vehicles

    /** A page is shown: taps on the car icons are taken again. */
    fun setProcessing(processing: Boolean) {
        isNavigating = processing
    }

    fun setProgressVisible(visible: Boolean) = if (visible) showLoading() else hideLoading()

    /**
     * A function named getAdvertisementId would clash on the JVM with the getter of the
     * advertisementId property, so it is given another JVM name.
     */
    @JvmName("advertisementIdOf")
    fun getAdvertisementId() = advertisementId

    fun updateCarIcon(index: Int) = updateCarIcons(index)

    fun selectPendingVehicle() = selectNextVehicle()

    fun checkAndUpdateIcons(saved: Boolean, index: Int) {
        // Icons are redrawn first, then the report button is updated from the save result.
        updateCarIcons(index)
        updateReportButton(saved, index)
    }

    /**
     * A null vehicle, or one that is not an AccidentVehicle, becomes null through the safe cast
     * and is ignored by onVehicleUpdated.
     */
    fun saveVehicle(vehicle: Vehicle?) = onVehicleUpdated(vehicle as? AccidentVehicle)

    /**
     * Uses the isLiable flag compared with Vehicle.LIABLE_TRUE, not the reporter type checked by
     * hasLiableVehicle.
     */
    fun isAnyVehicleLiable() = vehicles.any { it.isLiable == Vehicle.LIABLE_TRUE }

    /** The liability dialog of the vehicle page, whose driver counts as present unless said otherwise. */
    fun showLiableDialog(index: Int, status: Int, isAnyVehicleLiable: Boolean, listener: LiableDialog.LiableListener) {
        // index is one-based here, so index 1 reads vehicles[0]. A missing vehicle gives null,
        // which is not False, so the driver counts as present.
        val present = vehicles.getOrNull(index - 1)?.driverPresence != AccidentVehicle.TriState.False
        showLiableDialog(index, status, isAnyVehicleLiable, present, object : LiableDialog.LiableDialogListener {
            override fun onLiabilitySelected(status: Int) = listener.onLiableDetailReceived(status)
        })
    }

    fun showDamagePicsDialog(vehicle: Vehicle, index: Int, listener: DamagePicsDialog.DamagePicListener) {
        hideKeyboard()
        // The vehicle must be an AccidentVehicle for the cast, and its photos are opened with the
        // GENERIC attachment type.
        val dialog = DamagePicsDialog.newInstance(vehicle as AccidentVehicle, index, ServiceAttachment.AttachmentType.GENERIC.id)
        dialog.damagePicListener = listener
        showDialogFragment(dialog)
    }

    fun showPlateDialog(title1: String, title2: String, buttonText: String, plate: JSONObject?, listener: FPPlateDetailsDialog.FPPlateDetailsListener) {
        hideKeyboard()
        // The plate dialog gets the plate as a JSONObject, which may be null, and reports back
        // through the listener set next.
        val dialog = FPPlateDetailsDialog.getInstance(title1, title2, buttonText, plate)
        dialog.dialogListener = listener
        showDialogFragment(dialog)
    }

    fun showLicenseDialog(title1: String, title2: String, buttonText: String, license: JSONObject?, listener: FPLicenseDetailsDialog.FPLicenseDetailsListener) {
        hideKeyboard()
        // Same pattern as showPlateDialog, for the driving license.
        val dialog = FPLicenseDetailsDialog.getInstance(title1, title2, buttonText, license)
        dialog.dialogListener = listener
        showDialogFragment(dialog)
    }

    /**
     * The report is in: a report with an unknown party (its service's fee, shown before it began)
     * goes on to the payment page, which shows the success dialog once paid; others show it now.
     */
    fun showSuccess(referenceId: String?, listener: SuccessDialog.DialogListener) =
        if (intent.getStringExtra("EXTRA_MASTER") == "101380") showPaymentScreen() else showSuccessDialog(referenceId, listener)
}
