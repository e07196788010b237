/*
 * Turns each non-empty hospital list that reaches this observer into hospital markers on the map
 * fragment. It bumps the shared MARKER_TYPE_COUNTER, then reloads every accident marker from the
 * fragment's view model on the IO dispatcher into MyMapUtils.accidentList. It then draws them on
 * the main dispatcher.
 */
package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.Observer
import com.alraro.app.data.model.db.TrafficAccident
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.ACCIDENTS
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.ALL_MARKER
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.MARKER_TYPE_COUNTER
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccidentMarkersObserver (
    private val fragment: MyMapFragment
) : Observer<List<TrafficAccident>> {

    /**Markers Observer**/
    override fun onChanged(accidentList: List<TrafficAccident>) {
        if (accidentList != null) {
            // An empty update draws nothing and leaves the counter unchanged.
            if (accidentList.size > 0) {
                MARKER_TYPE_COUNTER += 1
                CoroutineScope(Dispatchers.IO).launch {
                    MyMapUtils.accidentList =
                        fragment.mMyMapViewModel.getMarkerList(ACCIDENTS, ALL_MARKER)
                    CoroutineScope(Dispatchers.Main).launch {
                        // The count passed is the size of the observed list, not the size of the
                        // list fetched above.
                        fragment.showMarkersOnMap(
                            MyMapUtils.accidentList,
                            ACCIDENTS,
                            accidentList.size
                        )
                    }
                }
            }
        }


    }
}
