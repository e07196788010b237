/*
 * Suspending GMViewModel extension that forwards a string-keyed parameter map and apiParser to the
 * repository's fetchShopList.
 */
package com.alraro.app.customviews.viewmodels

import java.util.HashMap

suspend fun GMViewModel.fetchShopList(params: HashMap<String, Any>) =
    dataRepository.servicesRepository().fetchShopList(params, apiParser)
