/*
 * Backs a location picker screen where the user picks a point from the map, from the device
 * location, from a place search or by looking up a Makani number, and gets that point back with an
 * address. The screen sends user actions into handleEvent, which changes the single uiState flow
 * and sends one-off map and navigation commands through uiEvent. Points that arrive without an
 * address go to searchAddress, which reverse-geocodes off the main thread and writes the address
 * back into the state. searchMakaniNumber gets coordinates for a typed number through the
 * repository. The state keeps both the latest selection (locationResult) and the last device
 * location (currentLocationResult), so tab switches and retries can bring the device point back.
 */
package com.alraro.app.customviews.viewmodels

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.model.LocationPickerResult
import s6.Region as SearchArea
import app.remote.ApiResult
import app.remote.ResponseParser
import com.alraro.app.utils.LocationUtils
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ui.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import repository.DataRepository

@HiltViewModel
class LocationPickerWithMakaniViewModel @Inject constructor(
    dataRepository: DataRepository,
    val apiParser: ResponseParser,
    val locationUtils: LocationUtils
) : BaseViewModel(dataRepository) {


    /**
     * Every write goes through update, which retries atomically, so writes from the IO geocoding
     * block and from the main thread can't overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(LocationPickerWithMakaniUiState())
    val uiState: StateFlow<LocationPickerWithMakaniUiState> = _uiState

    /**
     * No replay and no buffer: a command emitted while nothing collects is lost, not queued for a
     * later collector.
     */
    private val _uiEvent = MutableSharedFlow<MapSideEffect>()
    val uiEvent: SharedFlow<MapSideEffect> = _uiEvent

    /**
     * Builds a result from the geocoder's address lines and street name and stores it as the
     * selection; it also refreshes the device location entry when the point is the same one.
     */
    private fun searchAddress(location: LatLng) {
        viewModelScope.launch(Dispatchers.Main) {
            val mainLines = StringBuilder()
            val street = StringBuilder()

            withContext(Dispatchers.IO) {
                // The address text follows the app language: Arabic when the app flag is set, US
                // English otherwise.
                val locale = if (AlraRo.instance.isArabic)
                    Locale("ar")
                else
                    Locale.US

                val address = LocationUtils.getAddress(
                    locationUtils.context, location.latitude,
                    location.longitude,
                    locale
                )

                address?.let {
                    // A negative index means the address has no lines and the loop is skipped;
                    // lines are joined with no separator, so "Street 5" and "Dubai" become "Street
                    // 5Dubai".
                    val index: Int = it.maxAddressLineIndex
                    if (index >= 0) {
                        for (i in 0..index) {
                            mainLines.append(it.getAddressLine(i))
                        }
                    }
                    it.thoroughfare?.let { th -> street.append(th) }
                }

                // Full lines are preferred. With no lines but a street "Al Wasl Rd", address and
                // addressLine2 are "Al Wasl Rd" and addressLine1 is empty. With no address at all,
                // every text field is empty.
                val effectiveLine = if (mainLines.isNotEmpty()) mainLines else street
                val finalResult = LocationPickerResult(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    address = effectiveLine.toString(),
                    addressLine1 = mainLines.toString(),
                    addressLine2 = street.toString()
                )


                // A geocoded point did not come from a Makani lookup, so the clear-Makani button
                // is hidden.
                _uiState.update {
                    it.copy(
                        locationResult = finalResult,
                        showClearMakaniButton = false
                    )
                }

                // currentLocationResult is replaced only when the geocoded point matches it
                // exactly. After OnCurrentLocationUpdated it gains the address, while lookups for
                // map taps leave the device entry alone.
                if (uiState.value.currentLocationResult?.latitude == location.latitude &&
                    uiState.value.currentLocationResult?.longitude == location.longitude
                ) {
                    _uiState.update { it.copy(currentLocationResult = finalResult) }
                }
            }
        }
    }


    /**
     * Runs the Makani lookup on IO, then turns the parsed key-value response into a selection with
     * a camera move, or into an error message.
     */
    private fun searchMakaniNumber(number: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Sends ShowNoInternet before the request and NavigateBack after it, whatever the
            // outcome.
            sendEvent(MapSideEffect.ShowNoInternet)
            val result = withContext(Dispatchers.IO) {
                dataRepository.serviceRepository.fetchMakaniDetails(number, apiParser)
            }
            sendEvent(MapSideEffect.NavigateBack)

            when (result) {
                is ApiResult.Success -> {

                    // If the parsed response is not a map, the Success branch ends with no state
                    // change and no message.
                    val bundle = result.peekParsedResponse() as? HashMap<String, String>
                    if (bundle != null) {
                        var isSuccess = false
                        try {
                            val lat = bundle["MAKANI_LATITUDE"]?.toDouble()
                            val lng = bundle["MAKANI_LONGITUDE"]?.toDouble()
                            val address = bundle["MAKANI_ADDRESS"]

                            // All three keys must be present: a response with coordinates but no
                            // MAKANI_ADDRESS counts as a failure.
                            if (lat != null && lng != null && address != null) {
                                isSuccess = true
                                val resultAddress =
                                    if (address.isEmpty())
                                        // A present but empty address is shown as the localized
                                        // "Unknown" text.
                                        dataRepository.localizer().getLocalizedString(R.string.Unknown)
                                    else address

                                val locationResult = LocationPickerResult(
                                    latitude = lat,
                                    longitude = lng,
                                    address = resultAddress,
                                    addressLine1 = resultAddress,
                                    addressLine2 = ""
                                )
                                _uiState.update {
                                    it.copy(
                                        locationResult = locationResult,
                                        showClearMakaniButton = true
                                    )
                                }

                                // The true flag asks the map to move the camera to the found
                                // point.
                                sendEvent(
                                    MapSideEffect.HandleLocation(
                                        locationResult.toLatLng(),
                                        true
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // Unparsable coordinates are reported as an error below
                        } finally {
                            // Runs both when a field was missing and when parsing threw. The
                            // server's own MAKANI_ERROR text comes first, with the localized
                            // invalid-number message as fallback.
                            if (!isSuccess) {
                                bundle["MAKANI_ERROR"]?.let { error ->
                                    sendEvent(
                                        event = MapSideEffect.ShowError(error)
                                    )
                                } ?: sendEvent(
                                    MapSideEffect.ShowError(
                                        dataRepository.localizer().getLocalizedString(
                                            R.string.native_home_security_invalid_makani_number
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                is ApiResult.Failure -> result.peekError()?.let {
                    // A Failure whose error is null emits nothing.
                    sendEvent(
                        MapSideEffect.ShowApiError(it)
                    )
                }

                else -> Unit
            }
        }
    }


    /**
     * Each event gets its own coroutine, so callers in handleEvent never suspend while the screen
     * consumes it.
     */
    private fun sendEvent(event: MapSideEffect) {
        viewModelScope.launch { _uiEvent.emit(event) }
    }

    /**
     * Single entry point for screen actions; some branches re-enter it with
     * OnCurrentLocationUpdated, which never calls back, so the recursion stops after one step.
     */
    fun handleEvent(event: MapEvent) {
        when (event) {

            is MapEvent.OnMapLoaded -> {
                _uiState.update { state ->
                    val area = event.extras?.let {
                        // On API 33 and above the typed getSerializable is used; older versions
                        // use the untyped call with a safe cast, so a value of the wrong type
                        // becomes null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializable(
                                "area", SearchArea::class.java
                            )
                        } else it.getSerializable("area") as? SearchArea
                    } ?: SearchArea.Anywhere

                    state.copy(area = area)
                }

                var result: LocationPickerResult? = null
                event.extras?.let {
                    result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "location", LocationPickerResult::class.java
                        )
                    } else it.getSerializable("location") as? LocationPickerResult
                }

                // A passed-in location is shown and the camera moves to it; without one the map is
                // reloaded.
                result?.let { locationResult ->
                    _uiState.update {
                        it.copy(
                            locationResult = locationResult,
                            showClearMakaniButton = false
                        )
                    }
                    sendEvent(
                        MapSideEffect.HandleLocation(
                            location = LatLng(locationResult.latitude, locationResult.longitude),
                            moveCamera = true
                        )
                    )
                } ?: sendEvent(MapSideEffect.ReloadMap)
            }

            is MapEvent.OnConfirmLocation -> sendEvent(MapSideEffect.ShowLoading)

            is MapEvent.OnTabSelected -> {
                // Selecting the tab that is already active does nothing.
                if (uiState.value.source != event.source) {
                    sendEvent(MapSideEffect.RequestLocationPermission)
                    _uiState.update { it.copy(source = event.source) }

                    if (event.source == MapMode.Map)
                        sendEvent(MapSideEffect.ShowSearchScreen)
                    else sendEvent(MapSideEffect.ClearMarkers)

                    // Switching tabs replays the last device location, so the map shows it again
                    // with its address lookup; if there is none yet, the map reloads.
                    uiState.value.currentLocationResult?.let { result ->
                        handleEvent(
                            event = MapEvent.OnCurrentLocationUpdated(
                                locationResult = result
                            )
                        )
                    } ?: run {
                        sendEvent(MapSideEffect.ReloadMap)
                    }
                }
            }

            is MapEvent.OnMakaniSearchTextChanged -> _uiState.update {
                // Text is trimmed before storing, so " 12345 " is stored as "12345".
                it.copy(
                    searchText = event.text.trim()
                )
            }

            is MapEvent.OnMyLocationClicked -> {
                sendEvent(MapSideEffect.RequestLocationPermission)
                // This action asks for location permission and looks up the stored search text as
                // a Makani number.
                searchMakaniNumber(uiState.value.searchText)
            }

            is MapEvent.OnRetryLocation -> {
                // The selection is cleared first, so if no device location is known the state
                // holds nothing for OnCancelSearch to return.
                _uiState.update {
                    it.copy(
                        locationResult = null,
                        showClearMakaniButton = false
                    )
                }
                uiState.value.currentLocationResult?.let { result ->
                    handleEvent(
                        MapEvent.OnCurrentLocationUpdated(result)
                    )
                } ?: sendEvent(MapSideEffect.ReloadMap)
            }

            is MapEvent.OnCurrentLocationUpdated -> {
                // Stores the point as both the device location and the selection. The equality
                // check in searchAddress then lets the geocoded result replace both.
                _uiState.update {
                    it.copy(
                        currentLocationResult = event.locationResult,
                        locationResult = event.locationResult,
                        showClearMakaniButton = false
                    )
                }
                searchAddress(event.locationResult.toLatLng())
                sendEvent(
                    MapSideEffect.HandleLocation(event.locationResult.toLatLng(), true)
                )
            }

            is MapEvent.OnMapLocationUpdated -> {
                // A map-chosen point always gets a fresh address lookup, and the camera moves only
                // if the event asks for it.
                sendEvent(MapSideEffect.ResetMap)
                _uiState.update {
                    it.copy(
                        locationResult = event.locationResult,
                        showClearMakaniButton = false
                    )
                }
                searchAddress(event.locationResult.toLatLng())
                sendEvent(
                    MapSideEffect.HandleLocation(
                        event.locationResult.toLatLng(), event.moveCamera
                    )
                )
            }

            is MapEvent.HandleSearchPlaceResult -> {
                sendEvent(MapSideEffect.ResetMap)
                _uiState.update {
                    it.copy(
                        locationResult = event.locationResult,
                        showClearMakaniButton = false
                    )
                }

                sendEvent(
                    MapSideEffect.HandleLocation(
                        location = event.locationResult.toLatLng(),
                        moveCamera = true
                    )
                )

                // Search results that already carry an address skip reverse geocoding.
                if (event.locationResult.address.isEmpty()) {
                    searchAddress(event.locationResult.toLatLng())
                }
            }

            is MapEvent.OnCancelSearch -> {
                viewModelScope.launch {
                    // With nothing selected, the action is ignored.
                    val result = uiState.value.locationResult ?: return@launch

                    // The Dubai boundary check applies only when the screen was opened with the
                    // Dubai area.
                    if (uiState.value.area == SearchArea.Dubai &&
                        !LocationUtils.isInDubai(locationUtils.context, result.latitude, result.longitude)
                    ) {
                        sendEvent(
                            MapSideEffect.ShowError(
                                dataRepository.localizer().getLocalizedString(R.string.outsideDXBerror)
                            )
                        )
                        return@launch
                    }

                    // A selection with an empty address is not returned, and the screen stays open
                    // with no message.
                    if (result.address.isNotEmpty()) {
                        sendEvent(MapSideEffect.ReturnWithResult(result))
                    }
                }
            }

            else -> Unit
        }
    }
}
