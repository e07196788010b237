/*
 * Suspending call that loads the default set via the model's services repository.
 */
package com.alraro.app.customviews.viewmodels

class LoadDefaultCoroutine (private val model: GMViewModel) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().loadDefault(model.apiParser)

}
