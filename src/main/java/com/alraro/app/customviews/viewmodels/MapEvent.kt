/*
 * Defines a closed set of ten map events as a sealed class, so a when over MapEvent can cover
 * every case; the object cases carry no data.
 */
package com.alraro.app.customviews.viewmodels

import android.os.Bundle
import app.model.LocationPickerResult

sealed class MapEvent {
    data class OnTabSelected(val source: MapMode) : MapEvent()
    object OnRetryLocation : MapEvent()
    data class OnMapLoaded(val extras: Bundle?) : MapEvent()
    data class OnCurrentLocationUpdated(val locationResult: LocationPickerResult) : MapEvent()
    object OnMyLocationClicked : MapEvent()
    /**
     * moveCamera is passed along with the location, so a handler can apply the location with or
     * without moving the camera.
     */
    data class OnMapLocationUpdated(val locationResult: LocationPickerResult, val moveCamera: Boolean) : MapEvent()
    data class OnMakaniSearchTextChanged(val text: String) : MapEvent()
    data class HandleSearchPlaceResult(val locationResult: LocationPickerResult) : MapEvent()
    object OnConfirmLocation : MapEvent()
    object OnCancelSearch : MapEvent()
}
