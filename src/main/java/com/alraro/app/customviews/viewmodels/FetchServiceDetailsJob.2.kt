package com.alraro.app.customviews.viewmodels

class FetchServiceDetailsJob(
    private val model: DPServicesViewModel,
    private val code: String,
    private val language: String,
    private val category: String
) {

    /**
     * Returns the API result unchanged, parsed by the model's shared parser.
     */
    suspend operator fun invoke() =
        model.dataRepository.api().fetchServiceDetails(code, language, category, model.apiParser)
}
