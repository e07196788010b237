/*
 * Gathers the home tab's data from the repository and reports readiness through action. Each
 * loader does its database work off the main thread, stores results in the public fields, then
 * sets an UpdateType on the main thread so the observing screen reads the matching fields. The
 * fields stay null or keep their old values until their event arrives: HANDLE_LOCATION_UPDATE for
 * the nearest stations, HANDLE_DATA_UPDATE for the parasite-app lists, HANDLE_MOST_USED_SERVICES
 * for mostUsedServices. Some values are instead exposed as LiveData fetched from the repository on
 * each read. Volunteer registration goes through a request adapter whose callback turns the server
 * reply into VOLUNTEER_REGISTERED or VOLUNTEER_NOT_REGISTERED.
 */
package com.alraro.app.ui.main.tabs.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alraro.app.ui.base.BaseViewModel
import cards.HomeCardConfig
import com.alraro.app.R
import com.alraro.app.data.model.db.AlertsItem
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.GenServicesItem
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.MasterServiceItem
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.mymap.MapMarker2
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import com.alraro.app.utils.AppConstants.ParasiteApp
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.uiThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alraro.app.utils.LocationUtils
import com.alraro.app.ui.sps.SPSCustomerWaitingItem
import repository.DataRepository

class HomeViewModel(
    dataRepository: DataRepository,
    private val locationUtils: LocationUtils
) : BaseViewModel(dataRepository) {

    /**
     * Each value tells the observer which group of fields was just updated and should be read
     * again.
     */
    enum class UpdateType {
        HANDLE_LOCATION_UPDATE,
        HANDLE_DATA_UPDATE,
        HANDLE_SPS_CUSTOMERS_WAITING_UPDATE,
        HANDLE_MOST_USED_SERVICES,
        VOLUNTEER_REGISTERED,
        VOLUNTEER_NOT_REGISTERED
    }

    /**
     * Loaders set this with setValue, which LiveData only allows on the main thread, so background
     * work switches back through uiThread or Dispatchers.Main before setting it.
     */
    var action = MutableLiveData<UpdateType>()
    var uiUpdates = MutableLiveData<Any>()

    /**
     * Each read calls the repository again instead of returning a stored instance, so observe one
     * fetched reference rather than reading the property repeatedly.
     */
    val liveServices: LiveData<List<MasterServiceItem>>
        get() = dataRepository.localData().liveServices()

    val liveAlerts: LiveData<List<AlertsItem>>
        get() = dataRepository.localData().liveAlerts()

    /**
     * Filled by loadNearestDepartments; an empty source list leaves the previous value in place
     * instead of clearing it.
     */
    var nearestDepartment: MapMarker2.PoliceStationMarker? = null
    var nearestServiceCenter: MapMarker2.SpsMarker? = null
    /**
     * Filled by loadParasiteAppData; which of these get values depends on the ParasiteApp branch
     * taken.
     */
    var serviceItems: List<MasterItem?>? = null
    var alertItems: List<AlertsItem?>? = null
    var newsItems: List<MasterItem?>? = null
    var trafficItems: List<MasterItem?>? = null
    var exploreItems: List<Explore>? = null
    var eventItems: List<Event>? = null
    var campaignItems: List<Campaign>? = null
    var volunteerItems: List<MasterItem?>? = null
    var smartServices: List<GenServicesItem>? = null
    var offerItems: List<MasterItem?>? = null
    var locationItem: MasterItem? = null
    var supportItem: MasterItem? = null
    var primaryItem:MasterItem?=null
    var secondaryItem:MasterItem?=null
    var homeCards: List<HomeCard>? = null
    var selectedItem: MasterItem? = null
    var extraCards: ArrayList<HomeCard>? = null

    /** The home tab's most used services, filled by getMostUsedServiceList. */
    var mostUsedServices: ArrayList<MasterItem>? = null
    /** Nearest police station and nearest smart police station, filled by handleLocation. */
    var nearestPoliceStation: MapMarkerItem? = null
    var nearestSmartPoliceStation: GenDepartmentItem? = null

    /**
     * The home tab's cards (those the app data gives for tab 1), in the form the home cards adapter
     * draws.
     */
    fun loadHomeCard(): LiveData<List<com.alraro.app.data.local.commondb.HomeCard>> {
        // A new LiveData is made on every call, so each call runs the query again and observers of
        // an earlier result get nothing from later calls.
        val cards = MutableLiveData<List<com.alraro.app.data.local.commondb.HomeCard>>()
        doAsync {
            // postValue is needed because this runs on a background thread. Each database card is
            // copied into the adapter's type, with title1, title2 and title3 becoming cardName,
            // cardSubName and cardSubtitle.
            cards.postValue(dataRepository.dao().getHomeCards(HOME_TAB).map { card ->
                com.alraro.app.data.local.commondb.HomeCard().apply {
                    cardId = card.cardId
                    cardName = card.title1
                    cardSubName = card.title2
                    cardSubtitle = card.title3
                    cardButton = card.button
                    cardIcon = card.icon
                    image = card.image
                    imageLink = card.imageLink
                    masterId = card.masterId
                    orderId = card.orderId
                    active = card.active
                }
            })
        }
        return cards
    }

    /** The recently used services (the fixed most-used list until the user has used some). */
    fun getMostUsedServiceList() {
        doAsync {
            // Asks for as many recent items as the fixed most-used list holds, and copies them
            // into an ArrayList because mostUsedServices is typed that way.
            val services = ArrayList(dataRepository.dao().getRecentMasterItems(Entity.MOST_USED_SERVICES.size))
            // The field is assigned on the main thread before the event fires, so the observer
            // reading it on HANDLE_MOST_USED_SERVICES sees the new list.
            uiThread {
                mostUsedServices = services
                action.setValue(UpdateType.HANDLE_MOST_USED_SERVICES)
            }
        }
    }

    /** Finds the nearest police station and smart police station to the location. */
    fun handleLocation(location: Location) {
        // Saved on the calling thread before the background block starts, so it is stored before
        // the locationUtils distance and time calls below are made.
        locationUtils.saveCurLocation(LatLng(location.latitude, location.longitude))
        doAsync {
            // minByOrNull keeps the department with the smallest Location.distanceTo value in
            // metres; for stations 1200 m and 800 m away it picks the 800 m one. An empty list
            // gives null, and then marker is null too.
            val policeStation = dataRepository.dao().getDepartments()
                .minByOrNull { location.distanceTo(it.getDepLocation()) }
            // Searches only the active departments, and keeps the raw item rather than building a
            // marker for it.
            val smartPoliceStation = dataRepository.dao().getActiveDepartments()
                .minByOrNull { location.distanceTo(it.getDepLocation()) }
            val marker = policeStation?.let {
                MapMarkerItem(
                    R.drawable.ic_police_small,
                    dataRepository.localizer().getLocalizedString(R.string.policeStation),
                    MyMapUtils.POLICE_STATION
                ).apply {
                    id = it.id.toString()
                    shortName = it.shortName
                    name = it.name
                    address = it.address
                    mgrName = it.managerName
                    imagePath = it.image
                    phoneNumber = it.directLine
                    // The coordinates are passed as the strings of the Double values.
                    setLocation(it.latitude.toString(), it.longitude.toString())
                    setDistance(locationUtils.getDistanceFromCurrentLoc(it.latitude.toString(), it.longitude.toString()))
                    timeToReach = locationUtils.getTimeToReachFromCurrentLoc(it.latitude.toString(), it.longitude.toString())
                }
            }
            // Both fields are set together before the event, and either may be null.
            uiThread {
                nearestPoliceStation = marker
                nearestSmartPoliceStation = smartPoliceStation
                action.setValue(UpdateType.HANDLE_LOCATION_UPDATE)
            }
        }
    }

    /**
     * Reads false when the key has never been written; amnaIntroShown sets it to true, and nothing
     * in this class sets it back.
     */
    fun isAmnaIntroShown(): Boolean =
        dataRepository.preferences().getBoolean(AppPreferencesHelper.AMNA_INTRO_SHOWN, false)

    fun amnaIntroShown() {
        dataRepository.preferences().putBoolean(AppPreferencesHelper.AMNA_INTRO_SHOWN, true)
    }

    /**
     * Registers the user as a volunteer at this location; on success the user is marked registered
     * (the caller saves the user).
     */
    fun registerVolunteerService(location: Location?) {
        // Without a location no request is made and the failure event fires at once.
        if (location == null) {
            action.setValue(UpdateType.VOLUNTEER_NOT_REGISTERED)
            return
        }
        // A new adapter is made for each registration, and its handler is attached before
        // saveVolunteer sends the request, so the reply has a callback to reach.
        val requestManager = dpRequestFactory.createAdapter()
        requestManager.requestHandler = object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                // Only the string "1" counts as success. A null response makes the left side null,
                // which is not "1", and {"responseCode":"0"} also ends in
                // VOLUNTEER_NOT_REGISTERED.
                if (response?.optString("responseCode") == "1") {
                    AppUser.instance().isRegisteredForVolunteer = true
                    action.setValue(UpdateType.VOLUNTEER_REGISTERED)
                } else {
                    action.setValue(UpdateType.VOLUNTEER_NOT_REGISTERED)
                }
            }

            override fun onFailure(error: CodedDescription?) {
                action.setValue(UpdateType.VOLUNTEER_NOT_REGISTERED)
            }
        }
        requestManager.saveVolunteer(location)
    }

    /**
     * Delegates to the repository and runs on the caller's thread.
     */
    fun loadMore(limit: Int, list: List<MasterItem>): List<MasterItem?>? {
        return dataRepository.localData().loadMore(limit, list)
    }

    fun loadNearestDepartments(location: Location) {
        // Sorting the whole list by distance and taking the first gives the nearest item.
        // sortedWith is stable, so equally distant departments keep their source order.
        doAsync {
            // Closest department first
            val departments: List<GenDepartmentItem> =
                dataRepository.localData().departments().sortedWith { department1, department2 ->
                    compareValues(
                        location.distanceTo(department1.getDepLocation()),
                        location.distanceTo(department2.getDepLocation())
                    )
                }
            // An empty list skips the assignment, so an older nearestDepartment survives.
            if (departments.isNotEmpty()) {
                nearestDepartment =
                    MapMarker2.PoliceStationMarker(departments.first()).apply {
                        // The marker's distance is updated from this location through
                        // locationUtils.
                        updateDistance(location, locationUtils)
                    }
            }
            val serviceCenters: List<GenDepartmentItem> =
                dataRepository.localData().serviceCenters().sortedWith { department1, department2 ->
                    compareValues(
                        location.distanceTo(department1.getDepLocation()),
                        location.distanceTo(department2.getDepLocation())
                    )
                }
            if (serviceCenters.isNotEmpty()) {
                nearestServiceCenter =
                    MapMarker2.SpsMarker(serviceCenters.first()).apply {
                        updateDistance(location, locationUtils)
                    }
            }
            // The event fires even when both lists were empty and neither field changed.
            uiThread {
                action.setValue(UpdateType.HANDLE_LOCATION_UPDATE)
            }
        }
    }

    fun loadParasiteAppData(parasiteApp: ParasiteApp) {
        // Starts on Main, does the reads on IO inside withContext, then resumes on Main for
        // setValue once withContext returns.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                when (parasiteApp) {
                    ParasiteApp.AlraRo -> {
                        // AlraRo fills the item fields but never sets homeCards.
                        serviceItems = dataRepository.localData().masterItems(1)
                        newsItems = dataRepository.localData().masterItems(2)
                        campaignItems = dataRepository.localData().campaigns()
                        eventItems = dataRepository.localData().events()
                        offerItems = dataRepository.localData().offers()
                        // Single master items are looked up by fixed id strings.
                        selectedItem = dataRepository.localData().findMasterItem("101281")
                        primaryItem = dataRepository.localData().findMasterItem("101380")
                        secondaryItem = dataRepository.localData().findMasterItem("101332")
                        locationItem = dataRepository.localData().findMasterItem("101331")
                        alertItems = dataRepository.localData().alerts(4)
                        supportItem = dataRepository.localData().findMasterItem("101250")
                    }
                    else -> {
                        // Other apps show a fixed set of cards
                        homeCards = arrayListOf<HomeCard>().apply {
                            add(HomeCard().apply {
                                this.cardId = HomeCardConfig.CardType.EXPLORE_PARASITE_APP.getId()
                            })
                            add(HomeCard().apply {
                                this.cardId = HomeCardConfig.CardType.CAMPAIGN_PARASITE_APP.getId()
                            })
                            add(HomeCard().apply {
                                this.cardId = HomeCardConfig.CardType.HOME_NEWS_PARASITE_APP.getId()
                            })
                            add(HomeCard().apply {
                                this.cardId = HomeCardConfig.CardType.HOME_EVENTS_PARASITE_APP.getId()
                                title1 = dataRepository.localizer().getLocalizedString(R.string.latest)
                                title2 = dataRepository.localizer().getLocalizedString(R.string.dp_events)
                            })
                        }
                    }
                }
                // These four lists load for every ParasiteApp after the branch, keyed by the app
                // passed in.
                trafficItems = dataRepository.localData().traffic(parasiteApp)
                exploreItems = dataRepository.localData().explore(parasiteApp)
                volunteerItems = dataRepository.localData().volunteers(parasiteApp)
                smartServices = dataRepository.localData().smartServices(parasiteApp)
            }
            // Reached only after all the IO reads above finish, so every field is set before the
            // observer reacts.
            action.setValue(UpdateType.HANDLE_DATA_UPDATE)
        }
    }

    companion object {
        /** HomeCard.cardType of the cards on the home tab. */
        private const val HOME_TAB = 1
    }

    /** The recently used services, following the database (the most used services screen). */
    val latestUsedServicesLiveData: LiveData<List<MasterItem>>
        get() = dataRepository.dao().observeMasterItems()

    /** Up to limit services: each item's active top-level service, each once, in the items' order. */
    fun finalizeLatestUsedServices(limit: Int, items: List<MasterItem>): List<MasterItem> =
        dataRepository.dao().filterActiveMasters(limit, items)

    /**
     * The smart police stations' waiting counts (from the queue vendor), read by the stations
     * screen on HANDLE_SPS_CUSTOMERS_WAITING_UPDATE; null until counts arrive.
     */
    private var spsCustomersWaiting: List<SPSCustomerWaitingItem>? = null

    /**
     * Returns the current list, or null if no counts have been stored yet.
     */
    fun getSpsCustomersWaiting(): List<SPSCustomerWaitingItem>? = spsCustomersWaiting
}
