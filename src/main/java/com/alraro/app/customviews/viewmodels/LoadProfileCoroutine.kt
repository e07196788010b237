/*
 * Loads the profile object the model holds at invoke time, not at construction.
 */
package com.alraro.app.customviews.viewmodels

class LoadProfileCoroutine (private val model: GMViewModel) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().loadProfile(model.getUserProfile(), model.apiParser)

}
