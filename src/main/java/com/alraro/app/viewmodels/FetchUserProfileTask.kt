/*
 * Fetches the user profile through the services repository using the model's parser; the result
 * may be null.
 */
package com.alraro.app.viewmodels

class FetchUserProfileTask(private val model : UserViewModel) {

    suspend operator fun invoke(): Any? {
        return model.dataRepository.servicesRepository.fetchUserProfile(model.apiParser)
    }
}
