package com.alraro.app.ui.gamna

import android.view.View
import com.alraro.app.data.model.others.Plate
import com.alraro.app.data.model.others.TrafficAsset

/**
 * Pay action of the fine payment card: closes the dialog and opens fine payment for the plate
 * shown on the card.
 */
class PayButtonListener(
    private val plate: Plate,
    private val trafficAsset: TrafficAsset,
    private val dialog: GamnaDialogFragment,
    private val cardView: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.gamnaCardListener?.navigateToFinePayment(plate)
    }
}
