package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.Observer
import com.alraro.app.data.model.db.HospitalItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * LiveData Observer for the hospital marker data fetched from the database
 */
class HospitalMarkerObserver (private val fragment: MyMapFragment) : Observer<List<HospitalItem>> {

    /**
     * loads the respective map markers based on the map marker type number & ocuupy the markers on pager view
     * based on the type of the marker data fetched from database
     */
    override fun onChanged(hospitalList: List<HospitalItem>) {
        // Null or empty emissions are ignored, so the counter and markers stay unchanged.
        hospitalList?.let{
            if(hospitalList.isNotEmpty()){
                // The counter rises once per non-empty emission, before the load is launched.
                MyMapUtils.MARKER_TYPE_COUNTER += 1
                CoroutineScope(IO).launch {
                    // Runs on the IO dispatcher, not the main thread.
                    fragment.loadHospitalMarkers(hospitalList)
                }
            }
        }
    }

}
