/*
 * Fills the given list from the data manager's police stations, then hands this loader to a
 * PoliceStationsUiAction, which reads that same list.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import com.alraro.app.ui.spinner.DPSpinnerItem

import java.util.ArrayList

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Collects the police stations in the background, then hands over to the UI thread
class PoliceStationsLoader(val fragment: NWPFragment, val policeStations: ArrayList<DPSpinnerItem>): (AnkoAsyncContext<NWPFragment>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<NWPFragment>) {
        for (policeStation in fragment.dataManager.getPoliceStations()) {
            // Stations lacking an id or a name are skipped, so the list may end up shorter or
            // empty.
            if(policeStation.id!=null && policeStation.name!=null)
            policeStations.add(DPSpinnerItem(policeStation.id.toString(), policeStation.name, -1))
        }

        asyncContext.uiThread(PoliceStationsUiAction(this))
    }
}
