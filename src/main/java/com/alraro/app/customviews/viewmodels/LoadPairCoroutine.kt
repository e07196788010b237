/*
 * Passes the held request and item, plus the model's parser, to the repository's loadPairs when
 * invoked.
 */
package com.alraro.app.customviews.viewmodels

import models.ComparableItem
import models.ItemRequest

class LoadPairCoroutine (private val model: GMViewModel, private val request: ItemRequest, private val item: ComparableItem) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().loadPairs(request, item, model.apiParser)

}
