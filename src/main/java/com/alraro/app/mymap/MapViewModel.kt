/*
 * Holds the map's markers per category in memory and turns them into UI events for the map screen.
 * loadData or loadArData fill the shared mapData map through updateMapData. That method reads a
 * JSON list of enabled category ids from preferences, loads most categories from the local DAO,
 * and fetches accidents and road closures from the service repository in parallel. getMapItems,
 * search and the AR loader then read mapData, refreshing each marker's distance from userLocation
 * and sorting nearest first. Progress and results reach the UI as MapViewAction values set on the
 * action LiveData, usually bracketed by Loading and Completed.
 */
package com.alraro.app.mymap

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alraro.app.utils.LocationUtils
import com.alraro.app.AlraRo
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.TrafficAccident
import app.remote.ApiResult
import app.remote.ResponseParser
import app.remote.RoadSegment
import repository.DataRepository
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.BitmapUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

@HiltViewModel
class MapViewModel @Inject constructor(
    @ApplicationContext val context: Context, dataRepository: DataRepository,
    val locationUtils: LocationUtils, val bitmapUtils: BitmapUtils,
    val apiParser: ResponseParser
) : BaseViewModel(dataRepository) {

    /**
     * Events the screen receives through action: ShowMarkerInfo and ShowCardsView come from
     * getMapItem, OnMapArDataLoaded from loadArData, and DataLoaded from loadData.
     */
    sealed class MapViewAction {
        object Loading : MapViewAction()
        data class ShowCardsView(val mapItemType: MarkerCategory) : MapViewAction()
        data class ShowMarkerInfo(val mapItem: MapMarker2) : MapViewAction()
        object Completed : MapViewAction()
        object DataLoaded : MapViewAction()
        data class OnMapArDataLoaded(val arPoints: List<MapArPoint>) : MapViewAction()
    }

    /**
     * Markers by category, filled by updateMapData. A category is absent when the config disables
     * it or when its remote fetch yields nothing. The map is concurrent because the accident and
     * road-closure coroutines write into it while the config loop is still storing DAO results.
     */
    private val mapData = ConcurrentHashMap<MarkerCategory, List<MapMarker2>>()

    /**
     * Category ids as they appear in the config JSON "id" field and in a notification's
     * subServiceId; getMapType and updateMapData both switch on them.
     */
    companion object {
        const val POLICE_STATION = 0
        const val SPS = 1
        const val HOSPITALS = 2
        const val PHARMACY = 3
        const val KIOSK = 4
        const val PAYMENTS = 5
        const val ACCIDENTS = 6
        const val ROAD_BLOCK = 7
        const val FUEL_STATION = 8
    }

    /**
     * Reference point for every distance computed by updateMapItem and getMapItem; it starts at a
     * fixed default and, being a public var, can be reassigned.
     */
    var userLocation = Location("").apply {
        latitude = 25.27234
        longitude = 55.353947
    }

    /**
     * When non-null, search looks only in this category.
     */
    var searchType: MarkerCategory? = null

    var action: MutableLiveData<MapViewAction> = MutableLiveData()

    /**
     * Any subServiceId outside 0 to 8 gives null, which makes getMapItem emit only Loading and
     * Completed.
     */
    fun getMapType(appNotification: AppNotification) = when (appNotification.subServiceId.toInt()) {
        POLICE_STATION -> MarkerCategory.PoliceStationCategory
        SPS -> MarkerCategory.SPSCategory
        HOSPITALS -> MarkerCategory.HospitalCategory
        PHARMACY -> MarkerCategory.PharmacyCategory
        KIOSK -> MarkerCategory.KioskCategory
        PAYMENTS -> MarkerCategory.PaymentCategory
        ACCIDENTS -> MarkerCategory.AccidentCategory
        ROAD_BLOCK  -> MarkerCategory.RoadClosureCategory
        FUEL_STATION  -> MarkerCategory.FuelStationCategory
        else -> null
    }

    /**
     * Categories that currently hold at least one marker, in no fixed order; search walks only
     * these.
     */
    fun getMapTypes() = mapData
        .filter { m -> m.value.isNotEmpty() }
        .keys.toList()

    /**
     * Resolves a notification to a marker. Stored categories are looked up by id equal to itemId,
     * accidents are matched by coordinates and otherwise built new, and road closures are queried
     * from the service. A found marker emits ShowMarkerInfo; otherwise a known category emits
     * ShowCardsView. Completed follows either way.
     */
    fun getMapItem(appNotification: AppNotification) {
        viewModelScope.launch(Dispatchers.Main) {
            action.value = MapViewAction.Loading

            // Set inside the IO block so the main-thread code after it can fall back to
            // ShowCardsView.
            var mapType: MarkerCategory? = null
            val mapItem = withContext(Dispatchers.IO) {
                 mapType = getMapType(appNotification)
                when(mapType) {
                    MarkerCategory.PoliceStationCategory -> {
                        // Null when the category was not loaded or no marker has the id; this
                        // leads to ShowCardsView.
                        mapData[MarkerCategory.PoliceStationCategory]?.find {
                            it is MapMarker2.PoliceStationMarker && it.id == appNotification.itemId
                        }
                    }
                    MarkerCategory.SPSCategory -> {
                        mapData[MarkerCategory.SPSCategory]?.find {
                            it is MapMarker2.SpsMarker && it.id == appNotification.itemId
                        }
                    }
                    MarkerCategory.HospitalCategory -> {
                        mapData[MarkerCategory.HospitalCategory]?.find {
                            it is MapMarker2.HospitalMarker && it.id == appNotification.itemId
                        }
                    }
                    MarkerCategory.PharmacyCategory -> {
                        mapData[MarkerCategory.PharmacyCategory]?.find {
                            it is MapMarker2.PharmacyMarker && it.id == appNotification.itemId
                        }
                    }
                    MarkerCategory.KioskCategory -> {
                        mapData[MarkerCategory.KioskCategory]?.find {
                            it is MapMarker2.KioskMarker && it.id == appNotification.itemId
                        }
                    }
                    MarkerCategory.PaymentCategory -> {
                        mapData[MarkerCategory.PaymentCategory]?.find {
                            it is MapMarker2.PaymentMarker && it.id == appNotification.itemId
                        }
                    }
                    MarkerCategory.AccidentCategory -> {
                        val title =
                            if (AlraRo.currentLanguage.isArabic) appNotification.titleAr else appNotification.titleEn
                        val description = appNotification.description
                        val latitude: Double = appNotification.field2.toDouble()
                        val longitude: Double = appNotification.field3.toDouble()

                        // Matching uses exact Double equality, so a cached accident is reused only
                        // when its coordinates equal the parsed values exactly.
                        mapData[MarkerCategory.AccidentCategory]?.find {
                            it is MapMarker2.AccidentMarker
                                    && it.latitude == latitude
                                    && it.longitude == longitude
                        } ?: run {
                            // A notification with no title in the current language uses its
                            // description as the marker title.
                            val t = if(title.isEmpty()) description else title
                            MapMarker2.AccidentMarker(t, description, latitude, longitude).also {
                                // The new marker is not in mapData, so its distance is set here
                                // rather than by getMapItems.
                                it.updateDistance(userLocation, locationUtils)
                            }
                        }
                    }
                    MarkerCategory.RoadClosureCategory -> {
                        val serviceRepository = dataRepository.getServiceRepository()
                        // field1 identifies the closure. Any non-Success result, or a value that
                        // is not a RoadSegment, yields null and so ShowCardsView.
                        val result = serviceRepository.getRoadClosureDetails(appNotification.field1, apiParser)
                        if(result is ApiResult.Success) {
                            (result.value as? RoadSegment)?.let {
                                MapMarker2.RoadClosureMarker(it)
                            }
                        } else null
                    }
                    else -> {
                        null
                    }
                }
            }
            mapItem?.let {
                action.value = MapViewAction.ShowMarkerInfo(it)
            }?: run {
                mapType?.let {
                    action.value = MapViewAction.ShowCardsView(it)
                }
            }

            action.value = MapViewAction.Completed
        }
    }

    /**
     * Refreshes each marker's distance, returns them nearest first, then trims to limit. Example:
     * 15 kiosk markers with limit 5 become 10 after the cap and 5 after the limit, while limit 20
     * on 3 hospitals returns all 3. A category absent from mapData gives an empty list.
     */
    fun getMapItems(type: MarkerCategory, limit: Int = Integer.MAX_VALUE): List<MapMarker2> {
        val items = mapData[type] ?: listOf()
        // updateDistance mutates the shared marker objects, so the sort below sees current
        // distances, and so do other readers of mapData.
        items.forEach { updateMapItem(it) }
        var data = items.sortedWith(MapItemDistanceComparator())
        // Payment and kiosk locations are capped at the 10 nearest
        if(type is MarkerCategory.PaymentCategory || type is MarkerCategory.KioskCategory) {
            data = data.subList(0, min(10, data.size))
        }
        // subList returns a view backed by the sorted list, not a copy.
        return if(limit != Integer.MAX_VALUE) data.subList(0, min(limit, data.size)) else data
    }

    /**
     * Formats the current day as full weekday name, two-digit day and abbreviated month, in Arabic
     * when the app language is Arabic and US English otherwise. The pattern ends with a space.
     */
    fun getTodayDate(): String {
        return if(AlraRo.currentLanguage.isArabic) {
            SimpleDateFormat("EEEE,dd MMM ", Locale("ar")).format(Date())
        } else {
            SimpleDateFormat("EEEE,dd MMM ", Locale.US).format(Date())
        }
    }

    /**
     * Recomputes the marker's distance from the current userLocation in place and returns the same
     * instance.
     */
    fun updateMapItem(mapItem: MapMarker2): MapMarker2 {
        mapItem.updateDistance(userLocation, locationUtils)
        return mapItem
    }

    /**
     * Returns road-closure markers, or null when the call fails, the value is not an ArrayList, or
     * the list is empty; a null leaves the category out of mapData.
     */
    private suspend fun getRoadBlocks() = withContext(Dispatchers.IO) {
        val serviceRepository = dataRepository.getServiceRepository()
        val result = serviceRepository.fetchCurrentRoadClosures(apiParser)
        if(result is ApiResult.Success) {
            // The cast checks only the ArrayList type at runtime; element types are not checked.
            @Suppress("UNCHECKED_CAST")
            (result.value as? ArrayList<RoadSegment>)?.let { roads ->
                if(roads.isNotEmpty()) {
                    roads.map {
                        MapMarker2.RoadClosureMarker(it)
                    }
                } else null
            }
        } else null
    }

    /**
     * Same contract as getRoadBlocks, applied to the accident list: null on failure, on a wrong
     * type or on an empty list.
     */
    private suspend fun getTrafficAccidents() = withContext(Dispatchers.IO) {
        val serviceRepository = dataRepository.getServiceRepository()
        val result = serviceRepository.fetchAccidentList(apiParser)
        if(result is ApiResult.Success) {
            @Suppress("UNCHECKED_CAST")
            (result.value as? ArrayList<TrafficAccident>)?.let { accidents ->
                if(accidents.isNotEmpty()) {
                    accidents.map {
                        MapMarker2.AccidentMarker(it)
                    }
                } else null
            }
        } else null
    }

    /**
     * Rebuilds mapData from the stored config. Each array entry with isActive 1 loads one category
     * by its id. DAO-backed categories are stored inside the loop, while accidents and road
     * closures are fetched in parallel and awaited at the end. Example:
     * [{"id":0,"isActive":1},{"id":6,"isActive":0}] loads police stations only.
     */
    private suspend fun updateMapData() {
        // Clear existing map data
        mapData.clear()

        // mapData is already cleared here, so concurrent readers may see it partly filled until
        // this returns. A missing key falls back to an empty array; a stored null returns with the
        // map left empty.
        val jsonString = dataRepository.getPreferences()
            .getString(AppConstants.SharedPreferenceKey.MY_MAP_CONSTANT, "[]") ?: return

        try {
            val jsonArray = JSONArray(jsonString)
            val deferredFetches = mutableListOf<Deferred<Unit?>>()

            for (i in 0 until jsonArray.length()) {
                // Entries that are not JSON objects are skipped.
                val obj = jsonArray.optJSONObject(i).takeIf { it != null } ?: continue
                // optInt gives 0 for a missing field, so an entry without isActive is skipped and
                // one without id is treated as POLICE_STATION.
                val isActive = obj.optInt("isActive") == 1
                val id = obj.optInt("id")

                if (!isActive) {
                    Log.d("MapViewModel", "updateMapData: Skipping typeId: $id, isActive: 0")
                    continue
                }

                when (id) {
                    POLICE_STATION -> {
                        mapData[MarkerCategory.PoliceStationCategory] =
                            dataRepository.getLocalDao().getPoliceStationItems().map {
                                MapMarker2.PoliceStationMarker(it)
                            }
                    }
                    SPS -> {
                        mapData[MarkerCategory.SPSCategory] =
                            dataRepository.getLocalDao().getSpsItems().map {
                                MapMarker2.SpsMarker(it)
                            }
                    }
                    HOSPITALS -> {
                        mapData[MarkerCategory.HospitalCategory] =
                            dataRepository.getLocalDao().getHospitalItems().map {
                                MapMarker2.HospitalMarker(it)
                            }
                    }
                    PHARMACY -> {
                        mapData[MarkerCategory.PharmacyCategory] =
                            dataRepository.getLocalDao().getPharmacyItems().map {
                                MapMarker2.PharmacyMarker(it)
                            }
                    }
                    KIOSK -> {
                        mapData[MarkerCategory.KioskCategory] =
                            dataRepository.getLocalDao().getKioskItems().map {
                                MapMarker2.KioskMarker(it)
                            }
                    }
                    PAYMENTS -> {
                        mapData[MarkerCategory.PaymentCategory] =
                            dataRepository.getLocalDao().getPaymentItems().map {
                                MapMarker2.PaymentMarker(it)
                            }
                    }
                    ACCIDENTS -> {
                        // Each coroutine writes mapData itself; the Unit? results serve only for
                        // awaiting, and viewModelScope cancels the work with the ViewModel.
                        deferredFetches.add(viewModelScope.async(Dispatchers.IO) {
                            getTrafficAccidents()?.let { accidents ->
                                mapData[MarkerCategory.AccidentCategory] = accidents
                            }
                        })
                    }
                    ROAD_BLOCK -> {
                        deferredFetches.add(viewModelScope.async(Dispatchers.IO) {
                            getRoadBlocks()?.let { roads ->
                                mapData[MarkerCategory.RoadClosureCategory] = roads
                            }
                        })
                    }
                    FUEL_STATION -> {
                        mapData[MarkerCategory.FuelStationCategory] =
                            dataRepository.getLocalDao().getFuelStations().map {
                                MapMarker2.FuelStationMarker(it)
                            }
                    }
                    else -> {
                        Log.w("MapViewModel", "updateMapData: Unhandled or unknown MapItem typeId: ${id}")
                    }
                }
            }
            // Waits for the remote fetches so accidents and road closures are present once this
            // returns; a failure in one is rethrown here and lands in the catch below.
            deferredFetches.awaitAll()
        } catch (e: Exception) {
            // A malformed map configuration leaves the map data as loaded so far
        }
    }

    /**
     * With searchType set, filters that category by title and returns all of it for empty text.
     * Otherwise it skips road closures and accidents, and empty text returns the nearest marker
     * from each remaining category.
     */
    fun search(searchText: String = ""): List<MapMarker2> {
        return if(searchType != null) {
            getMapItems(searchType!!).filter {
                // Both sides are lowercased, so matching is a case-insensitive substring test.
                if(searchText.isEmpty()) true else it.title.lowercase().contains(searchText.lowercase())
            }
        } else {
            val filteredMarkers = mutableListOf<MapMarker2>()
            // Road closures and accidents are excluded from the global search.
            val mapTypes = getMapTypes().filter {
                it != MarkerCategory.RoadClosureCategory && it != MarkerCategory.AccidentCategory
            }
            mapTypes.forEach { searchType ->
                val markers = getMapItems(searchType)
                when {
                    // getMapItems sorts by distance, so first() is the category's nearest marker.
                    searchText.isEmpty() -> filteredMarkers.add(markers.first())
                    else -> {
                        filteredMarkers.addAll(markers.filter {
                            it.title.lowercase().contains(searchText.lowercase())
                        })
                    }
                }
            }
            filteredMarkers
        }
    }

    // region loaders OR data loading
    fun loadArData(oldPoints: List<MapArPoint>) {
        // Builds AR markers from the nearest items: up to 10 police, 10 SPS, 10 kiosk, 5 hospital,
        // 5 pharmacy and 5 accident markers, at most 45 in all. Road closures, payments and fuel
        // stations are left out.
        viewModelScope.launch(Dispatchers.Main) {
            val points = withContext(Dispatchers.IO) {
                // mapData is loaded only when empty, so an AR call after loadData reuses the
                // cached markers.
                if(mapData.isEmpty()) updateMapData()

                val mapItems = mutableListOf<MapMarker2>()
                mapItems.addAll(getMapItems(MarkerCategory.PoliceStationCategory, 10))
                mapItems.addAll(getMapItems(MarkerCategory.SPSCategory, 10))
                mapItems.addAll(getMapItems(MarkerCategory.KioskCategory, 10))
                mapItems.addAll(getMapItems(MarkerCategory.HospitalCategory, 5))
                mapItems.addAll(getMapItems(MarkerCategory.PharmacyCategory, 5))
                mapItems.addAll(getMapItems(MarkerCategory.AccidentCategory, 5))

                val markersList = arrayListOf<ArMarkerView>()

                if(mapItems.isNotEmpty()) {
                    mapItems.map {
                        val marker = ArMarkerView(context, it, locationUtils, bitmapUtils)
                        // A marker whose address matches a point from the previous AR set reuses
                        // that point's positionX and positionY.
                        oldPoints.find { old -> old.address ==  marker.address}?.let {
                            marker.setActualSize(it.positionX, it.positionY)
                        }
                        marker
                    }.toList().let {
                        markersList.addAll(it)
                    }
                }

                markersList
            }

            action.value = MapViewAction.OnMapArDataLoaded(points)
        }
    }

    /**
     * Reloads mapData unconditionally, then emits DataLoaded followed by Completed, so observers
     * can read markers through getMapItems or search after DataLoaded.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.Main) {
            action.value = MapViewAction.Loading

            withContext(Dispatchers.IO) {
                updateMapData()
            }

            // setValue on the main thread delivers both values in order to active observers.
            action.value = MapViewAction.DataLoaded
            action.value = MapViewAction.Completed
        }
    }
    // endregion loaders
}
