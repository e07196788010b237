package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.Observer
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

/**
 * LiveData Observer for the kiosk marker data fetched from the database
 */
class KioskMarkerObserver(private val fragment: MyMapFragment) : Observer<List<KioskLocationItem>> {
    /**
     * loads the respective map markers based on the map marker type number & ocuupy the markers on pager view
     * based on the type of the marker data fetched from database
     */
    override fun onChanged(kiosList: List<KioskLocationItem>) {
        // Null or empty emissions leave the counter and the map unchanged.
        kiosList?.let {
            if (kiosList.isNotEmpty()) {
                MyMapUtils.MARKER_TYPE_COUNTER += 1
                CoroutineScope(IO).launch {
                    // Stored in the shared MyMapUtils field first, so the main-thread launch below
                    // reads the freshly loaded list.
                    MyMapUtils.kiosLocationList =
                        fragment.mMyMapViewModel.getMarkerList(MyMapUtils.KIOSK, MyMapUtils.ALL_MARKER)
                    CoroutineScope(Main).launch {
                        // The count passed is capped at 10, the same as minOf(size, 10): 4 kiosks
                        // pass 4, and 25 kiosks pass 10.
                        if (kiosList.size < 10) {
                            // The markers come from the reloaded list, while only the count comes
                            // from the emitted list.
                            fragment.showMarkersOnMap(MyMapUtils.kiosLocationList, MyMapUtils.KIOSK, kiosList.size)
                        } else {
                            fragment.showMarkersOnMap(MyMapUtils.kiosLocationList, MyMapUtils.KIOSK, 10)
                        }
                    }
                }
            }
        }
    }

}
