/*
 * Suspending GMViewModel extension that hands params and apiParser to
 * servicesRepository().addShopRequest, returning its result.
 */
package com.alraro.app.customviews.viewmodels

import model.ItemRequest

suspend fun GMViewModel.addShopRequest(params: ItemRequest) =
    dataRepository.servicesRepository().addShopRequest(params, apiParser)
