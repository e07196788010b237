package com.alraro.app.customviews.viewmodels

import java.util.HashMap

internal class SubmitFormParamsAction(
    private val model: DPServicesViewModel,
    private val params: HashMap<String, Any>
) {
    /**
     * Passes the caller's map itself, so edits before invoke reach checkPersonPhoto.
     */
    suspend operator fun invoke() = model.dataRepository.servicesRepository
        .checkPersonPhoto(params, model.apiParser)
}
