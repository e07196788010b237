/*
 * Submits the held map through the repository, using the model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

class SubmitMapCoroutine (private val model: GMViewModel, private val map: HashMap<*, *>) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().submitMap(map, model.apiParser)

}
