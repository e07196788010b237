/*
 * Fetches by the current user's id, read from the model on each invoke.
 */
package com.alraro.app.customviews.viewmodels

class GetByKeyCoroutine (private val model: GMViewModel) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().getByKey(model.getUserProfile().userId(), model.apiParser)

}
