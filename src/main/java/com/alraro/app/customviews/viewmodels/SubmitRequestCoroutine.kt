/*
 * Sends both strings along with the user id read from the profile at invoke time.
 */
package com.alraro.app.customviews.viewmodels

class SubmitRequestCoroutine (private val model: GMViewModel, private val first: String, private val second: String) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().submitRequest(model.getUserProfile().userId(), first, second, model.apiParser)

}
