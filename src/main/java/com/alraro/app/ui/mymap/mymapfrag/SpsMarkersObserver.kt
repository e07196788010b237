/*
 * Turns each non-empty smart police station list that reaches this observer into SPS markers on
 * the map fragment. It bumps the shared MARKER_TYPE_COUNTER and fetches every SPS marker through
 * the fragment's view model on the IO dispatcher. It stores the result in the imported
 * smartPoliceStationList companion field, then draws it on the main dispatcher.
 */
package com.alraro.app.ui.mymap.mymapfrag

import androidx.lifecycle.Observer
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.ALL_MARKER
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.MARKER_TYPE_COUNTER
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.SPS
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.smartPoliceStationList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpsMarkersObserver (
    private val fragment: MyMapFragment
) : Observer<List<GenDepartmentItem>> {

    /**Markers Observer**/
    override fun onChanged(spsList: List<GenDepartmentItem>) {
        if (spsList != null) {
            // An empty emission triggers no fetch and no drawing.
            if (spsList.size > 0) {
                MARKER_TYPE_COUNTER += 1
                CoroutineScope(Dispatchers.IO).launch {
                    smartPoliceStationList =
                        fragment.mMyMapViewModel.getMarkerList(SPS, ALL_MARKER)
                    CoroutineScope(Dispatchers.Main).launch {
                        // The emitted list is used only for its size; the markers drawn are the
                        // freshly fetched ones.
                        fragment.showMarkersOnMap(
                            smartPoliceStationList,
                            SPS,
                            spsList.size
                        )

                    }
                }
            }
        }
    }
}
