/*
 * Immutable state for a location picker screen: search area, map mode, current and chosen results,
 * search text and the showClearMakaniButton flag.
 */
package com.alraro.app.customviews.viewmodels

import app.model.LocationPickerResult
import s6.Region as SearchArea

data class LocationPickerWithMakaniUiState(
    val area: SearchArea = SearchArea.Anywhere,
    val source: MapMode = MapMode.Map,
    val currentLocationResult: LocationPickerResult? = null,
    val locationResult: LocationPickerResult? = null,
    val searchText: String = "",
    val showClearMakaniButton: Boolean = false
)
