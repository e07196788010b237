/*
 * Reads the stored plate sources and keeps only entries with code "DXB" when the model is in
 * direct-debit mode, returning them in a new ArrayList.
 */
package com.alraro.app.ui.finepayment

import com.alraro.app.data.model.db.PlateSource

internal fun loadDubaiPlateSourcesAction(model: FinePaymentViewModel): ArrayList<PlateSource> {
    val list = if (model.isDirectDebit) {
        model.dataRepository.dbHelper().getPlateSources().filter { "DXB" == it.code }
    } else {
        model.dataRepository.dbHelper().getPlateSources()
    }
    return ArrayList(list)
}
