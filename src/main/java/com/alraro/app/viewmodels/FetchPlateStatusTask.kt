/*
 * Queries plate status through the services repository with the stored trim, plate code and
 * model's parser.
 */
package com.alraro.app.viewmodels

class FetchPlateStatusTask(private val model : UserViewModel, private val trim: String, private val plateCode: String) {

     suspend operator fun invoke() : Any {
        return model.dataRepository.servicesRepository.fetchPlateStatus(trim, plateCode, model.apiParser)
    }
}
