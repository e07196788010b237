/*
 * Turns each non-empty police station list that reaches this observer into police station markers
 * on the map fragment. It bumps the shared MARKER_TYPE_COUNTER, and on the IO dispatcher it
 * replaces MyMapUtils.policeStationList with the view model's full police station marker list. A
 * main-dispatcher launch then draws that list.
 */
package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.Observer
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.ALL_MARKER
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.MARKER_TYPE_COUNTER
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.POLICE_STATION
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PoliceStationMarkersObserver (
    private val fragment: MyMapFragment
) : Observer<List<GenDepartmentItem>> {

    /**Markers Observer**/
    override fun onChanged(policeStationList: List<GenDepartmentItem>) {
        if (policeStationList != null) {
            // Skips empty updates, so neither the counter nor the stored list changes for them.
            if (policeStationList.size > 0) {
                MARKER_TYPE_COUNTER += 1
                CoroutineScope(Dispatchers.IO).launch {
                    MyMapUtils.policeStationList =
                        fragment.mMyMapViewModel.getMarkerList(POLICE_STATION, ALL_MARKER)
                    CoroutineScope(Dispatchers.Main).launch {
                        // Draws the list stored in MyMapUtils, while the third argument comes from
                        // the emitted list's size.
                        fragment.showMarkersOnMap(
                            MyMapUtils.policeStationList,
                            POLICE_STATION,
                            policeStationList.size
                        )
                    }
                }
            }
        }

    }
}
