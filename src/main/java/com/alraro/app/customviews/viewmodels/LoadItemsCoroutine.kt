/*
 * Passes the held request and item, plus the model's parser, to the repository's loadItems when
 * invoked.
 */
package com.alraro.app.customviews.viewmodels

import models.ComparableItem
import models.ItemRequest

class LoadItemsCoroutine (private val model: GMViewModel, private val request: ItemRequest, private val item: ComparableItem) {

    suspend operator fun invoke() = model.dataRepository.servicesRepository().loadItems(request, item, model.apiParser)

}
