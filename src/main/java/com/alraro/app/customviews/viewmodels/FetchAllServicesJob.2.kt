package com.alraro.app.customviews.viewmodels

class FetchAllServicesJob(
    private val model: DPServicesViewModel
) {

    /**
     * Takes no filter; returns the API result parsed by the model's parser.
     */
    suspend operator fun invoke() =
        model.dataRepository.api().fetchAllServices(model.apiParser)
}
