/*
 * Suspending callable that returns the services repository's certificate result, typed only as
 * Any.
 */
package com.alraro.app.viewmodels

class FetchCertificateTask(private val model: UserViewModel) {

     suspend operator fun invoke() : Any {
        return model.dataRepository.servicesRepository.fetchCertificate()
    }
}
