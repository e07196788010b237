package com.alraro.app.ui.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import ae.telvetro.happiness.HappinessRating
import ae.telvetro.happiness.HappinessRatingDialog
import com.alraro.app.ui.audiorecording.AudioRecordingActivity
import com.alraro.app.ui.camera.AttachmentType
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.camera.GalleryActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.smartcamera.PictureFullViewDialog
import com.alraro.app.ui.volunteerservice.VolunteerAlertDialog
import com.alraro.app.ui.volunteerservice.VolunteerRouteActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.endpoints.ServicesAdapterFactory
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils
import com.alraro.app.utils.ActivityResultUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.activities.ReportServiceInfoDialog
import com.alraro.app.serviceinfo.ServiceInfoDialog
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.Entity
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.PermissionUtils
import javax.inject.Inject
import repository.DataRepository
import navigation.NavigationActionListener
import navigation.NavigationActions

/**
 * Base of the app's activities: the injected app services, the system bar look each screen asks
 * for, the loading indicator and the keyboard helpers that fragments reach through it.
 */
abstract class BaseActivity : AppCompatActivity(), BaseFragment.FragmentListener {

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var activityDetectionUtils: ActivityDetectionUtils

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory

    private var loadingDialog: Dialog? = null

    /** The screen's view model, for the older screens that hand it to their base. */
    open fun getViewModel(): ViewModel? = null

    /** Colour of the status bar behind this screen. */
    open fun getStatusBarColor(): Int = window.statusBarColor

    /** Colour of the navigation bar behind this screen. */
    open fun getNavigationBarColor(): Int = window.navigationBarColor

    /** View.SYSTEM_UI_FLAG_* bits for this screen; 0 keeps the bars as the theme has them. */
    open fun getSystemBarsVisibility(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getStatusBarColor()
        window.navigationBarColor = getNavigationBarColor()
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = getSystemBarsVisibility()
    }

