package com.alraro.app.ui.gamna

import android.view.View
import com.alraro.app.data.model.others.TrafficAsset

/**
 * Search action of the fine payment card (fines and no-fines layouts): closes the dialog and
 * opens the fine search for the first plate, the one shown on the card.
 */
class SearchListener(
    private val trafficAsset: TrafficAsset,
    private val dialog: GamnaDialogFragment,
    private val cardView: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        val plate = trafficAsset.listOfPLates?.firstOrNull() ?: return
        dialog.dismiss()
        dialog.gamnaCardListener?.navigateToFinePayment(plate)
    }
}
