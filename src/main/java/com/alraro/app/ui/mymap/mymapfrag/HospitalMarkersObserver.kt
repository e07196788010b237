/*
 * Turns each non-empty hospital list that reaches this observer into hospital markers on the map
 * fragment. After bumping the shared MARKER_TYPE_COUNTER, it fetches all hospital markers from the
 * fragment's view model on the IO dispatcher and stores them in MyMapUtils.hospitalList. It then
 * draws them on the main dispatcher.
 */
package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.Observer
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.ALL_MARKER
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.HOSPITALS
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.MARKER_TYPE_COUNTER
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HospitalMarkersObserver (
    private val fragment: MyMapFragment
) : Observer<List<GenDepartmentItem>> {

    /**Markers Observer**/
    override fun onChanged(hospitalList: List<GenDepartmentItem>) {
        if (hospitalList != null) {
            // Only a non-empty update counts as a marker type and starts a fetch.
            if (hospitalList.size > 0) {
                MARKER_TYPE_COUNTER += 1
                CoroutineScope(Dispatchers.IO).launch {
                    MyMapUtils.hospitalList =
                        fragment.mMyMapViewModel.getMarkerList(HOSPITALS, ALL_MARKER)
                    // This launch starts only after the IO fetch has assigned hospitalList, so
                    // drawing reads the fresh list.
                    CoroutineScope(Dispatchers.Main).launch {
                        fragment.showMarkersOnMap(
                            MyMapUtils.hospitalList,
                            HOSPITALS,
                            hospitalList.size
                        )
                    }
                }
            }
        }

    }
}
