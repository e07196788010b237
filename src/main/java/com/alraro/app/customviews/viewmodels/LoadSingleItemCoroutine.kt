/*
 * Loads one item for the stored request, parsed with the model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

import models.ItemRequest

class LoadSingleItemCoroutine (private val model: GMViewModel, private val request: ItemRequest) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().loadSingleItem(request, model.apiParser)

}
