package com.alraro.app.ui.nativeservices.nightworkpermit

import com.alraro.app.R
import com.alraro.app.ui.spinner.DPSpinnerUtils

// Runs on the UI thread once the police stations are loaded and shows the picker
class PoliceStationsUiAction(val loader: PoliceStationsLoader): (NWPFragment) -> Unit {
    /**
     * The fragment argument goes unused; everything is read through the loader's fragment.
     */
    override fun invoke(fragment: NWPFragment) {
        // The loading indicator is hidden before the picker opens.
        loader.fragment.hideLoading()
        DPSpinnerUtils().showSpinner(loader.fragment.context, loader.fragment.deviceUtils, loader.fragment.resourceUtils, loader.fragment.getString(R.string.policeStation), loader.policeStations,  false, PoliceStationSelectionListener(this))
    }
}