    fun showLoading() {
        if (loadingDialog?.isShowing == true || isFinishing) return
        loadingDialog = Dialog(this).apply {
            setContentView(R.layout.loading_layout)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun isNetworkConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftwareKeyboard() = hideKeyboard()

    fun hideSoftwareKeyboard(view: EditText) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens the service with this id, as its item in the service list says. */
    fun openService(serviceId: String, requiresRegistration: Boolean = false) {
        navigationManager.navigate(NavigationItem(serviceId, NavigationType.MasterId))
    }

    /** Opens the service item as the service list does. */
    fun navigate(master: MasterItem?) {
        master ?: return
        navigationManager.navigate(NavigationItem(master))
    }

    fun sos(extras: Bundle? = null) {
        navigationManager.navigate(NavigationItem(Entity.SOS, NavigationType.MasterId, extras))
    }

    /** The fine search; extras may carry a ready "search" request. */
    fun payFines(extras: Bundle? = null) {
        navigationManager.navigate(NavigationItem(Entity.FINE_PAYMENT, NavigationType.MasterId, extras))
    }

    fun driveMode() {
        navigationManager.navigate(NavigationItem(Entity.DMODE, NavigationType.MasterId))
    }

    /** Police station mode; extras may carry the "branchId" of the station to take a ticket at. */
    fun policeStationMode(extras: Bundle? = null) {
        navigationManager.navigate(NavigationItem(Entity.PSMODE, NavigationType.MasterId, extras))
    }

    fun reportAccident(isUnknown: Boolean) {
        val serviceId = if (isUnknown) Entity.UNKNOWN_REPORT_ACCIDENT else Entity.REPORT_MINOR_ACCIDENT
        navigationManager.navigate(NavigationItem(serviceId, NavigationType.MasterId))
    }

    /** The smart-camera report with this service id (vehicle obstruction, police eye …). */
    fun smartCamera(serviceId: String) {
        navigationManager.navigate(NavigationItem(serviceId, NavigationType.MasterId))
    }

    fun augmentedReality() {
        navigationManager.navigate(NavigationItem(Entity.AUGMENTED_REALITY, NavigationType.MasterId))
    }

    /** The social media service (any type: "twitter", "facebook", "all" …). */
    fun navigateToMedia(type: String) {
        navigationManager.navigate(NavigationItem(Entity.SOCIAL_MEDIA, NavigationType.MasterId))
    }

    /**
     * Opens the screen; the listener hears its data when it ends with RESULT_OK, and cancelled()
     * otherwise. The animations are those the platform gives.
     */
    fun getResultFromActivity(
        target: Class<*>,
        extras: Bundle?,
        enterAnim: ActivityResultUtils.ACTIVITY_ANIM,
        exitAnim: ActivityResultUtils.ACTIVITY_ANIM,
        listener: ActivityResultUtils.ActivityResultListener
    ) {
        getResultFromActivity(Intent(this, target).apply { extras?.let { putExtras(it) } },
            { listener.returnedWithResult(it) }, { listener.cancelled() })
    }

    private var activityResultHandler: ((ActivityResult) -> Unit)? = null
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val handler = activityResultHandler
            activityResultHandler = null
            handler?.invoke(result)
        }

    /** Starts intent; onOk gets the data of a RESULT_OK reply, onCancel that of any other. */
    fun getResultFromActivity(intent: Intent, onOk: (Intent?) -> Unit, onCancel: ((Intent?) -> Unit)? = null) {
        activityResultHandler = { result ->
            if (result.resultCode == RESULT_OK) onOk(result.data) else onCancel?.invoke(result.data)
        }
        activityResultLauncher.launch(intent)
    }

    fun openCamera(
        takePhoto: Boolean, takeVideo: Boolean, maxCount: Int, cropPhoto: Boolean, title: String,
        showTitle: Boolean, delegate: CameraActivity.AttachmentsCallback
    ) {
        val intent = Intent(this, CameraActivity::class.java)
            .putExtra(CameraActivity.photoKey(), takePhoto)
            .putExtra(CameraActivity.videoKey(), takeVideo)
            .putExtra(CameraActivity.limitKey(), maxCount)
            .putExtra(CameraActivity.returnKey(), cropPhoto)
            .putExtra(CameraActivity.titleKey(), title)
            .putExtra(CameraActivity.galleryKey(), showTitle)
        getResultFromActivity(intent, CameraResultHandler(delegate))
    }

    fun openGallery(type: AttachmentType, listener: GalleryActivity.AttachmentSelectListener) {
        val intent = Intent(this, GalleryActivity::class.java)
            .putExtra(GalleryActivity.attachmentTypeKey, type)
        getResultFromActivity(intent, GalleryResultHandler(listener))
    }

    fun recordAudio(listener: AudioRecordingListener) {
        getResultFromActivity(
            Intent(this, AudioRecordingActivity::class.java),
            PathResultHandler(listener), NoArgResultHandler(listener)
        )
    }

    interface AudioRecordingListener {
        fun onRecordingCancelled()
        fun onAudioResult(attachment: ServiceAttachment)
    }

    /** The photo at path; as a thumbnail (about 300 px) when thumbnail is set. */
    fun getBitmap(thumbnail: Boolean, path: String): Bitmap? {
        val options = BitmapFactory.Options()
        if (thumbnail) {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            var sampleSize = 1
            while (options.outWidth / (sampleSize * 2) >= 300 && options.outHeight / (sampleSize * 2) >= 300) {
                sampleSize *= 2
            }
            options.inJustDecodeBounds = false
            options.inSampleSize = sampleSize
        }
        return BitmapFactory.decodeFile(path, options)
    }

    fun getVideoThumbanail(path: String): Bitmap? =
        try {
            com.alraro.app.utils.getVideoThumbanail(path, Size(300, 300))
        } catch (e: Exception) {
            null
        }

    /** Opens the screen of a page of the app (a report form, a list …). */
    fun navigateToPage(page: AppTracker.Page, extras: Bundle? = null) {
        navigationManager.navigate(NavigationItem(page, extras))
    }

    /**
     * Opens the special-needs screen for a user who browses by touch, unless it is open already;
     * coming back from it clears the flag.
     */
    fun openSpecialNeedsForTouchExploration() {
        val accessibility = getSystemService(Context.ACCESSIBILITY_SERVICE) as android.view.accessibility.AccessibilityManager
        if (!accessibility.isTouchExplorationEnabled || specialNeedsOpen) return
        specialNeedsOpen = true
        navigationManager.action.observeForever(returnedFromSpecialNeedsObserver)
        navigateToPage(AppTracker.Page.specialNeeds)
    }

    /**
     * Shows the information card of the service with this id: the report services' own card, or
     * the service info the backend gives for any other service.
     */
    fun showServiceInfo(masterId: String) {
        val reports = arrayOf(Entity.POLICE_EYE, Entity.VEHICLE_OBSTRUCTION, Entity.WE_ARE_ALL_POLICE)
        showDialogFragment(if (masterId in reports) ReportServiceInfoDialog.newInstance(masterId) else ServiceInfoDialog.newInstance(masterId))
    }

    /** Shows the picture full screen; value is a file path, Base64 data or a URL, as type says. */
    fun callPictureFullViewDialog(type: PictureFullViewDialog.ImageType, value: String?) {
        showDialogFragment(PictureFullViewDialog.getInstance(type, value))
    }

    fun showHappinessRatingDialog(
        votingType: HappinessRating.VotingType, serviceId: String? = null, serviceName: String? = null,
        gessServiceID: String? = null, refNo: String? = null, eid: String? = null, mobile: String? = null,
        email: String? = null, name: String? = null
    ) = HappinessRatingDialog.show(this, votingType, serviceId, serviceName, gessServiceID, refNo, eid, mobile, email, name)

    /**
     * True when a location provider is on; otherwise the user is asked to turn one on in the
     * system settings, and false comes back.
     */
    fun isLocationEnabled(): Boolean {
        if (LocationUtils.isLocationEnabled(this)) return true
        DialogUtils.showDialog(
            this,
            getString(R.string.alert),
            getString(R.string.ra_locationDisabled),
            getString(R.string.ok),
            getString(R.string.cancel),
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }

                override fun onClickNegativeButton() {}
            })
        return false
    }

    private val permissionListeners = HashMap<Int, PermissionUtils.PermissionsResultListener>()

    /**
     * Asks for the permissions the request needs that are not granted yet; the listener hears
     * the answer (at once when all are granted already).
     */
    fun showPermissionsDialog(
        permissions: Array<String>,
        request: PermissionUtils.PERMISSION_REQUEST,
        listener: PermissionUtils.PermissionsResultListener
    ) {
        val missing = PermissionUtils.requiredPermissions(this, permissions)
        if (missing.isNullOrEmpty()) {
            listener.onPermissionsAccepted()
            return
        }
        val requestCode = PermissionUtils.getPermissionRequestCode(request)
        permissionListeners[requestCode] = listener
        PermissionUtils.askPermissions(this, dataRepository, missing, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(this, dataRepository, requestCode, permissions, grantResults)
        val listener = permissionListeners.remove(requestCode) ?: return
        if (PermissionUtils.isPermissionGranted(grantResults)) listener.onPermissionsAccepted()
        else listener.onPermissionsDenied()
    }

    fun showSoftwareKeyboard(view: EditText) {
        view.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Opens the screen a tapped push notification is about; the messaging service put its type
     * into the extras (a bounced-cheque follow-up, or a nearby accident with its data).
     */
    fun handlePushNotifications(extras: Bundle) {
        if (extras.getBoolean("fromRBCNotification")) {
            navigationManager.navigate(NavigationItem(Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP, NavigationType.MasterId, extras))
        } else if (extras.getBoolean("fromAccidentNotification")) {
            startActivity(Intent().setClassName(this, ACCIDENT_NOTIFICATION).putExtras(extras))
        } else if (extras.getBoolean("isVolunteer")) {
            showVolunteerAlert(extras.getString("referenceNo"))
        }
    }

    override fun onFragmentAttached() {}

    override fun onFragmentDetached(tag: String) {}

    companion object {
        private const val ACCIDENT_NOTIFICATION = "com.alraro.app.ui.reportaccident.AccidentNotificationActivity"

        /** Whether a screen has the special-needs screen open. */
        private var specialNeedsOpen = false

        /** The one observer that hears the return from the special-needs screen. */
        private val returnedFromSpecialNeedsObserver = androidx.lifecycle.Observer(ReturnedFromSpecialNeedsHandler::invoke)

        fun setSpecialNeedsOpened(opened: Boolean) {
            specialNeedsOpen = opened
        }
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    /** The camera for the older screens, which take the files as attachment items. */
    fun openCamera(
        takePhoto: Boolean, takeVideo: Boolean, maxCount: Int, cropPhoto: Boolean, title: String,
        showTitle: Boolean, listener: CameraActivity.CameraListener
    ) {
        openCamera(takePhoto, takeVideo, maxCount, cropPhoto, title, showTitle, object : CameraActivity.AttachmentsCallback {
            override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                listener.onCameraResult(ArrayList(attachments.map { AttachmentItem(it.type, it.path ?: "") }))
            }
        })
    }

    /** The rating of the service just used, named by its service item. */
    fun showHappinessRating(refNo: String?, eid: String?, mobile: String?, email: String?, master: MasterItem, name: String?) =
        showHappinessRatingDialog(HappinessRating.VotingType.WITH_MICROAPP, master.id, master.title, null, refNo, eid, mobile, email, name)

    /**
     * Opens the native service screen on a form of more details (its "filename" and the service's
     * "master" in the extras); the listener gets the filled details back.
     */
    fun nativeServiceAddMoreDetails(extras: Bundle, listener: ActivityResultUtils.ActivityResultListener) {
        val intent = Intent().setClassName(this, "com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity")
        getResultFromActivity(intent.putExtras(extras), { listener.returnedWithResult(it) }, { listener.cancelled() })
    }

    /** Starts the intent; the listener hears its data on RESULT_OK, and cancelled() otherwise. */
    fun getResultFromActivity(
        intent: Intent,
        enterAnim: ActivityResultUtils.ACTIVITY_ANIM,
        exitAnim: ActivityResultUtils.ACTIVITY_ANIM,
        listener: ActivityResultUtils.ActivityResultListener
    ) {
        getResultFromActivity(intent, { listener.returnedWithResult(it) }, { listener.cancelled() })
    }
    /** Opens the link in an app outside this one (browser, social app). */
    fun openOutsideBrowser(url: String?) = navigationManager.openOutsideBrowser(url)

    /**
     * Tells the user of a failed request: a dialog for a missing connection, else the server's
     * message (the app's own text for its code when it has one) or a general one; [finishOnClose]
     * closes the screen with the message.
     */
    fun showApiError(apiError: app.remote.ApiError?, finishOnClose: Boolean = false) {
        val message = when (apiError) {
            null -> return
            is app.remote.ApiError.NetworkError, is app.remote.ApiError.ConnectionError -> getString(R.string.networkErrorDesc)
            is app.remote.ApiError.ServerError ->
                dataRepository.getErrorRepository().getErrorMessage(apiError.code) ?: apiError.message
            else -> getString(R.string.somethingWentWrong)
        }
        DialogUtils.showDialog(this, null, message, getString(R.string.ok), null,
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    if (finishOnClose) finish()
                }

                override fun onClickNegativeButton() {}
            })
    }

    //region The older screens' members, which their own base class had
    @Inject
    lateinit var dpRequest: com.alraro.app.connection.DPRequest

    @Inject
    lateinit var preferenceHelper: com.alraro.app.data.local.prefs.AppPreferencesHelper
    //endregion

    /** What the screen's cards and lists ask of it (news, events, magazines, videos …). */
    val navigationActionListener: NavigationActionListener by lazy { NavigationActions(this) }

    /** The rotation in degrees that an EXIF orientation tag asks for. */
    fun exifToDegrees(orientation: Int): Float = when (orientation) {
        android.media.ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        android.media.ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        android.media.ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }

    //region More of the older screens' members
    @Inject
    lateinit var appDataManager: com.alraro.app.data.AppDataManager

    @Inject
    lateinit var baseViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
    //endregion

    /** The older screens' request builder, as their base class handed it. */
    @JvmName("request") fun getDpRequest() = dpRequest

    //region The volunteer alert of a push
    /** While a screen is in front, the push service's volunteer alert comes here instead of a notification. */
    private val volunteerAlertReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = showVolunteerAlert(intent.getStringExtra("referenceNo"))
    }

    override fun onResume() {
        super.onResume()
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(volunteerAlertReceiver,
            android.content.IntentFilter(com.alraro.app.service.DPFirebaseMessagingService.VOLUNTEER_ALERT_ACTION))
    }

    override fun onPause() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(volunteerAlertReceiver)
        super.onPause()
    }

    /**
     * Asks where the SOS of [referenceNo] was raised and shows the volunteer its alert there; an
     * accepted alert opens the route to it.
     */
    fun showVolunteerAlert(referenceNo: String?) {
        referenceNo ?: return
        val viewModel = androidx.lifecycle.ViewModelProvider(this)[com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel::class.java]
        viewModel.sosAction.removeObservers(this)
        viewModel.getEmergencyInfo(referenceNo)
        viewModel.sosAction.observe(this) { action ->
            when (action) {
                BaseViewModel.VOLUNTEER_ACTION.SHOW_LOADING -> showLoading()
                BaseViewModel.VOLUNTEER_ACTION.HIDE_LOADING -> hideLoading()
                BaseViewModel.VOLUNTEER_ACTION.HANDLE_SOS_LOCATION -> viewModel.sosLocation?.let { location ->
                    val alert = VolunteerAlertDialog.newInstance(referenceNo, org.norvevik.g.maps.model.LatLng(location.latitude, location.longitude))
                    alert.listener = object : VolunteerAlertDialog.Listener {
                        override fun onAccepted(route: com.alraro.app.data.model.db.DMRoute) {
                            startActivity(Intent(this@BaseActivity, VolunteerRouteActivity::class.java)
                                .putExtra("route", com.google.gson.Gson().toJson(route)))
                        }

                        override fun onDeclined() {}

                        override fun onLoadingShown() = showLoading()

                        override fun onLoadingHidden() = hideLoading()
                    }
                    showDialogFragment(alert)
                }
                else -> {}
            }
        }
    }
    //endregion
}
