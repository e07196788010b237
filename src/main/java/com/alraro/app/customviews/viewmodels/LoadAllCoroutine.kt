/*
 * Suspending call that loads all entries through the model's services repository.
 */
package com.alraro.app.customviews.viewmodels

class LoadAllCoroutine (private val model: GMViewModel) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().loadAll(model.apiParser)

}
