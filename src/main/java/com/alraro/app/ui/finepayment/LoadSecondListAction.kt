/*
 * Copies the strings from `a().B()` into a new, caller-owned ArrayList.
 */
package com.alraro.app.ui.finepayment

internal fun loadSecondListAction(model: FinePaymentViewModel): ArrayList<String> {
    return ArrayList(model.dataRepository.a().B())
}
