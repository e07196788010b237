package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.Observer
import com.alraro.app.data.model.db.PharmacyItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

/**
 * LiveData Observer for the pharmacy marker data fetched from the database
 */
class PharmacyMarkerObserver (private val fragment: MyMapFragment) : Observer<List<PharmacyItem>> {

    /**
     * loads the respective map markers based on the map marker type number & ocuupy the markers on pager view
     * based on the type of the marker data fetched from database
     */
    override fun onChanged(pharmacyList: List<PharmacyItem>) {
        // Null or empty emissions leave the counter and the map unchanged.
        pharmacyList?.let{
            if(pharmacyList.isNotEmpty()) {
                MyMapUtils.MARKER_TYPE_COUNTER += 1
                CoroutineScope(IO).launch {
                    // The full pharmacy list is reloaded through the view model with ALL_MARKER;
                    // the emitted list only supplies the count.
                    MyMapUtils.pharmaciesList =
                        fragment.mMyMapViewModel.getMarkerList(MyMapUtils.PHARMACY, MyMapUtils.ALL_MARKER)
                    // Drawing is nested inside the IO coroutine, so it starts only after the fetch
                    // has assigned pharmaciesList.
                    CoroutineScope(Main).launch {
                        // The count is the emitted list's size, not the reloaded list's size.
                        fragment.showMarkersOnMap(MyMapUtils.pharmaciesList, MyMapUtils.PHARMACY, pharmacyList.size)
                    }
                }
            }
        }
    }

}
