/*
 * Fetches vehicle info for one file number through the services repository; the result may be
 * null.
 */
package com.alraro.app.viewmodels

class FetchVehicleInfoTask(private val model : UserViewModel, private val fileNumber : String) {

    suspend operator fun invoke() : Any? {
        return model.dataRepository.servicesRepository.fetchVehicleInfo(fileNumber, model.apiParser)
    }
}
