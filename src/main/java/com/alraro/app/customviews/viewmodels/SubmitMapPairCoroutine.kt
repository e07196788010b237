/*
 * Submits the held map to submitMapPair, parsed with the model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

class SubmitMapPairCoroutine (private val model: GMViewModel, private val map: HashMap<*, *>) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().submitMapPair(map, model.apiParser)

}
