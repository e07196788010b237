/*
 * Fetches traffic fines for a certificate type through the services repository; the result may be
 * null.
 */
package com.alraro.app.viewmodels

class FetchTrafficFinesTask(private val model : UserViewModel, private val certType : String) {

    suspend operator fun invoke() : Any? {
        return model.dataRepository.servicesRepository.fetchTrafficFines(certType, model.apiParser)
    }
}
