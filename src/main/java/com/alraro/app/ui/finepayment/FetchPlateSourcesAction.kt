/*
 * Asks the remote source to sync general data, parsing with the model's parser.
 */
package com.alraro.app.ui.finepayment

internal suspend fun fetchPlateSourcesAction(model: FinePaymentViewModel) =
    model.dataRepository.remote().syncGeneralData(model.apiParser)
