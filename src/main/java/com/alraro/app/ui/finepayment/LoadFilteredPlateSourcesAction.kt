/*
 * Returns what `a().m0()` yields, keeping only entries with code "DXB" when isDirectDebit() is
 * true, copied into a new ArrayList.
 */
package com.alraro.app.ui.finepayment

import com.alraro.app.data.model.db.PlateSource

internal fun loadFilteredPlateSourcesAction(model: FinePaymentViewModel): ArrayList<PlateSource> {
    val list = if (model.isDirectDebit()) {
        model.dataRepository.a().m0().filter { "DXB" == it.code }
    } else {
        model.dataRepository.a().m0()
    }
    return ArrayList(list)
}
