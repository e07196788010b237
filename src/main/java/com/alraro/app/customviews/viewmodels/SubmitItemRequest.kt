/*
 * Suspending GMViewModel extension that passes the request with apiParser to
 * servicesRepository().submitItemRequest, returning its result.
 */
package com.alraro.app.customviews.viewmodels

import model.ItemRequest

suspend fun GMViewModel.submitItemRequest(request: ItemRequest) =
    dataRepository.servicesRepository().submitItemRequest(request,apiParser)
