/*
 * Defines a closed set of twelve map side effects as a sealed class, so an exhaustive when can
 * handle each one; the object cases carry no payload.
 */
package com.alraro.app.customviews.viewmodels

import com.google.android.gms.maps.model.LatLng
import app.model.LocationPickerResult
import app.remote.ApiError

sealed class MapSideEffect {
    object ShowLoading : MapSideEffect()
    data class HandleLocation(val location: LatLng, val moveCamera: Boolean) : MapSideEffect()
    object RequestLocationPermission : MapSideEffect()
    object NavigateBack : MapSideEffect()
    object ShowSearchScreen : MapSideEffect()
    data class ReturnWithResult(val result: LocationPickerResult) : MapSideEffect()
    data class ShowApiError(val error: ApiError) : MapSideEffect()
    /**
     * ShowError carries a plain message string, whereas ShowApiError carries the whole ApiError.
     */
    data class ShowError(val error: String) : MapSideEffect()
    object ShowNoInternet : MapSideEffect()
    object ClearMarkers : MapSideEffect()
    object ReloadMap : MapSideEffect()
    object ResetMap : MapSideEffect()
}
