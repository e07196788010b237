/*
 * Handles the user's police station pick by storing it on the fragment, showing its title in the
 * policeStation field and refreshing the submit button.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import android.widget.EditText

import com.alraro.app.R
import com.alraro.app.ui.spinner.DPSpinnerAdapter
import com.alraro.app.ui.spinner.DPSpinnerItem

import java.util.ArrayList

class PoliceStationSelectionListener(private val uiAction: PoliceStationsUiAction): DPSpinnerAdapter.SpinnerSelectionListener {
    override fun onSpinnerItemsSelected(spinnerItems: ArrayList<DPSpinnerItem>) {
        // Only the first item is used; an empty list throws.
        uiAction.loader.fragment.selectedPoliceStation = spinnerItems[0]
        uiAction.loader.fragment.requireView().findViewById<EditText>(R.id.policeStation)
            .setText(uiAction.loader.fragment.selectedPoliceStation?.title)
        uiAction.loader.fragment.setSubmitButton()
    }
}
