/*
 * Runs a location-driven drive mode that warns the driver about accidents ahead through a
 * notification, an in-app broadcast and speech. A start intent checks location settings,
 * permissions and activity detection, posts a foreground notification and observes location fixes
 * every two seconds. Each fix is broadcast, triggers an accident fetch at most once a minute,
 * moves every known accident relative to the driver and, at most every two seconds,
 * reverse-geocodes the current road. The fetched list arrives in accidentsUpdated and replaces
 * accidentsById. checkNearbyAccidents then sorts accidents into same-road and around lists,
 * computes routes and announces one, muting music while speech is queued. State is shared across
 * the main thread, doAsync work and IO coroutines, with some access wrapped in synchronized blocks
 * or @Synchronized methods.
 */
package com.alraro.app.ui.drivemode.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Bundle
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.lifecycleScope
import repository.DataRepository
import app.navigation.RouteTracker
import com.alraro.app.R
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.ui.drivemode.activities.DriveModeActivity
import com.alraro.app.ui.drivemode.utils.TrafficRouteHelper
import com.alraro.app.utils.DPNotificationUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.doAsync
import org.norvevik.g.maps.model.LatLng
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils
import device.DeviceCapabilities
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.utils.LocationUtils
import com.alraro.app.service.LocationLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class DriveModeService : Hilt_DriveModeService(), TrafficRouteHelper.TrafficUpdateListener {

    /**
     * The intervals and timestamps live in the companion, so the last fetch and road-check times
     * outlive a single service instance within the process. A new instance may have to wait out
     * what is left of an interval started by an earlier one.
     */
    companion object {
        /**
         * Location update interval in milliseconds.
         */
        private val locationIntervalMillis = TimeUnit.SECONDS.toMillis(2)

        /**
         * Road Check Interval in milliseconds.
         */
        private val roadCheckIntervalMillis = TimeUnit.SECONDS.toMillis(2)

        /**
         * Accident Fetch Interval in milliseconds.
         */
        private val accidentFetchIntervalMillis = TimeUnit.MINUTES.toMillis(1)


        /**
         * Time of the last accident fetch in milliseconds.
         */
        private var lastAccidentFetchTime = 0L

        /**
         * Time of the last road check in milliseconds.
         */
        private var lastRoadCheckTime = 0L

        /**
         * Start the service with the given action.
         */
        fun launch(context: Context, action: String) {
            // onStartCommand reacts only to "ACTION_START_DRIVE_MODE_SERVICE" and
            // "ACTION_STOP_DRIVE_MODE_SERVICE". Any other action starts the service but does
            // nothing.
            val intent = Intent(context, DriveModeService::class.java)
            intent.action = action
            context.startService(intent)
        }
    }

    /**
     * True while the doAsync pass in refreshAccidents moves accidents. During that time
     * accidentsUpdated drops incoming lists and refreshAccidents skips itself.
     */
    var accidentsLoading = false
    /**
     * True while accidentsUpdated rebuilds the map. The doAsync pass in refreshAccidents skips its
     * work while it is set.
     */
    var accidentsUpdating = false
    /**
     * True while an updateCurrentRoad coroutine runs, so that only one road lookup and nearby
     * check is in flight at a time.
     */
    var routeUpdating = false

    /**
     * Flag for drive mode is started
     */
    var driveModeStarted = false

    /**
     * Audio Manager
     */
    var audioManager: AudioManager? = null

    /**
     * Text to Speech
     */
    var textToSpeech: TextToSpeech? = null

    /**
     * Text to Speech language set
     */
    private var ttsLanguageSet = false

    /**
     * Text to Speech utterance listener set
     */
    private var utteranceListenerSet = false

    /**
     * Pending volume ducked utterances.
     */
    val pendingUtteranceIds = ArrayList<String>()

    /**
     * Volume muted while speaking an accident
     */
    var volumeDucked = false

    /**
     * Stream volume before it was muted
     */
    var previousVolume = 0

    /**
     * Text to Speech initialize listener
     */
    private val initListener = TextToSpeech.OnInitListener { status ->
        this.onTtsInit(status)
    }

    /**
     * Device Utils instance.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Activity Recognition helper instance.
     */
    @Inject
    lateinit var activityDetectionUtils: ActivityDetectionUtils

    /**
     * Starts accident fetches, whose results come back asynchronously through accidentsUpdated.
     * computeRoute also uses it to fetch a route directly.
     */
    @Inject
    lateinit var driveModeAPIHelper: TrafficRouteHelper

    /**
     * Location utils instance
     */
    @Inject
    lateinit var locationUtils: LocationUtils

    /**
     * Source of every localized string used for notifications, display messages, distance units
     * and the unknown-road label.
     */
    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Current location
     */
    var currentLocation: Location? = null
    /**
     * Last reverse-geocoded road, already normalized. updateCurrentRoad copies it into
     * previousRoad only after checkNearbyAccidents has run, so during that check previousRoad
     * still holds the previous road.
     */
    var currentRoad: String? = null
    var previousRoad: String? = null
    /**
     * Base point for the 50 m movement test in checkNearbyAccidents. It is reset only when the
     * road changes or no base exists, not after a full pass.
     */
    private var lastCheckLocation: Location? = null

    /**
     * Lets announceAccident speak an accident once in a row. Starting at 0, the first announcement
     * always speaks.
     */
    private var lastAnnouncedAccidentId = 0L

    /**
     * Scratch slot reused by updateNotifiedAccident and checkNearbyAccidents. Each overwrites it,
     * so its value means nothing between calls.
     */
    private var currentAccident: RouteTracker? = null
    /**
     * Latest accident set keyed by id. accidentsUpdated swaps its contents under its monitor, and
     * refreshAccidents moves each entry under the same monitor.
     */
    val accidentsById = hashMapOf<Long, RouteTracker>()

    /**
     * ID of currently notified on-road accident
     */
    private var notifiedAccidentId = -1L

    /**
     * IDs of accidents on the current road
     */
    private val sameRoadAccidentIds = arrayListOf<Long>()

    /**
     * IDs of Accident Around Routes
     */
    private val aroundAccidentIds = arrayListOf<Long>()

    /**
     * Road Bridge map
     */
    private val roadBridgeMap = hashMapOf<String, ArrayList<String>>()

    /**
     * Bridge names list
     */
    private val bridgeNames = arrayListOf<String>()

    /**
     * Binding is left to the superclass. Work is driven only by start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    /**
     * Speech starts asynchronously here and stays off until onTtsInit reports success. The bridge
     * tables must be filled before isAccidentOnRoad is first used.
     */
    override fun onCreate() {
        super.onCreate()
        initSpeech()
        initBridgeMap()
    }

    override fun onDestroy() {
        // Utterance callbacks stop once the engine is shut down, so any muted music volume is
        // restored here or it would stay at zero.
        if (volumeDucked) {
            volumeDucked = false
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, previousVolume, 0)
        }
        // stop drops queued speech and shutdown releases the engine. Nulling the field makes later
        // speak calls and a late onTtsInit no-ops.
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * Returns the base implementation's restart mode. For a plain Service that is START_STICKY, so
     * after a restart a null intent may arrive, and it is ignored here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            when (intent.action) {
                "ACTION_START_DRIVE_MODE_SERVICE" -> {
                    // arePrerequisitesMet stops the service when it fails, so a start without
                    // location access ends the service. driveModeStarted keeps repeat starts from
                    // adding a second observer.
                    if (arePrerequisitesMet() && !driveModeStarted) {
                        this.driveModeStarted = true
                        this.startForegroundNotification()
                        this.startLocationUpdates()
                    }
                }
                "ACTION_STOP_DRIVE_MODE_SERVICE" -> {
                    this.stopDriveMode()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * All three conditions must hold. On failure it also calls stopDriveMode. It runs on every
     * location fix, so turning off location or revoking permission mid-drive ends the service at
     * the next fix.
     */
    private fun arePrerequisitesMet(): Boolean {
        if (LocationUtils.isLocationEnabled(applicationContext) &&
            PermissionUtils.havePermissions(
                this,
                PermissionUtils.locationPermissions(this)
            ) && activityDetectionUtils.isEnabled
        ) {
            return true
        }
        this.stopDriveMode()
        return false
    }


    /**
     * Without foreground support no notification is posted and the service runs as a plain started
     * service. The tap target opens DriveModeActivity. FLAG_CANCEL_CURRENT replaces any earlier
     * pending intent with request code 0.
     */
    private fun startForegroundNotification() {
        if (DeviceCapabilities.isForegroundSupported) {
            val serviceIntent = Intent(applicationContext, DriveModeActivity::class.java)
            val notificationIntent = PendingIntent.getActivity(
                applicationContext,
                0, serviceIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notification = DPNotificationUtils.getNotification(
                applicationContext, "DRIVE_MODE",
                dataRepository.localization.getLocalizedString(R.string.app_name_localized),
                dataRepository.localization.getLocalizedString(R.string.driveMode),
                4, R.drawable.ic_notification,
                dataRepository.localization.getLocalizedString(R.string.app_name_localized),
                dataRepository.localization.getLocalizedString(R.string.WT_AccidentDetect_Title),
                dataRepository.localization.getLocalizedString(R.string.WT_AccidentDetect_Title),
                1, notificationIntent,
                false, defaultSoundUri, null, null
            )
            // Start foreground service.
            startForeground(1000, notification)
        }
    }

    /**
     * stopForeground(true) also removes the ongoing notification. Accident notification 1001 is
     * not cancelled here.
     */
    private fun stopDriveMode() {
        // Stop foreground service and remove the notification.
        if (DeviceCapabilities.isForegroundSupported) {
            stopForeground(true)
        }
        // Stop the drive mode service.
        stopSelf()
    }


    /**
     * Returns the geocoder's thoroughfare when present. Otherwise it parses the first address
     * line, first by commas and then by dashes, and returns null when there is no address or no
     * match. Example: "12 Main St, Springfield" splits into "12 Main St" and " Springfield". "St"
     * matches a road suffix, so "12 Main St" is returned. Because this is a suspend function,
     * callers run it from coroutines.
     */
    suspend fun resolveRoadName(location: Location): String? {
        var roadName: String? = null
        // Locale.US is requested so that street suffixes come back in the English forms listed in
        // extractRoadName.
        val address = LocationUtils.getAddress(
            applicationContext,
            location.latitude,
            location.longitude,
            Locale.US
        )

        if (address != null) {
            roadName = address.thoroughfare
            // maxAddressLineIndex >= 0 means there is at least one line. Only the first line is
            // parsed: by commas, then by dashes.
            if (roadName == null && address.maxAddressLineIndex >= 0) {
                val addressLine = address.getAddressLine(0) ?: ""
                roadName = extractRoadName(addressLine.split(","))
                if (roadName == null) {
                    roadName = extractRoadName(addressLine.split("-"))
                }
            }
        }
        return roadName
    }

    /**
     * Splits each segment into words and returns the whole trimmed segment when any word,
     * lowercased, is a listed road suffix. Later matches overwrite earlier ones, so the last
     * matching segment wins. Example: "North Rd - 5th Street" split by dashes matches both parts
     * and returns "5th Street". Null or no match gives null.
     */
    fun extractRoadName(addresses: List<String>?): String? {
        var roadName: String? = null
        /* The Road name usually consists of two parts.
          Description and Road/Street.*/
        val roadStrings = arrayListOf("rd", "road", "rd.", "road.", "st", "st.", "street", "street.")
        addresses?.forEach { location ->
            val elementAddresses = location.split(" ")
            elementAddresses.forEach { address ->
                if (roadStrings.contains(address.trim().lowercase())) roadName =
                    location.trim()
            }
        }
        return roadName
    }

    /**
     * Initialize Speech
     */
    fun initSpeech() {
        // The TextToSpeech constructor returns at once. initListener is called later with the init
        // status.
        audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        textToSpeech = TextToSpeech(applicationContext, initListener)
    }


    private fun handleLocation(location: Location) {
        // The location is stored first because the broadcast, the accident refresh and the road
        // update all read currentLocation.
        this.currentLocation = location
        this.broadcastLocation()
        this.refreshAccidents()
        this.updateCurrentRoad()
    }

    /**
     * Broadcast location.
     */
    fun broadcastLocation() {
        if (currentLocation != null) {
            val data = Bundle()
            // EXTRA_TYPE distinguishes location broadcasts from accident broadcasts sent on the
            // same action. Only location broadcasts carry speed and bearing.
            data.putSerializable("EXTRA_TYPE", EventType.LOCATION)
            data.putDouble(
                "EXTRA_LOCATION_LATITUDE",
                currentLocation?.latitude ?: 0.toDouble()
            )
            data.putDouble(
                "EXTRA_LOCATION_LONGITUDE",
                currentLocation?.longitude ?: 0.toDouble()
            )
            data.putFloat("EXTRA_LOCATION_SPEED", currentLocation?.speed ?: 0.0f)
            data.putFloat("EXTRA_LOCATION_BEARING", currentLocation?.bearing ?: 0.0f)
            sendBroadcastExtras(data)
        }
    }
    /**
     * Initialize Bridge map.
     */
    fun initBridgeMap() {
        // Clearing first keeps repeated calls from duplicating names, and map entries are simply
        // overwritten. Each road key lists the bridges or tunnels linked to it, and
        // isAccidentOnRoad reads the keys without regard to case.
        bridgeNames.clear()
        bridgeNames.add("Floating Bridge")
        bridgeNames.add("Garhoud Bridge")
        bridgeNames.add("Al Maktoum Bridge")
        bridgeNames.add("Business Bay Bridge")
        bridgeNames.add("Airport Tunnel")
        bridgeNames.add("Al Shindagha Tunnel")
        roadBridgeMap["D74"] = arrayListOf("Floating Bridge")
        roadBridgeMap["Al Etihad Road"] = arrayListOf("Floating Bridge")
        roadBridgeMap["Sheikh Rashid Road"] = arrayListOf("Garhoud Bridge")
        roadBridgeMap["Umm Hurair Road"] = arrayListOf("Al Maktoum Bridge")
        roadBridgeMap["Al Khail Road"] = arrayListOf("Business Bay Bridge")
        roadBridgeMap["Festival Boulevard"] = arrayListOf("Business Bay Bridge")
        roadBridgeMap["Marrakech Street"] = arrayListOf("Business Bay Bridge")
        roadBridgeMap["Al Rebat Street"] = arrayListOf("Business Bay Bridge")
        roadBridgeMap["Beirut Street"] = arrayListOf("Airport Tunnel")
        roadBridgeMap["Nadd Al Hamar Road"] = arrayListOf("Airport Tunnel")
        roadBridgeMap["Al Khaleej Road"] = arrayListOf("Al Shindagha Tunnel")
    }

    /**
     * Check whether [accident]'s road is a bridge or tunnel connected to [road].
     */
    fun isAccidentOnRoad(road: String, accident: RouteTracker): Boolean {
        // currentRoad arrives normalized, so keys are matched both lowercased and normalized.
        // Example: road "marrakech road" misses "Marrakech Street" lowercased, but matches
        // normalizeRoadName("Marrakech Street"). That gives ["Business Bay Bridge"], so an
        // accident whose roadName is "business bay bridge" yields true.
        var bridgeOnRoad: ArrayList<String>? = null
        // The road lookup ignores case, also accepts the normalized key, and uses the first
        // matching key. If no key matches, the result is false.
        for (roadName in roadBridgeMap.keys) {
            if (road.lowercase() == roadName.lowercase() || road.lowercase() == normalizeRoadName(roadName)) {
                bridgeOnRoad = roadBridgeMap[roadName]
                break
            }
        }
        var accidentOnRoad = false
        bridgeOnRoad?.forEach {
            if (it.lowercase() == accident.roadName.lowercase()) {
                accidentOnRoad = true
                // return@forEach only ends the current lambda call. The remaining bridges are
                // still visited, but once set the flag stays true.
                return@forEach
            }
        }
        return accidentOnRoad
    }

    /**
     * Check if [dmAccident]'s route has any overlaps.
     */
    fun isRouteOverlapping(dmAccident: RouteTracker?): Boolean {
        // Only an accident that is on its route is tested. Every other stored accident, skipping
        // any at exactly the same coordinates including itself, is checked against its route. The
        // first one found on that route gives true, and callers then skip the announcement. Null
        // or off-route input gives false.
        if (dmAccident != null && dmAccident.isOnRoute()) {
            accidentsById.values.filter { item -> !(item.latitude == dmAccident.latitude && item.longitude == dmAccident.longitude) }
                .forEach { item ->
                    //Check if the other accident's location lies on dmAccident's route.
                    if (dmAccident.route
                            ?.containsLocation(item.getCurrentLocation(), 2) == true
                    ) {
                        return true
                    }
                }
        }
        return false
    }

    /**
     * Announce current accident.
     */
    fun announceAccident(accident: RouteTracker) {
        // Builds a display text from localized strings and a spoken text from getString formatted
        // with Locale.US. A same-road accident not flagged onRoad gets the distance wording.
        // Same-road accidents linked by bridge (onRoad true) and all around accidents get the
        // around wording with road and traffic state.
        var message: String
        var message2: String
        if (this.sameRoadAccidentIds.contains(accident.id)) {
            message =
                String.format(
                    dataRepository.localization.getLocalizedString(R.string.accident_same_road_notification_message),
                    formatDistance(
                        accident.route?.distance ?: 0.toFloat(),
                        isVoice = false
                    ),
                    accident.roadName,
                    if (accident.route?.hasTraffic() == true) dataRepository.localization.getLocalizedString(
                        R.string.route_has_traffic
                    ) else dataRepository.localization.getLocalizedString(
                        R.string.route_has_no_traffic
                    )
                )
            message2 =
                String.format(
                    Locale.US,
                    getString(R.string.voice_notification_accident_same_road),
                    formatDistance(
                        accident.route?.distance ?: 0.toFloat(),
                        isVoice = true
                    ),
                    getString(
                        if (accident.route?.hasTraffic() == true) R.string.voice_route_has_traffic else R.string.voice_route_has_no_traffic
                    )
                )
            // In the same-road list, onRoad is true only when isAccidentOnRoad linked the road
            // through a bridge or tunnel. The around wording is then used instead of the distance
            // wording.
            if (accident.onRoad) {
                message =
                    String.format(
                        dataRepository.localization.getLocalizedString(R.string.accident_around_notification_message),
                        accident.roadName,
                        if (accident.route?.hasTraffic() == true) dataRepository.localization.getLocalizedString(
                            R.string.route_has_traffic
                        ) else dataRepository.localization.getLocalizedString(
                            R.string.route_has_no_traffic
                        )
                    )
                message2 =
                    String.format(
                        Locale.US,
                        getString(R.string.voice_notification_accident_around),
                        accident.roadName,
                        getString(
                            if (accident.route?.hasTraffic() == true) R.string.voice_route_has_traffic else R.string.voice_route_has_no_traffic
                        )
                    )
            }
        } else {
            message =
                String.format(
                    dataRepository.localization.getLocalizedString(R.string.accident_around_notification_message),
                    accident.roadName,
                    if (accident.route?.hasTraffic() == true) dataRepository.localization.getLocalizedString(
                        R.string.route_has_traffic
                    ) else dataRepository.localization.getLocalizedString(
                        R.string.route_has_no_traffic
                    )
                )
            message2 =
                String.format(
                    Locale.US,
                    getString(R.string.voice_notification_accident_around),
                    accident.roadName,
                    getString(
                        if (accident.route?.hasTraffic() == true) R.string.voice_route_has_traffic else R.string.voice_route_has_no_traffic
                    )
                )
        }
        // Broadcast accident.
        this.broadcastAccident(accident, message)

        // All accident notifications share id 1001, so each replaces the last.
        // updateNotifiedAccident cancels by the same id.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        DPNotificationUtils.showNotification(
            applicationContext, 1001, "DRIVE_MODE",
            dataRepository.localization.getLocalizedString(R.string.app_name_localized),
            dataRepository.localization.getLocalizedString(R.string.driveMode),
            dataRepository.localization.getLocalizedString(R.string.app_name_localized),
            message,
            message,
            null, true, defaultSoundUri
        )
        // Repeats stay silent. Announcing id 42 twice in a row shows and broadcasts both times but
        // speaks only the first. Another id in between makes 42 speak again.
        notifiedAccidentId = accident.id
        if (lastAnnouncedAccidentId != notifiedAccidentId) {
            this.speakMessage("1001", message2)
        }
        lastAnnouncedAccidentId = notifiedAccidentId
    }

    /**
     * Broadcast accident.
     */
    fun broadcastAccident(accident: RouteTracker, message: String) {
        // The location comes from getCurrentLocation, not the stored latitude and longitude. The
        // message String travels as a Serializable extra.
        val data = Bundle()
        data.putSerializable("EXTRA_TYPE", EventType.ACCIDENT)
        data.putDouble("EXTRA_LOCATION_LATITUDE", accident.getCurrentLocation().latitude)
        data.putDouble("EXTRA_LOCATION_LONGITUDE", accident.getCurrentLocation().longitude)
        data.putSerializable("EXTRA_ACCIDENT_MESSAGE", message)
        sendBroadcastExtras(data)
    }

    fun sendBroadcastExtras(extras: Bundle) {
        val intent = Intent("DRIVE_MODE_BROADCAST_RECEIVER")
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(applicationContext.packageName)
        intent.putExtras(extras)
        sendBroadcast(intent)
    }

    fun startLocationUpdates() {
        // Observing with the service as LifecycleOwner ends the observation when the service is
        // destroyed. Each call creates another LiveData and observer, which is why onStartCommand
        // calls it only once.
        val locationLiveData = LocationLiveData(
            this, false, false,
            locationIntervalMillis
        )
        locationLiveData.observe(this) { location ->
            if (location != null && arePrerequisitesMet()) {
                this@DriveModeService.handleLocation(location)
            }
        }
    }

    /**
     * The fetch runs on the first call, then at most once a minute. Example: fetch at 0 s, fixes
     * at 2 s to 58 s skip it, and the fix at 60 s fetches again. The doAsync pass still runs on
     * every fix, moving each accident relative to the driver and then re-checking the notified
     * accident.
     */
    fun refreshAccidents() {
        if (!accidentsLoading) {
            val now = System.currentTimeMillis()
            if (lastAccidentFetchTime == 0L || now - lastAccidentFetchTime >= accidentFetchIntervalMillis) {
                lastAccidentFetchTime = now
                driveModeAPIHelper.fetchAccidents(this)
            }
            doAsync {
                // The pass is skipped while accidentsUpdated rebuilds the map.
                if (!accidentsUpdating) {
                    accidentsLoading = true
                    synchronized(accidentsById) {
                        accidentsById.values.forEach { accident ->
                            this@DriveModeService.currentLocation?.let { location ->
                                accident.updateLocation(location)
                            }
                        }
                    }
                    this@DriveModeService.updateNotifiedAccident()
                    accidentsLoading = false
                }
            }
        }
    }

    @Synchronized
    fun updateNotifiedAccident() {
        currentAccident = accidentsById[notifiedAccidentId]
        if (currentAccident != null) {
            if (!currentAccident!!.isOnRoute()) {
                notifiedAccidentId = -1L
                DPNotificationUtils.cancelNotification(applicationContext, 1001)
            }
        }
        if (aroundAccidentIds.isNotEmpty()) {
            val toRemove = arrayListOf<Long>()
            aroundAccidentIds.forEach {
                currentAccident = accidentsById[it]
                if (currentAccident == null || !currentAccident!!.isOnRoute()) {
                    toRemove.add(it)
                }
            }
            toRemove.forEach { aroundAccidentIds.remove(it) }
        }
        if (notifiedAccidentId == -1L) {
            if (aroundAccidentIds.isNotEmpty()) {
                val aroundAccidents = arrayListOf<RouteTracker>()
                aroundAccidentIds.map { accidentsById[it] }.filterNotNullTo(aroundAccidents)
                // sortBy places accidents with a null route distance first, then the nearest by
                // route distance.
                aroundAccidents.sortBy { it.route?.distance }
                // Pick the first accident whose route has no road changes;
                // otherwise the first unconfirmed one with a usable route.
                var i = -1
                // Example with three sorted accidents: A has road changes, at least two route
                // points and lookAheadClear false, so i becomes 0. B also has road changes. C has
                // none, so the loop breaks at 2 and C is picked. If C also had changes, index
                // would reach 3 and fall back to i, picking A. If i stayed -1, nothing is picked.
                // An accident without a route counts as having no road changes.
                var index = 0
                while (index < aroundAccidents.size) {
                    currentAccident = aroundAccidents[index]
                    if (currentAccident?.route?.hasRoadChanges() != true) {
                        break
                    }
                    val locations = currentAccident?.route?.locations
                    if (locations != null && locations.size >= 2
                        && i == -1 && currentAccident?.lookAheadClear == false
                    ) {
                        i = index
                    }
                    index++
                }
                if (index >= aroundAccidents.size) index = i
                currentAccident = null
                if (index != -1) currentAccident = aroundAccidents[index]
                if (currentAccident != null) {
                    // The picked accident becomes the notified one and leaves the around list, so
                    // it is not picked again.
                    notifiedAccidentId = currentAccident!!.id
                    aroundAccidentIds.remove(currentAccident!!.id)
                }
                if (notifiedAccidentId != -1L) {
                    currentAccident = accidentsById[notifiedAccidentId]
                    if (currentAccident != null) {
                        // currentLocation must be set. It is, when this is reached from
                        // refreshAccidents after handleLocation has stored a fix.
                        currentAccident!!.updateLocation(currentLocation!!)
                        if (currentAccident!!.isOnRoute()) {
                            this.announceAccident(currentAccident!!)
                        } else {
                            notifiedAccidentId = -1L
                            DPNotificationUtils.cancelNotification(applicationContext, 1001)
                        }
                    }
                }
            }
        }
    }

    /**
     * The helper's loading and route callbacks need no action in this service.
     */
    override fun showLoading() {
    }

    /**
     * A list arriving during the location pass is dropped, and the next fetch a minute later
     * brings a fresh one. Known ids keep their existing object with its route and flags. New
     * accidents whose roadName is empty or the text "null" are reverse-geocoded. Names are then
     * normalized, for example "Al Khail Rd" becomes "al khail road", and normalizing again leaves
     * that unchanged. An empty name becomes the localized unknown label.
     */
    override fun accidentsUpdated(accidents: ArrayList<RouteTracker>) {
        if (accidentsLoading) {
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            accidentsUpdating = true
            val keepMap: HashMap<Long, RouteTracker> = hashMapOf()
            for (i in accidents.indices) {
                val driveAccident: RouteTracker = if (accidentsById.containsKey(accidents[i].id)) {
                    accidentsById[accidents[i].id] ?: accidents[i]
                } else if (accidents[i].roadName.isEmpty() || "null" == accidents[i].roadName) {
                    val roadName = resolveRoadName(accidents[i].getCurrentLocation())
                    accidents[i].roadName = roadName ?: ""
                    accidents[i]
                } else {
                    accidents[i]
                }
                if (driveAccident.roadName.isNotEmpty()) {
                    driveAccident.roadName = normalizeRoadName(driveAccident.roadName) ?: ""
                    keepMap[driveAccident.id] = driveAccident
                } else {
                    driveAccident.roadName = dataRepository.localization.getLocalizedString(R.string.Unknown)
                    keepMap[driveAccident.id] = driveAccident
                }
            }
            // The swap happens under the map's monitor so the location pass never sees a
            // half-filled map. Ids absent from the new list drop out.
            synchronized(accidentsById) {
                accidentsById.clear()
                accidentsById.putAll(keepMap)
            }

            var accidentLog = ""

            accidentsById.values.forEach {
                accidentLog += "---------------------------\n"
                accidentLog += "---------------------------\n"
                accidentLog += "---------------------------\n"
                accidentLog += String.format(
                    "Accident ID: ${it.id} --- Accident Road: ${it.roadName}\n"
                )
            }


            accidentsUpdating = false
        }
    }

    override fun routesUpdated(routes: ArrayList<DMRoute>) {
    }

    override fun hideLoading() {
    }

    /**
     * Lowercases with Locale.ROOT, trims and replaces a trailing " st", "street", "rd" or "road"
     * with " road". Examples: "Beirut St" becomes "beirut road" and "Marrakech Street" becomes
     * "marrakech road". The checks run in order, so "street" is handled before "rd". Null gives
     * null.
     */
    fun normalizeRoadName(roadName: String?): String? {
        var normalizeRoadName = roadName
        if (roadName != null) {
            var roadNameTrimmed = roadName.lowercase(Locale.ROOT).trim();
            normalizeRoadName = roadNameTrimmed
            var roadNameLength = roadNameTrimmed.length;
            if (roadNameTrimmed.endsWith(" st")) {
                normalizeRoadName = roadNameTrimmed.substring(0, roadNameLength - 2).trim() + " road"
            } else if (roadNameTrimmed.endsWith("street")) {
                normalizeRoadName = roadNameTrimmed.substring(0, roadNameLength - 6).trim() + " road"
            } else if (roadNameTrimmed.endsWith("rd")) {
                normalizeRoadName = roadNameTrimmed.substring(0, roadNameLength - 2).trim() + " road"
            } else if (roadNameTrimmed.endsWith("road")) {
                normalizeRoadName = roadNameTrimmed.substring(0, roadNameLength - 4).trim() + " road"
            }
        }
        return normalizeRoadName
    }

    private fun onTtsInit(status: Int) {
        // Speech stays off unless US English can be set. Missing data, an unsupported language or
        // an exception leaves ttsLanguageSet false, and speakMessage then does nothing.
        if (textToSpeech != null && status == TextToSpeech.SUCCESS) {
            try {
                val result: Int = textToSpeech!!.setLanguage(Locale.US)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    return
                }
            } catch (ex: Exception) {
                return
            }
            ttsLanguageSet = true
            val listener =
                textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String) {
                    }

                    // Removes one matching id per finished utterance. When none remain, the saved
                    // music volume is restored.
                    override fun onDone(utteranceId: String) {
                        if (pendingUtteranceIds.contains(utteranceId)) pendingUtteranceIds.remove(
                            utteranceId
                        )
                        if (pendingUtteranceIds.isEmpty() && volumeDucked) {
                            volumeDucked = false
                            audioManager?.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                previousVolume,
                                0
                            )
                        }
                    }

                    // Errors release the id like onDone, so a failed utterance cannot leave music
                    // muted.
                    override fun onError(utteranceId: String) {
                        if (pendingUtteranceIds.contains(utteranceId)) pendingUtteranceIds.remove(
                            utteranceId
                        )
                        if (pendingUtteranceIds.isEmpty() && volumeDucked) {
                            volumeDucked = false
                            audioManager?.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                previousVolume,
                                0
                            )
                        }
                    }
                })
            // Only a successfully registered listener enables volume muting. Without callbacks the
            // volume could never be restored.
            if (listener == TextToSpeech.SUCCESS) {
                utteranceListenerSet = true
            }
        }
    }

    /**
     * Music is muted while speech plays on STREAM_NOTIFICATION. The previous volume is saved only
     * on the first mute, so overlapping utterances never save 0. Example: volume 7, two calls with
     * "1001" save 7 and queue ["1001", "1001"]. The first onDone leaves one id, and the second
     * restores 7. Without the listener it speaks without muting. QUEUE_ADD appends after current
     * speech.
     */
    public fun speakMessage(id: String, mMessage: String) {
        if (audioManager == null) return

        if (ttsLanguageSet) {
            if (utteranceListenerSet) {
                if (!volumeDucked) {
                    volumeDucked = true
                    // Store current volume.
                    previousVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                    // Mute the volume.
                    audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                }
                pendingUtteranceIds.add(id)
            }

            val ttsParams = Bundle()
            ttsParams.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_NOTIFICATION)
            ttsParams.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, id)

            textToSpeech?.speak(
                mMessage,
                TextToSpeech.QUEUE_ADD,
                ttsParams,
                id
            )
        }
    }

    /**
     * Does nothing when there are no accidents to match or a previous check is still running, and
     * runs at most every two seconds. A failed lookup sets currentRoad to null, so previousRoad
     * becomes null and the next check returns early.
     */
    fun updateCurrentRoad() {
        if (accidentsById.isEmpty() || routeUpdating) {
            return
        }
        val now = System.currentTimeMillis()
        if (lastRoadCheckTime == 0L || now - lastRoadCheckTime >= roadCheckIntervalMillis) {
            lastRoadCheckTime = now
            lifecycleScope.launch(Dispatchers.IO) {
                routeUpdating = true
                currentLocation?.let {
                    currentRoad = resolveRoadName(it)
                }
                if (currentRoad != null) {
                    currentRoad = normalizeRoadName(currentRoad)
                    this@DriveModeService.checkNearbyAccidents()
                }
                previousRoad = currentRoad
                routeUpdating = false
            }
        }
    }

    /**
     * Check Nearby Accidents
     */
    @Synchronized
    fun checkNearbyAccidents() {
        // The check runs only while the driver stays on the same road. Example: previous "al khail
        // road" and current "al khail road" continue, but a change to "beirut road" resets the
        // base location and returns. It then needs a base location and more than 50 m of travel
        // from it.
        if (currentRoad.isNullOrEmpty() || previousRoad.isNullOrEmpty() || !currentRoad!!.contains(
                previousRoad!!
            )
        ) {
            lastCheckLocation = currentLocation
            return
        }

        val lastLocation = lastCheckLocation
        if (lastLocation == null) {
            lastCheckLocation = currentLocation
            return
        }
        val location = currentLocation
        if (location == null || lastLocation.distanceTo(location) <= 50f) {
            return
        }
        sameRoadAccidentIds.clear()
        aroundAccidentIds.clear()
        val sameRoadAccidents = arrayListOf<RouteTracker>()
        val aroundAccidents = arrayListOf<RouteTracker>()

        var road: RouteTracker? = null
        if (notifiedAccidentId != -1L) {
            road = accidentsById[notifiedAccidentId]
            currentAccident = road
        }
        // True when nothing is notified, or when the notified accident's road is not part of
        // currentRoad. If the notified id is no longer in the map, it is false.
        val isDifferentRoad =
            notifiedAccidentId == -1L || road != null && !currentRoad.orEmpty()
                .contains(road.roadName)
        accidentsById.values.forEach { accident ->
            if (notifiedAccidentId != accident.id && accident.id !in aroundAccidentIds && accident.isEnabled() && accident.isRouteReady()) {
                currentRoad?.let {
                    accident.onRoad = isAccidentOnRoad(it, accident)
                    // An accident on the exact current road (when isDifferentRoad holds) or on a
                    // linked bridge goes to the same-road list within
                    // driveModeDistanceLimitMeters. Otherwise, with nearby alerts enabled and
                    // within the nearby limit, it is flagged onRoad and goes to the around list.
                    // Example with a same-road limit of 1000: "al khail road" at 800 m is
                    // same-road, and "beirut road" at 300 m with a nearby limit of 500 is around.
                    if (!(isDifferentRoad && it.lowercase() == accident.roadName.lowercase()) && !accident.onRoad) {
                        accident.onRoad = false
                        if (activityDetectionUtils.preferencesHelper.isDriveModeNearbyAccidentsEnabled) {
                            if (accident.lastDistance <= activityDetectionUtils.preferencesHelper.driveModeNearbyAccidentDistanceLimitMeters) {
                                accident.onRoad = true
                            }
                        }
                        if (accident.onRoad) {
                            aroundAccidentIds.add(accident.id)
                            aroundAccidents.add(accident)
                        }
                    } else {
                        if (accident.lastDistance <= activityDetectionUtils.preferencesHelper.driveModeDistanceLimitMeters) {
                            sameRoadAccidentIds.add(accident.id)
                            sameRoadAccidents.add(accident)
                        }
                    }
                }
            }
        }
        // Both lists are ordered nearest first by straight-line lastDistance before routing.
        sameRoadAccidents.sortBy { it.lastDistance }
        aroundAccidents.sortBy { it.lastDistance }
        // The around ids are rebuilt below from only those accidents whose route passes the
        // checks.
        aroundAccidentIds.clear()
        // The nearest same-road accident with a ready, on-route route within the limit ends the
        // loop. It is announced only if no other accident lies on its route and durationTraffic is
        // at least 10. Farther accidents are not tried even when it is not announced. An exception
        // from routing is swallowed and the next accident is tried.
        for (i in 0 until sameRoadAccidents.size) {
            currentAccident = sameRoadAccidents[i]
            try {
                if (currentLocation != null) {
                    currentAccident = computeRoute(currentLocation!!, currentAccident!!, false)
                }
                if ((currentAccident == null || currentAccident!!.isRouteReady()) &&
                    (currentAccident == null || currentAccident!!.isOnRoute()) &&
                    (currentAccident?.route?.distance ?: 0f) <= activityDetectionUtils.preferencesHelper.driveModeDistanceLimitMeters
                ) {
                    if (!isRouteOverlapping(currentAccident) && (currentAccident?.route?.durationTraffic ?: 0L) >= 10L) {
                        currentAccident?.let { this.announceAccident(it) }
                    }
                    break
                }
            } catch (e: Exception) {
            }
        }
        // Every around accident whose route is ready, on route, within the nearby limit, not
        // overlapped and with durationTraffic of at least 10 is queued. updateNotifiedAccident
        // picks among them later.
        for (i in 0 until aroundAccidents.size) {
            currentAccident = aroundAccidents[i]
            try {
                if (currentLocation != null && currentAccident != null) {
                    currentAccident = computeRoute(currentLocation!!, currentAccident!!, true)
                }
                if (currentAccident == null || currentAccident!!.isRouteReady() &&
                    (currentAccident == null || currentAccident!!.isOnRoute())
                ) {
                    if ((currentAccident?.route?.distance ?: 0f) <= activityDetectionUtils.preferencesHelper.driveModeNearbyAccidentDistanceLimitMeters) {
                        if (!this.isRouteOverlapping(currentAccident) && (currentAccident?.route?.durationTraffic ?: 0L) >= 10L) {
                            currentAccident?.let { aroundAccidentIds.add(it.id) }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }


    fun computeRoute(
        location: Location,
        accident: RouteTracker,
        isAroundRoute: Boolean
    ): RouteTracker {
        val route: DMRoute? = driveModeAPIHelper.fetchRouteSync(
            LatLng(location.latitude, location.longitude), LatLng(accident.latitude, accident.longitude), null
        )

        if (route != null) {
            accident.route = route
            accident.lookAheadClear = !route.hasRoadChanges()
        }
        if (accident.isRouteReady()) {

            if (accident.isOnRoute()) {
                val isClose = accident.route?.locations?.let { accident.isPathClear(it) }
                if (isClose != null) {
                    accident.lookAheadClear = isClose
                }
            } else {
                accident.lookAheadClear = false
            }
        }
        return accident
    }

    /**
     * Enum class for event type.
     */
    enum class EventType {
        /**
         * LOCATION broadcasts carry coordinates, speed and bearing. ACCIDENT broadcasts carry
         * coordinates and the display message.
         */
        LOCATION, ACCIDENT
    }

    /**
     * Format distance to meters or kilometers.
     */
    fun formatDistance(distance: Float, isVoice: Boolean): String {
        // Distances above 1 km show two decimals, and others show whole meters truncated.
        // Examples: 2500 gives "2.50" kilometers, 1000 gives "1000" meters (1.0 is not above 1),
        // and 850.7 gives "850" meters. Locale.US keeps a dot as the decimal separator.
        val dis = distance / 1000
        return if (dis > 1) {
            String.format(
                Locale.US,
                "%.2f %s",
                dis,
                dataRepository.localization.getLocalizedString(if (isVoice) R.string.voice_kilometers else R.string.kilometers)
            )
        } else {
            String.format(
                Locale.US,
                "%d %s",
                distance.toInt(),
                dataRepository.localization.getLocalizedString(if (isVoice) R.string.voice_meters else R.string.meters)
            )
        }
    }


}
