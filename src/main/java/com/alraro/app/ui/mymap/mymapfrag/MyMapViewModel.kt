/*
 * Keeps map-screen state on top of BaseMapViewModel: default coordinates, a LiveData list of
 * markers and the index of the current marker. snapMarkerLoc reads all three to choose a position.
 * todayDate and saveCurLocation are separate helpers, and saveCurLocation hands off to the base
 * class's mLocationUtil.
 */
package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.MutableLiveData

import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.mymap.BaseMapViewModel
import com.google.android.gms.maps.model.LatLng

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class MyMapViewModel @Inject constructor(dataManager: AppDataManager) :
    BaseMapViewModel(dataManager) {

    //Model data used by the ViewModel
    var myLocLat: Double = 25.2723530
    var myLocLng: Double = 55.3538990

    var IS_MARKER_NAV_ON = false
    var markerList: MutableLiveData<ArrayList<MapMarkerItem>>? = MutableLiveData()
    /**
     * Index into markerList's value that snapMarkerLoc reads; a negative index makes it fall back
     * to LatLng(myLocLat, myLocLng), as does a marker whose location is null.
     */
    var curMarkerPosition = 0
    var SHOW_NEAREST_PS_FILTER = false

    fun setMarkerList(inputList: ArrayList<MapMarkerItem>) {
        markerList!!.value = inputList
    }

    val todayDate: String
        get() {
            val date = Date()
            // The pattern gives the full weekday name, the short month name and a two-digit day;
            // Locale.US keeps those names in English whatever the device locale is.
            val formatter = SimpleDateFormat("EEEE, MMM dd", Locale.US)
            return formatter.format(date)
        }

    fun saveCurLocation(latLng: LatLng) {
        mLocationUtil.saveCurLocation(latLng)
    }

    val snapMarkerLoc: LatLng?
        get() = if (curMarkerPosition >= 0 && markerList != null && markerList!!.value!![curMarkerPosition].getLocation() != null) {
            markerList!!.value!![curMarkerPosition].getLocation()
        } else LatLng(myLocLat, myLocLng)

}
