/*
 * Filters map markers by name for a search screen and publishes the results through LiveData.
 * setMarkerList supplies the list that is searched, and performSearch publishes its name matches
 * into searchResultList. showNearstLocation publishes the list built up through addToNearest
 * instead. searchInputList starts empty, so a search made before setMarkerList publishes an empty
 * result.
 */
package com.alraro.app.ui.mymap.searchmap

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.mymap.BaseMapViewModel
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import java.util.Locale
import javax.inject.Inject

class MyMapSearchViewModel @Inject constructor(context: Context, dataManager: AppDataManager) : BaseMapViewModel(dataManager) {

    val searchResultList = MutableLiveData<ArrayList<MapMarkerItem>>()
    val searchInputList = MutableLiveData<ArrayList<MapMarkerItem>>()
    var nearestList : ArrayList<MapMarkerItem> = arrayListOf()
    var isSearchOn = false

    init {
        searchInputList.value = arrayListOf()
        nearestList = arrayListOf()
    }

    fun addToNearest(item: MapMarkerItem) {
        nearestList.add(item)
    }

    fun showNearstLocation() {
        // When the current result is another list, it is emptied in place before nearestList
        // replaces it, so anyone still holding that old list also sees it cleared.
        if (searchResultList.value !== nearestList) searchResultList.value!!.clear()
        searchResultList.value = nearestList
    }


    fun performSearch(text: String) {
        val list = ArrayList<MapMarkerItem>()
        searchInputList.value!!.forEach {
            // The match is a case-insensitive substring test in the default locale, so "po"
            // matches "Police Station". Markers with a null name never match, and an empty text
            // matches every marker that has a name.
            if (it.name?.lowercase(Locale.getDefault())?.contains(text.lowercase(Locale.getDefault())) == true) {
                list.add(it)
            }
        }
        searchResultList.value = list
    }

    fun setMarkerList(inputList: ArrayList<MapMarkerItem>) {
        searchInputList.value = inputList
    }
}
