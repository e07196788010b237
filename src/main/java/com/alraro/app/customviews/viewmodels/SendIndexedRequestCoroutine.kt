/*
 * Forwards the three strings and the index unchanged, in the order first, second, index, third, to
 * sendIndexedRequest.
 */
package com.alraro.app.customviews.viewmodels

class SendIndexedRequestCoroutine (private val model: GMViewModel, private val first: String, private val second: String, private val index: Int, private val third: String) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().sendIndexedRequest(first, second, index, third, model.apiParser)

}
