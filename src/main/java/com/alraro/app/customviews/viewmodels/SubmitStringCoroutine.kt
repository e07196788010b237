/*
 * Submits the value with the profile's userId and userCode; getUserProfile is called twice per
 * invoke.
 */
package com.alraro.app.customviews.viewmodels

class SubmitStringCoroutine (private val model: GMViewModel, private val value: String) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().submitString(model.getUserProfile().userId(), model.getUserProfile().userCode(), value, model.apiParser)

}
