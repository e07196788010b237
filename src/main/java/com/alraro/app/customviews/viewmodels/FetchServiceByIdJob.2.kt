package com.alraro.app.customviews.viewmodels

class FetchServiceByIdJob(
    private val model: DPServicesViewModel,
    private val id: String
) {

    /**
     * The id is passed as given; the result comes back unchanged.
     */
    suspend operator fun invoke() =
        model.dataRepository.api().fetchServiceById(id, model.apiParser)
}
