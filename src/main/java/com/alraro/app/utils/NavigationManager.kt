/*
 * Routes a NavigationItem, service id, page or search result to an Intent for an activity named by
 * class string, and launches it. Service ids try openServiceScreen first; otherwise the stored
 * MasterItem picks a dashboard, a form, a link, a native service screen or the in-app web view.
 * Most launches pass through start, which asks for missing permissions and, when a listener is
 * given, registers a one-time result launcher on the activity. startOutside is the plain fallback.
 * Screens tied to an Action post it on action when they return.
 */
package com.alraro.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.data.dao2.MasterDao
import app.endpoints.AppEndpoints
import com.alraro.app.data.model.db.HomeSearch
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils
import com.alraro.app.ui.liveness.LivenessActivity
import com.alraro.app.ui.liveness.LivenessFaceConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.norvevik.g.utils.GlobalEnvSetting
import repository.DataRepository
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens the app's screens and outside apps for one activity. NavigationModule gives every
 * injection its own instance, bound to that activity's context.
 *
 * Screens are named by class name, not by class, so this file builds without them; a renamed
 * activity must be renamed here too.
 */
class NavigationManager(
    val context: Context,
    val dataRepository: DataRepository,
    val activityDetectionUtils: ActivityDetectionUtils
) {

    /**
     * Posted on [action] when a screen opened from here returns, whatever its result.
     */
    enum class Action {
        RETURNED_FROM_FINE_PAYMENT,
        RETURNED_FROM_SPECIAL_NEEDS_ACTIVITY
    }

    private val actionEvent = SingleLiveEvent<Action>()
    /**
     * Observers read this; only startForAction posts to it.
     */
    val action: LiveData<Action> get() = actionEvent

    /**
     * Throws ClassCastException when the manager was made for a context that is not a
     * BaseActivity.
     */
    val baseActivity: BaseActivity get() = context as BaseActivity

    /**
     * A screen to open, given by class or by a ready intent (the intent wins). The listener gets
     * the returned data, only when the screen ends with RESULT_OK. Permissions are the ones still
     * missing (PermissionUtils' helpers give null when none are); the screen opens only once all
     * of them are granted.
     */
    class DPActivity(
        val context: Context,
        val activityClass: Class<*>? = null,
        val intent: Intent? = null
    ) {
        /**
         * Extras copied into the built intent. NavigationItem extras added later by navigate
         * replace keys of the same name.
         */
        var bundle: Bundle? = null
            private set
        /**
         * Used by navigate only when navigate itself is given no listener.
         */
        var onResult: ((Intent?) -> Unit)? = null
            private set
        var requiredPermissions: Array<String>? = null
            private set
        var clearTop = false
            private set

        fun extras(bundle: Bundle?): DPActivity = apply { this.bundle = bundle }

        /**
         * Replaces any earlier listener. Like the other setters, it returns this object so calls
         * chain.
         */
        fun listener(onItemClick: (Intent?) -> Unit): DPActivity = apply { onResult = onItemClick }

        fun permissions(permissions: Array<String>?): DPActivity = apply { requiredPermissions = permissions }

        /**
         * Once set, the flag stays on for this instance.
         */
        fun clearTop(): DPActivity = apply { clearTop = true }

        fun buildIntent(): Intent? {
            // A given intent wins over activityClass; with neither, the result is null and
            // navigate opens nothing. A given intent is changed in place, so reusing it carries
            // the extras and flag along.
            val target = intent ?: activityClass?.let { Intent(context, it) } ?: return null
            bundle?.let { target.putExtras(it) }
            // CLEAR_TOP reuses a running instance of the screen and finishes the screens above it.
            if (clearTop) target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return target
        }
    }

    /**
     * The listener, when given, gets the data of the opened screen's RESULT_OK.
     */
    fun navigate(item: NavigationItem, listener: ((Intent?) -> Unit)? = null) {
        // item.target must fit item.type, or the cast throws ClassCastException. For example, Page
        // expects an AppTracker.Page, while PageId expects the page's id.
        when (item.type) {
            NavigationType.Master -> openMaster(item.target as MasterItem, item.extras, listener)
            NavigationType.MasterId -> openMasterId(item.target as String, item.extras, listener)
            NavigationType.Page -> openPage(item.target as AppTracker.Page, item.extras, listener)
            // An id that matches no page opens nothing.
            NavigationType.PageId -> AppTracker.Page.values().firstOrNull { it.id == item.target }?.let { openPage(it, item.extras, listener) }
            NavigationType.HomeSearch -> openHomeSearch(item.target as HomeSearch, item.extras, listener)
            NavigationType.Activity -> {
                val activity = item.target as DPActivity
                activity.buildIntent()?.let { intent ->
                    item.extras?.let { intent.putExtras(it) }
                    // A listener passed to navigate replaces the DPActivity's own. Permissions
                    // always come from the DPActivity.
                    start(intent, listener ?: activity.onResult, activity.requiredPermissions)
                }
            }
        }
    }

    // --- Services

    /**
     * Ids with a screen of their own open it at once; any other id is looked up in the stored
     * service list first, and an id missing there opens nothing.
     */
    private fun openMasterId(id: String, extras: Bundle?, listener: ((Intent?) -> Unit)?) {
        if (openServiceScreen(id, extras, listener)) return
        // The lookup runs in the screen's lifecycle scope, so a context that is not a
        // LifecycleOwner opens nothing for an id without its own screen.
        val owner = context as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            // The database is read on the IO dispatcher. The result comes back on the scope's
            // main-thread dispatcher, where a screen can be started.
            val master = withContext(Dispatchers.IO) {
                dataRepository.appDataRepository().getMasterItem(id)
            }
            // If the screen is destroyed before the read ends, the scope is cancelled and nothing
            // opens.
            master?.let { openMaster(it, extras, listener) }
        }
    }

    private fun openMaster(master: MasterItem, extras: Bundle?, listener: ((Intent?) -> Unit)?) {
        // Access is recorded before the screen is chosen, so it counts even for ids that
        // openServiceScreen handles.
        dataRepository.appDataRepository().recordMasterAccess(master)
        if (openServiceScreen(master.id, extras, listener)) return
        // Caller extras go in after the item, so a caller's own EXTRA_MASTER would replace it.
        val masterExtras = Bundle().apply {
            putSerializable(EXTRA_MASTER, master)
            extras?.let { putAll(it) }
        }
        // A dashboard screen opens unless an EXTRA_ACTION asks for one of its forms.
        val dashboard = MASTER_SCREENS[master.id]
        // Example: a CHILD_PROTECTION item with no EXTRA_ACTION opens its dashboard from
        // MASTER_SCREENS. With EXTRA_ACTION it falls through, and because it is in NATIVE_SERVICES
        // it opens DPServiceActivity unless its type is form or link. An item outside both tables,
        // of plain type and with a non-empty serviceUrl, opens WebInActivity with that address.
        when {
            dashboard != null && extras?.containsKey(EXTRA_ACTION) != true ->
                start(screen(dashboard, masterExtras), listener)
            master.type == MasterDao.TYPE_FORM ->
                start(screen(SERVICE_CHILD, masterExtras), listener)
            master.type == MasterDao.TYPE_LINK || master.type == MasterDao.TYPE_DEEP_LINK ->
                openOutsideBrowser(master.serviceUrl)
            NATIVE_SERVICES.contains(master.id) || master.serviceUrl.isEmpty() ->
                start(screen(DP_SERVICE, masterExtras), listener)
            else -> start(screen(WEB_IN, Bundle().apply {
                putString(EXTRA_URL, master.serviceUrl)
                extras?.let { putAll(it) }
            }), listener)
        }
    }

    /**
     * Screens that need no stored service item. Returns false for any other id.
     */
    private fun openServiceScreen(id: String, extras: Bundle?, listener: ((Intent?) -> Unit)?): Boolean {
        when (id) {
            Entity.SOS -> start(screen(SOS, extras), listener)
            // FinePaymentActivity and RAActivity read the service id itself as EXTRA_MASTER.
            Entity.FINE_PAYMENT, Entity.TRAFFIC_VIOLATIONS, Entity.SMART_IMPOUND,
            Entity.PAY_AGAINST_IMPOUND, Entity.FINE_INSTALLMENT_DEBIT_CARD ->
                startForAction(screen(FINE_PAYMENT, withServiceId(id, extras)), Action.RETURNED_FROM_FINE_PAYMENT, listener)
            Entity.REPORT_MINOR_ACCIDENT, Entity.UNKNOWN_REPORT_ACCIDENT ->
                start(screen(REPORT_ACCIDENT, withServiceId(id, extras)), listener)
            // Page-based ids go through openPage, so they get the same permission requests and
            // extras handling as the pages themselves.
            Entity.PSMODE -> openPage(AppTracker.Page.psMode, extras, listener)
            Entity.SPS_ATTACHMENT -> start(screen(SPS_SCAN, extras), listener)
            Entity.DMODE -> openPage(AppTracker.Page.driveMode, extras, listener)
            Entity.MY_MAP -> openPage(AppTracker.Page.myMap, extras, listener)
            // The camera permission is asked for first; the AR screen opens only once it is
            // granted.
            Entity.AUGMENTED_REALITY, Entity.AR ->
                start(screen(MAP_AR, extras), listener, PermissionUtils.cameraPermission(context))
            Entity.POLICE_EYE -> openPage(AppTracker.Page.policeEyeRequest, extras, listener)
            Entity.VEHICLE_OBSTRUCTION -> openPage(AppTracker.Page.vehicleObstructionRequest, extras, listener)
            Entity.WE_ARE_ALL_POLICE -> openPage(AppTracker.Page.weAllarePoliceRequest, extras, listener)
            Entity.DIPLOMATIC_PARENT, Entity.DIPLOMATIC_SERVICE, Entity.DIPLOMATIC_EXCHANGE ->
                start(screen(DIPLOMATIC_SERVICES, extras), listener)
            Entity.GOLD_MANAGEMENT -> start(screen(GOLD_MANAGEMENT, extras), listener)
            Entity.FEEDBACK, Entity.FEEDBACK_SUGGESTION -> start(screen(FEEDBACK, extras), listener)
            Entity.HELP_CENTER -> start(screen(HELP_CENTER, extras), listener)
            Entity.LIVE_CHAT -> start(screen(LIVE_CHAT, extras), listener)
            Entity.NOTIFICATION, Entity.NOTIFICATIONS -> start(screen(NOTIFICATIONS, extras), listener)
            Entity.SETTINGS -> start(screen(SETTINGS, extras), listener)
            Entity.ABOUT_US -> start(screen(ABOUT_US, extras), listener)
            Entity.WHATS_NEW -> start(screen(WHATS_NEW, extras), listener)
            Entity.INFORMATION_PROCEDURES -> start(screen(INFO_PROCEDURES, extras), listener)
            Entity.WALK_THROUGH -> start(screen(WALKTHROUGH, extras), listener)
            Entity.NEWS -> start(screen(NEWS, mainAppUnlessGiven(extras)), listener)
            Entity.EVENTS -> start(screen(EVENTS, mainAppUnlessGiven(extras)), listener)
            Entity.PAYMENT_HISTORY -> start(screen(PAYMENT_HISTORY, extras), listener)
            Entity.ACTIVITY_FEEDS -> start(screen(ACTIVITY_FEED, extras), listener)
            else -> return false
        }
        // Reached by every matched id, which makes openMaster and openMasterId stop here.
        return true
    }

    // --- Pages

    private fun openPage(page: AppTracker.Page, extras: Bundle?, listener: ((Intent?) -> Unit)?) {
        // Pages not listed below open nothing.
        when (page) {
            AppTracker.Page.myMap ->
                start(screen(MAP, extras), listener, PermissionUtils.locationPermissions(context))
            AppTracker.Page.sps -> start(screen(SPS, extras), listener)
            AppTracker.Page.psMode -> start(screen(PS_MODE, extras), listener)
            AppTracker.Page.driveMode -> start(screen(DRIVE_MODE, extras), listener)
            AppTracker.Page.safeTRX -> start(screen(SAFETRX, extras), listener)
            AppTracker.Page.amna -> start(screen(AMNA, extras), listener)
            AppTracker.Page.volunteerService ->
                openMasterId(Entity.VOLUNTEER_OPPORTUNITIES, extras, listener)
            AppTracker.Page.seeAllNews -> start(screen(NEWS, extras), listener)
            AppTracker.Page.seeAllEvents -> start(screen(EVENTS, extras), listener)
            // ReportServiceActivity picks its service from the page.
            AppTracker.Page.policeEyeRequest,
            AppTracker.Page.vehicleObstructionRequest,
            AppTracker.Page.weAllarePoliceRequest ->
                start(screen(REPORT_SERVICE, Bundle().apply {
                    // Put before the caller extras, so a page id given in extras would replace
                    // this one.
                    putSerializable(EXTRA_PAGE_ID, page)
                    extras?.let { putAll(it) }
                }), listener)
            AppTracker.Page.specialNeeds ->
                startForAction(screen(SPECIAL_NEEDS, extras), Action.RETURNED_FROM_SPECIAL_NEEDS_ACTIVITY, listener)
            else -> {}
        }
    }

    // --- Search results

    private fun openHomeSearch(homeSearch: HomeSearch, extras: Bundle?, listener: ((Intent?) -> Unit)?) {
        // Built up front but used only for news, events and campaigns. An unknown parasiteAppId
        // adds no EXTRA_PARASITE_APP, which leaves just the caller extras.
        val parasiteExtras = Bundle().apply {
            AppConstants.ParasiteApp.values().firstOrNull { it.id == homeSearch.parasiteAppId }?.let {
                putSerializable(EXTRA_PARASITE_APP, it)
            }
            extras?.let { putAll(it) }
        }
        when (homeSearch.type) {
            HomeSearch.HomeSearchType.Master.value,
            HomeSearch.HomeSearchType.QuickAccess.value -> openMasterId(homeSearch.itemId, extras, listener)
            HomeSearch.HomeSearchType.Page.value ->
                navigate(NavigationItem(homeSearch.itemId, NavigationType.PageId, extras), listener)
            HomeSearch.HomeSearchType.News.value -> start(screen(NEWS, parasiteExtras), listener)
            HomeSearch.HomeSearchType.Event.value -> start(screen(EVENTS, parasiteExtras), listener)
            HomeSearch.HomeSearchType.Magazine.value -> start(screen(MAGAZINES, extras), listener)
            HomeSearch.HomeSearchType.Campaign.value -> start(screen(CAMPAIGNS, parasiteExtras), listener)
            HomeSearch.HomeSearchType.PoliceStation.value,
            HomeSearch.HomeSearchType.SPS.value -> openPage(AppTracker.Page.myMap, extras, listener)
            else -> {}
        }
    }

    // --- Outside the app

    /**
     * A finished number is dialled at once (after the call permission); otherwise the dialler
     * opens with the number filled in.
     */
    fun call(number: String?, typeFinished: Boolean = false) {
        if (number.isNullOrEmpty()) return
        val uri = Uri.parse("tel:$number")
        if (typeFinished) {
            // Example: with typeFinished true and the permission denied, or with no
            // ComponentActivity to ask from, the dialler opens with the number instead of calling.
            requestPermissions(PermissionUtils.callPermissions(context)) { granted ->
                startOutside(Intent(if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL, uri))
            }
        } else {
            startOutside(Intent(Intent.ACTION_DIAL, uri))
        }
    }

    fun email(email: String) {
        // If no mail app is installed, startOutside catches the failure and nothing opens.
        startOutside(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    fun share(text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // Null leaves the chooser without a title, and the user picks an app each time.
        startOutside(Intent.createChooser(intent, null))
    }

    /**
     * The file must lie under a path of the app's "<package>.provider" FileProvider.
     */
    fun share(file: File) {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The provider derives the type from the file's extension; when it gives none, PDF is
            // assumed.
            type = context.contentResolver.getType(uri) ?: "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the chosen app read the content URI it is given.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startOutside(Intent.createChooser(intent, null))
    }

    fun openOutsideBrowser(url: String?) {
        if (url.isNullOrEmpty()) return
        startOutside(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the installed app, or its store page when it is not installed.
     */
    fun openApp(packageName: String) {
        // Null when the package is not installed or has no launcher entry.
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            startOutside(launch)
        } else {
            // HMS devices get the store address from AppEndpoints.appMarketUrlTemplate with the
            // package name filled in; other devices get the Play Store page.
            val store = if (GlobalEnvSetting.isHms()) String.format(AppEndpoints.appMarketUrlTemplate, packageName)
            else "https://play.google.com/store/apps/details?id=$packageName"
            openOutsideBrowser(store)
        }
    }

    /**
     * Driving directions to the location, in Petal Maps on HMS devices and Google Maps elsewhere.
     */
    fun showDirection(location: Location) {
        // The coordinates go in as decimal latitude,longitude. The browser, or a map app that
        // claims the address, handles it.
        val url = if (GlobalEnvSetting.isHms())
            "https://www.petalmaps.com/routes?daddr=${location.latitude},${location.longitude}&type=drive"
        else
            "http://maps.google.com/maps?daddr=${location.latitude},${location.longitude}"
        openOutsideBrowser(url)
    }

    /**
     * LivenessActivity answers RESULT_OK also on errors; the listener then gets a null config.
     */
    fun openLivenessCamera(emiratesId: String?, isLogin: Boolean, listener: LivenessActivity.LivenessResultListener) {
        // The ID number and the login flag are the only inputs this call gives the liveness
        // screen.
        val intent = screen(LIVENESS, Bundle().apply {
            putString(LivenessActivity.LIVENESS_EID, emiratesId)
            putBoolean(LivenessActivity.LIVENESS_IS_LOGIN, isLogin)
        })
        // The listener runs only on RESULT_OK. The safe cast turns a missing or differently typed
        // config into null.
        start(intent, { data ->
            @Suppress("DEPRECATION")
            listener.onLivenessVerified(data?.getSerializableExtra(LivenessActivity.LIVENESS_FACECONFIG) as? LivenessFaceConfig)
        }, PermissionUtils.cameraPermission(context))
    }

    // --- Launching

    private fun screen(className: String, extras: Bundle?): Intent =
        Intent().setClassName(context, className).apply { extras?.let { putExtras(it) } }

    /** The news and events lists show the app they are given, the main app when none is. */
    private fun mainAppUnlessGiven(extras: Bundle?) = Bundle().apply {
        // Put before the caller extras, which lets a given app replace this default.
        putSerializable(EXTRA_PARASITE_APP, AppConstants.ParasiteApp.AlraRo)
        extras?.let { putAll(it) }
    }

    private fun withServiceId(id: String, extras: Bundle?) = Bundle().apply {
        // Caller extras go in after the id, so an EXTRA_MASTER in extras replaces it.
        putString(EXTRA_MASTER, id)
        extras?.let { putAll(it) }
    }

    /**
     * Example: with no permissions and no listener, the intent starts at once through
     * startOutside. With a listener, it is launched for a result and the listener runs only on
     * RESULT_OK. If a permission is refused, nothing opens and the listener is never called.
     */
    private fun start(intent: Intent, listener: ((Intent?) -> Unit)? = null, permissions: Array<String>? = null) {
        requestPermissions(permissions) { granted ->
            if (granted) {
                if (listener == null) {
                    startOutside(intent)
                } else {
                    startForResult(intent) { result ->
                        if (result.resultCode == Activity.RESULT_OK) listener(result.data)
                    }
                }
            }
        }
    }

    private fun startForAction(intent: Intent, action: Action, listener: ((Intent?) -> Unit)?) {
        // Unlike start, this asks for no permissions and posts the action whatever the result.
        // Without a ComponentActivity, the screen just starts and no action is posted.
        startForResult(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) listener?.invoke(result.data)
            // Posted after the listener has run.
            actionEvent.value = action
        }
    }

    /**
     * Without a ComponentActivity to return to, the screen is only started.
     */
    private fun startForResult(intent: Intent, callback: (ActivityResult) -> Unit) {
        // A null launcher means there is no ComponentActivity, so the screen starts without a
        // result and the callback never runs.
        register(ActivityResultContracts.StartActivityForResult(), callback)?.launch(intent)
            ?: startOutside(intent)
    }

    /**
     * Calls back at once with true when nothing is missing, and with false when missing
     * permissions cannot be asked for.
     */
    private fun requestPermissions(permissions: Array<String>?, onResult: (Boolean) -> Unit) {
        // Null or empty means nothing is missing.
        if (permissions.isNullOrEmpty()) {
            onResult(true)
        } else {
            // An empty result map counts as denied, as does any single refused permission.
            register(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
                onResult(granted.isNotEmpty() && granted.values.all { it })
            }?.launch(permissions) ?: onResult(false)
        }
    }

    /**
     * A one-time launcher registered with the activity, so it works at any point of the
     * lifecycle; the callback is lost if the activity is recreated meanwhile. Null when the
     * context is not a ComponentActivity.
     */
    private fun <I, O> register(contract: ActivityResultContract<I, O>, callback: (O) -> Unit): ActivityResultLauncher<I>? {
        val activity = context as? ComponentActivity ?: return null
        var launcher: ActivityResultLauncher<I>? = null
        // nextRequest makes each key unique, so launches never share a registry entry.
        // Unregistering in the callback makes the launcher single-use and frees that entry.
        launcher = activity.activityResultRegistry.register(
            "NavigationManager#" + nextRequest.incrementAndGet(), contract
        ) { result ->
            launcher?.unregister()
            callback(result)
        }
        return launcher
    }

    private fun startOutside(intent: Intent) {
        // Starting from a non-activity context needs NEW_TASK, or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles it: nothing opens.
        }
    }

    companion object {
        /**
         * Shared by every manager in the process, so launcher keys stay unique across instances.
         */
        private val nextRequest = AtomicInteger()

        /**
         * The target screens read these keys under the same strings; changing one here breaks that
         * screen's lookup.
         */
        private const val EXTRA_MASTER = "EXTRA_MASTER"
        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
        private const val EXTRA_PARASITE_APP = "EXTRA_PARASITE_APP"
        /** WebInActivity.EXTRA_URL */
        private const val EXTRA_URL = "url"

        private const val PACKAGE = "com.alraro.app"
        private const val SOS = "$PACKAGE.ui.sos.SOSActivity"
        private const val FINE_PAYMENT = "$PACKAGE.ui.finepayment.FinePaymentActivity"
        private const val REPORT_ACCIDENT = "$PACKAGE.ui.reportaccident.RAActivity"
        private const val PS_MODE = "$PACKAGE.ui.psmode.PSModeActivity"
        private const val DRIVE_MODE = "$PACKAGE.ui.drivemode.activities.DriveModeActivity"
        private const val MAP = "$PACKAGE.mymap.MapActivity"
        private const val MAP_AR = "$PACKAGE.mymap.MapArActivity"
        private const val SPS = "$PACKAGE.ui.sps.SPSDetailActivity"
        private const val SPS_SCAN = "$PACKAGE.ui.spsattachment.SPSScanActivity"
        private const val SAFETRX = "$PACKAGE.ui.safetrx.SafetrxActivity"
        private const val AMNA = "$PACKAGE.ui.amna.AmnaActivity"
        private const val REPORT_SERVICE = "$PACKAGE.ui.report.ReportServiceActivity"
        private const val SPECIAL_NEEDS = "$PACKAGE.ui.specialneed.SpecialNeedsActivity"
        private const val FEEDBACK = "$PACKAGE.ui.help.feedback.FeedbackActivity"
        private const val HELP_CENTER = "$PACKAGE.ui.help.helpCenter.HelpCenterActivity"
        private const val LIVE_CHAT = "$PACKAGE.ui.help.livechat.LiveChatActivity"
        private const val NOTIFICATIONS = "$PACKAGE.ui.notification.NotificationActivity"
        private const val SETTINGS = "$PACKAGE.ui.settings.SettingsActivity"
        private const val ABOUT_US = "$PACKAGE.ui.profile.aboutus.AboutActivity"
        private const val WHATS_NEW = "$PACKAGE.ui.profile.whatsnew.WhatsNewActivity"
        private const val INFO_PROCEDURES = "$PACKAGE.ui.profile.whatsnew.InfoProcedureActivity"
        private const val WALKTHROUGH = "$PACKAGE.ui.walkthrough.WalkthroughActivity"
        private const val NEWS = "$PACKAGE.ui.news.NewsActivity"
        private const val EVENTS = "$PACKAGE.ui.event.EventsActivity"
        private const val MAGAZINES = "$PACKAGE.ui.magazine.AllMagazinesActivity"
        private const val CAMPAIGNS = "$PACKAGE.ui.campaigns.CampaignsActivity"
        private const val PAYMENT_HISTORY = "$PACKAGE.ui.profile.PaymentHistoryActivity"
        private const val ACTIVITY_FEED = "$PACKAGE.ui.profile.ActivityFeedActivity"
        private const val LIVENESS = "$PACKAGE.ui.liveness.LivenessActivity"
        /**
         * Any other item with a web address opens in the app's web view.
         */
        private const val WEB_IN = "$PACKAGE.ui.webin.WebInActivity"
        /**
         * Form items, whose type is TYPE_FORM, open here with the item as EXTRA_MASTER.
         */
        private const val SERVICE_CHILD = "$PACKAGE.ui.main.tabs.services.ServiceChildActivity"
        /**
         * Native service forms, and items with no web address, open here.
         */
        private const val DP_SERVICE = "$PACKAGE.customviews.activities.DPServiceActivity"
        private const val DIPLOMATIC_SERVICES = "$PACKAGE.customviews.activities.DiplomaticServicesActivity"
        private const val GOLD_MANAGEMENT = "$PACKAGE.customviews.activities.GMActivity"

        /**
         * Services whose own screen reads the service item as EXTRA_MASTER.
         */
        private val MASTER_SCREENS = mapOf(
            Entity.CHILD_PROTECTION to "$PACKAGE.customviews.activities.ChildProtectionActivity",
            Entity.VOLUNTEER_OPPORTUNITIES to "$PACKAGE.customviews.activities.VolunteerOpportunitiesActivity",
            Entity.FILE_CRIMINAL_COMPLAINT to "$PACKAGE.customviews.file_criminal_complaint.FCCNewCaseActivity",
            Entity.FOLLOWUP_CRIMINAL_COMPLAINT to "$PACKAGE.customviews.file_criminal_complaint.FCCFollowupActivity"
        )

        /**
         * Services that DPServiceFragment runs as native forms, even where the item has a web
         * address (which then serves the info page).
         */
        private val NATIVE_SERVICES = setOf(
            Entity.TRAFFIC_TRAINING_COURSE, Entity.INMATE_VISIT_PERMIT, Entity.ROAD_CLOSURE_PERMIT,
            Entity.CHANGE_VEHICLE_COLOR, Entity.TRAFFIC_STATUS_CERTIFICATE, Entity.REPORT_BOUNCED_CHEQUES,
            Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP,
            Entity.VICTIM_SUPPORT_SERVICE, Entity.FILE_LABOR_COMPLAINT, Entity.TOURISM_POLICE,
            Entity.REISSUE_ACCIDENT_REPORT, Entity.RETIREES_SERVICE, Entity.REFRAIN_PAYMENT, Entity.ECRIME,
            Entity.FINANCIAL_CASSES, Entity.NIGHT_WORK_PERMIT, Entity.HQ_VISIT,
            Entity.FINE_INSTALLMENT_CREDIT_CARD, Entity.TWIMC_INMATE, Entity.TWIMC_CERTIFICATE,
            Entity.LOST_ITEM_CERTIFICATE, Entity.FOUND_ITEM_CERTIFICATE, Entity.DESTROY_EXPLOSIVES,
            Entity.HUMAN_TRAFFICKING, Entity.HEART_DISEASE, Entity.ACTIVITY_REQUEST,
            Entity.HEMAYA_TRAINING_REQUEST, Entity.HEMAYA_SEMINAR_REQUEST, Entity.HEMAYA_WORKSHOP_REQUEST,
            Entity.HEMAYA_LECTURE_REQUEST, Entity.VOLUNTEER_WITH_DP, Entity.DP_LEADERS, Entity.HOME_SECURITY,
            Entity.ASK_SCIENTIST_SERVICE, Entity.SAIL_PERMIT, Entity.NEIGHBOURHOOD_POLICE,
            Entity.MARRIAGE_SOCIAL_EVENT_PERMIT, Entity.DEATH_CERTIFICATE, Entity.WOMEN_PROTECTION,
            Entity.TRAFFIC_CLEARANCE_CERTIFICATE, Entity.POLICE_CLEARANCE_CERTIFICATE, Entity.RELEASE_IMPOUND,
            Entity.APPLICATION_STATUS, Entity.RENTING_IRON_BARRIER, Entity.CORPSE_ENTRY_PERMIT,
            Entity.CHILD_PROTECTION, Entity.VOLUNTEER_OPPORTUNITIES
        )
    }
}
